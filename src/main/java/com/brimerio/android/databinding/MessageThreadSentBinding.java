/*
 * Wraps one sent-message row from message_thread_sent, exposing a RelativeLayout root with a
 * ProfileImageView image and a FontTextView text; unlike the received row, it has no error view.
 * Both inflate overloads end in bind, which finds the two children by ID. If either is absent,
 * bind throws and names it.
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
import com.brimerio.android.ui.widget.ProfileImageView;

public final class MessageThreadSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProfileImageView image;

  @NonNull
  public final FontTextView text;

  private MessageThreadSentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProfileImageView image, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageThreadSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageThreadSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_thread_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageThreadSentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // image is checked first; if image exists but text does not, id ends as R.id.text and the
    // message names text.
    missingId: {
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

      return new MessageThreadSentBinding((RelativeLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the prefix with the name returned by getResourceName, e.g. ending in
    // :id/text for the text view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
