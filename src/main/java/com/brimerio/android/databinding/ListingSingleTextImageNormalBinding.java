/*
 * Wraps a layout that consists of one FontTextView, used both as the root and as the text field.
 * inflate builds the view and hands it to bind. bind only checks for null and casts, so no id
 * lookups happen and no missing-view error can occur; the only failures are a null view or a root
 * of another type.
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

public final class ListingSingleTextImageNormalBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView text;

  private ListingSingleTextImageNormalBinding(@NonNull FontTextView rootView,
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
  public static ListingSingleTextImageNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; when it is false, parent only shapes the
   * root's layout params.
   */
  @NonNull
  public static ListingSingleTextImageNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_single_text_image_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingSingleTextImageNormalBinding bind(@NonNull View rootView) {
    // The null check runs at run time, because the non-null annotation is not enforced by the
    // language.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FontTextView. text and rootView then share
    // one instance, so setting text through either field changes the same view.
    FontTextView text = (FontTextView) rootView;

    return new ListingSingleTextImageNormalBinding((FontTextView) rootView, text);
  }
}
