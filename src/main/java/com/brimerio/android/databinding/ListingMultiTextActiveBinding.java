/*
 * Holds typed references to the LinearLayout root of listing_multi_text_active and its two
 * FontTextView children, input and text. The inflate overloads build the layout and hand the root
 * to bind, which looks up each child by ID and creates the holder only if both are found.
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

public final class ListingMultiTextActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView input;

  @NonNull
  public final FontTextView text;

  private ListingMultiTextActiveBinding(@NonNull LinearLayout rootView, @NonNull FontTextView input,
      @NonNull FontTextView text) {
    this.rootView = rootView;
    this.input = input;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingMultiTextActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingMultiTextActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root and not the parent, and the
    // view is attached by hand below when asked.
    View root = inflater.inflate(R.layout.listing_multi_text_active, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingMultiTextActiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves the first missing view's ID for the error. For example, if input is found but text is
    // not, id holds R.id.text.
    missingId: {
      id = R.id.input;
      FontTextView input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ListingMultiTextActiveBinding((LinearLayout) rootView, input, text);
    }
    // Reached only when a required child is absent; the numeric ID is turned into its resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
