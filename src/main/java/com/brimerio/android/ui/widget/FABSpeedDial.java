/*
 * A floating action button menu. The frame holds a full-size overlay, a main button anchored
 * bottom-end, and speed-dial entries inflated from a layout and stacked above that button.
 * Clicking the main button or the shown overlay toggles isExpanded through fling. fling swaps the
 * main icon, animates each entry's alpha, scale and Y with staggered timing, and fades the
 * overlay. Clicking an entry collapses the menu and then runs its action. Entries are found among
 * the children by the speed_dial id, and their child order decides how far each sits from the main
 * button.
 */
package com.brimerio.android.ui.widget;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxbinding.view.RxView;
import com.brimerio.android.R;

import java.util.ArrayList;

public class FABSpeedDial extends FrameLayout {

  private Context context;

  private int iconDefault;
  private int iconActivated;
  private boolean isExpanded;

  /**
   * Extra gap added per step between entries, but only in the expanded layout.
   */
  private float baseSpeedDialSpacing;

  private FloatingActionButton fab;
  private View overlay;

  /**
   * Milliseconds. On expand, entry n (counted from the main button) waits n*20 and runs n*30; on
   * collapse, all entries run 100 together.
   */
  static final int FLING_BASE_DELAY = 20;
  static final int FLING_BASE_DURATION = 30;
  static final int FLING_QUICK_DURATION = 100;

  static final float SCALE_COLLAPSED = 0.8f;
  static final float SCALE_EXPANDED = 1f;
  static final float ALPHA_EMPTY = 0f;
  static final float ALPHA_FULL = 1f;
  static final float ALPHA_OVERLAY = 0.75f;
  /**
   * While true, addSpeedDial ignores new entries; nothing else checks it.
   */
  private boolean isLocked;

  public FABSpeedDial(Context context) {
    this(context, null);
  }

