/*
 * Binds the idp_gallery layout, a RelativeLayout root holding an exit image, a ViewPager of images
 * and a page indicator. Both inflate paths end in bind, which stops with a NullPointerException
 * naming the first absent view.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.PageIndicatorView;

public final class IdpGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exit;

  /**
   * The pager and the indicator are stored as separate references; nothing in this class connects
   * one to the other.
   */
  @NonNull
  public final ViewPager images;

  @NonNull
  public final PageIndicatorView indicator;

  private IdpGalleryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView exit,
      @NonNull ViewPager images, @NonNull PageIndicatorView indicator) {
    this.rootView = rootView;
    this.exit = exit;
    this.images = images;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdpGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.idp_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.exit;
      ImageView exit = rootView.findViewById(R.id.exit);
      if (exit == null) {
        break missingId;
      }

      id = R.id.images;
      ViewPager images = rootView.findViewById(R.id.images);
      if (images == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, and it runs
      // only after all three lookups succeed.
      return new IdpGalleryBinding((RelativeLayout) rootView, exit, images, indicator);
    }
    // Reached only through a break. Example: a missing indicator leaves id at R.id.indicator after
    // exit and images were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
