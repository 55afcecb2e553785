/*
 * Wraps the home_home_tab layout, whose root is itself a StateRecyclerView, so the content field
 * and getRoot return the same view object. bind does no child lookups; it only checks for null and
 * casts.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.StateRecyclerView;

public final class HomeHomeTabBinding implements ViewBinding {
  @NonNull
  private final StateRecyclerView rootView;

  @NonNull
  public final StateRecyclerView content;

  private HomeHomeTabBinding(@NonNull StateRecyclerView rootView,
      @NonNull StateRecyclerView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public StateRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, addView attaches the view and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.home_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHomeTabBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException naming rootView, ahead of
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content is the root itself, so a root of any other type fails here with ClassCastException.
    StateRecyclerView content = (StateRecyclerView) rootView;

    return new HomeHomeTabBinding((StateRecyclerView) rootView, content);
  }
}
