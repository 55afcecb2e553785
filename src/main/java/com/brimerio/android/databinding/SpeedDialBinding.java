/*
 * Holds typed references to the speed_dial layout: a FloatingActionButton and a label found by id,
 * plus the LinearLayout root. Both inflate overloads end in bind, which looks up the two children
 * in order and constructs the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class SpeedDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FontTextView label;

  /**
   * Not a separate child: bind sets it to the root itself, so speedDial and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout speedDial;

  private SpeedDialBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull FontTextView label, @NonNull LinearLayout speedDial) {
    this.rootView = rootView;
    this.fab = fab;
    this.label = label;
    this.speedDial = speedDial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.speed_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedDialBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(R.id.fab);
      if (fab == null) {
        break missingId;
      }

      id = R.id.label;
      FontTextView label = rootView.findViewById(R.id.label);
      if (label == null) {
        break missingId;
      }

      // Unlike fab and label, the root needs no lookup or null check; the cast fails with a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout speedDial = (LinearLayout) rootView;

      return new SpeedDialBinding((LinearLayout) rootView, fab, label, speedDial);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
