/*
 * Wraps the listing_earnings_breakdown_inactive layout so callers get typed references to its two
 * RelativeLayout rows and two plain View children without repeated lookups. Either inflate
 * overload creates the view tree and hands it to bind, which resolves every child once and builds
 * the holder. bind can also be called directly on a tree that was inflated elsewhere. Every field
 * is final and is set only in the private constructor.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;

public final class ListingEarningsBreakdownInactiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buyerPays;

  @NonNull
  public final View expandEarnings;

  @NonNull
  public final View expandPays;

  @NonNull
  public final RelativeLayout yourEarnings;

  private ListingEarningsBreakdownInactiveBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buyerPays, @NonNull View expandEarnings, @NonNull View expandPays,
      @NonNull RelativeLayout yourEarnings) {
    this.rootView = rootView;
    this.buyerPays = buyerPays;
    this.expandEarnings = expandEarnings;
    this.expandPays = expandPays;
    this.yourEarnings = yourEarnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingEarningsBreakdownInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingEarningsBreakdownInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. So attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.listing_earnings_breakdown_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingEarningsBreakdownInactiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the failed lookup, so
    // control skips the constructor and falls through to the throw. Lookups run in field order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.buyer_pays;
      RelativeLayout buyerPays = rootView.findViewById(id);
      if (buyerPays == null) {
        break missingId;
      }

      id = R.id.expand_earnings;
      View expandEarnings = rootView.findViewById(id);
      if (expandEarnings == null) {
        break missingId;
      }

      id = R.id.expand_pays;
      View expandPays = rootView.findViewById(id);
      if (expandPays == null) {
        break missingId;
      }

      id = R.id.your_earnings;
      RelativeLayout yourEarnings = rootView.findViewById(id);
      if (yourEarnings == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a LinearLayout fails
      // here with a ClassCastException rather than with the missing-view error.
      return new ListingEarningsBreakdownInactiveBinding((LinearLayout) rootView, buyerPays,
          expandEarnings, expandPays, yourEarnings);
    }
    // getResourceName turns the int id into a readable name. For example, a missing expand_pays
    // gives a message ending in a name of the form package:id/expand_pays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
