/*
 * Binds the profile_items layout: a FrameLayout root holding a LinearLayout named empty, a
 * FontTextView emptyText and a StateBinderRecyclerView list. inflate creates the view tree and
 * passes its root to bind. bind checks the three children in order and stops at the first absent
 * one.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.StateBinderRecyclerView;

public final class ProfileItemsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout empty;

  public final FontTextView emptyText;

  public final StateBinderRecyclerView list;

  private ProfileItemsBinding(FrameLayout rootView, LinearLayout empty, FontTextView emptyText,
      StateBinderRecyclerView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyText = emptyText;
    this.list = list;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ProfileItemsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileItemsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view, though parent still supplies
    // layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.profile_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileItemsBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Lookups run empty, empty_text, list, and the first null breaks out. If only list is absent,
    // the exception carries the resource name of R.id.list.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_text;
      FontTextView emptyText = rootView.findViewById(R.id.empty_text);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list;
      StateBinderRecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ProfileItemsBinding((FrameLayout) rootView, empty, emptyText, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
