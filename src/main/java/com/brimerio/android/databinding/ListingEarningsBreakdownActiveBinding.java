/*
 * Holds typed references to the twenty-seven id-bearing views of the
 * listing_earnings_breakdown_active layout: the buyer pays and your earnings sections with their
 * headers and expand icons, three dividers, and several title and value text pairs. Both inflate
 * overloads create the tree and pass its root to bind. bind resolves every id in one fixed
 * sequence, throws on the first missing id, and otherwise hands all views to the private
 * constructor in that same sequence. Callers then read the views straight from the final public
 * fields, with getRoot returning the LinearLayout under which they were found.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ListingEarningsBreakdownActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView buyerPays;

  /**
   * buyerPaysHeader and buyerPaysSection are separate RelativeLayouts with their own ids, mirrored
   * by yourEarningsHeader and yourEarningsSection at the end of the class.
   */
  @NonNull
  public final RelativeLayout buyerPaysHeader;

  @NonNull
  public final RelativeLayout buyerPaysSection;

  /**
   * The three dividers are plain View fields, so their ids may sit on any view class and the
   * lookup never fails on type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * A FrameLayout, distinct from the yourEarnings text view bound from its own id.
   */
  @NonNull
  public final FrameLayout earnings;

  /**
   * expandEarnings and expandPays are ImageViews; as with every typed field, a view of another
   * class under these ids makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView expandEarnings;

  @NonNull
  public final ImageView expandPays;

  @NonNull
  public final FontTextView safeTransferFee;

  @NonNull
  public final FontTextView safeTransferFeeTitle;

  @NonNull
  public final FontTextView sellingPrice1;

  @NonNull
  public final FontTextView sellingPrice2;

  /**
   * Two title views exist for the selling price, sellingPricePricingTitle and sellingPriceTitle,
   * each bound from its own id.
   */
  @NonNull
  public final FontTextView sellingPricePricingTitle;

  @NonNull
  public final FontTextView sellingPriceTitle;

  @NonNull
  public final FontTextView shippingKit;

  @NonNull
  public final FontTextView shippingKitTitle;

  @NonNull
  public final FontTextView spendOnBrimerio;

  @NonNull
  public final FontTextView spendOnBrimerioTitle;

  @NonNull
  public final FontTextView totalItemPrice;

  @NonNull
  public final FontTextView brimerioFee;

  @NonNull
  public final FontTextView brimerioFeeTitle;

  @NonNull
  public final FontTextView withdraw;

  @NonNull
  public final FontTextView withdrawTitle;

  @NonNull
  public final FontTextView yourEarnings;

  @NonNull
  public final RelativeLayout yourEarningsHeader;

  @NonNull
  public final RelativeLayout yourEarningsSection;

  /**
   * Private and reached only from bind. Most parameters are FontTextView, so a swapped pair in the
   * bind call would still compile yet wire one text view to the other's field; keep the argument
   * order identical to the field order.
   */
  private ListingEarningsBreakdownActiveBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView buyerPays, @NonNull RelativeLayout buyerPaysHeader,
      @NonNull RelativeLayout buyerPaysSection, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider2, @NonNull FrameLayout earnings, @NonNull ImageView expandEarnings,
      @NonNull ImageView expandPays, @NonNull FontTextView safeTransferFee,
      @NonNull FontTextView safeTransferFeeTitle, @NonNull FontTextView sellingPrice1,
      @NonNull FontTextView sellingPrice2, @NonNull FontTextView sellingPricePricingTitle,
      @NonNull FontTextView sellingPriceTitle, @NonNull FontTextView shippingKit,
      @NonNull FontTextView shippingKitTitle, @NonNull FontTextView spendOnBrimerio,
      @NonNull FontTextView spendOnBrimerioTitle, @NonNull FontTextView totalItemPrice,
      @NonNull FontTextView brimerioFee, @NonNull FontTextView brimerioFeeTitle,
      @NonNull FontTextView withdraw, @NonNull FontTextView withdrawTitle,
      @NonNull FontTextView yourEarnings, @NonNull RelativeLayout yourEarningsHeader,
      @NonNull RelativeLayout yourEarningsSection) {
    this.rootView = rootView;
    this.buyerPays = buyerPays;
    this.buyerPaysHeader = buyerPaysHeader;
    this.buyerPaysSection = buyerPaysSection;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.earnings = earnings;
    this.expandEarnings = expandEarnings;
    this.expandPays = expandPays;
    this.safeTransferFee = safeTransferFee;
    this.safeTransferFeeTitle = safeTransferFeeTitle;
    this.sellingPrice1 = sellingPrice1;
    this.sellingPrice2 = sellingPrice2;
    this.sellingPricePricingTitle = sellingPricePricingTitle;
    this.sellingPriceTitle = sellingPriceTitle;
    this.shippingKit = shippingKit;
    this.shippingKitTitle = shippingKitTitle;
    this.spendOnBrimerio = spendOnBrimerio;
    this.spendOnBrimerioTitle = spendOnBrimerioTitle;
    this.totalItemPrice = totalItemPrice;
    this.brimerioFee = brimerioFee;
    this.brimerioFeeTitle = brimerioFeeTitle;
    this.withdraw = withdraw;
    this.withdrawTitle = withdrawTitle;
    this.yourEarnings = yourEarnings;
    this.yourEarningsHeader = yourEarningsHeader;
    this.yourEarningsSection = yourEarningsSection;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the View return type the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingEarningsBreakdownActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout attributes without a parent to build layout
    // params from, and the false flag keeps the overload below from calling addView on it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingEarningsBreakdownActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here: parent, if any, only supplies layout params, and attaching is done by
    // addView below, which throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.listing_earnings_breakdown_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingEarningsBreakdownActiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Failed lookups record the id and break to the throw after this block; a complete set returns
    // from inside the block, so the throw runs only for a missing view.
    missingId: {
      // findViewById searches rootView and its descendants and is generic, so the result is cast
      // to FontTextView at this assignment.
      FontTextView buyerPays = rootView.findViewById(R.id.buyer_pays);
      if (buyerPays == null) {
        id = R.id.buyer_pays;
        break missingId;
      }
      RelativeLayout buyerPaysHeader = rootView.findViewById(R.id.buyer_pays_header);
      if (buyerPaysHeader == null) {
        id = R.id.buyer_pays_header;
        break missingId;
      }
      RelativeLayout buyerPaysSection = rootView.findViewById(R.id.buyer_pays_section);
      if (buyerPaysSection == null) {
        id = R.id.buyer_pays_section;
        break missingId;
      }
      // divider, divider1 and divider2 are three distinct ids; a layout with only the first would
      // pass this check and fail on divider1.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      View divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
        break missingId;
      }
      View divider2 = rootView.findViewById(R.id.divider2);
      if (divider2 == null) {
        id = R.id.divider2;
        break missingId;
      }
      FrameLayout earnings = rootView.findViewById(R.id.earnings);
      if (earnings == null) {
        id = R.id.earnings;
        break missingId;
      }
      ImageView expandEarnings = rootView.findViewById(R.id.expand_earnings);
      if (expandEarnings == null) {
        id = R.id.expand_earnings;
        break missingId;
      }
      ImageView expandPays = rootView.findViewById(R.id.expand_pays);
      if (expandPays == null) {
        id = R.id.expand_pays;
        break missingId;
      }
      FontTextView safeTransferFee = rootView.findViewById(R.id.safe_transfer_fee);
      if (safeTransferFee == null) {
        id = R.id.safe_transfer_fee;
        break missingId;
      }
      FontTextView safeTransferFeeTitle = rootView.findViewById(R.id.safe_transfer_fee_title);
      if (safeTransferFeeTitle == null) {
        id = R.id.safe_transfer_fee_title;
        break missingId;
      }
      // Field names follow the ids in camel case, so selling_price_1 becomes sellingPrice1 and
      // selling_price_2 becomes sellingPrice2; both ids must exist.
      FontTextView sellingPrice1 = rootView.findViewById(R.id.selling_price_1);
      if (sellingPrice1 == null) {
        id = R.id.selling_price_1;
        break missingId;
      }
      FontTextView sellingPrice2 = rootView.findViewById(R.id.selling_price_2);
      if (sellingPrice2 == null) {
        id = R.id.selling_price_2;
        break missingId;
      }
      FontTextView sellingPricePricingTitle = rootView.findViewById(R.id.selling_price_pricing_title);
      if (sellingPricePricingTitle == null) {
        id = R.id.selling_price_pricing_title;
        break missingId;
      }
      FontTextView sellingPriceTitle = rootView.findViewById(R.id.selling_price_title);
      if (sellingPriceTitle == null) {
        id = R.id.selling_price_title;
        break missingId;
      }
      FontTextView shippingKit = rootView.findViewById(R.id.shipping_kit);
      if (shippingKit == null) {
        id = R.id.shipping_kit;
        break missingId;
      }
      FontTextView shippingKitTitle = rootView.findViewById(R.id.shipping_kit_title);
      if (shippingKitTitle == null) {
        id = R.id.shipping_kit_title;
        break missingId;
      }
      FontTextView spendOnBrimerio = rootView.findViewById(R.id.spend_on_brimerio);
      if (spendOnBrimerio == null) {
        id = R.id.spend_on_brimerio;
        break missingId;
      }
      FontTextView spendOnBrimerioTitle = rootView.findViewById(R.id.spend_on_brimerio_title);
      if (spendOnBrimerioTitle == null) {
        id = R.id.spend_on_brimerio_title;
        break missingId;
      }
      // The sequence is fixed, so with several ids absent the earliest one is reported: if
      // total_item_price and withdraw are both missing, the message names total_item_price.
      FontTextView totalItemPrice = rootView.findViewById(R.id.total_item_price);
      if (totalItemPrice == null) {
        id = R.id.total_item_price;
        break missingId;
      }
      FontTextView brimerioFee = rootView.findViewById(R.id.brimerio_fee);
      if (brimerioFee == null) {
        id = R.id.brimerio_fee;
        break missingId;
      }
      FontTextView brimerioFeeTitle = rootView.findViewById(R.id.brimerio_fee_title);
      if (brimerioFeeTitle == null) {
        id = R.id.brimerio_fee_title;
        break missingId;
      }
      FontTextView withdraw = rootView.findViewById(R.id.withdraw);
      if (withdraw == null) {
        id = R.id.withdraw;
        break missingId;
      }
      FontTextView withdrawTitle = rootView.findViewById(R.id.withdraw_title);
      if (withdrawTitle == null) {
        id = R.id.withdraw_title;
        break missingId;
      }
      FontTextView yourEarnings = rootView.findViewById(R.id.your_earnings);
      if (yourEarnings == null) {
        id = R.id.your_earnings;
        break missingId;
      }
      RelativeLayout yourEarningsHeader = rootView.findViewById(R.id.your_earnings_header);
      if (yourEarningsHeader == null) {
        id = R.id.your_earnings_header;
        break missingId;
      }
      // This is the last check; passing it means all twenty-seven views were found.
      RelativeLayout yourEarningsSection = rootView.findViewById(R.id.your_earnings_section);
      if (yourEarningsSection == null) {
        id = R.id.your_earnings_section;
        break missingId;
      }
      // Arguments go in constructor order; the LinearLayout cast throws ClassCastException when
      // the inflated root is another class.
      return new ListingEarningsBreakdownActiveBinding((LinearLayout) rootView, buyerPays,
          buyerPaysHeader, buyerPaysSection, divider, divider1, divider2, earnings, expandEarnings,
          expandPays, safeTransferFee, safeTransferFeeTitle, sellingPrice1, sellingPrice2,
          sellingPricePricingTitle, sellingPriceTitle, shippingKit, shippingKitTitle,
          spendOnBrimerio, spendOnBrimerioTitle, totalItemPrice, brimerioFee, brimerioFeeTitle,
          withdraw, withdrawTitle, yourEarnings, yourEarningsHeader, yourEarningsSection);
    }
    // Converts the id to its full package:type/entry name, so a missing your_earnings_section
    // yields a message ending in :id/your_earnings_section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
