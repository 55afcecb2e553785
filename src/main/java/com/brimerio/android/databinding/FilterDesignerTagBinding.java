/*
 * Binds the filter_designer_tag layout, whose root is itself the FontTextView, so getRoot and the
 * title field return the same view. bind does no ID lookup; it only checks for null and casts.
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

public final class FilterDesignerTagBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView title;

  private FilterDesignerTagBinding(@NonNull FontTextView rootView, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDesignerTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDesignerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_designer_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDesignerTagBinding bind(@NonNull View rootView) {
    // The null check is explicit despite @NonNull, because the annotation is not enforced at
    // runtime; the message is the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself, not a child, and a root of any other type throws
    // ClassCastException here.
    FontTextView title = (FontTextView) rootView;

    return new FilterDesignerTagBinding((FontTextView) rootView, title);
  }
}
