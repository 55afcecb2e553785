/*
 * Builds category rows directly into a ViewGroup. add inflates one row per Item and recurses into
 * expandable items, giving each nesting level its own indented container and its own group list.
 * bindButton records checkable and radio rows in their group, and its click handler updates only
 * the other rows of that group, through setChecked. The Items hold the checked state, and the
 * listener hears each real change of a row that is not an all row.
 */
package com.brimerio.android.ui.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.brimerio.android.R;
import com.brimerio.android.databinding.FilterCategoryItemCheckBinding;
import com.brimerio.android.databinding.FilterCategoryItemExpandBinding;
import com.brimerio.android.databinding.FilterCategoryItemNavigationBinding;
import com.brimerio.android.databinding.FilterCategoryItemRadioBinding;
import com.brimerio.android.ui.filter.FilterCategoryView.Item;
import com.brimerio.android.ui.util.Views;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a container with category rows: navigation rows, expandable rows whose children show
 * below them, check boxes, radio buttons (one checked per group), an "all" check box that checks
 * or unchecks its whole group, and separators. Each checked state change reaches the listener.
 */
public class FilterCategoryAdapter {

    /**
     * onNavigationClick fires for navigation rows. onCheckChanged fires after item.checked has
     * already been updated, and never for an all row.
     */
    public interface Listener {
        void onNavigationClick(Item item);

        void onCheckChanged(Item item);
    }

    final ViewGroup content;
    final LayoutInflater inflater;
    /**
     * The top-level group; rows nested under an expandable item go into that item's own list
     * instead.
     */
    final List<Row> rows = new ArrayList<>();
    /**
     * May be null; every call site checks it, so rows update without notifying anyone until a
     * listener is set.
     */
    Listener listener;

    public FilterCategoryAdapter(ViewGroup content) {
        this.content = content;
        this.inflater = LayoutInflater.from(content.getContext());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Call this before adding a new list, since add appends to both the container and rows.
     */
    public void clear() {
        content.removeAllViews();
        rows.clear();
    }

    public void add(Item item) {
        add(content, item, rows);
    }

    /** A checkable row and the group of rows it belongs to. */
    static class Row {
        final Item item;
        final CompoundButton button;

        Row(Item item, CompoundButton button) {
            this.item = item;
            this.button = button;
        }
    }

    void add(ViewGroup parent, Item item, List<Row> group) {
        switch (item.type) {
            case Item.TYPE_NAVIGATION: {
                FilterCategoryItemNavigationBinding row = FilterCategoryItemNavigationBinding.inflate(inflater, parent, true);
                // For example, a title Bags with 2 selected items shows Bags (2); with 0 it shows
                // the bare title.
                row.title.setText(item.numberOfSelectedItems > 0
                        ? item.title + " (" + item.numberOfSelectedItems + ")"
                        : item.title);
                row.getRoot().setOnClickListener(v -> {
                    if (listener != null) listener.onNavigationClick(item);
                });
                break;
            }
            case Item.TYPE_EXPANDABLE: {
                FilterCategoryItemExpandBinding row = FilterCategoryItemExpandBinding.inflate(inflater, parent, true);
                row.title.setText(item.title);
                // The children container is added right after the header row, so nested rows
                // appear beneath it and hide together.
                LinearLayout children = new LinearLayout(parent.getContext());
                children.setOrientation(LinearLayout.VERTICAL);
                children.setPadding(Views.transformDpiToPx(parent.getContext(), 16), 0, 0, 0);
                parent.addView(children);
                // A fresh group means the all and radio rules inside never touch rows of the
                // parent level.
                List<Row> childGroup = new ArrayList<>();
                for (Item child : item.items) {
                    add(children, child, childGroup);
                }
                // item.checked of an expandable item only decides whether it starts open; tapping
                // the header toggles visibility without changing it.
                setExpanded(row, children, item.checked);
                row.getRoot().setOnClickListener(v -> setExpanded(row, children, children.getVisibility() != View.VISIBLE));
                break;
            }
            case Item.TYPE_CHECKABLE:
            case Item.TYPE_CHECKABLE_ALL: {
                FilterCategoryItemCheckBinding row = FilterCategoryItemCheckBinding.inflate(inflater, parent, true);
                bindButton(row.check, item, group);
                break;
            }
            case Item.TYPE_RADIO: {
                FilterCategoryItemRadioBinding row = FilterCategoryItemRadioBinding.inflate(inflater, parent, true);
                bindButton(row.check, item, group);
                break;
            }
            // Separators join no group; an unknown type matches no case and adds nothing.
            case Item.TYPE_SEPARATOR:
                inflater.inflate(R.layout.filter_category_item_separator, parent, true);
                break;
        }
    }

    static void setExpanded(FilterCategoryItemExpandBinding row, View children, boolean expanded) {
        children.setVisibility(expanded ? View.VISIBLE : View.GONE);
        row.expand.setRotation(expanded ? 180 : 0);
    }

    void bindButton(CompoundButton button, Item item, List<Row> group) {
        Row self = new Row(item, button);
        group.add(self);
        button.setText(item.title);
        if (item.type == Item.TYPE_CHECKABLE_ALL) {
            // Checked when every other row of the group is, which is decided once they're added.
            button.post(() -> {
                // An all row alone in its group stays unchecked. With siblings A checked and B
                // unchecked it ends unchecked; with both checked it ends checked.
                boolean all = group.size() > 1;
                for (Row row : group) {
                    if (row != self && !row.item.checked) all = false;
                }
                // Written directly rather than through setChecked, so this initial sync never
                // reaches the listener.
                item.checked = all;
                button.setChecked(all);
            });
        } else {
            button.setChecked(item.checked);
        }
        button.setOnClickListener(v -> {
            // CompoundButton toggles itself before the click listener runs, so this is already the
            // new state.
            boolean checked = button.isChecked();
            if (item.type == Item.TYPE_RADIO && !checked) {
                // A radio button can't be unchecked by tapping it again.
                button.setChecked(true);
                return;
            }
            // Tapping all sets every sibling to its state, a radio clears only the other radios,
            // and unchecking any other row clears the group's all rows. Checking the last
            // unchecked sibling does not re-check all.
            for (Row row : group) {
                if (row == self) continue;
                if (item.type == Item.TYPE_CHECKABLE_ALL) {
                    setChecked(row, checked);
                } else if (item.type == Item.TYPE_RADIO && row.item.type == Item.TYPE_RADIO) {
                    setChecked(row, false);
                } else if (row.item.type == Item.TYPE_CHECKABLE_ALL && !checked) {
                    setChecked(row, false);
                }
            }
            setChecked(self, checked);
        });
    }

    void setChecked(Row row, boolean checked) {
        row.button.setChecked(checked);
        // The listener fires only on a real change: tapping all while A is checked and B is
        // unchecked reports B alone.
        if (row.item.checked != checked) {
            row.item.checked = checked;
            if (listener != null && row.item.type != Item.TYPE_CHECKABLE_ALL) listener.onCheckChanged(row.item);
        }
    }
}
