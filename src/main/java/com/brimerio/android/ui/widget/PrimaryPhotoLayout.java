/*
 * Measures every visible child to one square cell size taken from the width, then places the
 * children left to right in child order, wrapping after columnCount. onMeasure and onLayout both
 * skip GONE children and both use getCellSize, so the measured height matches the rows that are
 * laid out.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows of square cells, columnCount to a row, the first (primary) photo
 * top left. The height follows from the number of rows.
 */
public class PrimaryPhotoLayout extends ViewGroup {

    int columnCount = 1;

    public PrimaryPhotoLayout(Context context) {
        super(context);
    }

    public PrimaryPhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrimaryPhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Values below 1 count as 1.
     */
    public void setColumnCount(int columnCount) {
        this.columnCount = Math.max(1, columnCount);
        requestLayout();
    }

    int getCellSize(int width) {
        // Integer division drops the remainder: 100 px of content in 3 columns gives 33 px cells
        // and leaves 1 px unused on the right.
        return (width - getPaddingLeft() - getPaddingRight()) / columnCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = getCellSize(width);
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);

        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(cellSpec, cellSpec);
                count++;
            }
        }
        // This is ceiling division: 5 visible children in 2 columns give 3 rows, and no visible
        // children give 0 rows, leaving only the padding as the height.
        int rows = (count + columnCount - 1) / columnCount;
        int height = rows * cell + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an EXACTLY height replace the row-based height and an AT_MOST height
        // cap it.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = getCellSize(r - l);
        int position = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // position counts only visible children, so a GONE child leaves no hole; with 3
            // columns, position 4 goes to column 1 of row 1.
            int left = getPaddingLeft() + (position % columnCount) * cell;
            int top = getPaddingTop() + (position / columnCount) * cell;
            child.layout(left, top, left + cell, top + cell);
            position++;
        }
    }
}
