/*
 * Builds the departments page from three item kinds. The first is a block that lays out all
 * department rows itself inside one list row. The others are an editors' pick card with picture,
 * caption and title, and an all row. A tap on a department row calls onDepartmentItemClick with
 * that DepartmentItem. Taps on a pick card or on the all row both call
 * onDepartmentEditorsPickClick with the row's item, and the item's class tells the two apart. Each
 * row's layout and holder come from its item through BindableAdapter.
 */
package com.brimerio.android.ui.home;

import android.view.View;

import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.databinding.DepartmentsEditorsPicksItemBinding;
import com.brimerio.android.databinding.DepartmentsItemBinding;
import com.brimerio.android.databinding.DepartmentsItemsBinding;
import com.brimerio.android.ui.framework.BindableAdapter;

/**
 * The departments page of the home screen: one block with the department rows, then a card per
 * editors' pick and a last "see all" row.
 */
public class DepartmentAdapter extends BindableAdapter<DepartmentAdapter.Item, DepartmentAdapter.Listener> {

    /**
     * One callback serves both a pick card and the all row, so implementations must check the
     * item's type.
     */
    public interface Listener {
        void onDepartmentEditorsPickClick(Item item);

        void onDepartmentItemClick(DepartmentsItem.DepartmentItem item);
    }

    public static abstract class Item extends BindableAdapter.BindableItem {
    }

    /**
     * The block of department rows (MaDaLuxe when enabled, then the fixed departments).
     */
    public static class DepartmentsItem extends Item {
        /**
         * Starts empty, so a block bound before it is filled shows no rows instead of failing on
         * null.
         */
        public DepartmentItem[] items = new DepartmentItem[0];

        @Override protected int getLayoutId() {
            return R.layout.departments_items;
        }

        @Override protected BindableViewHolder.Factory getViewHolder() {
            return DepartmentsVH::new;
        }

        public static class DepartmentItem {
            /** String resource of the department's name. */
            public final int title;
            /** Drawable resource of the department's picture, 0 for none. */
            public final int image;
            /**
             * Not read in this adapter; it reaches the listener along with the department.
             */
            public final Object tag;

            public DepartmentItem(int title, int image, Object tag) {
                this.title = title;
                this.image = image;
                this.tag = tag;
            }
        }
    }

    public static class DepartmentEditorsPicksItem extends Item {
        public String imageUrl;
        public String caption;
        public String title;

        @Override protected int getLayoutId() {
            return R.layout.departments_editors_picks_item;
        }

        @Override protected BindableViewHolder.Factory getViewHolder() {
            return DepartmentEditorsPicksVH::new;
        }
    }

    public static class DepartmentEditorsPicksAllItem extends Item {
        @Override protected int getLayoutId() {
            return R.layout.department_editors_picks_all_item;
        }

        @Override protected BindableViewHolder.Factory getViewHolder() {
            return DepartmentEditorsPicksAllVH::new;
        }
    }

    static class DepartmentsVH extends BindableViewHolder<DepartmentsItem, Listener> {
        final DepartmentsItemsBinding binding;

        DepartmentsVH(View itemView) {
            super(itemView);
            binding = DepartmentsItemsBinding.bind(itemView);
        }

        @Override protected void onBind(DepartmentsItem item) {
            // Rows are rebuilt from scratch on every bind, so old rows are removed first.
            binding.content.removeAllViews();
            for (int i = 0; i < item.items.length; i++) {
                DepartmentsItem.DepartmentItem department = item.items[i];
                // attachToRoot is true, which appends the row to the content container in order.
                DepartmentsItemBinding row = DepartmentsItemBinding.inflate(getInflater(), binding.content, true);
                row.title.setText(department.title);
                // Rows are freshly inflated, so skipping this when the id is 0 leaves the layout's
                // own image and no stale picture.
                if (department.image != 0) {
                    row.image.setImageResource(department.image);
                }
                // Hides only the last row's divider; with three departments, rows 0 and 1 show a
                // divider and row 2 doesn't.
                row.divider.setVisibility(i == item.items.length - 1 ? View.GONE : View.VISIBLE);
                // The lambda captures this iteration's department, so each row reports its own
                // entry.
                row.getRoot().setOnClickListener(v -> getListener().onDepartmentItemClick(department));
            }
        }
    }

    static class DepartmentEditorsPicksVH extends BindableViewHolder<DepartmentEditorsPicksItem, Listener> {
        final DepartmentsEditorsPicksItemBinding binding;

        DepartmentEditorsPicksVH(View itemView) {
            super(itemView);
            binding = DepartmentsEditorsPicksItemBinding.bind(itemView);
            // getItem() is read at tap time, so a reused card reports the pick it shows now.
            itemView.setOnClickListener(v -> getListener().onDepartmentEditorsPickClick(getItem()));
        }

        @Override protected void onBind(DepartmentEditorsPicksItem item) {
            binding.caption.setText(item.caption);
            binding.title.setText(item.title);
            // The placeholder shows until Picasso loads the image into the card.
            Picasso.with(itemView.getContext())
                    .load(item.imageUrl)
                    .placeholder(R.drawable.unknown_placeholder)
                    .into(binding.image);
        }
    }

    static class DepartmentEditorsPicksAllVH extends BindableViewHolder<DepartmentEditorsPicksAllItem, Listener> {
        /**
         * There is no binding here: the all row's layout has nothing to fill.
         */
        DepartmentEditorsPicksAllVH(View itemView) {
            super(itemView);
            // Passes the all item to the same callback as the pick cards.
            itemView.setOnClickListener(v -> getListener().onDepartmentEditorsPickClick(getItem()));
        }
    }
}
