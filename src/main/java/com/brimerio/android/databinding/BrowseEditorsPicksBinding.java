/*
 * Inflates the browse_editors_picks layout and binds five of its views to public final fields: an
 * app bar, a RecyclerView under the content ID, a progress indicator, a title and a toolbar. The
 * view IDs and field types are the same as in the browse binding; only the layout resource
 * differs. bind checks each ID in order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing view.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class BrowseEditorsPicksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final ProgressBarCompat progress;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private BrowseEditorsPicksBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView content,
      @NonNull ProgressBarCompat progress, @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.progress = progress;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseEditorsPicksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseEditorsPicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only point where this class differs from the browse binding. The editors' picks
    // layout must keep all five IDs with these same view classes, or bind fails.
    View root = inflater.inflate(R.layout.browse_editors_picks, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseEditorsPicksBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this block to the throw below. For example, if progress and
    // title are both absent, only progress is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarCompat progress = rootView.findViewById(id);
      if (progress == null) {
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

      // The cast requires the layout root to be a LinearLayout, even though every child lookup has
      // already succeeded.
      return new BrowseEditorsPicksBinding((LinearLayout) rootView, appBarLayout, content, progress,
          title, toolbar);
    }
    // id still holds the ID of the lookup that failed, which is turned into a readable resource
    // name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
