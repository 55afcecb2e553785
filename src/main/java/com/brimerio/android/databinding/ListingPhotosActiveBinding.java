/*
 * Holds typed references to the views of the listing_photos_active layout: a RelativeLayout root
 * with subject and description texts, a PrimaryPhotoLayout, a loading LinearLayout, a manage text,
 * a manageGroup RelativeLayout, a next text and a NoticeLayout. inflate creates the tree and
 * passes the root to bind. bind resolves all eight children by ID and returns a holder only when
 * every one is present. Otherwise it throws NullPointerException naming the first missing ID.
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
import com.brimerio.android.ui.widget.NoticeLayout;
import com.brimerio.android.ui.widget.PrimaryPhotoLayout;

public final class ListingPhotosActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final PrimaryPhotoLayout layout;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final FontTextView manage;

  @NonNull
  public final RelativeLayout manageGroup;

  @NonNull
  public final FontTextView next;

  @NonNull
  public final NoticeLayout notice;

  @NonNull
  public final FontTextView subject;

  private ListingPhotosActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView description, @NonNull PrimaryPhotoLayout layout,
      @NonNull LinearLayout loading, @NonNull FontTextView manage,
      @NonNull RelativeLayout manageGroup, @NonNull FontTextView next,
      @NonNull NoticeLayout notice, @NonNull FontTextView subject) {
    this.rootView = rootView;
    this.description = description;
    this.layout = layout;
    this.loading = loading;
    this.manage = manage;
    this.manageGroup = manageGroup;
    this.next = next;
    this.notice = notice;
    this.subject = subject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingPhotosActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingPhotosActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the RelativeLayout root that bind casts,
    // not the parent.
    View root = inflater.inflate(R.layout.listing_photos_active, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingPhotosActiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order description, layout, loading, manage, manageGroup, next, notice,
    // subject, and the block is left at the first failure. For example, if both loading and notice
    // are missing, the message names loading.
    missingId: {
      id = R.id.description;
      FontTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.layout;
      // findViewById casts to the declared type, so a view with this ID of another class throws
      // ClassCastException here rather than being reported as missing.
      PrimaryPhotoLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.manage;
      FontTextView manage = rootView.findViewById(id);
      if (manage == null) {
        break missingId;
      }

      id = R.id.manage_group;
      // findViewById searches the root's whole subtree, so each view is found by ID wherever it is
      // nested.
      RelativeLayout manageGroup = rootView.findViewById(id);
      if (manageGroup == null) {
        break missingId;
      }

      id = R.id.next;
      FontTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.notice;
      NoticeLayout notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.subject;
      FontTextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      // Only the root is cast rather than looked up, so a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ListingPhotosActiveBinding((RelativeLayout) rootView, description, layout, loading,
          manage, manageGroup, next, notice, subject);
    }
    // id still holds the ID whose lookup returned null, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
