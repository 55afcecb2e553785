/*
 * Sends app-launch, home, product, product-list, basket, purchase and deep-link events to Criteo
 * through one EventService. The service gets its country and language in the constructor, and
 * start() adds the customer id and email. Product and basket events are priced in US dollars. Each
 * track method builds the event from the tracking data and then sends it at once on the caller's
 * thread.
 */
package com.brimerio.android.tracking;

import android.content.Context;

import com.criteo.events.AppLaunchEvent;
import com.criteo.events.BasketViewEvent;
import com.criteo.events.DeeplinkEvent;
import com.criteo.events.EventService;
import com.criteo.events.HomeViewEvent;
import com.criteo.events.ProductListViewEvent;
import com.criteo.events.ProductViewEvent;
import com.criteo.events.TransactionConfirmationEvent;
import com.criteo.events.product.BasketProduct;
import com.criteo.events.product.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.Locale;

public class Criteo {

    /**
     * These static values are read once when the class loads, so a later change to the default
     * locale does not reach new instances.
     */
    private static final String COUNTRY_CODE = Locale.getDefault().getCountry();
    private static final String LANGAUGE_CODE = Locale.getDefault().getLanguage();
    /**
     * The currency is fixed to US dollars, whatever the device locale.
     */
    private static final Currency CURRENCY = Currency.getInstance(Locale.US);

    private EventService service;

    public Criteo(Context context) {
        service = new EventService(context);
        service.setCountry(COUNTRY_CODE);
        service.setLanguage(LANGAUGE_CODE);
    }

    /**
     * Customer id and email persist on the shared service and apply to every event sent
     * afterwards.
     */
    public void start(String customerId, String email) {
        service.setCustomerId(customerId);
        service.setEmail(email);
    }

    public void trackLaunch() {
        AppLaunchEvent event = new AppLaunchEvent();
        track(() -> service.send(event));
    }

    public void trackProduct(Tracking.Item item) {
        ProductViewEvent event = new ProductViewEvent(productFrom(item));
        event.setCurrency(CURRENCY);
        track(() -> service.send(event));
    }

    public void trackCollection(Tracking.Item[] items) {
        Collection<Product> products = new ArrayList<>();
        for (Tracking.Item item : items) {
            products.add(productFrom(item));
        }
        ProductListViewEvent event = new ProductListViewEvent(products);
        event.setCurrency(CURRENCY);
        track(() -> service.send(event));
    }

    public void trackBag(Tracking.Bag items) {
        Collection<BasketProduct> basketProducts = new ArrayList<>();
        for (Tracking.Bag.BagItem item : items.bagItems) {
            basketProducts.add(basketProductFrom(item));
        }
        BasketViewEvent event = new BasketViewEvent(basketProducts);
        event.setCurrency(CURRENCY);
        track(() -> service.send(event));
    }

    public void trackPurchase(Tracking.Bag items, String orderId) {
        Collection<BasketProduct> basketProducts = new ArrayList<>();
        for (Tracking.Bag.BagItem item : items.bagItems) {
            basketProducts.add(basketProductFrom(item));
        }
        TransactionConfirmationEvent event = new TransactionConfirmationEvent(orderId, basketProducts);
        event.setCurrency(CURRENCY);
        track(() -> service.send(event));
    }

    public void trackHome() {
        HomeViewEvent event = new HomeViewEvent();
        track(() -> service.send(event));
    }

    public void trackDeepLink(String deepLink) {
        DeeplinkEvent event = new DeeplinkEvent(deepLink);
        track(() -> service.send(event));
    }

    /**
     * The Runnable runs immediately; nothing here catches exceptions from service.send.
     */
    private void track(Runnable track) {
        track.run();
    }

    /**
     * Each bag entry is reported with quantity 1, so two identical entries appear as two products.
     */
    static BasketProduct basketProductFrom(Tracking.Bag.BagItem item) {
        return new BasketProduct(item.id, item.askingPrice, 1);
    }

    static Product productFrom(Tracking.Item item) {
        return new Product(item.itemId, item.price);
    }

}
