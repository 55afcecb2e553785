/*
 * Binds the affirm_info layout: a logo image, four text views and a toolbar, all found by id under
 * a LinearLayout root. inflate creates the tree and passes the root to bind. bind looks up each
 * view in turn and either builds the binding with all six or throws, naming the first one absent.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class AffirmInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FontTextView monthEstimate;

  @NonNull
  public final FontTextView monthEstimateDescription;

  @NonNull
  public final FontTextView readMore;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller, and it passes the views in the order of these parameters.
   */
  private AffirmInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull FontTextView monthEstimate, @NonNull FontTextView monthEstimateDescription,
      @NonNull FontTextView readMore, @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.logo = logo;
    this.monthEstimate = monthEstimate;
    this.monthEstimateDescription = monthEstimateDescription;
    this.readMore = readMore;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffirmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so it is left detached and its layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffirmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result; any attaching happens by hand just below.
    View root = inflater.inflate(R.layout.affirm_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffirmInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named.
    int id;
    // The lookup order (logo, month_estimate, month_estimate_description, read_more, title,
    // toolbar) decides which id the error names when several views are missing.
    missingId: {
      id = R.id.logo;
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.month_estimate;
      FontTextView monthEstimate = rootView.findViewById(R.id.month_estimate);
      if (monthEstimate == null) {
        break missingId;
      }

      id = R.id.month_estimate_description;
      FontTextView monthEstimateDescription = rootView.findViewById(R.id.month_estimate_description);
      if (monthEstimateDescription == null) {
        break missingId;
      }

      id = R.id.read_more;
      FontTextView readMore = rootView.findViewById(R.id.read_more);
      if (readMore == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout; this happens only after all
      // six lookups have passed.
      return new AffirmInfoBinding((LinearLayout) rootView, logo, monthEstimate,
          monthEstimateDescription, readMore, title, toolbar);
    }
    // Example: a layout lacking read_more passes the logo and both estimate lookups, leaves id at
    // read_more, and throws naming it; title and toolbar go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
