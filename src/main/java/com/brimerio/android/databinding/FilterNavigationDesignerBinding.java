/*
 * Binds the filter_navigation_designer card: a CardView root with a navigation image and a title
 * text. inflate builds the tree and bind resolves the two IDs, returning a binding or throwing
 * NullPointerException that names the first missing one. Its fields and lookups match the
 * navigation size card's binding and differ only in the layout inflated.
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

public final class FilterNavigationDesignerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final FontTextView title;

  private FilterNavigationDesignerBinding(@NonNull CardView rootView,
      @NonNull ImageView navigation, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterNavigationDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterNavigationDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is returned rather than parent because attachToRoot is false, so the manual addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_navigation_designer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterNavigationDesignerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // navigation is tried first, so if both views are missing the message names navigation.
    missingId: {
      id = R.id.navigation;
      ImageView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      // The title's ID is taken from another package's R class, unlike navigation's.
      id = com.appboy.R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FilterNavigationDesignerBinding((CardView) rootView, navigation, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
