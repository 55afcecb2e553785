/*
 * Holds typed references to the views of the address_book layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by id, casts the root to LinearLayout and stores everything in final
 * fields. Callers that already have an inflated view can call bind directly. Once built, a binding
 * never changes, and the views it holds belong to whatever hierarchy contains the root.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brimerio.android.R;

public final class AddressBookBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final CoordinatorLayout snackbarPosition;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private AddressBookBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView content, @NonNull FloatingActionButton fab,
      @NonNull FrameLayout progress, @NonNull CoordinatorLayout snackbarPosition,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.fab = fab;
    this.progress = progress;
    this.snackbarPosition = snackbarPosition;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent is still used to build the
    // root's layout params, and attaching is done by hand below, so bind receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.address_book, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named.
    int id;
    // A break from any lookup skips the constructor and lands on the throw below. So bind either
    // returns a complete binding or fails on the first missing view, in this lookup order.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(R.id.fab);
      if (fab == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.snackbar_position;
      CoordinatorLayout snackbarPosition = rootView.findViewById(R.id.snackbar_position);
      if (snackbarPosition == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new AddressBookBinding((LinearLayout) rootView, appBarLayout, content, fab, progress,
          snackbarPosition, toolbar);
    }
    // getResourceName turns the recorded int id into a readable "package:type/name" string, for
    // example one ending in id/toolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
