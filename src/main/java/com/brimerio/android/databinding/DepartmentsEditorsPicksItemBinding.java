/*
 * Wraps a card layout holding an image, a title and a caption, and gives typed references to those
 * three child views. Both inflate overloads end in bind. bind looks up each child by ID under the
 * root and then either builds the binding or throws an exception naming the first ID it could not
 * find.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class DepartmentsEditorsPicksItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextView caption;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView title;

  private DepartmentsEditorsPicksItemBinding(@NonNull CardView rootView,
      @NonNull FontTextView caption, @NonNull ImageView image, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.caption = caption;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentsEditorsPicksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentsEditorsPicksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself, while the parent still
    // supplies layout parameters. Attaching is done separately below, so the binding always wraps
    // the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.departments_editors_picks_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentsEditorsPicksItemBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block to the error path after it, so only the
    // first missing view is reported; the checks run caption, then image, then title.
    missingId: {
      id = R.id.caption;
      FontTextView caption = rootView.findViewById(R.id.caption);
      if (caption == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // The title ID is read from a different package's R class than the other IDs in this method.
      id = com.appboy.R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException.
      return new DepartmentsEditorsPicksItemBinding((CardView) rootView, caption, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
