/*
 * Maps the views of one inflated layout onto typed final fields: a LinearLayout root holding text
 * input layouts, a spinner, a toolbar, an app bar, a scroll view and a progress bar. Callers
 * either use one of the two inflate methods, which both end in bind, or pass an existing view tree
 * straight to bind. bind looks up the thirteen child views in a fixed order and constructs the
 * object only after every one is found. The first view that is not found stops the lookups and
 * raises an exception that names its resource. getRoot hands back the LinearLayout so the caller
 * can place it on screen.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontSpinner;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

/**
 * Holds final references to the root and to each required child, so once bind returns, every field
 * is non-null and fixed for the life of the object.
 */
public final class ListingShippingBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout addressLine1;

  @NonNull
  public final TextInputLayout addressLine2;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputLayout city;

  @NonNull
  public final FontTextView continueShipping;

  @NonNull
  public final ProgressBarCompat loading;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FontSpinner state;

  @NonNull
  public final FontTextView stateHint;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout zipCode;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ListingShippingBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout addressLine1, @NonNull TextInputLayout addressLine2,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputLayout city,
      @NonNull FontTextView continueShipping, @NonNull ProgressBarCompat loading,
      @NonNull TextInputLayout name, @NonNull ScrollView scrollView, @NonNull FontSpinner state,
      @NonNull FontTextView stateHint, @NonNull FontTextView title, @NonNull Toolbar toolbar,
      @NonNull TextInputLayout zipCode) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.appBarLayout = appBarLayout;
    this.city = city;
    this.continueShipping = continueShipping;
    this.loading = loading;
    this.name = name;
    this.scrollView = scrollView;
    this.state = state;
    this.stateHint = stateHint;
    this.title = title;
    this.toolbar = toolbar;
    this.zipCode = zipCode;
  }

  /**
   * Returns the same view that bind received, narrowed to LinearLayout instead of plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until the caller adds it to one.
   */
  @NonNull
  public static ListingShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving attachment to the step below; parent may be null here.
    View root = inflater.inflate(R.layout.listing_shipping, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView by id and returns a binding only if all thirteen
   * are found; findViewById searches rootView's whole subtree, including rootView itself.
   */
  @NonNull
  public static ListingShippingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below, so a partly filled binding is never returned.
    missingId: {
      // id is set before each lookup so that after a break it holds the id that was just not
      // found. For example, if city is absent, the three lookups before it succeed, id becomes
      // R.id.city, the break fires and zip_code is never searched.
      id = R.id.address_line_1;
      TextInputLayout addressLine1 = rootView.findViewById(R.id.address_line_1);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.address_line_2;
      TextInputLayout addressLine2 = rootView.findViewById(R.id.address_line_2);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputLayout city = rootView.findViewById(R.id.city);
      if (city == null) {
        break missingId;
      }

      id = R.id.continue_shipping;
      FontTextView continueShipping = rootView.findViewById(R.id.continue_shipping);
      if (continueShipping == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBarCompat loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputLayout name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.state;
      FontSpinner state = rootView.findViewById(R.id.state);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_hint;
      FontTextView stateHint = rootView.findViewById(R.id.state_hint);
      if (stateHint == null) {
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

      id = R.id.zip_code;
      TextInputLayout zipCode = rootView.findViewById(R.id.zip_code);
      if (zipCode == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ListingShippingBinding((LinearLayout) rootView, addressLine1, addressLine2,
          appBarLayout, city, continueShipping, loading, name, scrollView, state, stateHint, title,
          toolbar, zipCode);
    }
    // Turns the int id into its full resource name, e.g. "com.brimerio.android:id/city", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required id, using the resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
