/*
 * Computes a draft's earnings breakdown from its pricing properties and publishes each figure on
 * its own relay. create subscribes to the draft, reads the selling price, shipping price, shipping
 * method and commission settings, stores them and calls update, which derives every amount in
 * turn. Drafts are skipped when the price is missing or at most 1, or when shipping is missing.
 * state reports 2 under those same conditions and 1 otherwise, so figures exist whenever the card
 * is active. Because the relays are BehaviorRelays, views bound later still receive the latest
 * figures.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.service.Listing;
import com.brimerio.android.taxonomy.StringValue;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ListingEarningsBreakdownViewModel implements ListingViewModel, ListingPersistentViewModel {
  /**
   * Applied to the amount left after the fee, as that amount times 0.029.
   */
  public static final double TRANSFER_FEE = 0.029;
  /**
   * Used when the draft has no commission-rate; the matching percent text below appears in the fee
   * title.
   */
  public static final double DEFAULT_COMMISSION_RATE = 0.149;
  public static final String DEFAULT_COMMISSION_PERCENT = "14.9";

  @Inject
  Context context;
  @Inject
  Listing listing;
  @Inject
  Scheduler scheduler;

  public final BehaviorRelay<Double> sellingPrice = BehaviorRelay.create();
  public final BehaviorRelay<Double> shippingKit = BehaviorRelay.create();
  public final BehaviorRelay<Double> total = BehaviorRelay.create();
  public final BehaviorRelay<Double> brimerioFee = BehaviorRelay.create();
  public final BehaviorRelay<Double> spendOnBrimerio = BehaviorRelay.create();
  public final BehaviorRelay<Double> transferFee = BehaviorRelay.create();
  public final BehaviorRelay<Double> withdraw = BehaviorRelay.create();

  /**
   * Percent text for the fee title. It is set in create before update runs, so it pairs with
   * useCommissionPercent.
   */
  public final BehaviorRelay<String> commission = BehaviorRelay.create();
  public final BehaviorRelay<Boolean> useCommissionPercent = BehaviorRelay.create();

  ValueMapper valueMapper = new ValueMapper();
  CompositeSubscription subscriptions = new CompositeSubscription();
  String draftId;

  public ListingEarningsBreakdownViewModel(String draftId) {
    this.draftId = draftId;
  }

  @Override
  public void create() {
    subscriptions.add(listing
        .draft(draftId)
        .map(draft -> draft.getItemProperties())
        .filter(properties -> {
          // Drops drafts whose price is null or not above 1, so a price of exactly 1 is skipped.
          Double result = valueMapper.mapDouble(properties.getAsString("selling-price"));
          return result != null && result > 1D;
        })
        .map(properties -> {
          Double sellingPrice = valueMapper.mapDouble(properties.getAsString("selling-price"));
          Double shippingPrice = valueMapper.mapDouble(properties.getAsString("shipping-price"));
          Integer shipping = valueMapper.mapInt(properties.getAsString("shipping-method"));
          // Only a shipping method of exactly 1 sets this flag; null or any other value leaves it
          // false.
          boolean usingOwnShipping = shipping != null && 1 == shipping;

          Double commissionRate = valueMapper.mapDouble(properties.getAsString("commission-rate"));
          String commissionPercent = properties.getAsString("commission-percent");
          Double commissionMinAmount = valueMapper.mapDouble(properties.getAsString("commission-minimum-amount"));

          // A missing rate or percent falls back to the defaults. A missing minimum stays null,
          // which update reads as having no minimum.
          if (commissionRate == null)
            commissionRate = DEFAULT_COMMISSION_RATE;
          if (commissionPercent == null)
            commissionPercent = DEFAULT_COMMISSION_PERCENT;

          // Price and shipping are packed together so the next filter can drop drafts that lack a
          // parsable value for either.
          return Tuple.create(sellingPrice, shippingPrice, usingOwnShipping, commissionRate, commissionPercent, commissionMinAmount);
        })
        .filter(tuple -> tuple.val0 != null && tuple.val1 != null)
        .subscribe(pricing -> {
          price = pricing.val0;
          shippingPrice = pricing.val1;
          isUsingOwnShipping = pricing.val2;
          commissionRate = pricing.val3;
          commissionPercent = pricing.val4;
          // The commission text goes out before update, so the card's zip pairs it with the flag
          // that update emits.
          commission.call(commissionPercent);
          commissionMinAmount = pricing.val5;
          update();
        }, ex -> Timber.e(ex, "Failed to subscribe to and map pricing property changes"))
    );
  }

  @Override
  public void destroy() {
    // Stops observing the draft; the relays keep their last values.
    subscriptions.clear();
  }

  @Override
  public Observable<Integer> state() {
    // switchMap drops the old property streams whenever the draft emits a new property set.
    // combineLatest emits nothing until both prices have emitted once.
    return listing
        .draft(draftId)
        .map(draft -> draft.getItemProperties())
        .switchMap(properties -> Observable.combineLatest(
            properties.changes(new StringValue("selling-price")).map(valueMapper::mapDouble),
            properties.changes(new StringValue("shipping-price")).map(valueMapper::mapDouble),
            (sellingPrice, shipping) -> sellingPrice != null && sellingPrice > 1D && shipping != null)
            // 2 is the active state, 1 the inactive one
            .map(valid -> valid ? 2 : 1));
  }

  /**
   * Pricing inputs, written only by create's subscriber and read by update.
   */
  double commissionRate = DEFAULT_COMMISSION_RATE;
  String commissionPercent = DEFAULT_COMMISSION_PERCENT;
  double price;
  double shippingPrice;
  boolean isUsingOwnShipping;
  Double commissionMinAmount;

  /**
   * The last computed amounts, written by update as it emits.
   */
  double sellingPriceAmount;
  double shippingAmount;
  double brimerioFeeAmount;
  double spendOnBrimerioAmount;
  double transferFeeAmount;

  /**
   * Derives every amount from the stored inputs. For example, with price 100, shipping 10 and a
   * method other than 1: selling price 100, shipping kit 10, total 110, commission 0.149*100 =
   * 14.9. With no minimum the fee is 14.9 and the flag is true, so spend is 85.1, the transfer fee
   * is 85.1*0.029 = 2.4679 and withdraw is 82.6321.
   */
  void update() {
    // This local shadows the field of the same name; the field is set on the next emission.
    double sellingPriceAmount = price;
    if (isUsingOwnShipping)
      sellingPriceAmount += shippingPrice;

    sellingPrice.call(this.sellingPriceAmount = sellingPriceAmount);
    shippingKit.call(shippingAmount = shippingPrice);
    // With own shipping, price 100 and shipping 10 give a selling price of 110, a shipping kit of
    // 10 and a total of 120.
    total.call(this.sellingPriceAmount + this.shippingAmount);

    // Inside this method the local commission shadows the commission relay.
    double commission = commissionRate * sellingPriceAmount;
    if (commissionMinAmount == null) {
      brimerioFee.call(brimerioFeeAmount = commission);
      useCommissionPercent.call(true);
    } else {
      // With a minimum of 20 and a commission of 14.9, the fee becomes 20 and the flag false, so
      // the card shows the minimum-fee title. The flag is true only when the commission strictly
      // exceeds the minimum.
      brimerioFee.call(brimerioFeeAmount = Math.max(commissionMinAmount, commission));
      useCommissionPercent.call(commission > commissionMinAmount);
    }

    spendOnBrimerio.call(spendOnBrimerioAmount = sellingPriceAmount - brimerioFeeAmount);
    transferFee.call(transferFeeAmount = spendOnBrimerioAmount * TRANSFER_FEE);
    withdraw.call(spendOnBrimerioAmount - transferFeeAmount);
  }
}
