/*
 * Wraps listing_list_single_choice_item, a FrameLayout root around one FontTextView named text.
 * inflate creates the tree and hands it to bind. bind finds text by id and builds the holder, or
 * throws naming the id when the layout lacks it.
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

public final class ListingListSingleChoiceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView text;

  private ListingListSingleChoiceItemBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingListSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingListSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout params, and the
    // explicit addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.listing_list_single_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingListSingleChoiceItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The only break happens when text is null, so whenever the throw runs, id names text.
    missingId: {
      id = R.id.text;
      FontTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and that cast is reached only after text is found.
      return new ListingListSingleChoiceItemBinding((FrameLayout) rootView, text);
    }
    // getResourceName turns the id into a name of the form package:id/text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
