/*
 * Binds the camera_delete_dialog layout: a RelativeLayout root holding four FontTextViews, cancel,
 * delete, description and title. Callers inflate the layout through the inflate overloads, which
 * finish in bind, or pass an existing root to bind. bind either returns a binding with all four
 * views or throws, naming the first ID not found.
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

public final class CameraDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView cancel;

  @NonNull
  public final FontTextView delete;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final FontTextView title;

  /**
   * Only bind constructs instances, and only after confirming that each view exists.
   */
  private CameraDeleteDialogBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView cancel,
      @NonNull FontTextView delete, @NonNull FontTextView description,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is unattached and has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.camera_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraDeleteDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on break it holds the first missing ID in the order cancel,
    // delete, description, title. For example, with delete and title both absent, the message
    // names delete.
    missingId: {
      id = R.id.cancel;
      FontTextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      FontTextView delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      id = R.id.description;
      FontTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new CameraDeleteDialogBinding((RelativeLayout) rootView, cancel, delete, description,
          title);
    }
    // getResourceName gives the package:type/entry form, so the error text names the view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
