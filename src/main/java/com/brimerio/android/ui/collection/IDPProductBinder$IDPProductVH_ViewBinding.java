/*
 * Wires each view field of an IDPProductBinder.IDPProductVH to the matching child of an inflated
 * card layout, and clears those fields again. The constructor looks up every id under the given
 * source view and assigns it to the holder, so the holder's fields are usable as soon as
 * construction returns. unbind then nulls the same fields. The holder reference is the only state:
 * it is set once and dropped on the first unbind, so a second unbind fails.
 */
package com.brimerio.android.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.IconOverlayView;
import com.brimerio.android.ui.widget.PageIndicatorView;

public class IDPProductBinder$IDPProductVH_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a repeated unbind is detected.
   */
  private IDPProductBinder.IDPProductVH target;

  public IDPProductBinder$IDPProductVH_ViewBinding(IDPProductBinder.IDPProductVH target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent under source or
    // the view is not of the requested class. A layout missing any of these children therefore
    // breaks holder construction instead of leaving a null field.
    target.iconOverlay = Utils.findRequiredViewAsType(source, R.id.icon_overlay, "field 'iconOverlay'", IconOverlayView.class);
    target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicatorView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    // Unlike the other ids, this id comes from another package's R class, so the layout's title
    // view must use that id.
    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", TextView.class);
    target.measurementsLabel = Utils.findRequiredViewAsType(source, R.id.measurements_label, "field 'measurementsLabel'", TextView.class);
    target.measurements = Utils.findRequiredViewAsType(source, R.id.measurements, "field 'measurements'", TextView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.askingPrice = Utils.findRequiredViewAsType(source, R.id.asking_price, "field 'askingPrice'", TextView.class);
    target.retailPrice = Utils.findRequiredViewAsType(source, R.id.retail_price, "field 'retailPrice'", TextView.class);
    target.originalListPrice = Utils.findRequiredViewAsType(source, R.id.original_list_price, "field 'originalListPrice'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
    target.couponDetails = Utils.findRequiredViewAsType(source, R.id.coupon_details, "field 'couponDetails'", TextView.class);
    target.addToBag = Utils.findRequiredViewAsType(source, R.id.add_to_bag, "field 'addToBag'", Button.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", Button.class);
    target.favoriteCount = Utils.findRequiredViewAsType(source, R.id.favorite_count, "field 'favoriteCount'", TextView.class);
    target.prices = Utils.findRequiredViewAsType(source, R.id.prices, "field 'prices'", LinearLayout.class);
    // onSale, finalSale, shipsNextDay, orderToday and madaluxeVault only have their visibility
    // toggled or get clicked, so they are fetched as plain View without a type check.
    target.onSale = Utils.findRequiredView(source, R.id.on_sale, "field 'onSale'");
    target.finalSale = Utils.findRequiredView(source, R.id.final_sale, "field 'finalSale'");
    target.affirmMonthlyPayment = Utils.findRequiredViewAsType(source, R.id.affirm_monthly_payment, "field 'affirmMonthlyPayment'", TextView.class);
    target.shipsNextDay = Utils.findRequiredView(source, R.id.ships_next_day, "field 'shipsNextDay'");
    target.orderToday = Utils.findRequiredView(source, R.id.order_today, "field 'orderToday'");
    target.madaluxeVault = Utils.findRequiredView(source, R.id.madaluxe_vault, "field 'madaluxeVault'");
  }

  @Override
  public void unbind() {
    IDPProductBinder.IDPProductVH target = this.target;
    // The field is cleared before the views so that any later call hits this check and throws
    // instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the holder object lives on.
    target.iconOverlay = null;
    target.gallery = null;
    target.indicator = null;
    target.brand = null;
    target.title = null;
    target.measurementsLabel = null;
    target.measurements = null;
    target.condition = null;
    target.price = null;
    target.askingPrice = null;
    target.retailPrice = null;
    target.originalListPrice = null;
    target.coupon = null;
    target.couponDetails = null;
    target.addToBag = null;
    target.favorite = null;
    target.favoriteCount = null;
    target.prices = null;
    target.onSale = null;
    target.finalSale = null;
    target.affirmMonthlyPayment = null;
    target.shipsNextDay = null;
    target.orderToday = null;
    target.madaluxeVault = null;
  }
}
