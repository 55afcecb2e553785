/*
 * Keeps typed references to the views of the sale_earnings layout, a header row with an expand
 * image and a breakdown section of titled amounts. Callers obtain an instance through an inflate
 * overload or bind; inflate only creates the view tree and delegates to bind. bind looks up all
 * eighteen child ids in order and throws at the first one missing, so the private constructor is
 * reached only when every view exists.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

/**
 * All fields are final and assigned once, so a binding stays tied to the tree it was built from.
 */
public final class SaleEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout breakdown;

  @NonNull
  public final FontTextView commission;

  @NonNull
  public final FontTextView commissionTitle;

  /**
   * divider1 and divider2 are plain Views with no cast in bind, so any view class with those ids
   * is accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final FontTextView earnings;

  @NonNull
  public final FontTextView earningsDisclaimer;

  /**
   * Must be an ImageView in the layout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView expand;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final FontTextView learnMore;

  @NonNull
  public final FontTextView sellingPrice;

  @NonNull
  public final FontTextView sellingPriceTitle;

  @NonNull
  public final FontTextView spendOnBrimerio;

  @NonNull
  public final FontTextView spendOnBrimerioTitle;

  @NonNull
  public final FontTextView transferFee;

  @NonNull
  public final FontTextView transferFeeTitle;

  @NonNull
  public final FontTextView withdraw;

  @NonNull
  public final FontTextView withdrawTitle;

  /**
   * Only bind calls this, after checking every argument for null; the many FontTextView parameters
   * mean a reordering here or in the call would compile yet wire fields to the wrong views.
   */
  private SaleEarningsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout breakdown,
      @NonNull FontTextView commission, @NonNull FontTextView commissionTitle,
      @NonNull View divider1, @NonNull View divider2, @NonNull FontTextView earnings,
      @NonNull FontTextView earningsDisclaimer, @NonNull ImageView expand,
      @NonNull RelativeLayout header, @NonNull FontTextView learnMore,
      @NonNull FontTextView sellingPrice, @NonNull FontTextView sellingPriceTitle,
      @NonNull FontTextView spendOnBrimerio, @NonNull FontTextView spendOnBrimerioTitle,
      @NonNull FontTextView transferFee, @NonNull FontTextView transferFeeTitle,
      @NonNull FontTextView withdraw, @NonNull FontTextView withdrawTitle) {
    this.rootView = rootView;
    this.breakdown = breakdown;
    this.commission = commission;
    this.commissionTitle = commissionTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.earnings = earnings;
    this.earningsDisclaimer = earningsDisclaimer;
    this.expand = expand;
    this.header = header;
    this.learnMore = learnMore;
    this.sellingPrice = sellingPrice;
    this.sellingPriceTitle = sellingPriceTitle;
    this.spendOnBrimerio = spendOnBrimerio;
    this.spendOnBrimerioTitle = spendOnBrimerioTitle;
    this.transferFee = transferFee;
    this.transferFeeTitle = transferFeeTitle;
    this.withdraw = withdraw;
    this.withdrawTitle = withdrawTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent layout params; the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params; attaching happens
    // below through addView.
    View root = inflater.inflate(R.layout.sale_earnings, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout missing an id throws with the view already added
    // to parent.
    return bind(root);
  }

  /**
   * Sets id before each lookup so that a null result breaks out of the labeled block with id
   * naming the failing view. Example: if earnings were missing, the first five lookups succeed, id
   * holds R.id.earnings, and the message ends with that id's resource name.
   */
  @NonNull
  public static SaleEarningsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.breakdown;
      // findViewById searches the root and its descendants; a view with this id of another class
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout breakdown = (RelativeLayout) rootView.findViewById(id);
      if (breakdown == null) {
        break missingId;
      }

      id = R.id.commission;
      FontTextView commission = (FontTextView) rootView.findViewById(id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.commission_title;
      FontTextView commissionTitle = (FontTextView) rootView.findViewById(id);
      if (commissionTitle == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.earnings;
      FontTextView earnings = (FontTextView) rootView.findViewById(id);
      if (earnings == null) {
        break missingId;
      }

      id = R.id.earnings_disclaimer;
      FontTextView earningsDisclaimer = (FontTextView) rootView.findViewById(id);
      if (earningsDisclaimer == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = (ImageView) rootView.findViewById(id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.learn_more;
      FontTextView learnMore = (FontTextView) rootView.findViewById(id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.selling_price;
      FontTextView sellingPrice = (FontTextView) rootView.findViewById(id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.selling_price_title;
      FontTextView sellingPriceTitle = (FontTextView) rootView.findViewById(id);
      if (sellingPriceTitle == null) {
        break missingId;
      }

      id = R.id.spend_on_brimerio;
      FontTextView spendOnBrimerio = (FontTextView) rootView.findViewById(id);
      if (spendOnBrimerio == null) {
        break missingId;
      }

      id = R.id.spend_on_brimerio_title;
      FontTextView spendOnBrimerioTitle = (FontTextView) rootView.findViewById(id);
      if (spendOnBrimerioTitle == null) {
        break missingId;
      }

      id = R.id.transfer_fee;
      FontTextView transferFee = (FontTextView) rootView.findViewById(id);
      if (transferFee == null) {
        break missingId;
      }

      id = R.id.transfer_fee_title;
      FontTextView transferFeeTitle = (FontTextView) rootView.findViewById(id);
      if (transferFeeTitle == null) {
        break missingId;
      }

      id = R.id.withdraw;
      FontTextView withdraw = (FontTextView) rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.withdraw_title;
      FontTextView withdrawTitle = (FontTextView) rootView.findViewById(id);
      if (withdrawTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return views; the root itself must be a
      // LinearLayout or this cast throws.
      return new SaleEarningsBinding((LinearLayout) rootView, breakdown, commission, commissionTitle,
          divider1, divider2, earnings, earningsDisclaimer, expand, header, learnMore, sellingPrice,
          sellingPriceTitle, spendOnBrimerio, spendOnBrimerioTitle, transferFee, transferFeeTitle,
          withdraw, withdrawTitle);
    }
    // getResourceName yields the id's full name in package:type/entry form; only the first missing
    // view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
