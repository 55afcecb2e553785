/*
 * Holds typed references to the listing_photos_normal layout: a RelativeLayout root with a
 * description FontTextView and a SquareImageView image. inflate creates the views and passes the
 * root to bind, which finds both children by ID and throws, naming the first missing one, if
 * either is absent.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.SquareImageView;

public final class ListingPhotosNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final SquareImageView image;

  private ListingPhotosNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView description, @NonNull SquareImageView image) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingPhotosNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingPhotosNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.listing_photos_normal, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingPhotosNormalBinding bind(@NonNull View rootView) {
    int id;
    // description is checked before image, so when both are missing the message names description.
    missingId: {
      id = R.id.description;
      FontTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic findViewById casts to SquareImageView, so a view with this ID of another type
      // throws ClassCastException here.
      SquareImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Only the root is cast, and a root that is not a RelativeLayout throws ClassCastException.
      return new ListingPhotosNormalBinding((RelativeLayout) rootView, description, image);
    }
    // The resource name of the ID left in id tells which required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
