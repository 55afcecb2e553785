/*
 * Binds the calculate_shipping layout: a LinearLayout root with a toolbar, an app bar layout, five
 * FontEditText inputs (length, width, height, pounds, ounces), three title labels, two
 * RelativeLayout groups, cost labels, a bottom bar and an accept label. inflate builds the tree,
 * attaches it to parent when asked, then calls bind, which finds all sixteen child views by ID. A
 * binding exists only if every lookup succeeded, so its public fields are non-null once it is
 * built.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontEditText;
import com.brimerio.android.ui.widget.FontTextView;

public final class CalculateShippingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView accept;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final FontTextView cost;

  @NonNull
  public final FontTextView estimatedCost;

  @NonNull
  public final FontEditText height;

  @NonNull
  public final FontTextView heightTitle;

  @NonNull
  public final FontEditText length;

  @NonNull
  public final RelativeLayout lengthGroup;

  @NonNull
  public final FontTextView lengthTitle;

  @NonNull
  public final FontEditText ounces;

  @NonNull
  public final FontEditText pounds;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontEditText width;

  @NonNull
  public final RelativeLayout widthGroup;

  @NonNull
  public final FontTextView widthTitle;

  /**
   * Private, so bind is the only way to build an instance, and every field arrives already checked
   * non-null.
   */
  private CalculateShippingBinding(@NonNull LinearLayout rootView, @NonNull FontTextView accept,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout bottomBar,
      @NonNull FontTextView cost, @NonNull FontTextView estimatedCost, @NonNull FontEditText height,
      @NonNull FontTextView heightTitle, @NonNull FontEditText length,
      @NonNull RelativeLayout lengthGroup, @NonNull FontTextView lengthTitle,
      @NonNull FontEditText ounces, @NonNull FontEditText pounds, @NonNull Toolbar toolbar,
      @NonNull FontEditText width, @NonNull RelativeLayout widthGroup,
      @NonNull FontTextView widthTitle) {
    this.rootView = rootView;
    this.accept = accept;
    this.appBarLayout = appBarLayout;
    this.bottomBar = bottomBar;
    this.cost = cost;
    this.estimatedCost = estimatedCost;
    this.height = height;
    this.heightTitle = heightTitle;
    this.length = length;
    this.lengthGroup = lengthGroup;
    this.lengthTitle = lengthTitle;
    this.ounces = ounces;
    this.pounds = pounds;
    this.toolbar = toolbar;
    this.width = width;
    this.widthGroup = widthGroup;
    this.widthTitle = widthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculateShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the view gets no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculateShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only takes layout params from parent; the explicit
    // addView below is what attaches the view.
    View root = inflater.inflate(R.layout.calculate_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculateShippingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the first
    // missing view's ID. The order decides the message: with both cost and toolbar absent, the
    // error names cost because it is searched first.
    missingId: {
      id = R.id.accept;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this ID throws ClassCastException instead of breaking out.
      FontTextView accept = rootView.findViewById(R.id.accept);
      if (accept == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = rootView.findViewById(R.id.bottom_bar);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cost;
      FontTextView cost = rootView.findViewById(R.id.cost);
      if (cost == null) {
        break missingId;
      }

      id = R.id.estimated_cost;
      FontTextView estimatedCost = rootView.findViewById(R.id.estimated_cost);
      if (estimatedCost == null) {
        break missingId;
      }

      id = R.id.height;
      FontEditText height = rootView.findViewById(R.id.height);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_title;
      FontTextView heightTitle = rootView.findViewById(R.id.height_title);
      if (heightTitle == null) {
        break missingId;
      }

      id = R.id.length;
      FontEditText length = rootView.findViewById(R.id.length);
      if (length == null) {
        break missingId;
      }

      id = R.id.length_group;
      RelativeLayout lengthGroup = rootView.findViewById(R.id.length_group);
      if (lengthGroup == null) {
        break missingId;
      }

      id = R.id.length_title;
      FontTextView lengthTitle = rootView.findViewById(R.id.length_title);
      if (lengthTitle == null) {
        break missingId;
      }

      id = R.id.ounces;
      FontEditText ounces = rootView.findViewById(R.id.ounces);
      if (ounces == null) {
        break missingId;
      }

      id = R.id.pounds;
      FontEditText pounds = rootView.findViewById(R.id.pounds);
      if (pounds == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.width;
      FontEditText width = rootView.findViewById(R.id.width);
      if (width == null) {
        break missingId;
      }

      id = R.id.width_group;
      RelativeLayout widthGroup = rootView.findViewById(R.id.width_group);
      if (widthGroup == null) {
        break missingId;
      }

      id = R.id.width_title;
      FontTextView widthTitle = rootView.findViewById(R.id.width_title);
      if (widthTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found views; the root itself must be a LinearLayout
      // or this cast throws.
      return new CalculateShippingBinding((LinearLayout) rootView, accept, appBarLayout, bottomBar,
          cost, estimatedCost, height, heightTitle, length, lengthGroup, lengthTitle, ounces,
          pounds, toolbar, width, widthGroup, widthTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, a
    // missing pounds field gives a message ending in id/pounds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
