/*
 * Binds the camera_preview_item layout, a FrameLayout root with an ImageView image, an ImageView
 * placeholder and a plain View frame. inflate builds the tree and passes it to bind, which looks
 * up those three children by ID and exposes the root a second time as item.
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

public final class CameraPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only the presence of the frame ID is required, not any particular
   * class.
   */
  @NonNull
  public final View frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final ImageView placeholder;

  private CameraPreviewItemBinding(@NonNull FrameLayout rootView, @NonNull View frame,
      @NonNull ImageView image, @NonNull FrameLayout item, @NonNull ImageView placeholder) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    this.item = item;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; the addView below attaches the view when requested.
    View root = inflater.inflate(R.layout.camera_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPreviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.frame;
      View frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // item is the root itself, so no lookup or break is needed, and item and getRoot() return
      // the same object.
      FrameLayout item = (FrameLayout) rootView;

      id = R.id.placeholder;
      ImageView placeholder = rootView.findViewById(R.id.placeholder);
      if (placeholder == null) {
        break missingId;
      }

      // A root that is not a FrameLayout has already failed at the item cast above, so this cast
      // cannot throw.
      return new CameraPreviewItemBinding((FrameLayout) rootView, frame, image, item, placeholder);
    }
    // id holds the first ID not found, checked in the order frame, image, placeholder; a missing
    // image gives a message ending in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
