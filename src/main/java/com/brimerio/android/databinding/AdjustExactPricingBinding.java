/*
 * Binds the adjust_exact_pricing layout, holding fifteen views found by id under a LinearLayout
 * root. inflate creates the tree and passes its root to bind. bind runs the lookups in a fixed
 * order, stops at the first null and throws with that view's resource name. It builds the binding
 * only after all fifteen lookups succeed. The fields are final and public, so callers read the
 * views directly but cannot replace them.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class AdjustExactPricingBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout inputSection;

  @NonNull
  public final ProgressBarCompat loading;

  @NonNull
  public final FontTextView max;

  @NonNull
  public final FontTextView min;

  /**
   * Holds the TextInputLayout wrapper rather than the text field inside it; the editable child is
   * reached through the layout's getEditText.
   */
  @NonNull
  public final TextInputLayout price;

  @NonNull
  public final FontTextView reset;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final RecyclerView similarItems;

  @NonNull
  public final LinearLayout similarSection;

  @NonNull
  public final FontTextView similarTitle;

  @NonNull
  public final FontTextView suggestedPrice;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order must match the order bind passes them in. Several parameters share the
   * FontTextView type, so swapping two of them would still compile but would mislabel the views.
   */
  private AdjustExactPricingBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout inputSection,
      @NonNull ProgressBarCompat loading, @NonNull FontTextView max, @NonNull FontTextView min,
      @NonNull TextInputLayout price, @NonNull FontTextView reset, @NonNull ScrollView scrollView,
      @NonNull AppCompatSeekBar seekbar, @NonNull RecyclerView similarItems,
      @NonNull LinearLayout similarSection, @NonNull FontTextView similarTitle,
      @NonNull FontTextView suggestedPrice, @NonNull FontTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.inputSection = inputSection;
    this.loading = loading;
    this.max = max;
    this.min = min;
    this.price = price;
    this.reset = reset;
    this.scrollView = scrollView;
    this.seekbar = seekbar;
    this.similarItems = similarItems;
    this.similarSection = similarSection;
    this.similarTitle = similarTitle;
    this.suggestedPrice = suggestedPrice;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustExactPricingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustExactPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result even with a parent; attaching is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.adjust_exact_pricing, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustExactPricingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named.
    int id;
    // Each step sets id, looks up the view and breaks on null, so reaching the constructor means
    // all fifteen views are non-null.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.input_section;
      LinearLayout inputSection = rootView.findViewById(R.id.input_section);
      if (inputSection == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBarCompat loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.max;
      FontTextView max = rootView.findViewById(R.id.max);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      FontTextView min = rootView.findViewById(R.id.min);
      if (min == null) {
        break missingId;
      }

      // findViewById is generic, so the result is cast to the declared variable type; a different
      // view class under this id fails with ClassCastException here, not with the missing-view
      // error.
      id = R.id.price;
      TextInputLayout price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.reset;
      FontTextView reset = rootView.findViewById(R.id.reset);
      if (reset == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = rootView.findViewById(R.id.seekbar);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.similar_items;
      RecyclerView similarItems = rootView.findViewById(R.id.similar_items);
      if (similarItems == null) {
        break missingId;
      }

      id = R.id.similar_section;
      LinearLayout similarSection = rootView.findViewById(R.id.similar_section);
      if (similarSection == null) {
        break missingId;
      }

      id = R.id.similar_title;
      FontTextView similarTitle = rootView.findViewById(R.id.similar_title);
      if (similarTitle == null) {
        break missingId;
      }

      id = R.id.suggested_price;
      FontTextView suggestedPrice = rootView.findViewById(R.id.suggested_price);
      if (suggestedPrice == null) {
        break missingId;
      }

      // The search covers only rootView's own subtree, so views with the same id in other
      // hierarchies do not interfere.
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

      // The root is cast to LinearLayout only here, after every lookup has passed.
      return new AdjustExactPricingBinding((LinearLayout) rootView, appBarLayout, inputSection,
          loading, max, min, price, reset, scrollView, seekbar, similarItems, similarSection,
          similarTitle, suggestedPrice, title, toolbar);
    }
    // Example: if seekbar is absent, nine ids have been set in turn (app_bar_layout through
    // seekbar), id holds seekbar, and its name goes into the message. The six later views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
