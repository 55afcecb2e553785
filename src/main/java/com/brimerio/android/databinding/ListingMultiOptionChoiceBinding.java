/*
 * Wraps the listing_multi_option_choice layout, whose root is a single FontTextView. bind does no
 * lookups and exposes the root as text.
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

public final class ListingMultiOptionChoiceBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView text;

  private ListingMultiOptionChoiceBinding(@NonNull FontTextView rootView,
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
  public static ListingMultiOptionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingMultiOptionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attachToParent true calls addView on it, so a
    // null parent then throws.
    View root = inflater.inflate(R.layout.listing_multi_option_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingMultiOptionChoiceBinding bind(@NonNull View rootView) {
    // Without a child lookup to dereference the root, this check is what stops a null root, since
    // the cast would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is the root itself, and any other root type fails this cast with a ClassCastException.
    FontTextView text = (FontTextView) rootView;

    return new ListingMultiOptionChoiceBinding((FontTextView) rootView, text);
  }
}
