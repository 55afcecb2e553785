/*
 * Binds a screen with a toolbar, two FontTextViews, a preview image inside a preview group view,
 * and a RecyclerView list. inflate pours the layout's contents straight into the caller's parent
 * and then binds that parent, so the parent itself becomes the root. Every looked-up view must
 * therefore end up among the parent's descendants. bind checks the six ids in a fixed order and
 * throws for the first one not found.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class PhotoLibraryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final View previewGroup;

  @NonNull
  public final FontTextView selected;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private PhotoLibraryBinding(@NonNull View rootView, @NonNull RecyclerView list,
      @NonNull ImageView preview, @NonNull View previewGroup, @NonNull FontTextView selected,
      @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.preview = preview;
    this.previewGroup = previewGroup;
    this.selected = selected;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This overload has no detached mode, because without a parent there is nowhere to put the
    // inflated children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so its return value is
    // parent itself and is not kept. Binding parent then finds the new children by id.
    inflater.inflate(R.layout.photo_library, parent);
    return bind(parent);
  }

  @NonNull
  public static PhotoLibraryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview_group;
      View previewGroup = rootView.findViewById(id);
      if (previewGroup == null) {
        break missingId;
      }

      id = R.id.selected;
      FontTextView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast, since after inflate it is the caller's parent
      // and may be any view type.
      return new PhotoLibraryBinding(rootView, list, preview, previewGroup, selected, title,
          toolbar);
    }
    // Only the first absent id is reported. For example, if both preview and toolbar are missing,
    // id still holds the preview id when the block is left, so the message names preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
