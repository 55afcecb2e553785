/*
 * Extends an array-backed item-binder adapter so that rows can be swiped right, painting a fill,
 * icon or text behind the moving row and reporting each swipe to an ItemSwipeListener. The list
 * ends with a blank EmptyItem placeholder row, which set and both add overloads re-append when it
 * is missing. Attaching to a RecyclerView connects an ItemTouchHelper and an item decoration, and
 * detaching removes both. The style bits given at construction decide what drawSwipe paints, and
 * the matching icon or text setter must run before the first swipe is drawn.
 */
package com.brimerio.android.ui.framework;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.R;
import com.brimerio.android.ui.util.FontManager;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.util.BitmapUtils;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.Collection;
import java.util.List;

public class SwipeableItemBinderAdapter extends ArrayItemBinderAdapter {

    /**
     * Bit flags combined with OR into style; for example STYLE_FILL | STYLE_ICON is 0x05 and
     * paints a filled background with an icon on top of it.
     */
    public final static int STYLE_FILL = 0x01;
    public final static int STYLE_TEXT = 0x02;
    public final static int STYLE_ICON = 0x04;

    Context context;

    public interface ItemSwipeListener {
        void onSwipe(Object item, int position);
    }

    public interface Swipeable {
        boolean isSwipeable();
    }

    int style;
    ItemSwipeListener listener;

    /**
     * -1 marks a value that has not been set yet; drawSwipe checks swipeText for it before drawing
     * text.
     */
    int swipeIcon = -1;
    int swipeText = -1;
    int swipeColor = -1;

    Paint paint;
    Bitmap icon;

    Paint paintText;

    ItemTouchHelper itemTouchHelper;
    RecyclerView recyclerView;
    RecyclerView.ItemDecoration itemDecoration;

    /**
     * Text size in pixels from setSwipeText, also used to centre the text baseline vertically in
     * drawSwipe.
     */
    int textHeight;

    public SwipeableItemBinderAdapter(Context context, int style, ItemSwipeListener listener) {
        this.context = context;
        this.style = style;
        this.listener = listener;
        init();
    }

    /**
     * The decoration is built once here and reused on every attach. The placeholder binder lets
     * EmptyItem rows be displayed, and paint is created here so setSwipeColor works at any time
     * after construction.
     */
    void init() {
        itemDecoration = initItemDecoration();
        register(new EmptyItemBinder(EmptyItem.class));

        paint = new Paint();
    }

    public void setSwipeIcon(int drawableId) {
        swipeIcon = drawableId;
        // Converts the drawable once, so each swipe frame draws a ready bitmap instead of
        // rendering the drawable again.
        icon = BitmapUtils.drawableToBitmap(ContextCompat.getDrawable(context, drawableId));
    }

    public void setSwipeText(int strId) {
        // paintText exists only after this call, and without it a STYLE_TEXT swipe fails in
        // drawSwipe on the swipeText check.
        swipeText = strId;
        paintText = new Paint();
        textHeight = Views.transformDpiToPx(context, 16);
        paintText.setTextSize(textHeight);
        paintText.setColor(ContextCompat.getColor(context, R.color.primary));
        paintText.setTypeface(FontManager.create().getTypeFace(context, "ProximaNova-Semibold.otf"));
    }

    public void setSwipeColor(int color) {
        swipeColor = color;
        paint.setColor(color);
    }

