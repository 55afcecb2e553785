/*
 * Wraps the root CardView of the department editors picks all item layout. It has no child view
 * fields, so getRoot is the only view it offers. inflate creates the item and passes it to bind,
 * which checks it and wraps it.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;

public final class DepartmentEditorsPicksAllItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private DepartmentEditorsPicksAllItemBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentEditorsPicksAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentEditorsPicksAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the card root is returned. Attaching, when requested, happens
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.department_editors_picks_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentEditorsPicksAllItemBinding bind(@NonNull View rootView) {
    // Rejects a null root by name; a root that is not a CardView fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DepartmentEditorsPicksAllItemBinding((CardView) rootView);
  }
}
