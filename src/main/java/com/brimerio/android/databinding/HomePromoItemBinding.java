/*
 * Holds typed references to the home_promo_item layout: a FontTextView action, an ImageView image
 * and a FontTextView title under a LinearLayout root. Both inflate overloads go through bind,
 * which finds each child by id and builds the holder only if none is missing. On the first absent
 * view it throws a NullPointerException that carries that view's resource name.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class HomePromoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView action;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView title;

  private HomePromoItemBinding(@NonNull LinearLayout rootView, @NonNull FontTextView action,
      @NonNull ImageView image, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the addView below does the
    // attaching and fails when parent is null but attachToParent is true.
    View root = inflater.inflate(R.layout.home_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePromoItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run action, image, title, and the first null breaks here, leaving id set to that
    // view.
    missingId: {
      id = R.id.action;
      FontTextView action = rootView.findViewById(R.id.action);
      if (action == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // The title id is read from a library's R class rather than the app's R.
      id = com.appboy.R.id.title;
      FontTextView title = rootView.findViewById(com.appboy.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new HomePromoItemBinding((LinearLayout) rootView, action, image, title);
    }
    // getResourceName turns the saved id into a full name, for example package:id/action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
