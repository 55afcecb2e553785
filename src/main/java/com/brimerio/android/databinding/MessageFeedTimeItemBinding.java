/*
 * Wraps the message_feed_time_item layout, a LinearLayout row holding a divider View and a time
 * FontTextView. inflate creates it and calls bind, which resolves both children by ID. If either
 * is absent, bind throws with the missing view's resource name.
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

public final class MessageFeedTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView time;

  private MessageFeedTimeItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull FontTextView time) {
    this.rootView = rootView;
    this.divider = divider;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFeedTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFeedTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_feed_time_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then raises NullPointerException
      // from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFeedTimeItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // divider is checked before time, so if both are missing only divider is reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      return new MessageFeedTimeItemBinding((LinearLayout) rootView, divider, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the absent view; the layout and this code must agree on these
    // IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
