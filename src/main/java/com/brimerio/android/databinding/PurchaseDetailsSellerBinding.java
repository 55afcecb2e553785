/*
 * Binds the purchase_details_seller layout: a seller area with a profile image and title, a group,
 * and ask_question and feedback texts, all under a LinearLayout root. inflate creates the view and
 * passes it to bind. bind looks up six ids in a fixed order and returns a binding only when all
 * are found; the first missing one raises a NullPointerException that names it.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProfileImageView;

public final class PurchaseDetailsSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView askQuestion;

  @NonNull
  public final FontTextView feedback;

  @NonNull
  public final LinearLayout group;

  /**
   * Typed as ProfileImageView rather than a plain ImageView, so the image id here must resolve to
   * that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final ProfileImageView image;

  @NonNull
  public final RelativeLayout seller;

  @NonNull
  public final FontTextView title;

  private PurchaseDetailsSellerBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView askQuestion, @NonNull FontTextView feedback,
      @NonNull LinearLayout group, @NonNull ProfileImageView image,
      @NonNull RelativeLayout seller, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.askQuestion = askQuestion;
    this.feedback = feedback;
    this.group = group;
    this.image = image;
    this.seller = seller;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching is done below and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_details_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsSellerBinding bind(@NonNull View rootView) {

    // Records each id before its lookup so the message reports the first one missing; for example,
    // a layout lacking both group and seller reports group, since it is checked first.
    int id;
    missingId: {
      id = R.id.ask_question;
      FontTextView askQuestion = rootView.findViewById(R.id.ask_question);
      if (askQuestion == null) {
        break missingId;
      }

      id = R.id.feedback;
      FontTextView feedback = rootView.findViewById(R.id.feedback);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = rootView.findViewById(R.id.group);
      if (group == null) {
        break missingId;
      }

      id = R.id.image;
      ProfileImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.seller;
      RelativeLayout seller = rootView.findViewById(R.id.seller);
      if (seller == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all six lookups, so a wrong root type throws
      // ClassCastException here.
      return new PurchaseDetailsSellerBinding((LinearLayout) rootView, askQuestion, feedback, group,
          image, seller, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
