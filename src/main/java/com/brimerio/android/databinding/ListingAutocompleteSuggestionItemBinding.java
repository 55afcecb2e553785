/*
 * Holds direct references to the views of the listing_autocomplete_suggestion_item layout, so
 * callers reach them as fields instead of searching the tree. Both inflate overloads end in bind,
 * which looks up the bottom id and then the text id beneath the root. It builds an instance only
 * when both are found, and the root itself must be a FrameLayout for the cast in bind to succeed.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ListingAutocompleteSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying the bottom id passes the lookup.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final FontTextView text;

  private ListingAutocompleteSuggestionItemBinding(@NonNull FrameLayout rootView,
      @NonNull View bottom, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingAutocompleteSuggestionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingAutocompleteSuggestionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so parent only supplies layout params for the root, which is then
    // attached by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.listing_autocomplete_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingAutocompleteSuggestionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      View bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        id = R.id.bottom;
        break missingId;
      }
      FontTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }
      return new ListingAutocompleteSuggestionItemBinding((FrameLayout) rootView, bottom, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
