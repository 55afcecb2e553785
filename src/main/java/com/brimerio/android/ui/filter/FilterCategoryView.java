/*
 * Defines the calls the presenter uses to drive a category screen, and the Item model for its
 * rows. Items can nest through items, and tag carries the filter value a row stands for.
 */
package com.brimerio.android.ui.filter;

import androidx.annotation.IntDef;

import com.brimerio.android.ui.framework.ScreenView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface FilterCategoryView extends ScreenView {

    void setLoading(boolean loading);
    void clear();
    void add(Item item);

    class Item {

        @IntDef({TYPE_NAVIGATION, TYPE_EXPANDABLE, TYPE_CHECKABLE, TYPE_RADIO, TYPE_SEPARATOR, TYPE_CHECKABLE_ALL})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Type {}

        public static final int TYPE_NAVIGATION = 1;
        public static final int TYPE_EXPANDABLE = 2;
        public static final int TYPE_CHECKABLE = 3;
        public static final int TYPE_RADIO = 4;
        public static final int TYPE_SEPARATOR = 5;
        public static final int TYPE_CHECKABLE_ALL = 6;

        /**
         * A shared empty array is the default for items, so code that loops over children needs no
         * null check.
         */
        public static final Item[] EMPTY = new Item[] {};
        /**
         * A single shared separator instance, with only its type set.
         */
        public static final Item SEPARATOR = new Item() {
            {
                type = TYPE_SEPARATOR;
            }
        };

        public @Type int type;
        public String title;
        public int numberOfSelectedItems;
        public boolean checked;
        /**
         * Child rows; the presenter recurses into these only for expandable items.
         */
        public Item[] items = EMPTY;
        /**
         * The presenter reads this as a Filter.Type or a Filter.Style; any other tag is ignored
         * when checking or toggling.
         */
        public Object tag;
    }
}
