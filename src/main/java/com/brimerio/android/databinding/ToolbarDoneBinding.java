/*
 * Wraps the toolbar_done layout, whose root is one FontTextView and which has no children to find,
 * so bind only checks and casts the root.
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

public final class ToolbarDoneBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private ToolbarDoneBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the returned view is the text view itself; addView then
   * attaches it when asked, which needs a non-null parent.
   */
  @NonNull
  public static ToolbarDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDoneBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException tagged rootView before the cast; a view that is not
    // a FontTextView throws a ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarDoneBinding((FontTextView) rootView);
  }
}
