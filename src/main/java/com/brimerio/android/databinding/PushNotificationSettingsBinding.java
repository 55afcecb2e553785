/*
 * Wraps the push_notification_settings layout: a LinearLayout root with a toolbar and title, a
 * RecyclerView of channels and a FrameLayout used as the progress view. inflate feeds the new tree
 * to bind, which resolves the four children in order and throws naming the first one it cannot
 * find.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class PushNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView channelsView;

  /**
   * Typed as FrameLayout, unlike the ProgressBarCompat progress in PurchasesBinding. The
   * R.id.progress view in this layout must therefore be a FrameLayout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private PushNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView channelsView, @NonNull FrameLayout progress,
      @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.channelsView = channelsView;
    this.progress = progress;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view stays the layout's LinearLayout root because attaching is done separately.
    // Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.push_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is channels_view, progress, title, toolbar, and id is reassigned before each
    // search so the exception reports the first missing view. For example, a missing title leaves
    // id at R.id.title, and toolbar is never searched.
    missingId: {
      id = R.id.channels_view;
      RecyclerView channelsView = rootView.findViewById(R.id.channels_view);
      if (channelsView == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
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

      return new PushNotificationSettingsBinding((LinearLayout) rootView, channelsView, progress,
          title, toolbar);
    }
    // getResourceName converts the stored id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
