/*
 * Exposes the four text views of the sale_tracking layout through typed fields, plus the root
 * itself as tracking. inflate builds the tree and calls bind. bind looks up the four ids in order
 * and throws for the first one not found.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class SaleTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView editTrackingNumber;

  @NonNull
  public final FontTextView instructions;

  @NonNull
  public final FontTextView number;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final RelativeLayout tracking;

  private SaleTrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView editTrackingNumber, @NonNull FontTextView instructions,
      @NonNull FontTextView number, @NonNull FontTextView title, @NonNull RelativeLayout tracking) {
    this.rootView = rootView;
    this.editTrackingNumber = editTrackingNumber;
    this.instructions = instructions;
    this.number = number;
    this.title = title;
    this.tracking = tracking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sale_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleTrackingBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, so the exception names that view. For
    // example, a missing number id reports a name of the form package:id/number.
    missingId: {
      id = R.id.edit_tracking_number;
      FontTextView editTrackingNumber = rootView.findViewById(R.id.edit_tracking_number);
      if (editTrackingNumber == null) {
        break missingId;
      }

      id = R.id.instructions;
      FontTextView instructions = rootView.findViewById(R.id.instructions);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.number;
      FontTextView number = rootView.findViewById(R.id.number);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // tracking is not looked up: it is the root view itself, so the tracking field and getRoot
      // return the same object. The root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      RelativeLayout tracking = (RelativeLayout) rootView;

      return new SaleTrackingBinding((RelativeLayout) rootView, editTrackingNumber, instructions,
          number, title, tracking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
