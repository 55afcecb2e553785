/*
 * Binds the sale layout, holding nine views under a RelativeLayout root, including an app bar, a
 * toolbar, a list, two progress indicators and a coordinator for snackbar placement. inflate
 * builds the tree and calls bind, which can also be called directly on an inflated view. bind
 * resolves the nine ids in declaration order and throws on the first missing one, so no field of a
 * returned instance is null.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class SaleBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final AppBarLayout appBarLayout;

  public final RecyclerView content;

  /**
   * Both contentLoading and loading are ProgressBarCompat, but each is bound to its own id, so the
   * two progress views are distinct.
   */
  public final ProgressBarCompat contentLoading;

  public final ProgressBarCompat loading;

  public final Button primaryAction;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  public final View primaryActionShadow;

  public final CoordinatorLayout snackbarPosition;

  public final FontTextView title;

  public final Toolbar toolbar;

  private SaleBinding(RelativeLayout rootView, AppBarLayout appBarLayout, RecyclerView content,
      ProgressBarCompat contentLoading, ProgressBarCompat loading, Button primaryAction,
      View primaryActionShadow, CoordinatorLayout snackbarPosition, FontTextView title,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.contentLoading = contentLoading;
    this.loading = loading;
    this.primaryAction = primaryAction;
    this.primaryActionShadow = primaryActionShadow;
    this.snackbarPosition = snackbarPosition;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SaleBinding inflate(LayoutInflater inflater) {
    // Returns a root that is attached nowhere and has no parent layout params.
    return inflate(inflater, null, false);
  }

  public static SaleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root whether or not it is attached. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.sale, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SaleBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run strictly in order and stop at the first null. For example, if the first six
    // views resolve but snackbar_position does not, id is R.id.snackbar_position at the break, and
    // title and toolbar are never searched. Because findViewById is generic, a view with the right
    // id but the wrong class throws ClassCastException at the assignment instead of taking this
    // path.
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

      id = R.id.content_loading;
      ProgressBarCompat contentLoading = rootView.findViewById(R.id.content_loading);
      if (contentLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBarCompat loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.primary_action;
      Button primaryAction = rootView.findViewById(R.id.primary_action);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.primary_action_shadow;
      View primaryActionShadow = rootView.findViewById(R.id.primary_action_shadow);
      if (primaryActionShadow == null) {
        break missingId;
      }

      id = R.id.snackbar_position;
      CoordinatorLayout snackbarPosition = rootView.findViewById(R.id.snackbar_position);
      if (snackbarPosition == null) {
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

      // The cast requires the layout root to be a RelativeLayout.
      return new SaleBinding((RelativeLayout) rootView, appBarLayout, content, contentLoading, loading, primaryAction, primaryActionShadow, snackbarPosition, title, toolbar);
    }
    // getResourceName renders the id left over from the failed step as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
