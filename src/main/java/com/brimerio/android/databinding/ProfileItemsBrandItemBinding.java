/*
 * Binds the profile_items_brand_item layout: a FrameLayout root with counter and title
 * FontTextViews. Inflation goes through bind, which returns the binding only when both children
 * are found under the root.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ProfileItemsBrandItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FontTextView counter;

  public final FontTextView title;

  private ProfileItemsBrandItemBinding(FrameLayout rootView, FontTextView counter,
      FontTextView title) {
    this.rootView = rootView;
    this.counter = counter;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ProfileItemsBrandItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileItemsBrandItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is created detached so parent can supply layout params without the view joining it.
    // Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_items_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileItemsBrandItemBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // findViewById checks the root itself and then its descendants. If counter is absent, id stays
    // R.id.counter and title is never looked up.
    missingId: {
      id = R.id.counter;
      FontTextView counter = rootView.findViewById(R.id.counter);
      if (counter == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ProfileItemsBrandItemBinding((FrameLayout) rootView, counter, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
