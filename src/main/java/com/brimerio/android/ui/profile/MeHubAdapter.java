/*
 * Describes the Me hub list as a sequence of typed rows for BindableAdapter, where each row type
 * names its layout and the view-holder constructor that binds it. Title, entry and version rows
 * have their own holders that copy item fields into a data-binding object; separators use the
 * plain holder and bind nothing. Taps on entry rows reach the single Listener with the tapped
 * ListItem, whose tag carries whatever the caller attached.
 */
package com.brimerio.android.ui.profile;

import android.view.View;

import com.brimerio.android.R;
import com.brimerio.android.databinding.MeHubListItemBinding;
import com.brimerio.android.databinding.MeHubTitleItemBinding;
import com.brimerio.android.databinding.MeHubVersionItemBinding;
import com.brimerio.android.ui.framework.BindableAdapter;

/**
 * Rows of the Me hub: section titles, tappable entries (with an optional counter), separators
 * and the version row.
 */
public class MeHubAdapter extends BindableAdapter<MeHubAdapter.Item, MeHubAdapter.Listener> {

    /**
     * Only entry rows report taps; titles, separators and the version row have no click handler.
     */
    public interface Listener {
        void onItemClick(ListItem listItem);
    }

    public static abstract class Item extends BindableAdapter.BindableItem {
    }

    public static class TitleItem extends Item {
        String title;

        @Override protected int getLayoutId() {
            return R.layout.me_hub_title_item;
        }

        @Override protected BindableViewHolder.Factory getViewHolder() {
            return TitleVH::new;
        }

        /**
         * Each Builder creates one item up front and returns that same instance from every build
         * call, so calling build twice gives the same object and one Builder makes one row.
         */
        public static class Builder {
            final TitleItem item = new TitleItem();

            public Builder title(String title) {
                item.title = title;
                return this;
            }

            public TitleItem build() {
                return item;
            }
        }
    }

    public static class ListItem extends Item {
        String text;
        /** Formatted counter text, shown when showCounter is set. */
        public String count;
        /**
         * When false the counter view is GONE and takes no space, though count is still set as its
         * text.
         */
        public boolean showCounter;

        /**
         * Returns this row, so it can be built, tagged and added in one expression.
         */
        public ListItem setTag(Object tag) {
            // tag is inherited from BindableItem.
            this.tag = tag;
            return this;
        }

        @Override protected int getLayoutId() {
            return R.layout.me_hub_list_item;
        }

        @Override protected BindableViewHolder.Factory getViewHolder() {
            return ListVH::new;
        }

        public static class Builder {
            /**
             * As with the title Builder, build hands back this one instance every time.
             */
            final ListItem item = new ListItem();

            public Builder text(String text) {
                item.text = text;
                return this;
            }

            public ListItem build() {
                return item;
            }
        }
    }

    public static class SeparatorItem extends Item {
        @Override protected int getLayoutId() {
            return R.layout.me_hub_separator_item;
        }

        @Override protected BindableViewHolder.Factory getViewHolder() {
            // The base holder is used as it is, since a separator has no content to bind.
            return BindableViewHolder::new;
        }
    }

    public static class VersionItem extends Item {
        final String version;
        final String flavor;
        final String buildType;
        /** Visibility of the flavor and build type line. */
        final int debugVisibility;

        public VersionItem(String version, String flavor, String buildType, int debugVisibility) {
            this.version = version;
            this.flavor = flavor;
            this.buildType = buildType;
            this.debugVisibility = debugVisibility;
        }

        @Override protected int getLayoutId() {
            return R.layout.me_hub_version_item;
        }

        @Override protected BindableViewHolder.Factory getViewHolder() {
            return VersionVH::new;
        }
    }

    static class TitleVH extends BindableViewHolder<TitleItem, Listener> {
        final MeHubTitleItemBinding binding;

        TitleVH(View itemView) {
            super(itemView);
            binding = MeHubTitleItemBinding.bind(itemView);
        }

        @Override protected void onBind(TitleItem item) {
            binding.title.setText(item.title);
        }
    }

    static class ListVH extends BindableViewHolder<ListItem, Listener> {
        final MeHubListItemBinding binding;

        ListVH(View itemView) {
            super(itemView);
            binding = MeHubListItemBinding.bind(itemView);
            // getItem and getListener are read at tap time, so a recycled holder reports the row
            // it is bound to now.
            itemView.setOnClickListener(v -> getListener().onItemClick(getItem()));
        }

        @Override protected void onBind(ListItem item) {
            binding.text.setText(item.text);
            binding.counter.setText(item.count);
            binding.counter.setVisibility(item.showCounter ? View.VISIBLE : View.GONE);
        }
    }

    static class VersionVH extends BindableViewHolder<VersionItem, Listener> {
        final MeHubVersionItemBinding binding;

        VersionVH(View itemView) {
            super(itemView);
            binding = MeHubVersionItemBinding.bind(itemView);
        }

        @Override protected void onBind(VersionItem item) {
            binding.version.setText(item.version);
            // Flavor and build type share one text view, the flavor on the first line and the
            // build type on the second.
            binding.debugInformation.setText(item.flavor + "\n" + item.buildType);
            binding.debugInformation.setVisibility(item.debugVisibility);
        }
    }
}
