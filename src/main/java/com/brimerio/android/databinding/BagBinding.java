/*
 * Gives typed, non-null references to the views of the R.layout.bag screen, found once when the
 * binding is built. The inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up each required id under the root in field order and stops at the first one it
 * cannot find; if all are found it hands them to the private constructor. The googlepay entry is
 * itself a nested binding, made by passing its found view to
 * BuyWithGooglepayButtonNoShadowBinding.bind.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.HorizontalAwareSwipeRefreshLayout;
import com.brimerio.android.ui.widget.LowFlingVelocityRecyclerView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class BagBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires; it is
   * a LinearLayout because bind casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView amount;

  @NonNull
  public final FrameLayout bagStatus;

  @NonNull
  public final Button checkout;

  @NonNull
  public final RelativeLayout checkoutGroup;

  @NonNull
  public final LinearLayout empty;

  /**
   * A binding object rather than a view, so the included layout's children are reached through its
   * own fields.
   */
  @NonNull
  public final BuyWithGooglepayButtonNoShadowBinding googlepay;

  @NonNull
  public final LowFlingVelocityRecyclerView list;

  @NonNull
  public final ProgressBarCompat loading;

  @NonNull
  public final ProgressBarCompat progress;

  @NonNull
  public final FontTextView subtotal;

  @NonNull
  public final HorizontalAwareSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private BagBinding(@NonNull LinearLayout rootView, @NonNull FontTextView amount,
      @NonNull FrameLayout bagStatus, @NonNull Button checkout, @NonNull RelativeLayout checkoutGroup,
      @NonNull LinearLayout empty, @NonNull BuyWithGooglepayButtonNoShadowBinding googlepay,
      @NonNull LowFlingVelocityRecyclerView list, @NonNull ProgressBarCompat loading,
      @NonNull ProgressBarCompat progress, @NonNull FontTextView subtotal,
      @NonNull HorizontalAwareSwipeRefreshLayout swipeRefresh, @NonNull FontTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.bagStatus = bagStatus;
    this.checkout = checkout;
    this.checkoutGroup = checkoutGroup;
    this.empty = empty;
    this.googlepay = googlepay;
    this.list = list;
    this.loading = loading;
    this.progress = progress;
    this.subtotal = subtotal;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it. attachToRoot
    // stays false so the call returns the layout's own root rather than the parent; attaching,
    // when asked for, is done separately below.
    View root = inflater.inflate(R.layout.bag, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the labeled block, id still holds the id
    // that was not found.
    int id;
    // A break skips the return and falls through to the exception after the block; finishing every
    // lookup returns from inside it. Because lookups run in field order, only the first missing id
    // is reported: if both title and toolbar are absent, the message names title.
    missingId: {
      id = R.id.amount;
      FontTextView amount = rootView.findViewById(R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bag_status;
      FrameLayout bagStatus = rootView.findViewById(R.id.bag_status);
      if (bagStatus == null) {
        break missingId;
      }

      id = R.id.checkout;
      Button checkout = rootView.findViewById(R.id.checkout);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.checkout_group;
      RelativeLayout checkoutGroup = rootView.findViewById(R.id.checkout_group);
      if (checkoutGroup == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }

      id = R.id.googlepay;
      // Looked up as a plain View and then wrapped by the nested binding's bind, so callers reach
      // its children through googlepay's fields.
      View googlepay = rootView.findViewById(R.id.googlepay);
      if (googlepay == null) {
        break missingId;
      }
      BuyWithGooglepayButtonNoShadowBinding binding_googlepay = BuyWithGooglepayButtonNoShadowBinding.bind(googlepay);

      id = R.id.list;
      LowFlingVelocityRecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBarCompat loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarCompat progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subtotal;
      FontTextView subtotal = rootView.findViewById(R.id.subtotal);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      HorizontalAwareSwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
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

      // The cast assumes the passed view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BagBinding((LinearLayout) rootView, amount, bagStatus, checkout, checkoutGroup,
          empty, binding_googlepay, list, loading, progress, subtotal, swipeRefresh, title,
          toolbar);
    }
    // Turns the numeric id into its resource name, such as "com.brimerio.android:id/amount", so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a layout that does not match this binding
    // fails when bind runs, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
