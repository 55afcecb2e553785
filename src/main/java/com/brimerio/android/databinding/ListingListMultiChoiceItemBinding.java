/*
 * Binds listing_list_multi_choice_item, a RelativeLayout row holding an AppCompatCheckBox and a
 * FontTextView. inflate builds the tree and calls bind. bind finds checkbox, then text, and
 * returns a holder with both, or throws naming the first missing id.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ListingListMultiChoiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final FontTextView text;

  private ListingListMultiChoiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingListMultiChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingListMultiChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and when attaching, addView is called on it directly,
    // so it must not be null.
    View root = inflater.inflate(R.layout.listing_list_multi_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingListMultiChoiceItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // checkbox is looked up first, so a layout missing both views reports checkbox. A null result
    // breaks out and leaves id pointing at it.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, and any other root type throws a ClassCastException
      // after both lookups succeed.
      return new ListingListMultiChoiceItemBinding((RelativeLayout) rootView, checkbox, text);
    }
    // For example, a row whose text view is missing produces a message ending in a name of the
    // form package:id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
