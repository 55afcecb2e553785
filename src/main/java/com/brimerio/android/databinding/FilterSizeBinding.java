/*
 * Binds the R.layout.filter_size layout to typed fields; its root is a LinearLayout holding a
 * toolbar, a title, a done text, a tab layout, a ViewPager, a progress bar, a divider and an
 * options group. Construction goes from inflate to bind to the private constructor. bind resolves
 * all eight children before the constructor runs, so the fields are ready as soon as an instance
 * is returned, and a layout missing any of them fails at once.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class FilterSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class under R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView done;

  @NonNull
  public final LinearLayout optionsGroup;

  /**
   * Held apart from tabLayout; nothing in this class links the TabLayout to the ViewPager, so that
   * wiring is left to the caller.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBarCompat progress;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private FilterSizeBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull FontTextView done, @NonNull LinearLayout optionsGroup, @NonNull ViewPager pager,
      @NonNull ProgressBarCompat progress, @NonNull TabLayout tabLayout,
      @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.done = done;
    this.optionsGroup = optionsGroup;
    this.pager = pager;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used only for layout params; addView follows when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from divider to toolbar; the first null one breaks out with id
    // still set to it, so each call reports only one missing view.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done;
      FontTextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.options_group;
      LinearLayout optionsGroup = rootView.findViewById(id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarCompat progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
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

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new FilterSizeBinding((LinearLayout) rootView, divider, done, optionsGroup, pager,
          progress, tabLayout, title, toolbar);
    }
    // The message carries the resource name rather than the integer, for example ending in
    // id/toolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
