/*
 * Wraps the listing_multi_option_normal layout, whose root is itself a FontTextView, in a typed
 * holder. The inflate overloads build the view and pass it to bind, and getRoot and text then
 * return the same single view.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ListingMultiOptionNormalBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView text;

  private ListingMultiOptionNormalBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingMultiOptionNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no ViewGroup from which to build layout params, so the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingMultiOptionNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attachToRoot is false so the returned
    // view is the inflated root rather than the parent, which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.listing_multi_option_normal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingMultiOptionNormalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by ID: the root view is the text view, so one object fills both fields,
    // and a root of any other type throws ClassCastException.
    FontTextView text = (FontTextView) rootView;

    return new ListingMultiOptionNormalBinding((FontTextView) rootView, text);
  }
}
