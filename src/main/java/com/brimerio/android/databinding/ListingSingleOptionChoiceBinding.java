/*
 * Wraps a layout whose root is itself a FontTextView, so the binding's root and its text field are
 * the same object. inflate builds the view and passes it to bind. bind checks only that the view
 * is non-null and is a FontTextView; it looks up no children, so no missing-id error can arise.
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

public final class ListingSingleOptionChoiceBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView text;

  private ListingSingleOptionChoiceBinding(@NonNull FontTextView rootView,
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
  public static ListingSingleOptionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingSingleOptionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_single_option_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects null explicitly, because the non-null annotation is not enforced at run time.
   */
  @NonNull
  public static ListingSingleOptionChoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a FontTextView. text then aliases
    // rootView, so a change made through either field acts on the one view.
    FontTextView text = (FontTextView) rootView;

    return new ListingSingleOptionChoiceBinding((FontTextView) rootView, text);
  }
}
