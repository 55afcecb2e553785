/*
 * Wraps the purchase_details_tracking layout, giving typed access to its LinearLayout root and to
 * the single details text view. inflate runs straight into bind, which looks the view up once and
 * throws if it cannot be found.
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
import com.brimerio.android.ui.widget.FontTextView;

public final class PurchaseDetailsTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView details;

  private PurchaseDetailsTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView details) {
    this.rootView = rootView;
    this.details = details;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout's own
    // root, which is the view bind casts to LinearLayout. Parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_details_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsTrackingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, skips the constructor and falls through to the
    // throw with id already set to R.id.details.
    missingId: {
      id = R.id.details;
      FontTextView details = rootView.findViewById(R.id.details);
      if (details == null) {
        break missingId;
      }

      return new PurchaseDetailsTrackingBinding((LinearLayout) rootView, details);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
