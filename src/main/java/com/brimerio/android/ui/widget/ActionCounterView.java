/*
 * An image with a text counter on top, in one frame: each constructor inflates a layout into the
 * view itself, binds the image and counter children, and applies the theme's action bar item
 * background, after which the public methods simply forward to those two children.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;

/**
 * Allows you to show a bitmap with a text counter, useful for updating
 * the number of notifications or items in a shopping cart.
 */
public class ActionCounterView extends FrameLayout {
    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.counter)
    TextView counter;

    public ActionCounterView(Context context) {
        super(context);
        initialize(context);
    }

    public ActionCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ActionCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Runs from every constructor, so image and counter are bound before any accessor can use
     * them; the inflated layout is attached with this view as its root.
     */
    protected void initialize(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.action_counter, this);
        ButterKnife.bind(this, view);

        // If the theme lacks the attribute, the id falls back to 0, which removes the background;
        // the array is recycled in finally so it is returned even if setting fails.
        TypedArray array = context.obtainStyledAttributes(new int[]{ R.attr.actionBarItemBackground });
        try {
            setBackgroundResource(array.getResourceId(0, 0));
        } finally {
            array.recycle();
        }
    }

    public Drawable getDrawable() {
        return image.getDrawable();
    }

    public void setDrawable(Drawable drawable) {
        image.setImageDrawable(drawable);
    }

    /**
     * GONE hides the counter and also releases its space in the layout.
     */
    public void showCounter(boolean show) {
        counter.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setCounter(int value) {
        counter.setText(String.valueOf(value));
    }

    public void setCounter(String value) {
        counter.setText(value);
    }
}
