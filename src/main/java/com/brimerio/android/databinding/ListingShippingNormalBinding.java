/*
 * Maps a layout with a RelativeLayout root holding two FontTextViews, amount and title, onto final
 * fields. inflate builds the view tree and passes it to bind. bind finds amount and then title,
 * and it constructs the object only if both exist; otherwise it throws a NullPointerException that
 * names the first one missing.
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

public final class ListingShippingNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView amount;

  @NonNull
  public final FontTextView title;

  private ListingShippingNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView amount, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingShippingNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and only supplies layout params; with it true,
   * parent must be non-null.
   */
  @NonNull
  public static ListingShippingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_shipping_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree from rootView down, and the root must be a
   * RelativeLayout for the cast at construction to succeed.
   */
  @NonNull
  public static ListingShippingNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If amount is missing, the break leaves id as R.id.amount and title is never searched.
      id = R.id.amount;
      FontTextView amount = rootView.findViewById(R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ListingShippingNormalBinding((RelativeLayout) rootView, amount, title);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
