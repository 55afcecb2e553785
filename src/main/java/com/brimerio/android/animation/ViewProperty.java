/*
 * Provides Property objects for animating a view's layout height and a CardView's background color
 * and elevation. They are meant for animators that take a Property. The class has no instances and
 * only exposes these constants and the color class.
 */
package com.brimerio.android.animation;

import android.util.Property;
import android.view.View;

import androidx.cardview.widget.CardView;

public class ViewProperty {
    private ViewProperty() { }

    public static final Property<View, Integer> HEIGHT = new Property<View, Integer>(Integer.class, "height") {
        @Override
        public Integer get(View view) {
            // Returns the layout-params height. This can be MATCH_PARENT (-1) or WRAP_CONTENT (-2)
            // rather than a measured size.
            return view.getLayoutParams().height;
        }

        @Override
        public void set(View view, Integer value) {
            view.getLayoutParams().height = value;
            // The layout params are written directly, so a layout pass is needed for the new
            // height to apply. The request is skipped if one is already pending.
            if (!view.isLayoutRequested()) view.requestLayout();
        }
    };

    public static class CardBackgroundColor extends Property<CardView, Integer> {
        /**
         * get returns the last color set through this property, starting from the constructor's
         * value. A color changed on the card by other code is not seen.
         */
        int lastColor;

        public CardBackgroundColor(int currentColor) { super(Integer.class, "cardBackgroundColor");
            this.lastColor = currentColor;
        }

        public Integer get(CardView cardView) {
            return this.lastColor;
        }

        public void set(CardView cardView, Integer color) {
            cardView.setCardBackgroundColor(this.lastColor = color);
        }
    }

    public static final Property<CardView, Float> CARD_ELEVATION = new Property<CardView, Float>(Float.class, "cardElevation") {
        @Override
        public Float get(CardView view) {
            return view.getCardElevation();
        }

        @Override
        public void set(CardView view, Float value) {
            // The value is passed straight to CardView, which redraws its shadow for the new
            // elevation.
            view.setCardElevation(value);
        }
    };
}
