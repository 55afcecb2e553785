/*
 * Contract the table presenter drives: setup sizes an empty grid, then set fills one cell at a
 * time.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.domain.model.taxonomy.Element;
import com.brimerio.android.ui.framework.ScreenView;

public interface ListingTableView extends ScreenView {

    void setup(int columnCount, int rowCount);

    void set(int columnIndex, int rowIndex, Element cell);

}
