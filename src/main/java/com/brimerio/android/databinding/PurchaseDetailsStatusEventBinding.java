/*
 * Wraps the purchase_details_status_event layout in typed references to its root and four text
 * views. inflate builds the view tree and hands it straight to bind, and bind can also be called
 * on a tree the caller already holds. bind resolves every required view once and throws if one is
 * absent, so a constructed binding never holds a null view.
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

public final class PurchaseDetailsStatusEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes both from the root cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FontTextView day;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final FontTextView month;

  @NonNull
  public final FontTextView title;

  private PurchaseDetailsStatusEventBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull FontTextView day, @NonNull FontTextView description,
      @NonNull FontTextView month, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.day = day;
    this.description = description;
    this.month = month;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsStatusEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsStatusEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attaching fixed at false, so the inflater uses the parent's layout
    // parameters but still returns the layout's own top view, which bind casts to RelativeLayout.
    // Attaching happens separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.purchase_details_status_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsStatusEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first missing
    // view. For example, a missing description reports that resource, and month and title are
    // never searched.
    missingId: {
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.day;
      FontTextView day = rootView.findViewById(R.id.day);
      if (day == null) {
        break missingId;
      }

      id = R.id.description;
      FontTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.month;
      FontTextView month = rootView.findViewById(R.id.month);
      if (month == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new PurchaseDetailsStatusEventBinding((RelativeLayout) rootView, content, day,
          description, month, title);
    }
    // getResourceName turns the int id into its full package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
