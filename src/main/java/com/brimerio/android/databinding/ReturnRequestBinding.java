/*
 * Inflates the return_request layout and keeps typed references to four of its views beside the
 * root. Both inflate overloads build the view tree and pass it to bind, and a caller with an
 * already inflated view can call bind directly. bind checks list, loading, title and toolbar in
 * turn and throws on the first one it cannot find, so a returned binding never holds a null field.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class ReturnRequestBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as a LinearLayout rather than a
   * plain View.
   */
  private final LinearLayout rootView;

  public final RecyclerView list;

  public final ProgressBarCompat loading;

  public final FontTextView title;

  public final Toolbar toolbar;

  private ReturnRequestBinding(LinearLayout rootView, RecyclerView list, ProgressBarCompat loading,
      FontTextView title, Toolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.loading = loading;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ReturnRequestBinding inflate(LayoutInflater inflater) {
    // A null parent means inflation supplies no parent layout params and the root is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  public static ReturnRequestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs. A
    // non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.return_request, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReturnRequestBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the missing view.
    // For example, if list and loading are found but title is not, id holds R.id.title when the
    // block exits and toolbar is never looked up.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBarCompat loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new ReturnRequestBinding((LinearLayout) rootView, list, loading, title, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
