/*
 * Binds a small dialog layout with discard and save text views under a LinearLayout root. inflate
 * creates the tree, and bind checks for both children, throwing with the name of the first one
 * absent.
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

public final class EditProfileSaveChangesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView discard;

  @NonNull
  public final FontTextView save;

  private EditProfileSaveChangesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView discard, @NonNull FontTextView save) {
    this.rootView = rootView;
    this.discard = discard;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileSaveChangesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileSaveChangesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the dialog layout; a true attachToParent with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.edit_profile_save_changes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileSaveChangesDialogBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // discard is checked before save, so if both are absent the error names discard.
    missingId: {
      id = R.id.discard;
      FontTextView discard = rootView.findViewById(id);
      if (discard == null) {
        break missingId;
      }

      id = R.id.save;
      FontTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the dialog's root is not a LinearLayout.
      return new EditProfileSaveChangesDialogBinding((LinearLayout) rootView, discard, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
