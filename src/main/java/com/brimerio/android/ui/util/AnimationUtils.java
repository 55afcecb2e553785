package com.brimerio.android.ui.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Height animations that fold sections open and shut.
 */
public class AnimationUtils {

    static final int DURATION = 250;

    private AnimationUtils() {
    }

    /**
     * Grows the view from nothing to its full height and leaves it wrapping its content.
     */
    public static void expand(final View view) {
        View parent = (View) view.getParent();
        int width = parent == null ? 0 : parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        view.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int start = view.getVisibility() == View.VISIBLE ? view.getHeight() : 0;
        view.getLayoutParams().height = start;
        view.setVisibility(View.VISIBLE);
        animateHeight(view, start, view.getMeasuredHeight(), DURATION, null)
                .addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        view.requestLayout();
                    }
                });
    }

    public static void collapse(View view) {
        collapse(view, DURATION);
    }

    /**
     * Shrinks the view to nothing in duration ms and then hides it (GONE); 0 hides it at once.
     */
    public static void collapse(final View view, int duration) {
        if (duration <= 0 || view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.GONE);
            return;
        }
        animateHeight(view, view.getHeight(), 0, duration, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
    }

    /**
     * Collapses a shown view, expands a hidden one.
     */
    public static void toggle(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            collapse(view);
        } else {
            expand(view);
        }
    }

    /**
     * Animates the view's height from start to end px; it keeps the end height.
     */
    public static void transform(View view, int start, int end) {
        animateHeight(view, start, end, DURATION, null);
    }

    static ValueAnimator animateHeight(final View view, int start, int end, int duration,
                                       Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            view.requestLayout();
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
        return animator;
    }
}
