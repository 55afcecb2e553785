/*
 * Binds the seller_vacation_badge_buyer layout, exposing a switch and a text label under a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind, which looks up
 * notify first and then text and throws if either is absent, so an instance always holds both
 * views.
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
import com.brimerio.android.ui.widget.FontSwitch;
import com.brimerio.android.ui.widget.FontTextView;

public final class SellerVacationBadgeBuyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontSwitch notify;

  @NonNull
  public final FontTextView text;

  private SellerVacationBadgeBuyerBinding(@NonNull LinearLayout rootView,
      @NonNull FontSwitch notify, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.notify = notify;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerVacationBadgeBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerVacationBadgeBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater so the value passed to bind is always
    // the badge root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.seller_vacation_badge_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerVacationBadgeBuyerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; if notify and text are both absent, only notify is
    // reported because it is checked first.
    missingId: {
      id = R.id.notify;
      FontSwitch notify = rootView.findViewById(R.id.notify);
      if (notify == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new SellerVacationBadgeBuyerBinding((LinearLayout) rootView, notify, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
