/*
 * Moves the speed dial up while a Snackbar is shown, reacting only to SnackbarLayout views. The
 * offset is translationY minus height, capped at 0 so the dial never moves down; for example, a
 * 48px snackbar at rest gives -48. Removing the snackbar resets the offset to 0.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class FABSpeedDialBehavior extends CoordinatorLayout.Behavior<FABSpeedDial> {
  public FABSpeedDialBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean layoutDependsOn(CoordinatorLayout parent, FABSpeedDial child, View dep) {
    return dep instanceof Snackbar.SnackbarLayout;
  }

  @Override public boolean onDependentViewChanged(CoordinatorLayout parent, FABSpeedDial child, View dependency) {
    float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
    child.setTranslationY(translationY);
    return true;
  }

  @Override
  public void onDependentViewRemoved(CoordinatorLayout parent, FABSpeedDial child, View dependency) {
    child.setTranslationY(0f);
  }
}
