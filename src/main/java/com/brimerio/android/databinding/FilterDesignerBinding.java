/*
 * Holds typed references to the ten named views of the filter_designer layout, so a screen can use
 * them without lookups. They are the toolbar and its app bar area, the search field and clear
 * icon, the list and its content area, the progress indicator, and the button row with its done
 * button and separator. inflate creates the tree and bind resolves each ID in turn, returning a
 * fully populated binding or throwing NullPointerException that names the first absent ID. Every
 * ID here comes from the app's own R class, and the root is a RelativeLayout.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontEditText;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class FilterDesignerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view type is accepted under this ID. For the typed fields, a view
   * of another type under the ID fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final View buttonSeparator;

  @NonNull
  public final RelativeLayout buttons;

  @NonNull
  public final ImageView clearSearch;

  /**
   * Only the view is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final FrameLayout contentArea;

  @NonNull
  public final FontTextView done;

  @NonNull
  public final ProgressBarCompat progress;

  @NonNull
  public final FontEditText search;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarArea;

  private FilterDesignerBinding(@NonNull RelativeLayout rootView,
      @NonNull View buttonSeparator, @NonNull RelativeLayout buttons,
      @NonNull ImageView clearSearch, @NonNull RecyclerView content,
      @NonNull FrameLayout contentArea, @NonNull FontTextView done,
      @NonNull ProgressBarCompat progress, @NonNull FontEditText search, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarArea) {
    this.rootView = rootView;
    this.buttonSeparator = buttonSeparator;
    this.buttons = buttons;
    this.clearSearch = clearSearch;
    this.content = content;
    this.contentArea = contentArea;
    this.done = done;
    this.progress = progress;
    this.search = search;
    this.toolbar = toolbar;
    this.toolbarArea = toolbarArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives root LayoutParams of the parent's type, while root
    // stays the return value that bind needs.
    View root = inflater.inflate(R.layout.filter_designer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDesignerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // There are ten lookups in field order. If search is missing, the first seven succeed, id
    // stays R.id.search and the message names it.
    missingId: {
      id = R.id.button_separator;
      View buttonSeparator = rootView.findViewById(id);
      if (buttonSeparator == null) {
        break missingId;
      }

      id = R.id.buttons;
      RelativeLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      // This ID is camelCase while its neighbours use underscores; the R.id field name mirrors the
      // layout's android:id exactly.
      id = R.id.clearSearch;
      ImageView clearSearch = rootView.findViewById(id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_area;
      FrameLayout contentArea = rootView.findViewById(id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.done;
      FontTextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarCompat progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.search;
      FontEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_area;
      AppBarLayout toolbarArea = rootView.findViewById(id);
      if (toolbarArea == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup has succeeded.
      return new FilterDesignerBinding((RelativeLayout) rootView, buttonSeparator, buttons,
          clearSearch, content, contentArea, done, progress, search, toolbar, toolbarArea);
    }
    // Resolves the ID left by the failed lookup into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
