/*
 * Maps a layout with a LinearLayout root holding an ImageView, a FontEditText and a FontTextView
 * onto the final fields image, input and text. inflate creates the tree and hands it to bind. bind
 * finds image, input and text in that order and builds the binding only when all three exist.
 * Otherwise it throws a NullPointerException that names the first id not found.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontEditText;
import com.brimerio.android.ui.widget.FontTextView;

public final class ListingSingleTextImageActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView found by R.id.image; only the reference is stored.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final FontEditText input;

  @NonNull
  public final FontTextView text;

  private ListingSingleTextImageActiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull FontEditText input, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.input = input;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingSingleTextImageActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params to the root; if attachToParent is true, parent must be non-null
   * because the root is added to it.
   */
  @NonNull
  public static ListingSingleTextImageActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_single_text_image_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all three children under rootView, which must itself be a LinearLayout, or the
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static ListingSingleTextImageActiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id first means that a break names this view. For example, if image is absent, id
      // stays R.id.image and neither input nor text is searched.
      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.input;
      FontEditText input = rootView.findViewById(R.id.input);
      if (input == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // Reached only after all three lookups have returned non-null views.
      return new ListingSingleTextImageActiveBinding((LinearLayout) rootView, image, input, text);
    }
    // Resolves the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
