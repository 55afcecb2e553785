/*
 * A listing card that shows how a draft's price splits into what the buyer pays and what the
 * seller earns. Its view model, built and injected in the constructor, supplies the state stream:
 * 2 selects the active layout and any other value the inactive one. In the active layout each
 * relay from the model is formatted as currency and pushed into one or more text views, and two
 * headers expand or collapse their sections. create and destroy start and stop the model, and
 * destroy also drops every view binding, since all of them live in one shared subscription set.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.brimerio.android.R;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.internal.di.components.ScreenComponent;
import com.brimerio.android.ui.util.AnimationUtils;
import com.brimerio.android.util.Utils;
import com.telvator.rxactions.Actions;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class ListingEarningsBreakdownCard extends ListingPersistentCard {
  /**
   * Built in the constructor and injected by the screen component, which returns the instance it
   * was given.
   */
  ListingEarningsBreakdownViewModel model;

  @Override
  public View createView(LayoutInflater inflater, ViewGroup parent, int state) {
    // state 2 is the active state
    return state == 2 ? createActiveView(inflater, parent) : createInactiveView(inflater, parent);
  }

  @Override
  public void create() {
    model.create();
  }

  @Override
  public void destroy() {
    // Both must be cleared: the model's subscription stops pricing updates, and clearing the set
    // here ends the click and text bindings of any view built by createActiveView.
    model.destroy();
    subscriptions.clear();
  }

  @Override
  public Observable<Integer> states() {
    return model.state();
  }

  @Override
  public void visiblityDependencies(View... values) {
    visibilities = values;
  }

  public ListingEarningsBreakdownCard(ScreenComponent component, String draftId) {
    this.model = component.inject(new ListingEarningsBreakdownViewModel(draftId));
  }

  /**
   * The inactive layout gets no bindings.
   */
  View createInactiveView(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.listing_earnings_breakdown_inactive, parent, false);
  }

  /**
   * Holds every binding made in createActiveView and is cleared only in destroy.
   */
  CompositeSubscription subscriptions = new CompositeSubscription();
  /**
   * Tracks whether each section is collapsed; both flags are reset to true each time an active
   * view is built.
   */
  boolean isBuyerPaysCollpased;
  boolean isYourEarningsCollapsed;

  View createActiveView(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.listing_earnings_breakdown_active, parent, false);
    Context context = root.getContext();

    View buyerPaysSection = root.findViewById(R.id.buyer_pays_section);
    ImageView expandPays = (ImageView) root.findViewById(R.id.expand_pays);
    View yourEarningsSection = root.findViewById(R.id.your_earnings_section);
    ImageView expandEarnings = (ImageView) root.findViewById(R.id.expand_earnings);

    // Both sections start collapsed, so the first header click expands them.
    isBuyerPaysCollpased = true;
    AnimationUtils.collapse(buyerPaysSection, 0);
    subscriptions.add(RxView.clicks(root.findViewById(R.id.buyer_pays_header)).subscribe(__ -> {
      if (isBuyerPaysCollpased)
        AnimationUtils.expand(buyerPaysSection);
      else
        AnimationUtils.collapse(buyerPaysSection);
      // The icon is chosen before the flag flips, so an expanding section gets the up arrow and a
      // collapsing one gets the expand-more arrow.
      expandPays.setImageResource(isBuyerPaysCollpased ? R.drawable.ic_keyboard_arrow_up_black_24dp : R.drawable.ic_expand_more_black_24dp);
      isBuyerPaysCollpased = !isBuyerPaysCollpased;
    }));

    isYourEarningsCollapsed = true;
    AnimationUtils.collapse(yourEarningsSection, 0);
    subscriptions.add(RxView.clicks(root.findViewById(R.id.your_earnings_header)).subscribe(__ -> {
      if (isYourEarningsCollapsed)
        AnimationUtils.expand(yourEarningsSection);
      else
        AnimationUtils.collapse(yourEarningsSection);
      expandEarnings.setImageResource(isYourEarningsCollapsed ? R.drawable.ic_keyboard_arrow_up_black_24dp : R.drawable.ic_expand_more_black_24dp);
      isYourEarningsCollapsed = !isYourEarningsCollapsed;
    }));

    // The total is written to both the buyer-pays line and the total item price line.
    subscriptions.add(model.total
      .map(Utils::formatCurrency)
      .doOnNext(RxTextView.text((TextView) root.findViewById(R.id.buyer_pays)))
      .doOnNext(RxTextView.text((TextView) root.findViewById(R.id.total_item_price)))
      .subscribe()
    );

    subscriptions.add(model.sellingPrice
      .map(Utils::formatCurrency)
      .doOnNext(RxTextView.text((TextView) root.findViewById(R.id.selling_price_1)))
      .doOnNext(RxTextView.text((TextView) root.findViewById(R.id.selling_price_2)))
      .subscribe()
    );

    // The shipping kit is shown as an added amount through the plus format string.
    subscriptions.add(model.shippingKit
      .map(Utils::formatCurrency)
      .map(text -> context.getString(R.string.listing_earnings_breakdown_plus, text))
      .subscribe(RxTextView.text((TextView) root.findViewById(R.id.shipping_kit)))
    );

    // Actions.combine lets one formatted value feed both the withdraw line and the your-earnings
    // summary.
    subscriptions.add(model.withdraw
      .map(Utils::formatCurrency)
      .subscribe(Actions.combine(
        RxTextView.text((TextView) root.findViewById(R.id.withdraw)),
        RxTextView.text((TextView) root.findViewById(R.id.your_earnings))
      ))
    );

    // The fee and the transfer fee below are both shown as deductions through the minus format
    // string.
    subscriptions.add(model.brimerioFee
      .map(Utils::formatCurrency)
      .map(text -> context.getString(R.string.listing_earnings_breakdown_minus, text))
      .subscribe(RxTextView.text((TextView) root.findViewById(R.id.brimerio_fee)))
    );

    subscriptions.add(model.spendOnBrimerio
      .map(Utils::formatCurrency)
      .subscribe(RxTextView.text((TextView) root.findViewById(R.id.spend_on_brimerio)))
    );

    subscriptions.add(model.transferFee
      .map(Utils::formatCurrency)
      .map(text -> context.getString(R.string.listing_earnings_breakdown_minus, text))
      .subscribe(RxTextView.text((TextView) root.findViewById(R.id.safe_transfer_fee)))
    );

    // zip pairs the nth commission text with the nth percent flag. The model emits each of them
    // once per pricing update, so the two stay matched. When the flag is false the minimum-fee
    // title is shown and the percent text is not used.
    subscriptions.add(Observable.zip(model.commission, model.useCommissionPercent, Tuple::create)
      .map(tuple -> {
        String value = tuple.val0;
        boolean usePercent = tuple.val1;
        if (usePercent)
          return root.getContext().getString(R.string.listing_earnings_breakdown_brimerio_fee, value);

        return root.getContext().getString(R.string.listing_earnings_breakdown_brimerio_fee_minimum);
      })
      .subscribe(RxTextView.text((TextView) root.findViewById(R.id.brimerio_fee_title)))
    );

    return root;
  }
}
