/*
 * Copies an order's totals, coupon label, product maps and id out of CheckoutData into fields,
 * then emits them as Segment Properties. The currency is always USD.
 */
package com.brimerio.android.tracking.segment.model;

import com.segment.analytics.Properties;
import com.brimerio.android.tracking.segment.SegmentException;
import com.brimerio.android.ui.checkout.CheckoutData;

import java.util.ArrayList;
import java.util.HashMap;

public class Order implements SegmentModel {

    String                        coupon;
    String                        currency;
    double                        revenue;
    double                        shipping;
    String                        orderID;
    ArrayList<HashMap<String,Object>> products;
    double                        tax;
    double                        value;
    double                        discount;

    private Order() { }

    public static Order from(final CheckoutData state, final ArrayList<HashMap<String, Object>> products, final String orderId) {
        final Order o = new Order();
        o.coupon = state.getLabelOfCouponAppliedByBrimerio().getOrNull();
        o.currency = "USD";
        // Each forEach assigns only when the checkout holds a value, and the last value delivered
        // wins. Otherwise revenue, shipping, tax and value keep their default of 0.
        state.getTrackingRevenue().forEach(r -> o.revenue = r);
        state.getTrackingShipping().forEach(s -> o.shipping = s);
        state.getSalesTax().forEach(t->o.tax=t);
        state.getTrackingValue().forEach(v -> o.value = v);
        // The products list is kept by reference, so later changes to it by the caller show up in
        // properties emitted afterwards.
        o.products = products;
        o.orderID = orderId;
        // When no discount is available, 0 is stored.
        o.discount = state.getDiscount().getOrElse(0d);
        return o;
    }

    @Override
    public Properties asSegmentModel() throws SegmentException {
        return new Properties()
                .putValue("revenue", revenue)
                .putValue("shipping", shipping)
                .putValue("coupon", coupon)
                .putValue("tax",tax)
                .putValue("currency", currency)
                .putValue("value", value)
                .putValue("products", products)
                .putValue("order_id", orderID);
    }

}
