/*
 * Holds a FrameLayout-rooted cell containing a counter text, a SquareImageView and a separate
 * selector frame. inflate with no parent yields a detached cell. The three-argument form lets a
 * parent supply layout params and, if asked, receive the cell. bind resolves counter, image and
 * selector in that order and throws on the first absent one, so every field of a returned binding
 * is set.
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
import com.brimerio.android.ui.widget.SquareImageView;

public final class PhotoLibraryPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView counter;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final FrameLayout selector;

  private PhotoLibraryPhotoBinding(@NonNull FrameLayout rootView, @NonNull FontTextView counter,
      @NonNull SquareImageView image, @NonNull FrameLayout selector) {
    this.rootView = rootView;
    this.counter = counter;
    this.image = image;
    this.selector = selector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoLibraryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoLibraryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the cell's own root rather than the
    // parent. Attaching, when requested, happens through addView, and bind still gets the
    // FrameLayout it casts below.
    View root = inflater.inflate(R.layout.photo_library_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoLibraryPhotoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.counter;
      FontTextView counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selector;
      FrameLayout selector = rootView.findViewById(id);
      if (selector == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. The selector is a different
      // FrameLayout, found by its own id, so the two are never confused.
      return new PhotoLibraryPhotoBinding((FrameLayout) rootView, counter, image, selector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
