/*
 * Wraps one received-message row from message_thread_received, exposing a RelativeLayout root with
 * an error ImageView, a ProfileImageView image and a FontTextView text. inflate creates the row
 * and calls bind, which resolves the three children by ID. If one is missing, bind throws
 * NullPointerException naming the first one absent.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProfileImageView;

public final class MessageThreadReceivedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public and final like the other children, so callers act on the widget directly; the binding
   * adds no behaviour around it.
   */
  @NonNull
  public final ImageView error;

  @NonNull
  public final ProfileImageView image;

  @NonNull
  public final FontTextView text;

  private MessageThreadReceivedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView error,
      @NonNull ProfileImageView image, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.error = error;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageThreadReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageThreadReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_thread_received, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageThreadReceivedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Order is error, image, text; a layout lacking both image and text reports image only.
    missingId: {
      id = R.id.error;
      ImageView error = rootView.findViewById(R.id.error);
      if (error == null) {
        break missingId;
      }

      id = R.id.image;
      ProfileImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new MessageThreadReceivedBinding((RelativeLayout) rootView, error, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
