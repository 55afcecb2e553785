/*
 * Binds listing_multi_option_active, a LinearLayout root holding a WrapLayout container and a
 * FontTextView named text. inflate builds the tree and calls bind. bind finds container, then
 * text, and returns the holder, or throws naming the first id not found.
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
import com.brimerio.android.ui.widget.WrapLayout;

public final class ListingMultiOptionActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapLayout container;

  @NonNull
  public final FontTextView text;

  private ListingMultiOptionActiveBinding(@NonNull LinearLayout rootView,
      @NonNull WrapLayout container, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingMultiOptionActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingMultiOptionActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and addView on it runs when attachToParent is
    // true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.listing_multi_option_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingMultiOptionActiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null lookup breaks out here with id set to that view, skipping the return. container is
    // checked before text, so a layout missing both reports container.
    missingId: {
      id = R.id.container;
      WrapLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Both children were found by this point, and the root must be a LinearLayout or the cast
      // throws a ClassCastException.
      return new ListingMultiOptionActiveBinding((LinearLayout) rootView, container, text);
    }
    // For example, a tree with container but no text reports a name of the form package:id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
