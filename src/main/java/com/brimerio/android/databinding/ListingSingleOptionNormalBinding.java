/*
 * Wraps a layout made of a single FontTextView, which serves both as the root and as the text
 * field. inflate builds that view and hands it to bind. bind only checks it for null and casts it,
 * so no child lookup takes place and the only possible failures are a null view or a root of the
 * wrong type.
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

public final class ListingSingleOptionNormalBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView text;

  private ListingSingleOptionNormalBinding(@NonNull FontTextView rootView,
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
  public static ListingSingleOptionNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; when it is false, parent is used for
   * layout params only and may be null.
   */
  @NonNull
  public static ListingSingleOptionNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_single_option_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingSingleOptionNormalBinding bind(@NonNull View rootView) {
    // Checked by hand because the annotation on the parameter does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting a view that is not a FontTextView throws ClassCastException here, before any object
    // is built. rootView and text refer to the same instance afterward.
    FontTextView text = (FontTextView) rootView;

    return new ListingSingleOptionNormalBinding((FontTextView) rootView, text);
  }
}
