/*
 * Holds typed references to the views of the home_editors_picks_item layout: a FrameLayout
 * container, an ImageView image and a FontTextView title under a RelativeLayout root. inflate
 * creates the tree and passes it to bind. bind resolves every child by id and throws, naming the
 * id, as soon as one is absent. The private constructor means a binding exists only after all
 * three lookups succeed.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class HomeEditorsPicksItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView title;

  private HomeEditorsPicksItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView image, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEditorsPicksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEditorsPicksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_editors_picks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEditorsPicksItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order container, image, title, and the first null breaks out of the block
    // with id still naming that view.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // Unlike the other two, this id is read from a library's R class rather than the app's R.
      id = com.appboy.R.id.title;
      FontTextView title = rootView.findViewById(com.appboy.R.id.title);
      if (title == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout this cast throws ClassCastException instead of the
      // missing-view error.
      return new HomeEditorsPicksItemBinding((RelativeLayout) rootView, container, image, title);
    }
    // Reached only after a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
