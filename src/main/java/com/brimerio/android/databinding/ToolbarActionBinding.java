/*
 * Wraps a layout whose root is a single FontTextView with no child views to look up, so the
 * binding holds only that root.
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

public final class ToolbarActionBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private ToolbarActionBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation keeps the returned view as the FontTextView itself; with attachToParent
   * true, parent must be non-null.
   */
  @NonNull
  public static ToolbarActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarActionBinding bind(@NonNull View rootView) {
    // Null gives a NullPointerException tagged rootView; a non-null view of another type fails at
    // the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarActionBinding((FontTextView) rootView);
  }
}
