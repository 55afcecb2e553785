/*
 * Lays out a taxonomy element's children as a grid in the attached table view. On attach it first
 * sizes the grid from the largest column and row indices. It then hands each child to the view at
 * its position, treating a missing index as 0.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.model.taxonomy.Element;
import com.brimerio.android.service.Listing;
import com.brimerio.android.ui.framework.Presenter;

import javax.inject.Inject;

public class ListingTablePresenter extends Presenter<ListingTableView> {

    @Inject Context context;
    @Inject Scheduler scheduler;
    @Inject Listing listing;

    String property;
    Element element;

    public ListingTablePresenter(String property, Element element) {
        this.property = property;
        this.element = element;
    }

    @Override protected void onViewAttached(ListingTableView view) {
        Table table = createTable(element);
        view.setup(table.columnCount, table.rowCount);

        if (element.elements != null) {
            for (Element cell : element.elements) {
                view.set(getIndex(cell.column), getIndex(cell.row), cell);
            }
        }
    }

    /**
     * A null column or row index counts as the first column or row.
     */
    int getIndex(Integer index) {
        return index == null ? 0 : index;
    }

    /**
     * Each dimension is one more than the largest index seen, so cells at column 0 and column 2
     * give columnCount 3. No children, or a null elements array, leaves both counts at 0.
     */
    Table createTable(Element root) {
        Table table = new Table();
        if (root.elements != null) {
            for (Element element : root.elements) {
                table.columnCount = Math.max(table.columnCount, getIndex(element.column) + 1);
                table.rowCount = Math.max(table.rowCount, getIndex(element.row) + 1);
            }
        }
        return table;
    }

    static class Table {
        int columnCount;
        int rowCount;
    }

}
