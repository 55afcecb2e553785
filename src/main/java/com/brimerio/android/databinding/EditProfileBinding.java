/*
 * Gives typed access to a profile editing form under a LinearLayout root. The form has text inputs
 * for bio, display name, email, location, password and username, cover and profile photo views
 * with floating action buttons, two progress indicators, a submit button, a scrolling content area
 * and a toolbar with a title. inflate creates the tree and passes it to bind. bind resolves twenty
 * children in a fixed order and either returns a binding with every field set or throws naming the
 * first one absent.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.FontEditText;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProfileImageView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class EditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontEditText bio;

  @NonNull
  public final FontTextView changePassword;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final ImageView coverPhoto;

  @NonNull
  public final FontEditText displayName;

  @NonNull
  public final FontEditText email;

  /**
   * loading and progress share the ProgressBarCompat type but are separate views found under
   * different IDs.
   */
  @NonNull
  public final ProgressBarCompat loading;

  @NonNull
  public final FontEditText location;

  @NonNull
  public final FontEditText password;

  @NonNull
  public final ProfileImageView profilePhoto;

  @NonNull
  public final RelativeLayout profilePhotoLayout;

  @NonNull
  public final ProgressBarCompat progress;

  @NonNull
  public final FontTextView publicProfileTitle;

  @NonNull
  public final Button submit;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * uploadCoverPhoto and uploadProfilePhoto are distinct FloatingActionButtons, found under the
   * upload_cover_photo and upload_profile_photo IDs.
   */
  @NonNull
  public final FloatingActionButton uploadCoverPhoto;

  @NonNull
  public final FloatingActionButton uploadProfilePhoto;

  @NonNull
  public final FontEditText username;

  @NonNull
  public final TextInputLayout usernameInputLayout;

  /**
   * Private, so instances come only from bind, after all twenty views were found. Parameters
   * follow the same alphabetical order as the fields, so a new view must be added at the matching
   * place here, in the lookups and in the constructor call.
   */
  private EditProfileBinding(@NonNull LinearLayout rootView, @NonNull FontEditText bio,
      @NonNull FontTextView changePassword, @NonNull ScrollView content,
      @NonNull ImageView coverPhoto, @NonNull FontEditText displayName, @NonNull FontEditText email,
      @NonNull ProgressBarCompat loading, @NonNull FontEditText location,
      @NonNull FontEditText password, @NonNull ProfileImageView profilePhoto,
      @NonNull RelativeLayout profilePhotoLayout, @NonNull ProgressBarCompat progress,
      @NonNull FontTextView publicProfileTitle, @NonNull Button submit, @NonNull FontTextView title,
      @NonNull Toolbar toolbar, @NonNull FloatingActionButton uploadCoverPhoto,
      @NonNull FloatingActionButton uploadProfilePhoto, @NonNull FontEditText username,
      @NonNull TextInputLayout usernameInputLayout) {
    this.rootView = rootView;
    this.bio = bio;
    this.changePassword = changePassword;
    this.content = content;
    this.coverPhoto = coverPhoto;
    this.displayName = displayName;
    this.email = email;
    this.loading = loading;
    this.location = location;
    this.password = password;
    this.profilePhoto = profilePhoto;
    this.profilePhotoLayout = profilePhotoLayout;
    this.progress = progress;
    this.publicProfileTitle = publicProfileTitle;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
    this.uploadCoverPhoto = uploadCoverPhoto;
    this.uploadProfilePhoto = uploadProfilePhoto;
    this.username = username;
    this.usernameInputLayout = usernameInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated LinearLayout rather than the parent; attachment happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run alphabetically by field name, and the first null breaks out. For example, with
    // submit and username both absent, submit is checked first and is the one named in the error.
    missingId: {
      id = R.id.bio;
      FontEditText bio = rootView.findViewById(id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.change_password;
      FontTextView changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover_photo;
      ImageView coverPhoto = rootView.findViewById(id);
      if (coverPhoto == null) {
        break missingId;
      }

      id = R.id.display_name;
      FontEditText displayName = rootView.findViewById(id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.email;
      FontEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBarCompat loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.location;
      FontEditText location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.password;
      FontEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      // The generic findViewById casts on assignment, so a view with this ID that is not a
      // ProfileImageView throws ClassCastException rather than reaching the null check.
      ProfileImageView profilePhoto = rootView.findViewById(id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.profile_photo_layout;
      RelativeLayout profilePhotoLayout = rootView.findViewById(id);
      if (profilePhotoLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarCompat progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.public_profile_title;
      FontTextView publicProfileTitle = rootView.findViewById(id);
      if (publicProfileTitle == null) {
        break missingId;
      }

      // Button here is com.brimerio.android.ui.widget.Button, not android.widget.Button.
      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Title's ID is taken from a different package's R class than every other ID in this method.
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

      id = R.id.upload_cover_photo;
      FloatingActionButton uploadCoverPhoto = rootView.findViewById(id);
      if (uploadCoverPhoto == null) {
        break missingId;
      }

      id = R.id.upload_profile_photo;
      FloatingActionButton uploadProfilePhoto = rootView.findViewById(id);
      if (uploadProfilePhoto == null) {
        break missingId;
      }

      id = R.id.username;
      FontEditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_input_layout;
      TextInputLayout usernameInputLayout = rootView.findViewById(id);
      if (usernameInputLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new EditProfileBinding((LinearLayout) rootView, bio, changePassword, content,
          coverPhoto, displayName, email, loading, location, password, profilePhoto,
          profilePhotoLayout, progress, publicProfileTitle, submit, title, toolbar,
          uploadCoverPhoto, uploadProfilePhoto, username, usernameInputLayout);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