    /**
     * True when the adapter holds nothing but {@link EmptyItem} placeholders.
     */
    @Override
    public boolean isEmpty() {
        // Also true when there are no items at all, because the loop never runs; one real item
        // anywhere makes it false.
        for (int x = 0; x < getItemCount(); x++) {
            if (!(getItem(x) instanceof EmptyItem))
                return false;
        }

        return true;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The helper is created on the first attach only and is moved to the new view on later
        // attaches.
        if (itemTouchHelper == null) {
            itemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallback());
        }
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Clears the item animator on the view stored at attach time before dropping that
        // reference. It then detaches the swipe helper and the decoration added in
        // onAttachedToRecyclerView.
        this.recyclerView.setItemAnimator(null);
        this.recyclerView = null;
        itemTouchHelper.attachToRecyclerView(null);
        recyclerView.removeItemDecoration(itemDecoration);
    }

    @Override
    public void set(Collection<?> items) {
        // Only a List is accepted, because the placeholder check below reads the last element by
        // index.
        if (!(items instanceof List)) throw new IllegalStateException("SwipeableItemBinderAdapter requires a List implementation of items");

        super.set(items);
        // An empty collection gets no placeholder; otherwise one is appended unless the list
        // already ends with one, so [a, b] becomes [a, b, placeholder].
        if (!items.isEmpty() && !(((List) items).get(items.size() - 1) instanceof EmptyItem)) {
            add(new EmptyItem());
        }
    }

    @Override
    public void add(int position, Object item) {
        // Duplicates are found through getPosition, so an item already present is neither moved
        // nor added again.
        if (getPosition(item) != -1) return; // <<< early exit to prevent duplicates
        super.add(position, item);
        // Restores the trailing placeholder through add(Object); that nested call stops because
        // the list then ends with an EmptyItem.
        if (getItemCount() > 0 && !(getItem(getItemCount() - 1) instanceof EmptyItem)) {
            add(new EmptyItem());
        }
    }

    @Override
    public void add(Object item) {
        if (getPosition(item) != -1) return; // <<< early exit to prevent duplicates
        super.add((item));
        // Same trailing-placeholder rule as add(int, Object).
        if (getItemCount() > 0 && !(getItem(getItemCount() - 1) instanceof EmptyItem)) {
            add(new EmptyItem());
        }
    }

    /**
     * Rebinds the existing view holder in place without notifying the adapter; when the row has no
     * holder on screen, the call returns and does nothing.
     */
    public void update(Object updatedItem) {
        int position = getPosition(updatedItem);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) return;
        getItemBinder(holder).onBindViewHolder(holder, position);
    }

    /**
     * Items already present are rebound in place, and new ones are appended. If the lookup or
     * rebind throws NullPointerException, the item goes to add, whose duplicate check leaves an
     * item that is already present unchanged.
     */
    public void merge(List<? extends Object> items) {
        int position;
        RecyclerView.ViewHolder viewholder;
        for (int x = 0; x < items.size(); x++) {
            try {
                position = getPosition(items.get(x));
                if (position != -1) {
                    viewholder = recyclerView.findViewHolderForAdapterPosition(position);
                    getItemBinder(viewholder).onBindViewHolder(viewholder, position);
                } else {
                    add(items.get(x));
                }
            } catch (NullPointerException nullPointer) {
                add(items.get(x));
            }
        }
    }

    /**
     * Marker for the blank row kept at the end of the list; it carries no data.
     */
    static class EmptyItem {

    }

    static class EmptyItemBinder extends ItemBinder {

        EmptyItemBinder(Class itemClass) {
            super(itemClass);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int viewType) {
            // A bare View with no content is drawn as the blank trailing row.
            return new EmptyItemVH(new View(vg.getContext()));
        }

        static class EmptyItemVH extends RecyclerView.ViewHolder implements Swipeable {

            EmptyItemVH(View itemView) {
                super(itemView);
            }

            /**
             * The trailing placeholder can never be swiped.
             */
            @Override
            public boolean isSwipeable() {
                return false;
            }
        }
    }

    /**
     * While the item animator runs, fills the gap that opens above the first row still sliding
     * down. It paints from that row's layout top to its translated top. Draws nothing when the
     * RecyclerView has no item animator.
     */
    RecyclerView.ItemDecoration initItemDecoration() {
        return new RecyclerView.ItemDecoration() {

            @Override
            public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
                if (parent.getItemAnimator() != null && parent.getItemAnimator().isRunning() && parent.getLayoutManager().getChildCount() > 0) {
                    View aboveView = null;
                    final int width = parent.getWidth();
                    final int childCount = parent.getLayoutManager().getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        final View view = parent.getLayoutManager().getChildAt(i);
                        // Keeps only the first child in layout order with a positive translation,
                        // which is the topmost row still sliding down.
                        if (view.getTranslationY() > 0 && aboveView == null) {
                            aboveView = view;
                        }
                    }

                    int left = 0;
                    int top = 0;
                    if (aboveView != null) {
                        // Although named left, this holds the row's layout top, and top holds its
                        // translated top; drawSwipe gets them as its top and bottom, across x from
                        // 0 to the parent width. With a layout top of 300 and a translationY of
                        // 120, the strip runs from 300 to 420, and equal values draw nothing.
                        left = aboveView.getTop();
                        top = aboveView.getTop() + (int) aboveView.getTranslationY();
                    }

                    if (left != top) {
                        drawSwipe(c, left, width, top, 0);
                    }
                }
                super.onDraw(c, parent, state);
            }

        };
    }

    /**
     * The parameters come in top, right, bottom, left order, unlike Canvas.drawRect. When both the
     * icon and text bits are set, only the icon is drawn.
     */
    void drawSwipe(Canvas canvas, float top, float right, float bottom, float left) {
        if ((style & STYLE_FILL) == STYLE_FILL) {
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if ((style & STYLE_ICON) == STYLE_ICON) {
            if (icon == null) throw new IllegalStateException("No swipe icon specified");
            // The icon sits 20dp from the left edge and is centred vertically: in a 100px row, a
            // 60px icon is drawn at top + 20.
            canvas.drawBitmap(icon, left + Views.transformDpiToPx(context, 20), top + ((float) ((bottom - top) - icon.getHeight()) / 2), null);
        } else if ((style & STYLE_TEXT) == STYLE_TEXT) {
            if (swipeText == -1) throw new IllegalStateException("No swipe text sepcified");
            // The baseline goes half the text height below the row's midpoint: in a 100px row,
            // 48px text gets its baseline at top + 74, which roughly centres the glyphs.
            canvas.drawText(context.getString(swipeText), left + Views.transformDpiToPx(context, 20), top + (((float) ((bottom - top) + textHeight) / 2)), paintText);
        }
    }

    /**
     * Connects the touch helper to this adapter, allowing right swipes only and no drags, and
     * draws the swipe background under the moving row.
     */
    class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Every holder bound to this adapter must implement Swipeable; the placeholder holder
            // does, and it returns false, so its swipe flags are 0.
            if (!(viewHolder instanceof Swipeable)) throw new IllegalStateException("ViewHolders binidng to SwipeableItemBinderAdapter must implement Swipeable");
            return makeMovementFlags(0, ((Swipeable) viewHolder).isSwipeable() ? ItemTouchHelper.RIGHT : 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false; // <<< no drag support
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Forces one more redraw after a swipe ends, so the item decoration runs again once
            // the row settles.
            recyclerView.postInvalidateOnAnimation();
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            View view = viewHolder.itemView;
            // Paints the background across the row's whole untranslated bounds before super moves
            // the row, so it shows in the space the row uncovers.
            drawSwipe(c, view.getTop(), view.getRight(), view.getBottom(), view.getLeft());
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            int position = viewHolder.getAdapterPosition();
            // The item stays in the adapter; removing or restoring it is left to the listener.
            listener.onSwipe(getItem(position), position);
        }

    }

}
