/*
 * Holds typed references to the counter and title text views of the tab_icon layout, found by id
 * below a LinearLayout root. Inflation follows one path: the tree is inflated without attaching,
 * optionally added to the parent, and then passed to bind. bind looks up both views and throws a
 * NullPointerException naming the first missing id.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class TabIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView counter;

  @NonNull
  public final FontTextView title;

  private TabIconBinding(@NonNull LinearLayout rootView, @NonNull FontTextView counter,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.counter = counter;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view as the layout's root; when
   * attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static TabIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIconBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // The order only affects the message: if both views are missing, counter is reported because
    // it is checked first.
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

      return new TabIconBinding((LinearLayout) rootView, counter, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
