/*
 * Binds the purchase_details_return_policy layout: a title, a description and a request_return
 * text under a LinearLayout root. bind looks them up in the order description, request_return,
 * title and throws a NullPointerException naming the first missing id. Otherwise it wraps them
 * with the root in a binding whose fields are final.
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

public final class PurchaseDetailsReturnPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final FontTextView requestReturn;

  @NonNull
  public final FontTextView title;

  private PurchaseDetailsReturnPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView description, @NonNull FontTextView requestReturn,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.requestReturn = requestReturn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsReturnPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsReturnPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root itself; a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.purchase_details_return_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsReturnPolicyBinding bind(@NonNull View rootView) {

    // Set before each lookup so the exception after the block reports the first id that returned
    // null.
    int id;
    missingId: {
      id = R.id.description;
      FontTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.request_return;
      FontTextView requestReturn = rootView.findViewById(R.id.request_return);
      if (requestReturn == null) {
        break missingId;
      }

      // title is also an id in other layouts, but findViewById searches only this root's subtree,
      // so those layouts do not clash with it.
      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new PurchaseDetailsReturnPolicyBinding((LinearLayout) rootView, description,
          requestReturn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
