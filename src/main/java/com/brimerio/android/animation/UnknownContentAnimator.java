/*
 * Shows a flat grey placeholder over one view and fades it in or out. State lives in view tags
 * rather than in the object: R.id.unknown_content holds the placeholder drawable while it is
 * shown, and R.id.animator holds the running animator. Because of this, separate instances created
 * for the same view see and control the same animation. Call setUnknownContent and setDuration
 * before start. cancel and end act on whatever animator the tag currently holds.
 */
package com.brimerio.android.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import com.brimerio.android.R;

public class UnknownContentAnimator {
    View view;
    boolean unknownContent;
    /**
     * -1 keeps the animator's default duration, because start only applies values of 0 or more.
     */
    long duration = -1;

    UnknownContentAnimator(View view) {
        this.view = view;
    }

    public static UnknownContentAnimator of(View view) {
        return new UnknownContentAnimator(view);
    }

    /**
     * The tag is cleared before cancelling. Cancelling a fade-out runs its listener, which removes
     * the drawable. A cancelled fade-in leaves the drawable in the overlay at its current alpha.
     */
    public void cancel() {
        Animator animator = (Animator) view.getTag(R.id.animator);
        if (animator != null) {
            view.setTag(R.id.animator, null);
            animator.cancel();
        }
    }

    /**
     * end jumps to the final value. A fade-in finishes fully opaque, and a fade-out finishes with
     * its drawable removed by the listener.
     */
    public void end() {
        Animator animator = (Animator) view.getTag(R.id.animator);
        if (animator != null) {
            view.setTag(R.id.animator, null);
            animator.end();
        }
    }

    public UnknownContentAnimator setUnknownContent(boolean unknownContent) {
        this.unknownContent = unknownContent;
        return this;
    }

    public UnknownContentAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void start() {
        UnknownContentDrawable drawable = (UnknownContentDrawable) view.getTag(R.id.unknown_content);
        // Does nothing when the view is already in the requested state, since a drawable in the
        // tag means the placeholder is showing. For example, calling start twice with
        // unknownContent true makes the second call return here.
        if ((unknownContent && drawable != null) || (!unknownContent && drawable == null)) return;
        // A view that has not been laid out would give empty bounds. The call returns without
        // setting any tag, so a later start can try again.
        if (unknownContent && (view.getWidth() == 0 || view.getHeight() == 0)) return;

        Animator animator = (Animator) view.getTag(R.id.animator);
        // Stops any running fade so two animators do not both drive alpha. Cancelling a fade-out
        // also removes its old drawable.
        if (animator != null) animator.cancel();
        if (unknownContent) {
            drawable = new UnknownContentDrawable();
            drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
            // For a text view with no background, only each line's text extent is covered instead
            // of the whole view. For example, line bounds left 0, right 120, top 0, bottom 20 with
            // padding left 16 and top 8 give the rect (16, 8, 136, 28).
            if (view.getBackground() == null && view instanceof TextView) {
                Layout layout = ((TextView) view).getLayout();
                if (layout != null) {
                    for (int i=0, l=layout.getLineCount(); i < l; i++) {
                        Rect rect = new Rect(
                            (int) layout.getLineLeft(i),
                            layout.getLineTop(i),
                            (int) layout.getLineRight(i),
                            layout.getLineBottom(i)
                        );
                        rect.offset(view.getPaddingLeft(), view.getPaddingTop());
                        drawable.add(rect);
                    }
                }
            }
            // The overlay draws above the view's own content. The tag records the drawable so a
            // later start(false) can find it.
            view.getOverlay().add(drawable);
            view.setTag(R.id.unknown_content, drawable);
            animator = ObjectAnimator.ofInt(drawable, "alpha", 0, 255);
        } else {
            // The tag is cleared now so that a following start(true) creates a new drawable while
            // this one is still fading out.
            view.setTag(R.id.unknown_content, null);
            final UnknownContentDrawable background = drawable;
            // A single target value animates from the current alpha, so a half-finished fade-in
            // fades out from where it stopped.
            animator = ObjectAnimator.ofInt(background, "alpha", 0);
            // The drawable is removed on both cancel and end so it cannot stay in the overlay.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    view.getOverlay().remove(background);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.getOverlay().remove(background);
                }
            });
        }
        if (duration >= 0) animator.setDuration(duration);
        // Clears the animator tag once the animation finishes. This also runs after a cancel.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setTag(R.id.animator, null);
            }
        });
        animator.start();
        view.setTag(R.id.animator, animator);
    }
}
