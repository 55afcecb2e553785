/*
 * Binds the seller_vacation_badge_seller layout, whose only required child is a text label inside
 * a LinearLayout root. Callers inflate through one of the overloads or pass an existing tree to
 * bind, which finds the label once and throws if it is missing.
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

public final class SellerVacationBadgeSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView text;

  private SellerVacationBadgeSellerBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerVacationBadgeSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerVacationBadgeSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; with attachToParent true it must be non-null, since
    // the root is added to it by hand.
    View root = inflater.inflate(R.layout.seller_vacation_badge_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerVacationBadgeSellerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be R.id.text when the block is left early, so the error
    // always names that ID.
    missingId: {
      id = R.id.text;
      FontTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      return new SellerVacationBadgeSellerBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
