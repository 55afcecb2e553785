/*
 * Binds a closet row in search results: a linear root holding a profile image, a title and a
 * description. Both inflate overloads load the search_item_closet layout and pass it to bind. bind
 * resolves description, then image, then title, and the first lookup that returns null ends the
 * block and turns into an exception naming that id. It reuses the description and title ids that
 * other bindings in this package also look up, each within its own root.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProfileImageView;

public final class SearchItemClosetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final ProfileImageView image;

  @NonNull
  public final FontTextView title;

  /**
   * Arguments follow the alphabetical order of the field names, not their on-screen order.
   */
  private SearchItemClosetBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView description, @NonNull ProfileImageView image,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemClosetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemClosetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params until addView runs below; a null parent
    // together with attachToParent set to true throws there.
    View root = inflater.inflate(R.layout.search_item_closet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemClosetBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so the throw below names the view whose lookup failed.
    int id;
    missingId: {
      id = R.id.description;
      FontTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ProfileImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException after all
      // three lookups succeed.
      return new SearchItemClosetBinding((LinearLayout) rootView, description, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing image would fail here with a message ending in id/image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
