/*
 * Wraps one row of the message feed list, inflated from message_feed_message_item. It exposes a
 * RelativeLayout root and eight children: two plain Views (divider, unreadIndicator), a
 * LinearLayout group, a ProfileImageView image and four FontTextViews (message, subject, time,
 * title). bind is the single place where children are resolved, and both inflate overloads funnel
 * into it. Each binding therefore either has every field filled or is never created.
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

public final class MessageFeedMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * divider and unreadIndicator are typed as plain View, so callers get only View methods on them
   * without casting.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ProfileImageView image;

  @NonNull
  public final FontTextView message;

  @NonNull
  public final FontTextView subject;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final View unreadIndicator;

  private MessageFeedMessageItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout group, @NonNull ProfileImageView image, @NonNull FontTextView message,
      @NonNull FontTextView subject, @NonNull FontTextView time, @NonNull FontTextView title,
      @NonNull View unreadIndicator) {
    this.rootView = rootView;
    this.divider = divider;
    this.group = group;
    this.image = image;
    this.message = message;
    this.subject = subject;
    this.time = time;
    this.title = title;
    this.unreadIndicator = unreadIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFeedMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived, so the root's own layout width and height
    // attributes are not applied until it is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFeedMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_feed_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFeedMessageItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Eight lookups run in field order, and the first null ends the block with id naming that
    // view. For example, a layout lacking only unread_indicator passes seven checks and reports
    // unread_indicator.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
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

      id = R.id.message;
      FontTextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.subject;
      FontTextView subject = rootView.findViewById(R.id.subject);
      if (subject == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread_indicator;
      View unreadIndicator = rootView.findViewById(R.id.unread_indicator);
      if (unreadIndicator == null) {
        break missingId;
      }

      // Every local is known to be non-null here, matching the @NonNull fields; the root cast
      // throws ClassCastException for a view that is not a RelativeLayout.
      return new MessageFeedMessageItemBinding((RelativeLayout) rootView, divider, group, image,
          message, subject, time, title, unreadIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
