// Stand-in for androidx.percentlayout's PercentRelativeLayout (not served here), the container of
// the camera, address, billing-info, sales and edit-photo layouts (databinding/*Binding). A
// RelativeLayout whose children may give their size and margins in percent of this layout's size
// (app:layout_widthPercent etc., declared in res/values/attrs_percent.xml).
package androidx.percentlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brimerio.android.R;

public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public RelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
            if (params instanceof LayoutParams) ((LayoutParams) params).applyPercent(width, height);
        }
        // Measures once after applying percentages; androidx's PercentRelativeLayout also
        // re-measures children that report MEASURED_STATE_TOO_SMALL, which this stub does not.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams) ((LayoutParams) child.getLayoutParams()).restore();
        }
    }

    public static class LayoutParams extends RelativeLayout.LayoutParams {
        // -1 = not given in percent
        float widthPercent, heightPercent, leftPercent, topPercent, rightPercent, bottomPercent, startPercent,
                endPercent;
        // the values from the layout, put back after each layout pass
        int savedWidth, savedHeight, savedLeft, savedTop, savedRight, savedBottom, savedStart, savedEnd;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PercentLayout_Layout);
            // This stub reads no layout_aspectRatio, which androidx's percent layout supports for
            // deriving one dimension from the other.
            widthPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_widthPercent, 1, 1, -1f);
            heightPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_heightPercent, 1, 1, -1f);
            float margin = a.getFraction(R.styleable.PercentLayout_Layout_layout_marginPercent, 1, 1, -1f);
            leftPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_marginLeftPercent, 1, 1, margin);
            topPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_marginTopPercent, 1, 1, margin);
            rightPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_marginRightPercent, 1, 1, margin);
            bottomPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_marginBottomPercent, 1, 1, margin);
            startPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_marginStartPercent, 1, 1, margin);
            endPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_marginEndPercent, 1, 1, margin);
            a.recycle();
            // The values to restore are taken once here, so restore() puts back the
            // construction-time size and margins; androidx saves them each time it applies
            // percentages, so later changes made in code survive there.
            savedWidth = width;
            savedHeight = height;
            savedLeft = leftMargin;
            savedTop = topMargin;
            savedRight = rightMargin;
            savedBottom = bottomMargin;
            savedStart = getMarginStart();
            savedEnd = getMarginEnd();
        }

        /** A child sized in percent may leave out layout_width/layout_height. */
        @Override
        protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
            width = a.getLayoutDimension(widthAttr, 0);
            height = a.getLayoutDimension(heightAttr, 0);
        }

        void applyPercent(int parentWidth, int parentHeight) {
            if (widthPercent >= 0) width = Math.round(parentWidth * widthPercent);
            if (heightPercent >= 0) height = Math.round(parentHeight * heightPercent);
            if (leftPercent >= 0) leftMargin = Math.round(parentWidth * leftPercent);
            if (topPercent >= 0) topMargin = Math.round(parentHeight * topPercent);
            if (rightPercent >= 0) rightMargin = Math.round(parentWidth * rightPercent);
            if (bottomPercent >= 0) bottomMargin = Math.round(parentHeight * bottomPercent);
            if (startPercent >= 0) setMarginStart(Math.round(parentWidth * startPercent));
            if (endPercent >= 0) setMarginEnd(Math.round(parentWidth * endPercent));
        }

        void restore() {
            width = savedWidth;
            height = savedHeight;
            leftMargin = savedLeft;
            topMargin = savedTop;
            rightMargin = savedRight;
            bottomMargin = savedBottom;
            if (startPercent >= 0) setMarginStart(savedStart);
            if (endPercent >= 0) setMarginEnd(savedEnd);
        }
    }
}
