/*
 * Tests the app's Cart against hand-built BagResponse values. update loads a bag, getCheckout
 * totals the reserved items that are still unblocked, and getTtl counts the reservation down from
 * the moment update ran, which the second test simulates by moving ttlStart back.
 */
package com.brimerio.android.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.brimerio.android.App;
import com.brimerio.android.domain.model.BagResponse;
import com.brimerio.android.domain.model.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bag's checkout total and its reservation time, as the cart keeps them. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    Cart cart;

    @Before public void appCart() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Grants the internet and network-state permissions before the cart is taken from the
        // component.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        cart = app.getComponent().cart();
    }

    static BagResponse bag(int ttl, Item... items) {
        BagResponse bag = new BagResponse();
        bag.ttl = ttl;
        bag.cart = items;
        return bag;
    }

    static Item item(String id, int reservedStatus, double askingPrice, double shippingPrice) {
        Item item = new Item();
        item.id = id;
        item.reservedStatus = reservedStatus;
        item.askingPrice = askingPrice;
        item.shippingPrice = shippingPrice;
        return item;
    }

    @Test public void checkoutTotalsReservedUnblockedItemsWithShipping() {
        // Items 1 and 2 have reservedStatus 1 and are counted, while item 3 with status 2 is not:
        // (100+10)+(50+5)=165 across two items.
        cart.update(bag(300, item("1", 1, 100, 10), item("2", 1, 50, 5), item("3", 2, 70, 7)));
        assertEquals(165.0, cart.getCheckout().getAmount(), 0.001);
        assertEquals(2, cart.getCheckout().getCount());
        // subscribe runs the block; removing item 2 takes 55 off the total, leaving 110 and one
        // item.
        cart.block("2").subscribe();
        assertEquals(110.0, cart.getCheckout().getAmount(), 0.001);
        assertEquals(1, cart.getCheckout().getCount());
        // getCount excludes blocked item 2 but still counts unreserved item 3, giving 2 of the 3
        // items.
        assertEquals("blocked items hidden from the bag", 2, cart.getCount());
    }

    @Test public void reservationTimeCountsFromTheAnswerAndStopsAtZero() {
        cart.update(bag(300));
        assertEquals(300, cart.getTtl());
        // Moving ttlStart back 120.5 s takes 120 whole seconds off 300, leaving 180, so the half
        // second is dropped.
        cart.ttlStart -= 120_500;
        assertEquals(180, cart.getTtl());
        // Another 400 s would push the time below zero, and the value is clamped at 0.
        cart.ttlStart -= 400_000;
        assertEquals(0, cart.getTtl());
    }
}
