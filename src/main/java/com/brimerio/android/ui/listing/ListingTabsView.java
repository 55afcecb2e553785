/*
 * Contract between ListingTabsPresenter and its screen: a title, plus an array of tabs and the
 * index of the one to open first.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.domain.model.taxonomy.Element;
import com.brimerio.android.ui.framework.ScreenView;

public interface ListingTabsView extends ScreenView {

    void setTitle(String title);

    void set(Tab[] tabs, int initialSelection);

    /**
     * Holds one tab's label, the child element it came from, and that child's own elements as the
     * options the user can select.
     */
    class Tab {
        public String title;
        public Element element;
        public Element[] options;

        public Tab(String title, Element element, Element[] elements) {
            this.title = title;
            this.element = element;
            this.options = elements;
        }
    }

}
