/*
 * Activity that shows a taxonomy element as a table of text cells. createTransition packs the
 * property name and element into the Intent, onCreate shows the element's subject as the heading,
 * and createPresenter rebuilds a ListingTablePresenter from the same extras. The presenter then
 * calls setup to build empty rows and calls set once per cell. TableLayout children alternate
 * between rows and horizontal dividers, and within a row cells alternate with vertical dividers,
 * so every logical index is doubled to find its view.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimerio.android.R;
import com.brimerio.android.domain.model.taxonomy.Element;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.ui.widget.FontTextView;

public class ListingTableScreen extends Screen<ListingTableView, ListingTablePresenter> implements ListingTableView {

    public static final String KEY_PROPERTY = "property";
    public static final String KEY_ELEMENT = "element";

    @BindView(R.id.title) TextView title;
    @BindView(R.id.table) TableLayout table;

    int columnCount;
    int rowCount;

    /**
     * Plays the slide-down exit animation in place of the default when the screen closes.
     */
    @Override public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_down_out);
    }

    @Override protected void onCreate(Bundle saved) {
        super.onCreate(saved);

        setContentView(R.layout.listing_table);
        ButterKnife.bind(this);

        // The element may be absent from the Intent, in which case the heading keeps its layout
        // text.
        Element element = getIntent().getParcelableExtra(KEY_ELEMENT);
        if (element != null) {
            title.setText(element.subject);
        }
    }

    @OnClick(R.id.close) void close() {
        back();
    }

    /**
     * Stores the grid size that set uses to decide where dividers go, so it must be called before
     * set.
     */
    @Override public void setup(int columnCount, int rowCount) {
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        // Drops rows left by any earlier setup so that repeated calls do not stack tables.
        table.removeAllViewsInLayout();
        for (int i = 0; i < rowCount; i++) {
            TableRow row = new TableRow(table.getContext());
            TableRow.LayoutParams rowParams = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
            table.addView(row, rowParams);
            // A divider follows every row except the last and stays hidden until a header cell in
            // that row reveals it. With rowCount 3 the table holds five children: row, divider,
            // row, divider, row.
            if (i < rowCount - 1) {
                View divider = new View(this);
                divider.setVisibility(View.GONE);
                table.addView(divider, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                        Views.transformDpiToPx(this, 1)));
            }
        }
    }

    /**
     * Matches children by their TableRow.LayoutParams column rather than by child position, so
     * cells added out of order are still found. Returns null when no child holds that column.
     */
    View findViewWithColumn(TableRow row, int column) {
        int childCount = row.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = row.getChildAt(i);
            TableRow.LayoutParams childParams = (TableRow.LayoutParams) child.getLayoutParams();
            if (childParams.column == column) return child;
        }
        return null;
    }

    /**
     * Row rowIndex sits at child 2 * rowIndex, and column columnIndex uses layout column 2 *
     * columnIndex, which leaves the odd columns for vertical dividers. For example, the cell at
     * column 1, row 2 lands in child 4, layout column 2. A rowIndex beyond the rows built by setup
     * finds no row, and the cell is ignored.
     */
    @Override public void set(int columnIndex, int rowIndex, Element cell) {
        TableRow row = (TableRow) table.getChildAt(2 * rowIndex);
        if (row != null) {
            FontTextView view = (FontTextView) findViewWithColumn(row, 2 * columnIndex);
            // A view is created only the first time a cell is set, and later calls restyle and
            // retext the existing one.
            if (view == null) {
                int padding = Views.transformDpiToPx(this, 10);
                view = new FontTextView(this);
                view.setTextColor(ContextCompat.getColor(this, R.color.primary_text));
                view.setPadding(padding, padding, padding, padding);
                view.setMinWidth(Views.transformDpiToPx(this, 100));
                TableRow.LayoutParams cellParams = new TableRow.LayoutParams();
                cellParams.width = TableRow.LayoutParams.WRAP_CONTENT;
                cellParams.height = TableRow.LayoutParams.WRAP_CONTENT;
                cellParams.column = 2 * columnIndex;
                row.addView(view, cellParams);
                // A vertical divider goes to the right of each column except the last, at the odd
                // layout column between cells.
                if (columnIndex < columnCount - 1) {
                    View dividerV = new View(this);
                    dividerV.setBackgroundColor(0xFFD9D9D9);
                    TableRow.LayoutParams vParams = new TableRow.LayoutParams(
                            Views.transformDpiToPx(this, 1), TableRow.LayoutParams.MATCH_PARENT);
                    vParams.column = 2 * columnIndex + 1;
                    row.addView(dividerV, vParams);
                }
            }
            // Header cells use font type 2 at size 18 and reveal the divider below their row.
            // Other cells use font type 1 at size 16.
            if (cell.characteristics.contains("header")) {
                view.setFontType(2);
                view.setTextSize(18);
                if (rowIndex < rowCount - 1) {
                    View dividerH = table.getChildAt(2 * rowIndex + 1);
                    if (dividerH != null) {
                        dividerH.setBackgroundColor(0xFFD9D9D9);
                        dividerH.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                view.setFontType(1);
                view.setTextSize(16);
            }
            view.setGravity(Gravity.CENTER);
            view.setText(cell.title);
        }
    }

    /**
     * Builds the Intent that opens this screen with the property name and element as extras, using
     * the slide_up_in and hold animations.
     */
    public static Transition createTransition(Context context, String property, Element element) {
        Intent intent = new Intent(context, ListingTableScreen.class)
                .putExtra(KEY_PROPERTY, property)
                .putExtra(KEY_ELEMENT, element);
        return new Transition(intent, context, R.anim.slide_up_in, R.anim.hold);
    }

    /**
     * Reads the same extras that createTransition wrote and returns the presenter once the
     * component has filled its injected fields.
     */
    @Override protected ListingTablePresenter createPresenter() {
        ListingTablePresenter presenter = new ListingTablePresenter(getIntent().getStringExtra(KEY_PROPERTY),
                getIntent().getParcelableExtra(KEY_ELEMENT));
        return getComponent().inject(presenter);
    }
}
