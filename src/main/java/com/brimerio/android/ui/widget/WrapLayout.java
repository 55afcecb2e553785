/*
 * Lays out visible children left to right in rows, wrapping to a new row in one of two modes. With
 * columnCount above zero it forms a grid where every item gets an equal column width. Otherwise
 * items flow by their measured widths and wrap when the next one would cross the right padding.
 * onMeasure and onLayout repeat the same row-breaking walk: the first sums row heights and gaps to
 * find the height, and the second positions each child. The gaps and column count come from
 * attributes read once at construction.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.brimerio.android.R;

public class WrapLayout extends ViewGroup {

    /**
     * Gaps in pixels between rows and between items in a row. A columnCount of zero or less
     * selects flow mode.
     */
    int verticalSpace, horizontalSpace, columnCount;

    public WrapLayout(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public WrapLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize(context, attributeSet, 0);
    }

    public WrapLayout(Context context, AttributeSet attributeSet, int styleAttrs) {
        super(context, attributeSet, styleAttrs);
        initialize(context, attributeSet, styleAttrs);
    }

    void initialize(Context context, AttributeSet attributeSet, int styleAttrs) {
        // Missing attributes default to zero, which means no gaps and flow mode.
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.WrapLayout, styleAttrs, 0);
        // Indices into R.styleable.WrapLayout
        verticalSpace = styledAttributes.getDimensionPixelSize(2, 0);
        horizontalSpace = styledAttributes.getDimensionPixelSize(1, 0);
        columnCount = styledAttributes.getInteger(0, 0);
        styledAttributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);

        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

        // With an EXACTLY height, the given size is kept after the children are measured.
        {
            // The height is rebuilt from padding plus rows, replacing the spec size taken above.
            measuredHeight = getPaddingTop() + getPaddingBottom();

            int itemLeft = getPaddingLeft();
            // Right edge of the usable area, used by the flow-mode wrap test.
            int boundsWidth = measuredWidth - getPaddingRight();

            int rowHeight = 0;
            int rowItemCount = 0;
            int itemCount = getChildCount();

            for (int i = 0; i < itemCount; i++) {
                View childView = getChildAt(i);
                if (childView.getVisibility() != GONE) {
                    // The column width splits the width inside the padding minus the gaps. Example:
                    // inner width 1000, horizontalSpace 20 and 3 columns give (1000 - 40) / 3 = 320.
                    int availableWidth = columnCount > 0 ? (measuredWidth - getPaddingLeft() - getPaddingRight() - horizontalSpace * (columnCount - 1)) / columnCount : childView.getLayoutParams().width;
                    // Each child keeps its own layout height request. In flow mode it keeps its
                    // width request too.
                    int availableHeight = childView.getLayoutParams().height;

                    childView.measure(
                            getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), availableWidth),
                            getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), availableHeight)
                    );

                    // In grid mode the column width is the item's slot width, whatever the child
                    // measured.
                    int childWidth = columnCount > 0 ? availableWidth : childView.getMeasuredWidth();
                    int childHeight = childView.getMeasuredHeight();
                    int viewHeight = Math.max(childHeight, rowHeight);

                    // Move down to new row if next goes outside bounds or rowItem has more items from columnCount
                    if ((columnCount <= 0 && itemLeft + childWidth > boundsWidth) || (columnCount > 0 && ++rowItemCount > columnCount)) {
                        // reset value for next row
                        itemLeft = getPaddingLeft();
                        // Closes the finished row, adding its height plus the row gap. With
                        // columnCount 3, the fourth item lifts rowItemCount to 4 and starts a new
                        // row.
                        measuredHeight += rowHeight + verticalSpace;
                        rowItemCount = 1;
                        // The new row's height starts at the item that opened it.
                        rowHeight = childHeight;
                    } else {
                        rowHeight = viewHeight;
                    }
                    // Advances past the item and the horizontal gap, including after the last item
                    // in a row.
                    itemLeft += childWidth + horizontalSpace;
                }
            }

            // Adds the last row, which has no gap after it.
            if (itemCount > 0)
                measuredHeight += rowHeight;
        }

        // Under an EXACTLY spec the given height is kept. Otherwise the computed height is used as
        // is.
        setMeasuredDimension(measuredWidth, mode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int itemLeft = getPaddingLeft();
        int itemTop = getPaddingTop();
        // Full width here, unlike onMeasure, so the flow-mode test below adds the right padding
        // itself.
        int boundsWidth = r - l;

        int rowHeight = 0;
        int rowItemCount = 0;

        for (int i = 0, count = getChildCount(); i < count; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() != GONE) {
                // Same column-width formula as in onMeasure, applied to the final bounds.
                int childWidth = columnCount > 0 ? (boundsWidth - getPaddingLeft() - getPaddingRight() - horizontalSpace * (columnCount - 1)) / columnCount : childView.getMeasuredWidth();
                int childHeight = childView.getMeasuredHeight();


                // Check if childView does not fit in row
                if ((columnCount <= 0 && childWidth + itemLeft + getPaddingRight() > boundsWidth) || (columnCount > 0 && ++rowItemCount > columnCount)) {
                    // Same wrap rule as in onMeasure: the next row starts one row height plus the
                    // gap lower.
                    itemLeft = getPaddingLeft();
                    itemTop += rowHeight + verticalSpace;
                    rowHeight = childHeight;
                    rowItemCount = 1;
                }
                // The row is as tall as its tallest child so far, which sets how far the next row
                // moves down.
                rowHeight = Math.max(childHeight, rowHeight);
                // Each child gets its measured height. In grid mode its width is forced to the
                // column width.
                childView.layout(itemLeft, itemTop, itemLeft + childWidth, itemTop + childHeight);
                itemLeft += childWidth + horizontalSpace;
            }
        }
    }
}
