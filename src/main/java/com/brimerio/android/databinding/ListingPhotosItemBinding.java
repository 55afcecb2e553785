/*
 * Gives typed access to the listing_photos_item layout: a FrameLayout root with an ImageView
 * badge, a SquareImageView image and a selector FrameLayout. inflate builds the tree and passes
 * its root to bind. bind looks up the three children by ID in that order and throws naming the
 * first one it cannot find.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.SquareImageView;

public final class ListingPhotosItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final FrameLayout selector;

  private ListingPhotosItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView badge,
      @NonNull SquareImageView image, @NonNull FrameLayout selector) {
    this.rootView = rootView;
    this.badge = badge;
    this.image = image;
    this.selector = selector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingPhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingPhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated FrameLayout, which bind
    // casts.
    View root = inflater.inflate(R.layout.listing_photos_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingPhotosItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the missing view's ID. For example,
    // if only selector is absent, the error names selector.
    missingId: {
      id = R.id.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.image;
      // The result is cast to SquareImageView, so a view with this ID of another class throws
      // ClassCastException instead of a missing-ID error.
      SquareImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selector;
      FrameLayout selector = rootView.findViewById(id);
      if (selector == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new ListingPhotosItemBinding((FrameLayout) rootView, badge, image, selector);
    }
    // Reached only by a break, and the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
