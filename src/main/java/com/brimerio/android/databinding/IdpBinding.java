/*
 * Holds typed references to the views of the idp layout, whose root is a LinearLayout: an app bar,
 * a toolbar, a swipe-refresh wrapper, a RecyclerView for content, a speed-dial button, two
 * progress bars and a status panel with a title and subtitle. Callers either inflate the layout
 * through one of the inflate methods or pass an already inflated view to bind. Both routes end in
 * bind, which resolves every child by ID and builds the instance through the private constructor.
 * All references are final and set once, so a binding stays tied to one view tree, and a missing
 * child stops construction with a NullPointerException.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FABSpeedDial;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.HorizontalAwareSwipeRefreshLayout;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class IdpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final FABSpeedDial fabSpeedDial;

  @NonNull
  public final ImageView featured;

  @NonNull
  public final ProgressBarCompat loading;

  @NonNull
  public final ProgressBarCompat progress;

  @NonNull
  public final CoordinatorLayout snackbarPosition;

  @NonNull
  public final RelativeLayout status;

  @NonNull
  public final FontTextView statusSubtitle;

  @NonNull
  public final FontTextView statusTitle;

  @NonNull
  public final HorizontalAwareSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances only come from bind, which has already found every argument; the
   * constructor only stores references and checks nothing itself.
   */
  private IdpBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView content, @NonNull FABSpeedDial fabSpeedDial,
      @NonNull ImageView featured, @NonNull ProgressBarCompat loading,
      @NonNull ProgressBarCompat progress, @NonNull CoordinatorLayout snackbarPosition,
      @NonNull RelativeLayout status, @NonNull FontTextView statusSubtitle,
      @NonNull FontTextView statusTitle, @NonNull HorizontalAwareSwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.fabSpeedDial = fabSpeedDial;
    this.featured = featured;
    this.loading = loading;
    this.progress = progress;
    this.snackbarPosition = snackbarPosition;
    this.status = status;
    this.statusSubtitle = statusSubtitle;
    this.statusTitle = statusTitle;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params, and the
    // layout root itself is returned; with true the inflater would return the parent instead, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.idp, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; id is
    // set before every lookup, so it always holds the ID that was last tried.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth; if two views share an ID, the first match found is used.
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.fab_speed_dial;
      FABSpeedDial fabSpeedDial = rootView.findViewById(R.id.fab_speed_dial);
      if (fabSpeedDial == null) {
        break missingId;
      }

      id = R.id.featured;
      ImageView featured = rootView.findViewById(R.id.featured);
      if (featured == null) {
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

      id = R.id.snackbar_position;
      CoordinatorLayout snackbarPosition = rootView.findViewById(R.id.snackbar_position);
      if (snackbarPosition == null) {
        break missingId;
      }

      id = R.id.status;
      RelativeLayout status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_subtitle;
      FontTextView statusSubtitle = rootView.findViewById(R.id.status_subtitle);
      if (statusSubtitle == null) {
        break missingId;
      }

      id = R.id.status_title;
      FontTextView statusTitle = rootView.findViewById(R.id.status_title);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      HorizontalAwareSwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, and it throws ClassCastException if
      // the bound root is not a LinearLayout.
      return new IdpBinding((LinearLayout) rootView, appBarLayout, content, fabSpeedDial, featured,
          loading, progress, snackbarPosition, status, statusSubtitle, statusTitle, swipeRefresh,
          toolbar);
    }
    // Reached only through a break. Example: if swipe_refresh is absent, the ten earlier lookups
    // succeed, id equals R.id.swipe_refresh, and the message ends with that resource's full name
    // in package:id/swipe_refresh form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
