/*
 * Holds typed references to a radio button and a text view in the tracking_number_item layout,
 * under a LinearLayout root. Inflation goes through bind, which finds both views by id and throws
 * a NullPointerException naming the first missing one. Callers never receive a binding with a null
 * field.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontRadioButton;
import com.brimerio.android.ui.widget.FontTextView;

public final class TrackingNumberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRadioButton radio;

  @NonNull
  public final FontTextView text;

  private TrackingNumberItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontRadioButton radio, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.radio = radio;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added separately, so the returned binding's root is always
   * the item view; attaching needs a non-null parent.
   */
  @NonNull
  public static TrackingNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tracking_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingNumberItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // radio is checked before text, so if both are missing the message names radio.
    missingId: {
      id = R.id.radio;
      FontRadioButton radio = rootView.findViewById(R.id.radio);
      if (radio == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout or the cast
      // throws a ClassCastException.
      return new TrackingNumberItemBinding((LinearLayout) rootView, radio, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
