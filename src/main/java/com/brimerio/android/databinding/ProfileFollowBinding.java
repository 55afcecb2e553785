/*
 * Binds a FrameLayout-rooted layout holding a StateBinderRecyclerView list, an empty LinearLayout
 * and an empty_text FontTextView. inflate creates the views and hands the root to bind. bind
 * resolves empty, empty_text and list in that order and stops at the first absent id with a
 * NullPointerException naming it. The holder only keeps the references; it sets no visibility or
 * content itself.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.StateBinderRecyclerView;

public final class ProfileFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final FontTextView emptyText;

  @NonNull
  public final StateBinderRecyclerView list;

  private ProfileFollowBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout empty,
      @NonNull FontTextView emptyText, @NonNull StateBinderRecyclerView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyText = emptyText;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here, and attaching happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.profile_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFollowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.empty;
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_text;
      FontTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // list is looked up last, so if empty or empty_text is absent, the message names that id and
      // not list.
      id = R.id.list;
      StateBinderRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails with a
      // ClassCastException.
      return new ProfileFollowBinding((FrameLayout) rootView, empty, emptyText, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
