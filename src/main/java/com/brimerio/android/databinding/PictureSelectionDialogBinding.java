/*
 * Binds a LinearLayout-rooted dialog layout holding a title, two RelativeLayout groups (browse and
 * camera), two ImageViews and two more FontTextViews. inflate creates the views, optionally
 * attaching them to a parent, and hands the root to bind. bind resolves all seven child ids in
 * declaration order before building the holder. Any absent id stops the lookups at once and raises
 * a NullPointerException carrying that id's resource name, so no partially filled binding escapes.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class PictureSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout browse;

  @NonNull
  public final FontTextView browseTitle;

  @NonNull
  public final RelativeLayout camera;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final FontTextView cameraTitle;

  @NonNull
  public final ImageView rollIcon;

  @NonNull
  public final FontTextView title;

  private PictureSelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout browse, @NonNull FontTextView browseTitle,
      @NonNull RelativeLayout camera, @NonNull ImageView cameraIcon,
      @NonNull FontTextView cameraTitle, @NonNull ImageView rollIcon, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.browse = browse;
    this.browseTitle = browseTitle;
    this.camera = camera;
    this.cameraIcon = cameraIcon;
    this.cameraTitle = cameraTitle;
    this.rollIcon = rollIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because the parent only contributes
    // layout params for the root. The root is added afterwards when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureSelectionDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.browse;
      RelativeLayout browse = rootView.findViewById(id);
      if (browse == null) {
        break missingId;
      }

      id = R.id.browse_title;
      FontTextView browseTitle = rootView.findViewById(id);
      if (browseTitle == null) {
        break missingId;
      }

      id = R.id.camera;
      RelativeLayout camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = rootView.findViewById(id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.camera_title;
      FontTextView cameraTitle = rootView.findViewById(id);
      if (cameraTitle == null) {
        break missingId;
      }

      id = R.id.roll_icon;
      ImageView rollIcon = rootView.findViewById(id);
      if (rollIcon == null) {
        break missingId;
      }

      // The title lookup comes last, so a layout lacking both camera_title and title reports
      // camera_title.
      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast ties this binding to a
      // LinearLayout root.
      return new PictureSelectionDialogBinding((LinearLayout) rootView, browse, browseTitle, camera,
          cameraIcon, cameraTitle, rollIcon, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // runs only after a lookup has failed, so the success path never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
