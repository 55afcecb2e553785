/*
 * Binds the coupon details bottom sheet layout to five typed views: text views named best,
 * fontTextView and othersTitle, a divider View and a LinearLayout named others. Building goes
 * through inflate, then bind. bind resolves the ids in that order and throws a
 * NullPointerException naming the first one that is absent. The result carries only final
 * references, so a reinflated sheet needs a new bind.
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

public final class CouponDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView best;

  /**
   * A plain View with no cast, so any view type under this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView fontTextView;

  /**
   * A LinearLayout container; the binding holds only the container and none of the children that
   * may be added to it.
   */
  @NonNull
  public final LinearLayout others;

  @NonNull
  public final FontTextView othersTitle;

  private CouponDetailsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView best, @NonNull View divider, @NonNull FontTextView fontTextView,
      @NonNull LinearLayout others, @NonNull FontTextView othersTitle) {
    this.rootView = rootView;
    this.best = best;
    this.divider = divider;
    this.fontTextView = fontTextView;
    this.others = others;
    this.othersTitle = othersTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the sheet's own root; addView then attaches it when asked, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.coupon_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and leaves id on the failed lookup. For example, if others_title
    // alone is missing, the first four checks pass and the message names others_title.
    missingId: {
      id = R.id.best;
      FontTextView best = (FontTextView) rootView.findViewById(id);
      if (best == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fontTextView;
      FontTextView fontTextView = (FontTextView) rootView.findViewById(id);
      if (fontTextView == null) {
        break missingId;
      }

      id = R.id.others;
      LinearLayout others = (LinearLayout) rootView.findViewById(id);
      if (others == null) {
        break missingId;
      }

      id = R.id.others_title;
      FontTextView othersTitle = (FontTextView) rootView.findViewById(id);
      if (othersTitle == null) {
        break missingId;
      }

      return new CouponDetailsBottomSheetBinding((LinearLayout) rootView, best, divider,
          fontTextView, others, othersTitle);
    }
    // getResourceName gives the package:type/name form, so the error reads as an id name rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
