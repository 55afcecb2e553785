/*
 * Lists editors' picks as tappable titles, reusing the browse row layout and binding. A row's
 * layout and holder come from Item via BindableAdapter, and a tap hands that row's Item to the
 * Listener.
 */
package com.brimerio.android.ui.home;

import android.view.View;

import com.brimerio.android.R;
import com.brimerio.android.databinding.BrowseItemBinding;
import com.brimerio.android.ui.framework.BindableAdapter;

/**
 * A list of titles to browse; each row is one editors' pick.
 */
public class BrowseEditorsPicksAdapter extends BindableAdapter<BrowseEditorsPicksAdapter.Item, BrowseEditorsPicksAdapter.Listener> {

    public interface Listener {
        void onItemClick(Item item);
    }

    /**
     * Carries just the display title; it shares the browse_item layout with BrowseAdapter.
     */
    public static class Item extends BindableAdapter.BindableItem {
        public final String title;

        public Item(String title) {
            this.title = title;
        }

        @Override protected int getLayoutId() {
            return R.layout.browse_item;
        }

        @Override protected BindableViewHolder.Factory getViewHolder() {
            return ItemVH::new;
        }
    }

    static class ItemVH extends BindableViewHolder<Item, Listener> {
        final BrowseItemBinding binding;

        ItemVH(View itemView) {
            super(itemView);
            binding = BrowseItemBinding.bind(itemView);
            // getItem() is resolved when tapped, so the listener gets the item bound at that
            // moment, not the first one.
            itemView.setOnClickListener(v -> getListener().onItemClick(getItem()));
        }

        @Override protected void onBind(Item item) {
            // Only the title is bound.
            binding.title.setText(item.title);
        }
    }
}
