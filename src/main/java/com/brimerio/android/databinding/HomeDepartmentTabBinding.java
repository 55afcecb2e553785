/*
 * Binds the R.layout.home_department_tab layout, whose root is itself a RecyclerView, to a typed
 * field. bind does no ID lookup: the root and content are the same RecyclerView, so getRoot() and
 * content always refer to one object.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;

public final class HomeDepartmentTabBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView content;

  private HomeDepartmentTabBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDepartmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDepartmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_department_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDepartmentTabBinding bind(@NonNull View rootView) {
    // Explicit null check, because no lookup on rootView runs that would fail first; the message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched by ID, so a root of another type throws
    // ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new HomeDepartmentTabBinding((RecyclerView) rootView, recyclerView);
  }
}
