/*
 * Wraps the view tree of the select_address layout so callers get typed references to its app bar,
 * toolbar, title, list, done label, floating button, progress frame and snackbar anchor without
 * repeated lookups. Callers either inflate the layout through one of the inflate methods, which
 * then delegate to bind, or pass an already inflated tree to bind directly. bind resolves every
 * required child once and throws if any is absent, so a constructed instance always holds all
 * eight non-null child views. Beyond these final references the instance keeps no state.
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
import com.brimerio.android.ui.widget.FontTextView;

public final class SelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final FontTextView done;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final CoordinatorLayout snackbarPosition;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private SelectAddressBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView content, @NonNull FontTextView done,
      @NonNull FloatingActionButton fab, @NonNull FrameLayout progress,
      @NonNull CoordinatorLayout snackbarPosition, @NonNull FontTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.done = done;
    this.fab = fab;
    this.progress = progress;
    this.snackbarPosition = snackbarPosition;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, so the
    // caller must attach the tree and give it layout parameters itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters that fit it, while attachToRoot
    // stays false so the inflater returns the layout root rather than the parent. Attaching is
    // done by hand below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, when a break leaves this labeled block, it still
    // names the view whose lookup returned null. Lookups run in a fixed order, so only the first
    // missing ID is reported.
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

      id = R.id.done;
      FontTextView done = rootView.findViewById(R.id.done);
      if (done == null) {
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

      // Reached only when all eight lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new SelectAddressBinding((LinearLayout) rootView, appBarLayout, content, done, fab,
          progress, snackbarPosition, title, toolbar);
    }
    // For example, if app_bar_layout and content exist but done does not, id holds R.id.done here
    // and the message ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
