/*
 * Holds typed references to the views of the item_collection layout: a LinearLayout root with an
 * app bar, toolbar, title, grid list, progress bar, empty container, refine overlay and speed-dial
 * button. Callers either inflate the layout through one of the inflate overloads, which always end
 * in bind, or pass an already inflated root straight to bind. bind looks each view up by id in a
 * fixed order, wraps the included toolbar shadow in its own ToolbarDropShadowBinding, and stops at
 * the first id it cannot find. All fields are final and set once, so a binding reflects the view
 * tree as it stood when it was bound.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FABSpeedDial;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.GridRecyclerView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final FABSpeedDial fabSpeedDial;

  @NonNull
  public final GridRecyclerView list;

  @NonNull
  public final ProgressBarCompat progress;

  @NonNull
  public final View refineOverlay;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike the other fields this is a nested binding, built by ToolbarDropShadowBinding.bind from
   * the view found under toolbar_shadow rather than kept as a plain View.
   */
  @NonNull
  public final ToolbarDropShadowBinding toolbarShadow;

  private ItemCollectionBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout emptyContainer, @NonNull FABSpeedDial fabSpeedDial,
      @NonNull GridRecyclerView list, @NonNull ProgressBarCompat progress,
      @NonNull View refineOverlay, @NonNull FontTextView title, @NonNull Toolbar toolbar,
      @NonNull ToolbarDropShadowBinding toolbarShadow) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyContainer = emptyContainer;
    this.fabSpeedDial = fabSpeedDial;
    this.list = list;
    this.progress = progress;
    this.refineOverlay = refineOverlay;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params; attaching happens in the next step, which keeps the returned view the layout root
    // that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each lookup sets id before its null check, so after a break id still holds the first missing
    // view; for example, if list is absent, id is R.id.list and the progress, overlay, title,
    // toolbar and shadow lookups never run.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_container;
      FrameLayout emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.fab_speed_dial;
      FABSpeedDial fabSpeedDial = rootView.findViewById(id);
      if (fabSpeedDial == null) {
        break missingId;
      }

      id = R.id.list;
      GridRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarCompat progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refine_overlay;
      View refineOverlay = rootView.findViewById(id);
      if (refineOverlay == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = rootView.findViewById(id);
      if (toolbarShadow == null) {
        break missingId;
      }
      // The included shadow is bound on its own here; that bind can itself throw if the included
      // layout lacks its own views, even though every view above was found.
      ToolbarDropShadowBinding binding__toolbarShadow = ToolbarDropShadowBinding.bind(toolbarShadow);

      // The cast assumes the root is a LinearLayout; binding a view of another type throws
      // ClassCastException here, only after all lookups have succeeded.
      return new ItemCollectionBinding((LinearLayout) rootView, appBarLayout, emptyContainer,
          fabSpeedDial, list, progress, refineOverlay, title, toolbar, binding__toolbarShadow);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the error says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
