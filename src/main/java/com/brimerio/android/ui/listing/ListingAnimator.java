/*
 * Builder-style animator: on(card) creates it, setters configure the target view and state, and
 * start or apply runs it. prepareAnimator puts the new view into the card's container, fades out
 * and removes the previous child, grows the new view from the old height to its measured height
 * while animating card elevation, and then fades it in. The running AnimatorSet is stored as a tag
 * on the card, so cancel or end from any instance on the same card reaches it, and preparing a new
 * one cancels the old. A listener may defer the run; the next prepare then skips inserting the
 * view and only builds the animation.
 */
package com.brimerio.android.ui.listing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.brimerio.android.R;
import com.brimerio.android.animation.ViewProperty;
import com.brimerio.android.ui.util.Views;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * A helper class that builds and runs an animation of composite ListingView child's elements
 * responsible for transitioning from one visual state to another.
 */
class ListingAnimator {
  CardView view;

  /**
   * Attached to the outer set, so they receive its start and end, not those of the individual
   * steps.
   */
  ArrayList<Animator.AnimatorListener> listeners = new ArrayList<>();
  /**
   * Sets prepared from chained animators; they play in order before this animator's own steps.
   */
  ArrayList<Animator> after = new ArrayList<>();

  ListingAnimatorListener listingListener;
  int toState;
  /**
   * Applies to the height and elevation steps; fades use fadeDuration.
   */
  int duration = 200;
  View toView;
  int fromState;
  int activeElevation;
  int inactiveElevation;
  int normalElevation;
  int fadeDuration = 100;
  boolean deferred;

  ListingAnimator(CardView cardView) {
    view = cardView;
    Context context = cardView.getContext();
    normalElevation = Views.transformDpiToPx(context, 1);
    // Unlike the other two elevations, this one is a raw pixel count, not converted from dp.
    inactiveElevation = 1;
    activeElevation = Views.transformDpiToPx(context, 4);
  }

  public int getToState() {
    return toState;
  }

  public View getView() {
    return view;
  }

  public static ListingAnimator on(CardView view) {
    return new ListingAnimator(view);
  }

  public ListingAnimator setListingListener(ListingAnimatorListener listener) {
    listingListener = listener;

    return this;
  }

  public ListingAnimator addListener(Animator.AnimatorListener listener) {
    listeners.add(listener);

    return this;
  }

  public ListingAnimator setFromState(int state) {
    fromState = state;

    return this;
  }

  public ListingAnimator setToState(int state) {
    toState = state;

    return this;
  }

  public ListingAnimator setToView(View toView) {
    this.toView = toView;

    return this;
  }

  public ListingAnimator setDuration(int duration) {
    this.duration = duration;

    return this;
  }

  /**
   * The tag is cleared before cancelling, so the set's end listener has nothing left to clear;
   * cancel stops at current values, while end below jumps to final values.
   */
  public void cancel() {
    Animator animator = (Animator) view.getTag(R.id.animator);

    if (animator != null) {
      view.setTag(R.id.animator, null);
      animator.cancel();
    }
  }

  public void end() {
    Animator animator = (Animator) view.getTag(R.id.animator);

    if (animator != null) {
      view.setTag(R.id.animator, null);
      animator.end();
    }
  }

  public boolean isDeferred() {
    return deferred;
  }

  /**
   * Sets the height and elevation steps to zero; the fades keep fadeDuration unless there is no
   * previous view.
   */
  public void apply() {
    setDuration(0).start();
  }

  /**
   * A null result means the listener deferred the run; a later start then skips view insertion.
   */
  public void start() {
    Animator animator = prepareAnimator(true);

    if (animator != null)
      animator.start();
  }

  /**
   * Prepares the other animator now with deferral disallowed, so its view is inserted immediately
   * and a deferring listener makes it throw.
   */
  public ListingAnimator after(ListingAnimator animator) {
    after.add(animator.prepareAnimator(false));

    return this;
  }

