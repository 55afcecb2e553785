/*
 * Holds typed references into the return_confirmation layout: a root LinearLayout with a toolbar,
 * a title, an amount text, an image and a floating action button. inflate builds the tree and
 * calls bind, which looks up the five child ids in turn. The constructor runs only after every
 * lookup returns a view. The first absent id is converted to its resource name and thrown in a
 * NullPointerException.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ReturnConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView amount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FloatingActionButton saveLabel;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private ReturnConfirmationBinding(@NonNull LinearLayout rootView, @NonNull FontTextView amount,
      @NonNull ImageView image, @NonNull FloatingActionButton saveLabel,
      @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.image = image;
    this.saveLabel = saveLabel;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so parent provides layout params while the attach
    // decision stays with attachToParent.
    View root = inflater.inflate(R.layout.return_confirmation, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnConfirmationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.amount;
      FontTextView amount = rootView.findViewById(R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.save_label;
      // The field is a FloatingActionButton despite its name; a view with this id of another class
      // fails the cast with ClassCastException.
      FloatingActionButton saveLabel = rootView.findViewById(R.id.save_label);
      if (saveLabel == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root type throws
      // ClassCastException.
      return new ReturnConfirmationBinding((LinearLayout) rootView, amount, image, saveLabel, title,
          toolbar);
    }
    // Reached only by a break, so id names the failed lookup. For example, if save_label is
    // missing, amount and image are found, and the message reports save_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
