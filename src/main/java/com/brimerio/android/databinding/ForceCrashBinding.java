/*
 * Binds the R.layout.force_crash layout, a FrameLayout with one Button, to a typed field. inflate
 * creates the view and passes its root to bind, which finds the crash button by ID or throws a
 * NullPointerException naming the missing ID.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;

public final class ForceCrashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is android.widget.Button, not one of the app's own widget classes.
   */
  @NonNull
  public final Button crash;

  private ForceCrashBinding(@NonNull FrameLayout rootView, @NonNull Button crash) {
    this.rootView = rootView;
    this.crash = crash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is attached only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.force_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceCrashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crash;
      Button crash = rootView.findViewById(id);
      if (crash == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ForceCrashBinding((FrameLayout) rootView, crash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
