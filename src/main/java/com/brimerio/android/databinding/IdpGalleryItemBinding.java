/*
 * Binds the idp_gallery_item layout, whose root is itself a TouchImageView and has no children to
 * look up, so getRoot and image both return the same view.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.TouchImageView;

public final class IdpGalleryItemBinding implements ViewBinding {
  @NonNull
  private final TouchImageView rootView;

  @NonNull
  public final TouchImageView image;

  private IdpGalleryItemBinding(@NonNull TouchImageView rootView, @NonNull TouchImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public TouchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IdpGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.idp_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpGalleryItemBinding bind(@NonNull View rootView) {
    // No lookup is made, and casting null does not throw, so without this check a null view would
    // produce a binding that holds null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException; this path has no resource-name
    // message.
    TouchImageView image = (TouchImageView) rootView;

    return new IdpGalleryItemBinding((TouchImageView) rootView, image);
  }
}
