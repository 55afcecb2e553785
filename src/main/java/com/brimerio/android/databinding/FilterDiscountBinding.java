/*
 * Binds the filter_discount card: four FontRadioButton options and a title under a CardView root.
 * inflate builds the tree and bind resolves the five IDs in order. It returns a binding holding
 * all of them or throws NullPointerException that names the first missing ID. bind sets no checked
 * state and reads none.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontRadioButton;
import com.brimerio.android.ui.widget.FontTextView;

public final class FilterDiscountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Field names drop the underscore of their IDs: off30 is bound from R.id.off_30, and likewise
   * for 50, 75 and 90.
   */
  @NonNull
  public final FontRadioButton off30;

  @NonNull
  public final FontRadioButton off50;

  @NonNull
  public final FontRadioButton off75;

  @NonNull
  public final FontRadioButton off90;

  @NonNull
  public final FontTextView title;

  private FilterDiscountBinding(@NonNull CardView rootView, @NonNull FontRadioButton off30,
      @NonNull FontRadioButton off50, @NonNull FontRadioButton off75,
      @NonNull FontRadioButton off90, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.off30 = off30;
    this.off50 = off50;
    this.off75 = off75;
    this.off90 = off90;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDiscountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Lookups go 30, 50, 75, 90, then title. If off_75 is missing, id stays R.id.off_75 and off_90
    // and title are never searched.
    missingId: {
      id = R.id.off_30;
      FontRadioButton off30 = rootView.findViewById(id);
      if (off30 == null) {
        break missingId;
      }

      id = R.id.off_50;
      FontRadioButton off50 = rootView.findViewById(id);
      if (off50 == null) {
        break missingId;
      }

      id = R.id.off_75;
      FontRadioButton off75 = rootView.findViewById(id);
      if (off75 == null) {
        break missingId;
      }

      id = R.id.off_90;
      FontRadioButton off90 = rootView.findViewById(id);
      if (off90 == null) {
        break missingId;
      }

      // The title's ID comes from another package's R class rather than the app's R.
      id = com.appboy.R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast follows all five lookups, and a wrong root type gives
      // ClassCastException.
      return new FilterDiscountBinding((CardView) rootView, off30, off50, off75, off90, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
