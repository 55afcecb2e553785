/*
 * Binds the profile_tab layout, a LinearLayout root with a count FontTextView and a FontTextView
 * under the framework ID android.R.id.text1. Inflation runs through bind, which requires both
 * views and names the first one it cannot find.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ProfileTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FontTextView count;

  public final FontTextView text1;

  private ProfileTabBinding(LinearLayout rootView, FontTextView count, FontTextView text1) {
    this.rootView = rootView;
    this.count = count;
    this.text1 = text1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProfileTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileTabBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.count;
      FontTextView count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      // This child uses the platform's android.R.id.text1 rather than an app ID. If it is missing,
      // getResourceName reports a name in the android package.
      id = android.R.id.text1;
      FontTextView text1 = rootView.findViewById(android.R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ProfileTabBinding((LinearLayout) rootView, count, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
