/*
 * Binds the idp_closet layout, a LinearLayout root holding a RecyclerView and two text views, so
 * callers get typed references without their own lookups. Instances come from inflate or bind, and
 * bind fails with a NullPointerException if a required child is absent.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class IdpClosetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView closetItems;

  /**
   * Refers to the same object as rootView, not to a separate child, so a change made through
   * either reference affects the root.
   */
  @NonNull
  public final LinearLayout itemWrapper;

  @NonNull
  public final FontTextView moreFrom;

  @NonNull
  public final FontTextView seeAll;

  private IdpClosetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView closetItems,
      @NonNull LinearLayout itemWrapper, @NonNull FontTextView moreFrom,
      @NonNull FontTextView seeAll) {
    this.rootView = rootView;
    this.closetItems = closetItems;
    this.itemWrapper = itemWrapper;
    this.moreFrom = moreFrom;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdpClosetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpClosetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so bind receives the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.idp_closet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpClosetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.closet_items;
      RecyclerView closetItems = rootView.findViewById(R.id.closet_items);
      if (closetItems == null) {
        break missingId;
      }

      // No lookup happens here because the root itself fills itemWrapper, so this step cannot hit
      // the missing-view path; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout itemWrapper = (LinearLayout) rootView;

      id = R.id.more_from;
      FontTextView moreFrom = rootView.findViewById(R.id.more_from);
      if (moreFrom == null) {
        break missingId;
      }

      id = R.id.see_all;
      FontTextView seeAll = rootView.findViewById(R.id.see_all);
      if (seeAll == null) {
        break missingId;
      }

      return new IdpClosetBinding((LinearLayout) rootView, closetItems, itemWrapper, moreFrom,
          seeAll);
    }
    // Reached only through a break. Example: if see_all is absent after closet_items and more_from
    // were found, id is still R.id.see_all and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
