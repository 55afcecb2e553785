/*
 * Wraps the listing_single_text_normal layout, whose root view is itself a FontTextView, so
 * getRoot and the text field hand back the same object. Both inflate overloads end in bind, and
 * bind also accepts a view that was inflated elsewhere.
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

public final class ListingSingleTextNormalBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView text;

  private ListingSingleTextNormalBinding(@NonNull FontTextView rootView,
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
  public static ListingSingleTextNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingSingleTextNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.listing_single_text_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingSingleTextNormalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root is the text view, so a root of any other class
    // throws ClassCastException.
    FontTextView text = (FontTextView) rootView;

    return new ListingSingleTextNormalBinding((FontTextView) rootView, text);
  }
}