  Animator prepareAnimator(boolean allowDeferred) {
    ViewGroup container = view.findViewById(R.id.container);

    // defer animation if needed, allow next to try again
    if (deferred)
      deferred = false;
    else {
      // remove any views beyond the first one
      if (container.getChildCount() > 1) {
        // Keeps only the view currently shown, dropping leftovers from interrupted transitions.
        container.removeViewsInLayout(1, container.getChildCount() - 1);
      }

      // something was already there. why we would want to move stuff from the same state to another?
      // while that could be used as a trick to reset height, let's log a warning to see where it happens
      // and detach the view so it can be added again below
      if (container.getChildAt(0) == toView) {
        Timber.w("Animation requested on same view");
        container.removeViewInLayout(toView);
      }

      // move stuff into the layout
      toView.setVisibility(View.GONE);
      // Added as GONE so it takes no space until the height step starts and shows it.
      container.addView(toView);

      // ask if we can haz animation
      if (listingListener != null && listingListener.onPrepareAnimation(this))
        if (allowDeferred) {
          deferred = true;

          return null;
        } else
          throw new IllegalStateException("Animator cannot be deferred, it is not supported when chaining");
    }

    // After insertion, a single child is the new view alone; otherwise child 0 is the view being
    // replaced.
    View fromView = container.getChildCount() == 1 ? null : container.getChildAt(0);

    AnimatorSet animatorToPrepareTo = new AnimatorSet();
    AnimatorSet animatorToRun = new AnimatorSet();

    if (fromView != null) {
      ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(fromView, View.ALPHA, 0f).setDuration(fadeDuration);
      fadeAnimator.addListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationEnd(Animator animation) {
          container.removeView(fromView);
        }
      });

      animatorToPrepareTo.play(fadeAnimator);
    }

    if (toView != null) {
      int width = container.getWidth();

      if (width == 0)
        width = container.getResources().getDisplayMetrics().widthPixels;

      // Measures the natural height within the container's width; before the first layout, the
      // width is 0 and the screen width is used instead.
      toView.measure(
          View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      int fromHeight = fromView == null ? 0 : fromView.getHeight();
      int toHeight = toView.getMeasuredHeight();
      // The original layout height is restored on end or cancel, so the view goes back to its own
      // height setting after animating fixed heights.
      int actualHeight = toView.getLayoutParams().height;
      ObjectAnimator heightAnimator = ObjectAnimator.ofInt(toView, ViewProperty.HEIGHT, fromHeight, toHeight)
          .setDuration(duration);
      heightAnimator.addListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationStart(Animator animation) {
          // Alpha starts at 0 so the later alpha step fades the view in from invisible.
          toView.setAlpha(0);
          toView.setVisibility(View.VISIBLE);
        }

        @Override public void onAnimationEnd(Animator animation) {
          resetHeight();
        }

        void resetHeight() {
          // restore actual value
          toView.getLayoutParams().height = actualHeight;
          toView.requestLayout();
        }

        @Override public void onAnimationCancel(Animator animation) {
          resetHeight();
        }
      });

      ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(toView, View.ALPHA, 1).setDuration(fadeDuration);

      float elevation = getElevation(toState);
      ObjectAnimator elevationAnimator = ObjectAnimator.ofFloat(view, ViewProperty.CARD_ELEVATION, elevation)
          .setDuration(duration);
      // Elevation runs alongside the height change, and the fade-in starts after both.
      animatorToRun.play(heightAnimator).before(alphaAnimator).with(elevationAnimator);
    }

    // Cancels any set still running on the same card before replacing it.
    AnimatorSet animator = (AnimatorSet) view.getTag(R.id.animator);

    if (animator != null)
      animator.cancel();

    // Order of play: chained sets, the fade-out of the old view, then height and elevation
    // followed by the fade-in.
    ArrayList<Animator> animators = new ArrayList<>(after);
    animators.add(animatorToPrepareTo);
    animators.add(animatorToRun);

    animator = new AnimatorSet();
    animator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        // Clearing the tag on end means a later cancel or end finds nothing to stop.
        view.setTag(R.id.animator, null);
      }
    });

    for (Animator.AnimatorListener listener : listeners)
      animator.addListener(listener);

    animator.setupEndValues();
    animator.playSequentially(animators);

    // set animation duration to 0 if we have no view to transition from
    if (fromView == null)
      animator.setDuration(0);

    view.setTag(R.id.animator, animator);

    return animator;
  }

  /**
   * State 2 gives the 4dp active elevation, state 1 gives 1px, and any other state gives 1dp.
   */
  float getElevation(int toState) {
    return toState == 2 ?
        activeElevation : (toState == 1 ? inactiveElevation : normalElevation);
  }

  // return true to defer the animation
  public interface ListingAnimatorListener {
    boolean onPrepareAnimation(ListingAnimator animator);
  }
}
