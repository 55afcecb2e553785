/*
 * Binds the cropping image layout to a CroppingImageView, a title text view and an appcompat
 * Toolbar under a LinearLayout root. inflate creates the tree and passes it to bind. bind finds
 * crop, title and toolbar in that order and throws a NullPointerException naming the first missing
 * id.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.CroppingImageView;
import com.brimerio.android.ui.widget.FontTextView;

public final class CroppingImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view type; bind casts to it, so the layout must declare this class under the id crop
   * or a ClassCastException results.
   */
  @NonNull
  public final CroppingImageView crop;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private CroppingImageBinding(@NonNull LinearLayout rootView, @NonNull CroppingImageView crop,
      @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.crop = crop;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CroppingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CroppingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root; when attachToParent is true,
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.cropping_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CroppingImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If only toolbar is absent, crop and title pass, id ends as R.id.toolbar, and the message
    // names toolbar.
    missingId: {
      id = R.id.crop;
      CroppingImageView crop = (CroppingImageView) rootView.findViewById(id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = (FontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a LinearLayout.
      return new CroppingImageBinding((LinearLayout) rootView, crop, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
