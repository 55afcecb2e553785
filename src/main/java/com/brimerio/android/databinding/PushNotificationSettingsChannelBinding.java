/*
 * Wraps the push_notification_settings_channel layout, a LinearLayout row with title, subtext and
 * description text views plus a FontSwitch toggle. inflate passes the new row to bind, which finds
 * all four views once and returns a binding only when none is missing. Otherwise it throws with
 * the resource name of the first absent view.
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
import com.brimerio.android.ui.widget.FontSwitch;
import com.brimerio.android.ui.widget.FontTextView;

public final class PushNotificationSettingsChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final FontTextView subtext;

  @NonNull
  public final FontTextView title;

  /**
   * Typed as FontSwitch, so R.id.toggle in this layout must resolve to that type or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final FontSwitch toggle;

  private PushNotificationSettingsChannelBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView description, @NonNull FontTextView subtext,
      @NonNull FontTextView title, @NonNull FontSwitch toggle) {
    this.rootView = rootView;
    this.description = description;
    this.subtext = subtext;
    this.title = title;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationSettingsChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationSettingsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row's own LinearLayout, which bind
    // casts. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.push_notification_settings_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationSettingsChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run description, subtext, title, toggle. A null at any step breaks out with id
    // naming that view, so a missing subtext is reported even when title and toggle exist.
    missingId: {
      id = R.id.description;
      FontTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.subtext;
      FontTextView subtext = rootView.findViewById(R.id.subtext);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      FontSwitch toggle = rootView.findViewById(R.id.toggle);
      if (toggle == null) {
        break missingId;
      }

      return new PushNotificationSettingsChannelBinding((LinearLayout) rootView, description,
          subtext, title, toggle);
    }
    // Reached only through a break, and the message names the resource stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
