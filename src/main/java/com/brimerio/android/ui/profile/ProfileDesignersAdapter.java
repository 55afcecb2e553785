/*
 * Supplies two row types to BindableAdapter: designer rows, which show a name and report taps, and
 * separator rows, which bind nothing. Each type gives its layout and its holder constructor. The
 * order of rows and where separators go are decided by whoever builds the item list.
 */
package com.brimerio.android.ui.profile;

import android.view.View;

import com.brimerio.android.R;
import com.brimerio.android.databinding.ProfileDesignersItemBinding;
import com.brimerio.android.ui.framework.BindableAdapter;

/**
 * A closet's designers in name order, with a separator before each new first letter.
 */
public class ProfileDesignersAdapter extends BindableAdapter<ProfileDesignersAdapter.Item, ProfileDesignersAdapter.Listener> {

    public interface Listener {
        void onItemClicked(DesignerItem item);
    }

    public static abstract class Item extends BindableAdapter.BindableItem {
    }

    public static class DesignerItem extends Item {
        public String name;

        @Override protected int getLayoutId() {
            return R.layout.profile_designers_item;
        }

        @Override protected BindableViewHolder.Factory getViewHolder() {
            return DesignerVH::new;
        }
    }

    public static class SeparatorItem extends Item {
        @Override protected int getLayoutId() {
            return R.layout.profile_designers_separator;
        }

        @Override protected BindableViewHolder.Factory getViewHolder() {
            // The plain base holder is enough, since a separator has no content and no click
            // handler.
            return BindableViewHolder::new;
        }
    }

    static class DesignerVH extends BindableViewHolder<DesignerItem, Listener> {
        final ProfileDesignersItemBinding binding;

        DesignerVH(View itemView) {
            super(itemView);
            binding = ProfileDesignersItemBinding.bind(itemView);
            // The item and listener are read when the tap happens, so a recycled holder reports
            // the designer it shows now.
            itemView.setOnClickListener(v -> getListener().onItemClicked(getItem()));
        }

        @Override protected void onBind(DesignerItem item) {
            binding.text.setText(item.name);
        }
    }
}
