/*
 * Binds the camera_continue_dialog layout, a RelativeLayout root with four FontTextViews:
 * continueListing, description, keepEditing and title. inflate builds the tree, optionally adds it
 * to parent and passes it to bind. bind looks each view up by ID and throws, naming the first
 * missing ID, so a returned binding holds all four views.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class CameraContinueDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView continueListing;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final FontTextView keepEditing;

  @NonNull
  public final FontTextView title;

  /**
   * Private, and bind is the only caller, so the four fields are non-null whenever an instance
   * exists.
   */
  private CameraContinueDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView continueListing, @NonNull FontTextView description,
      @NonNull FontTextView keepEditing, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.continueListing = continueListing;
    this.description = description;
    this.keepEditing = keepEditing;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraContinueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraContinueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.camera_continue_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraContinueDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and each first records its ID, so if both keep_editing and title
    // are missing, the error names keep_editing.
    missingId: {
      id = R.id.continue_listing;
      FontTextView continueListing = rootView.findViewById(R.id.continue_listing);
      if (continueListing == null) {
        break missingId;
      }

      id = R.id.description;
      FontTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.keep_editing;
      FontTextView keepEditing = rootView.findViewById(R.id.keep_editing);
      if (keepEditing == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new CameraContinueDialogBinding((RelativeLayout) rootView, continueListing, description,
          keepEditing, title);
    }
    // The ID is converted to its resource name for the message, for example one ending in
    // id/description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