  public FABSpeedDial(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public FABSpeedDial(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    this.baseSpeedDialSpacing = context.getResources().getDimension(R.dimen.fab_speed_dial_spacing);
    addOverlay();
    addFab(R.drawable.ic_create_white_24dp, R.drawable.ic_close_white_24dp,
        ContextCompat.getColor(context, R.color.accent));
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @SuppressWarnings("AccessStaticViaInstance")
  private void addOverlay() {
    // The overlay is the first child, so it draws under everything. It starts transparent.
    View overlay = new View(context);
    overlay.setLayoutParams(new FrameLayout.LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    overlay.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
    overlay.setAlpha(0f);
    RxView.clicks(overlay)
        .subscribe(v -> fling());
    this.overlay = overlay;
    addView(overlay);
    // Comes after subscribing, because registering a click listener makes the view clickable.
    // Otherwise the hidden overlay would swallow taps.
    overlay.setClickable(false);
  }

  private void addFab(int defaultIconId, int activeIconId, int color) {
    FloatingActionButton fabView = new FloatingActionButton(context);
    fabView.setImageResource(defaultIconId);
    fabView.setBackgroundTintList(ColorStateList.valueOf(color));

    this.iconDefault = defaultIconId;
    this.iconActivated = activeIconId;

    RxView.clicks(fabView)
        .subscribe(v -> fling());

    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
    layoutParams.bottomMargin = (int) context.getResources().getDimension(R.dimen.fab_margin_bottom);
    layoutParams.rightMargin = (int) context.getResources().getDimension(R.dimen.fab_margin_right);
    fabView.setLayoutParams(layoutParams);

    this.fab = fabView;
    // Index 1 puts the main button right after the overlay. Entries added later are also inserted
    // at 1, so the main button stays the last child and draws on top.
    addView(fabView, 1);
  }

  public void setFabIcons(int defaultIconId, int activeIconId) {
    this.iconDefault = defaultIconId;
    this.iconActivated = activeIconId;
    fab.setImageResource(defaultIconId);
  }

  @SuppressWarnings("AccessStaticViaInstance")
  public void addSpeedDial(@StringRes int labelId, @DrawableRes int imageId, Runnable onClickAction) {
    if (isLocked)
      return;

    LayoutInflater inflater =  LayoutInflater.from(context);
    View speedDialView = inflater.inflate(R.layout.speed_dial, this, false);

    TextView labelView = (TextView) speedDialView.findViewById(R.id.label);
    labelView.setText(labelId);

    FloatingActionButton fabView = (FloatingActionButton) speedDialView.findViewById(R.id.fab);
    fabView.setImageResource(imageId);

    RxView.clicks(speedDialView)
        .subscribe(v -> {
          fling(false);
          onClickAction.run();
        });

    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
    layoutParams.bottomMargin = (int) context.getResources().getDimension(R.dimen.fab_margin_bottom);
    layoutParams.rightMargin = (int) context.getResources().getDimension(R.dimen.fab_margin_right);
    speedDialView.setLayoutParams(layoutParams);

    speedDialView.setVisibility(INVISIBLE);
    speedDialView.setScaleY(SCALE_COLLAPSED);
    speedDialView.setScaleX(SCALE_COLLAPSED);

    addView(speedDialView, 1);

    // place each speed dial above the fab once it is laid out
    RxView.layoutChanges(speedDialView)
        .subscribe(onLayoutChangeEvent -> placeSpeedDialInitial(speedDialView));
  }

  /**
   * A child at index i is placed (count-1-i) child heights above the main button's top, since the
   * button is the last child. Example: with overlay, two entries and the button (count 4), the
   * entry at index 2 sits one height up.
   */
  private void placeSpeedDialInitial(View view) {
    int count = getChildCount();
    int fabBottom = fab.getTop();
    int speedDialIndex = count - 1;

    for (int i = count - 1; i >= 0; i--) {
      View child = getChildAt(i);
      int id = child.getId();
      if (id == R.id.speed_dial && child.equals(view)) {
        child.setY(fabBottom - (child.getHeight() * (speedDialIndex - i)));
      }
    }
  }

  private void fling() {
    fling(!isExpanded);
  }

  /**
   * Targets are relative to each child's layout top. Expanded offsets include the spacing,
   * ((height + spacing) * n); collapsed offsets are height * n, matching the initial placement.
   * With height 100, spacing 16 and n = 2, that is 232 against 200.
   */
  private void fling(final boolean expand) {
    this.isExpanded = expand;
    fab.setImageResource(expand ? iconActivated : iconDefault);

    // animate speed dials in reverse order
    int count = getChildCount();
    for (int i = count - 1; i >= 0; i--) {
      View child = getChildAt(i);
      if (child.getId() == R.id.speed_dial) {
        int indexFromBottom = count - 1 - i;
        float springYOffset = (child.getHeight() + baseSpeedDialSpacing) * indexFromBottom;
        float quickYOffset = child.getHeight() * indexFromBottom;
        float destinationY = child.getTop() - (expand ? springYOffset : quickYOffset);

        child.animate()
            .alpha(expand ? ALPHA_FULL : ALPHA_EMPTY)
            .scaleY(expand ? SCALE_EXPANDED : SCALE_COLLAPSED)
            .scaleX(expand ? SCALE_EXPANDED : SCALE_COLLAPSED)
            .y(destinationY)
            .setStartDelay(expand ? indexFromBottom * FLING_BASE_DELAY : 0)
            .setDuration(expand ? indexFromBottom * FLING_BASE_DURATION : FLING_QUICK_DURATION)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .setListener(new Animator.AnimatorListener() {
              // Showing at the start keeps expanding entries visible while they move. Hiding at
              // the end of a collapse keeps invisible entries from taking taps.
              @Override public void onAnimationStart(Animator animation) {
                if (expand)
                  child.setVisibility(VISIBLE);
              }

              @Override public void onAnimationEnd(Animator animation) {
                child.setVisibility(expand ? VISIBLE : INVISIBLE);
              }

              @Override public void onAnimationCancel(Animator animation) {
              }

              @Override public void onAnimationRepeat(Animator animation) {
              }
            })
            .start();
      }
    }

    // The overlay fades to 0.75 and is clickable only while expanded, so a tap outside the entries
    // closes the menu.
    overlay.animate()
        .alpha(expand ? ALPHA_OVERLAY : ALPHA_EMPTY)
        .start();
    overlay.setClickable(expand);
  }

  /**
   * Only speed_dial children are removed; the overlay and main button stay, and isExpanded is left
   * unchanged.
   */
  public void removeSpeedDials() {
    // need to create a separate list in order to avoid removing NthElement in weird ways
    ArrayList<View> toRemove = new ArrayList<>();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getId() == R.id.speed_dial)
        toRemove.add(child);
    }

    for (View view : toRemove) {
      removeView(view);
    }
  }

  public View getFab() {
    return fab;
  }

  public boolean isOpen() {
    return isExpanded;
  }

  /**
   * Sets the state directly rather than toggling. Repeating the current state re-runs the
   * animation to the same targets.
   */
  public void open(boolean open) {
    fling(open);
  }

  public void lock(boolean locked) {
    this.isLocked = locked;
  }

  public void show(boolean show) {
    if (show) {
      fab.show();
    } else {
      // After the hide finishes, INVISIBLE keeps the button's layout space, so entry placement
      // based on its top still holds.
      fab.hide(new FloatingActionButton.OnVisibilityChangedListener() {
        @Override public void onHidden(FloatingActionButton fab) {
          fab.setVisibility(INVISIBLE);
        }
      });
    }
  }
}
