/*
 * Gives typed access to the two FontTextView children of the profile_items_about layout, which sit
 * under a LinearLayout root. Both inflate overloads end in bind. bind resolves each child and
 * throws, naming the first missing ID, rather than returning a binding with null fields.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ProfileItemsAboutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FontTextView description;

  public final FontTextView title;

  private ProfileItemsAboutBinding(LinearLayout rootView, FontTextView description,
      FontTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProfileItemsAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching, so parent only supplies layout params, and it is then
   * added here if asked. Passing attachToParent true with a null parent makes addView throw.
   */
  public static ProfileItemsAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_items_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileItemsAboutBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup. For example, if
    // description is found but title is absent, id is left as R.id.title.
    missingId: {
      id = R.id.description;
      FontTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ProfileItemsAboutBinding((LinearLayout) rootView, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
