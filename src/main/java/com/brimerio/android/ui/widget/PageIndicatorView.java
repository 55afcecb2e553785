package com.brimerio.android.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brimerio.android.ui.util.Views;

import timber.log.Timber;

/**
 * Draws one dot per ViewPager page, colouring the selected page's dot, and stays in sync through a
 * DataSetObserver on the adapter and a page-change listener on the pager. setupWithViewPager
 * records pager and adapter, and listeners are registered only while attached: onAttachedToWindow
 * adds them and onDetachedFromWindow removes them. In infinite-scrolling mode the adapter is taken
 * to carry one extra page at each end, so the count drops by two and pager positions are shifted
 * onto the real pages. onMeasure sizes the view to the dot row and onDraw centres that row.
 */
public class PageIndicatorView extends View {
    int pageCount;
    int currentPage;
    Paint paint;
    Rect bounds;
    int size;
    int normalColor;
    int selectedColor;
    int space;
    boolean infiniteScrollingEnabled;

    /**
     * Dot diameter and gap are in dp and converted to pixels once in initialize; the colours are
     * literal ARGB values.
     */
    static final int SIZE_DPI = 8;
    static final int SPACE_DPI = 7;
    static final int NORMAL_COLOR = 0xffd9d9d9;
    static final int SELECTED_COLOR = 0xfff18681;

    ViewPager viewPager;
    PagerAdapter adapter;

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentPage(position);
        }
    };

    DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // The adapter is set before this observer is ever registered, so it is non-null here.
            setPageCount(adapter.getCount());
        }

        @Override
        public void onInvalidated() {
            setPageCount(0);
        }
    };

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public PageIndicatorView(Context context) {
        super(context);
        initialize(context);
    }

    void initialize(Context context) {
        selectedColor = SELECTED_COLOR;
        normalColor = NORMAL_COLOR;
        size = Views.transformDpiToPx(context, SIZE_DPI);
        space = Views.transformDpiToPx(context, SPACE_DPI);
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        // Only logs; the count below then clamps to zero rather than going negative.
        if (infiniteScrollingEnabled && pageCount < 2) {
            Timber.e("Infinite scrolling enabled and requires at least 2 pages");
        }
        // Drops the two padding pages in infinite mode: an adapter of 5 pages gives 3 dots, one of
        // 1 page gives 0.
        this.pageCount = infiniteScrollingEnabled ? Math.max(0, pageCount - 2) : pageCount;

        // The measured width depends on the count, so layout is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        if (infiniteScrollingEnabled) {
            // Maps pager positions onto real pages using the already reduced count, so
            // setPageCount must run first; with 3 dots position 0 maps to 2, position 4 to 0, and
            // position 2 to 1.
            if (currentPage == 0) {
                this.currentPage = pageCount - 1;
            } else if (currentPage == (pageCount + 1)) {
                this.currentPage = 0;
            } else {
                this.currentPage = currentPage - 1;
            }
        } else {
            this.currentPage = currentPage;
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing both hooks on detach stops the pager and adapter from updating, and
        // referencing, a detached indicator.
        if ((viewPager != null)) viewPager.removeOnPageChangeListener(pageChangeListener);
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null) {
            setPageCount(adapter.getCount());
            adapter.registerDataSetObserver(observer);
        }
        if (viewPager != null) {
            setCurrentPage(viewPager.getCurrentItem());
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, false);
    }

    public void setupWithViewPager(ViewPager viewPager, boolean infiniteScrollingEnabled) {
        final PagerAdapter adapter = viewPager.getAdapter();
        // Throws before any field changes, so a failed call leaves the previous pairing intact.
        if (adapter == null) {
            throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
        }
        this.infiniteScrollingEnabled = infiniteScrollingEnabled;
        // When attached, the old pager and adapter lose their hooks first; when detached none are
        // registered, and onAttachedToWindow will add the new ones.
        if (ViewCompat.isAttachedToWindow(this)) {
            if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(pageChangeListener);
            if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        }
        this.viewPager = viewPager;
        this.adapter = adapter;
        if (ViewCompat.isAttachedToWindow(this)) {
            // Count is set before the current page because the infinite-mode position mapping
            // reads pageCount.
            setPageCount(adapter.getCount());
            adapter.registerDataSetObserver(observer);
            setCurrentPage(viewPager.getCurrentItem());
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMde = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // UNSPECIFIED and AT_MOST both take the content size, the dot row across and one dot high;
        // only EXACTLY uses the given size.
        int width = ((widthMode == MeasureSpec.UNSPECIFIED) || (widthMode == MeasureSpec.AT_MOST))
                ? calculateWidth()
                : widthSize;
        int height = ((heightMde == MeasureSpec.UNSPECIFIED) || (heightMde == MeasureSpec.AT_MOST))
                ? size
                : heightSize;
        setMeasuredDimension(width, height);
    }

    /**
     * With zero pages the view still measures one dot wide; with 16px dots, 14px gaps and 3 pages
     * the row is 48+28=76px.
     */
    int calculateWidth() {
        if (pageCount == 0) return size;
        // from first dot to last dot
        return (pageCount * size) + ((pageCount - 1) * space);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The paint and rect are made on the first draw and reused on every later one.
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
        }
        if (bounds == null) bounds = new Rect();

        canvas.getClipBounds(bounds);
        int radius = size / 2;
        int contentWidth = calculateWidth();
        // Starts at the first dot's centre with the row centred horizontally: clip width 100 and
        // row 76 give offset 12, plus radius 8, so x=20; y sits one radius below the top rather
        // than mid-height.
        int x = bounds.left + ((bounds.width() - contentWidth) / 2) + radius;
        int y = bounds.top + radius;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(currentPage == i ? selectedColor : normalColor);
            canvas.drawCircle(x, y, radius, paint);

            // Steps one diameter plus one gap to the next dot's centre.
            x = x + size + space;
        }
    }
}
