/*
 * Gives typed access to a photo editing screen under a PercentRelativeLayout. It holds a
 * PhotoEditView, a PhotoGridView, a RotateControlView with rotate, reset and degree views, plain
 * views named top, bottom, left and right, and a toolbar with a title. inflate builds the tree and
 * delegates to bind, which resolves twelve children in a fixed order. One absent child aborts the
 * whole binding with an exception naming it, so every public field of a returned binding is
 * non-null.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.PhotoEditView;
import com.brimerio.android.ui.widget.PhotoGridView;
import com.brimerio.android.ui.widget.RotateControlView;

public final class EditPhotoBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * bottom, left, right and top are typed as plain View, so only View methods are available on
   * them without a further cast.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final FontTextView degree;

  @NonNull
  public final View left;

  @NonNull
  public final PhotoEditView photoEdit;

  @NonNull
  public final PhotoGridView photoGrid;

  @NonNull
  public final FontTextView reset;

  @NonNull
  public final View right;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final RotateControlView rotateControl;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View top;

  private EditPhotoBinding(@NonNull PercentRelativeLayout rootView, @NonNull View bottom,
      @NonNull FontTextView degree, @NonNull View left, @NonNull PhotoEditView photoEdit,
      @NonNull PhotoGridView photoGrid, @NonNull FontTextView reset, @NonNull View right,
      @NonNull ImageView rotate, @NonNull RotateControlView rotateControl,
      @NonNull FontTextView title, @NonNull Toolbar toolbar, @NonNull View top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.degree = degree;
    this.left = left;
    this.photoEdit = photoEdit;
    this.photoGrid = photoGrid;
    this.reset = reset;
    this.right = right;
    this.rotate = rotate;
    this.rotateControl = rotateControl;
    this.title = title;
    this.toolbar = toolbar;
    this.top = top;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's own root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotoBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // The twelve lookups run in field order, and the first null wins. For example, if rotate is
    // missing, the seven views before it were found and the message names rotate.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.degree;
      FontTextView degree = rootView.findViewById(id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.left;
      View left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.photo_edit;
      // findViewById is generic, so its result is assigned straight to PhotoEditView. If the view
      // with this ID has a different class, the assignment throws ClassCastException before the
      // null check is reached.
      PhotoEditView photoEdit = rootView.findViewById(id);
      if (photoEdit == null) {
        break missingId;
      }

      id = R.id.photo_grid;
      PhotoGridView photoGrid = rootView.findViewById(id);
      if (photoGrid == null) {
        break missingId;
      }

      id = R.id.reset;
      FontTextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.right;
      View right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = rootView.findViewById(id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.rotate_control;
      RotateControlView rotateControl = rootView.findViewById(id);
      if (rotateControl == null) {
        break missingId;
      }

      // The title ID is read from a different package's R class than the other eleven.
      id = com.appboy.R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a PercentRelativeLayout.
      return new EditPhotoBinding((PercentRelativeLayout) rootView, bottom, degree, left, photoEdit,
          photoGrid, reset, right, rotate, rotateControl, title, toolbar, top);
    }
    // Reached only through a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
