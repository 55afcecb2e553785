/*
 * Binds the purchase_details_status layout: a status text, a description text and a divider under
 * a LinearLayout root that is also exposed as content. bind casts the root, looks up description,
 * divider and status in that order, and throws a NullPointerException naming the first missing id.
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

public final class PurchaseDetailsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, taken from the cast in bind rather than looked up, so it cannot be
   * missing.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FontTextView description;

  /**
   * Plain View, so whatever view class carries the divider id binds without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView status;

  private PurchaseDetailsStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull FontTextView description, @NonNull View divider,
      @NonNull FontTextView status) {
    this.rootView = rootView;
    this.content = content;
    this.description = description;
    this.divider = divider;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.purchase_details_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsStatusBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any child is looked
    // up.
    LinearLayout content = (LinearLayout) rootView;

    // Holds the current lookup's id so the exception names the absent view, for example status
    // when description and divider were found.
    int id;
    missingId: {
      id = R.id.description;
      FontTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.status;
      FontTextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      return new PurchaseDetailsStatusBinding((LinearLayout) rootView, content, description,
          divider, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
