/*
 * FrameLayout that wraps a RecyclerView with a LinearLayoutManager as its first child. It paints
 * the first letter of each group of items with the same initial at the left of the list. A strip
 * at the right edge, fastScrollWidth wide, is a fast scroller that jumps to the first item of a
 * letter group and shows that letter in a bubble near the finger. Titles come from an Adapter,
 * normally the RecyclerView's own adapter. Data observers and the scroll listener only mark state
 * and request redraws. The letter index used by fast scrolling is rebuilt lazily on the next
 * touch.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.R;
import com.brimerio.android.ui.util.FontManager;
import com.brimerio.android.ui.util.Views;

import java.util.Arrays;

public class IndexRecyclerLayout extends FrameLayout {

    static final int INVALID_POSITION = -1;

    /**
     * Supplies the title whose first character defines an item's group; an empty or null title
     * puts the item in no group.
     */
    public interface Adapter {
        CharSequence getItemTitle(int position);
    }

    /**
     * Adapter positions where a new initial begins, in list order, or null when there is no
     * adapter.
     */
    int[] index;
    /**
     * Set by every adapter change and by setAdapter; adjustFastScrollPosition rebuilds index only
     * when this is true.
     */
    boolean dirtyIndex = true;
    TextView bubble;
    CharSequence bubbleText;
    LinearLayoutManager layoutManager;
    RecyclerView recyclerView;
    RecyclerView.Adapter recyclerViewAdapter;
    Adapter adapter;
    TextPaint textPaint;

    boolean fastScrolling;
    int fastScrollPosition = INVALID_POSITION;
    int fastScrollWidth;

    int textSize;
    int textColor;
    int textPadding;
    Typeface textTypeface;

    int bubbleMargin;
    int bubbleColor;
    int bubbleTextColor;
    int bubbleTextSize;
    Typeface bubbleTypeface;

    public IndexRecyclerLayout(Context context) {
        super(context);

        initialize(context, null, 0);
    }

    public IndexRecyclerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context, attrs, 0);
    }

    public IndexRecyclerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(context, attrs, defStyleAttr);
    }

    void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        setWillNotDraw(false);

        FontManager fontManager = FontManager.create();
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.IndexRecyclerLayout, defStyleAttr, 0);

        // Defaults when an attribute is absent: letters 20 sp, padding 10 dp, fast scroll strip 60
        // dp, bubble margin 10 sp, bubble text 40 sp.
        textSize = typed.getDimensionPixelSize(9,
                Views.transformSpToPx(context, 20));

        textColor = typed.getColor(6, Color.BLACK);

        // Font types resolve through FontView.getFontName, so an unsupported value in the layout
        // throws while the view is inflated.
        textTypeface = fontManager.getTypeFace(context, FontView.getFontName(typed.getInt(7, FontView.FONT_TYPE_REGULAR)));

        textPadding = typed.getDimensionPixelSize(8,
                Views.transformDpiToPx(context, 10));

        fastScrollWidth = typed.getDimensionPixelSize(5,
                Views.transformDpiToPx(context, 60));

        bubbleMargin = typed.getDimensionPixelSize(2,
                Views.transformSpToPx(context, 10));

        bubbleColor = typed.getColor(0, Color.LTGRAY);

        bubbleTextColor = typed.getColor(3, Color.BLACK);

        bubbleTextSize = typed.getDimensionPixelSize(4,
                Views.transformSpToPx(context, 40));

        bubbleTypeface = fontManager.getTypeFace(context, FontView.getFontName(typed.getInt(1, FontView.FONT_TYPE_REGULAR)));

        typed.recycle();
    }

    /**
     * Swaps the watched RecyclerView. The RecyclerView's adapter and layout manager are read only
     * here, at attach time, so they need to be in place before it runs. Passing null or a list
     * without a LinearLayoutManager leaves the view detached, and nothing is drawn or fast
     * scrolled.
     */
    void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }

        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView = null;
            layoutManager = null;

            if (recyclerViewAdapter != null) {
                // Only an adapter taken from the old list is cleared; one set directly through
                // setAdapter survives the swap.
                if (adapter == recyclerViewAdapter) {
                    setAdapter(null);
                }

                recyclerViewAdapter.unregisterAdapterDataObserver(adapterDataObserver);
                recyclerViewAdapter = null;
            }
        }

        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }

        this.recyclerView = recyclerView;
        layoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
        this.recyclerView.addOnScrollListener(scrollListener);

        recyclerViewAdapter = this.recyclerView.getAdapter();
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.registerAdapterDataObserver(adapterDataObserver);

            if (recyclerViewAdapter instanceof Adapter) {
                setAdapter((Adapter) recyclerViewAdapter);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Only the first child is considered, and only if it is a RecyclerView.
        if (getChildCount() > 0 && getChildAt(0) instanceof RecyclerView) {
            setRecyclerView((RecyclerView) getChildAt(0));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        setRecyclerView(null);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        dirtyIndex = true;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Letters are drawn after the children, so they appear on top of the item views.
        super.dispatchDraw(canvas);

        if (recyclerView == null || adapter == null) {
            return;
        }

        int childCount = layoutManager.getChildCount();
        char initial = 0;
        // Visible children are walked in layout order, and a letter is drawn only when the initial
        // differs from the previous visible item. A run such as Anna, Alex shows one A beside
        // Anna.
        for (int i = 0; i < childCount; i++) {
            View view = layoutManager.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int viewPosition = lp.getViewAdapterPosition();
            CharSequence title = adapter.getItemTitle(viewPosition);
            if (!TextUtils.isEmpty(title) && initial != title.charAt(0)) {
                initial = title.charAt(0);
                int viewTop = layoutManager.getDecoratedTop(view);
                if (viewTop < view.getPaddingTop()) {
                    // keep the initial pinned while the next item shares it
                    CharSequence nextTitle = adapter.getItemTitle(viewPosition + 1);
                    if (initial == (TextUtils.isEmpty(nextTitle) ? 0 : nextTitle.charAt(0))) {
                        viewTop = view.getPaddingTop();
                    }
                }

                // The paint is built lazily on the first draw from the attributes read in
                // initialize.
                if (textPaint == null) {
                    textPaint = new TextPaint();
                    textPaint.setAntiAlias(true);
                    textPaint.setColor(textColor);
                    textPaint.setTextSize(textSize);
                    textPaint.setTypeface(textTypeface);
                }

                // This centers the glyph vertically in the item. Example: top 0, height 100,
                // ascent -30, descent 8 gives a baseline of 50 + 11 = 61.
                int textY = (int) (viewTop + view.getHeight() / 2 - (textPaint.descent() +
                        textPaint.ascent()) / 2);
                // Only the first character of the title is drawn, inset by textPadding from the
                // item's decorated left edge.
                canvas.drawText(title, 0, 1, layoutManager.getDecoratedLeft(view) + textPadding,
                        textY, textPaint);
            }
        }
    }

    /**
     * Places the bubble above the finger by its own height plus two margins, clamped between
     * bubbleMargin and the bottom minus its height and margin. Example: height 1000, bubble 80,
     * margin 20, finger at 500 gives 500 - 80 - 40 = 380; a finger at 100 gives -20, which is
     * raised to 20.
     */
    void setBubblePosition(float y) {
        if (bubble != null) {
            int h = bubble.getHeight();
            y -= h;
            y -= bubbleMargin * 2;
            if (y < bubbleMargin) {
                y = bubbleMargin;
            } else if (y > getHeight() - h - bubbleMargin) {
                y = getHeight() - h - bubbleMargin;
            }
            bubble.setY(y);
        }
    }

    void setBubbleText(CharSequence text) {
        // Clearing bubbleText here lets the same letter show again on the next fast scroll, since
        // the equality check below would otherwise skip it.
        if (TextUtils.isEmpty(text)) {
            if (bubble != null) {
                bubble.setVisibility(GONE);
            }
            bubbleText = null;
            return;
        }

        if (TextUtils.equals(bubbleText, text)) {
            return;
        }

        // The bubble is created once, on the first non-empty text, and then only shown, hidden and
        // relabelled.
        if (bubble == null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.END;
            lp.rightMargin = bubbleMargin * 2;
            bubble = new FontTextView(getContext());
            bubble.setLayoutParams(lp);
            bubble.setPadding(bubbleTextSize / 2, bubbleTextSize / 4, bubbleTextSize / 2,
                    bubbleTextSize / 4);
            bubble.setGravity(Gravity.CENTER);
            bubble.setTextSize(TypedValue.COMPLEX_UNIT_PX, bubbleTextSize);
            bubble.setTextColor(bubbleTextColor);
            bubble.setTypeface(bubbleTypeface);

            float cornerRadius = bubbleTextSize * 4f;
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.RECTANGLE);
            // Radii run in pairs for top-left, top-right, bottom-right and bottom-left. Only the
            // bottom-right corner is square, giving a point toward the right edge where the finger
            // is.
            d.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, cornerRadius, cornerRadius});
            d.setColor(bubbleColor);
            bubble.setBackground(d);
            addView(bubble);
        }

        bubble.setVisibility(VISIBLE);
        bubbleText = text;
        bubble.setText(text);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A fast scroll gesture is consumed entirely here, so the RecyclerView never receives its
        // events.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (fastScrolling) {
                    fastScrolling = false;
                    setBubbleText(null);
                    return true;
                }
                return super.dispatchTouchEvent(ev);

            case MotionEvent.ACTION_DOWN:
                if (layoutManager != null &&
                        ev.getX() >= getWidth() - fastScrollWidth) {
                    fastScrolling = true;
                    fastScrollPosition = INVALID_POSITION;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                break;

            // Pointer and other actions go straight to the children.
            default:
                return super.dispatchTouchEvent(ev);
        }

        if (fastScrolling) {
            // y / height can fall below 0 or above 1 when the finger leaves the view;
            // adjustFastScrollPosition clamps it.
            int position = adjustFastScrollPosition(ev.getY() / getHeight());
            // Scrolling happens only when the target group changes, so moves within one group do
            // not scroll again.
            if (layoutManager != null && fastScrollPosition != position) {
                fastScrollPosition = position;
                if (position != INVALID_POSITION) {
                    // An offset of 0 puts the group's first item at the top of the list.
                    layoutManager.scrollToPositionWithOffset(position, 0);

                    if (adapter != null) {
                        CharSequence title = adapter.getItemTitle(fastScrollPosition);
                        // The bubble shows only the first character; an empty title hides it.
                        setBubbleText(TextUtils.isEmpty(title) ? null : title.subSequence(0, 1));
                    }
                }
            }
            setBubblePosition(ev.getY());
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Every kind of data change marks the index stale and schedules a redraw so the drawn letters
     * match the new items.
     */
    RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dirtyIndex = true;
            IndexRecyclerLayout.this.postInvalidateOnAnimation();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            dirtyIndex = true;
            IndexRecyclerLayout.this.postInvalidateOnAnimation();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            dirtyIndex = true;
            IndexRecyclerLayout.this.postInvalidateOnAnimation();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            dirtyIndex = true;
            IndexRecyclerLayout.this.postInvalidateOnAnimation();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            dirtyIndex = true;
            IndexRecyclerLayout.this.postInvalidateOnAnimation();
        }
    };

    /**
     * Scrolling moves the items, so the letters must be redrawn at their new positions.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            IndexRecyclerLayout.this.postInvalidateOnAnimation();
        }
    };

    /**
     * Turns a fraction of the view's height into the first adapter position of a letter group, or
     * INVALID_POSITION when there are no groups.
     */
    int adjustFastScrollPosition(float percent) {
        int size;
        if (dirtyIndex) {
            dirtyIndex = false;
            if (recyclerViewAdapter == null || adapter == null) {
                index = null;
            } else {
                size = recyclerViewAdapter.getItemCount();
                int[] list = new int[size];
                // This local count shadows the field, which is why the result is assigned through
                // this.index.
                int index = 0;
                char initial = 0;
                for (int i = 0; i < size; i++) {
                    CharSequence title = adapter.getItemTitle(i);
                    // Each title is compared only with the previous non-empty initial. Titles
                    // Anna, Alex, Bob, Carl, Cid give [0, 2, 3]; A, B, A gives three entries;
                    // empty titles are skipped without resetting the initial.
                    if (!TextUtils.isEmpty(title) && initial != title.charAt(0)) {
                        initial = title.charAt(0);
                        list[index++] = i;
                    }
                }
                this.index = Arrays.copyOfRange(list, 0, index);
            }
        }

        if (index == null || index.length == 0) {
            return INVALID_POSITION;
        }

        // Groups get equal slices of the height. With index [0, 2, 3], 0.5 gives slot 1 and
        // position 2. A fraction of 1.0 gives slot 3, which is clamped to 2, and -0.5 gives slot
        // -1, which is clamped to 0.
        int i = (int) (index.length * percent);
        size = index[Math.max(Math.min(i, index.length - 1), 0)];
        return size;
    }

}
