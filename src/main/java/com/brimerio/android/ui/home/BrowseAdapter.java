/*
 * Shows one tappable title per row. Each row's layout and holder come from BrowseItem through
 * BindableAdapter, and a tap on a row hands that row's item to the Listener.
 */
package com.brimerio.android.ui.home;

import android.view.View;

import com.brimerio.android.R;
import com.brimerio.android.databinding.BrowseItemBinding;
import com.brimerio.android.ui.framework.BindableAdapter;

/**
 * A list of titles to browse; each row is one department or type of a department.
 */
public class BrowseAdapter extends BindableAdapter<BrowseAdapter.BrowseItem, BrowseAdapter.Listener> {

    public interface Listener {
        void onItemClick(BrowseItem item);
    }

    /**
     * Holds only the title text; the caller keeps any link to what the title stands for.
     */
    public static class BrowseItem extends BindableAdapter.BindableItem {
        public final String title;

        public BrowseItem(String title) {
            this.title = title;
        }

        @Override protected int getLayoutId() {
            return R.layout.browse_item;
        }

        @Override protected BindableViewHolder.Factory getViewHolder() {
            return BrowseItemVH::new;
        }
    }

    static class BrowseItemVH extends BindableViewHolder<BrowseItem, Listener> {
        final BrowseItemBinding binding;

        BrowseItemVH(View itemView) {
            super(itemView);
            binding = BrowseItemBinding.bind(itemView);
            // Set once when the holder is made. getItem() is read at tap time, so a reused holder
            // reports the item it currently shows.
            itemView.setOnClickListener(v -> getListener().onItemClick(getItem()));
        }

        @Override protected void onBind(BrowseItem item) {
            // The title is the only thing bound.
            binding.title.setText(item.title);
        }
    }
}
