/*
 * Fills the nine @Inject fields of a BrowsePresenter from javax.inject Providers. The providers
 * are captured once, through the constructor or the static create factory. injectMembers calls
 * get() on each provider at every injection, so whether instances are shared depends on the
 * providers. Each value is assigned through a matching static setter that writes the
 * package-private field directly, and these setters can also be called on their own to set a
 * single field.
 */
package com.brimerio.android.ui.home;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowsePresenter_MembersInjector implements MembersInjector<BrowsePresenter> {
    /**
     * Providers are stored instead of values, so nothing is resolved until injectMembers runs.
     */
    private final Provider<Context> contextProvider;

    private final Provider<Cart> cartProvider;

    private final Provider<Brimerio> brimerioProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Filter> filterProvider;

    private final Provider<Inbox> inboxProvider;

    private final Provider<UserSession> userSessionProvider;

    private final Provider<Tracking> trackingProvider;

    private final Provider<Sales> salesProvider;

    /**
     * The constructor only stores the providers; it resolves no values.
     */
    public BrowsePresenter_MembersInjector(
            Provider<Context> contextProvider,
            Provider<Cart> cartProvider,
            Provider<Brimerio> brimerioProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<Filter> filterProvider,
            Provider<Inbox> inboxProvider,
            Provider<UserSession> userSessionProvider,
            Provider<Tracking> trackingProvider,
            Provider<Sales> salesProvider) {
        this.contextProvider = contextProvider;
        this.cartProvider = cartProvider;
        this.brimerioProvider = brimerioProvider;
        this.schedulerProvider = schedulerProvider;
        this.filterProvider = filterProvider;
        this.inboxProvider = inboxProvider;
        this.userSessionProvider = userSessionProvider;
        this.trackingProvider = trackingProvider;
        this.salesProvider = salesProvider;
    }

    /**
     * Static factory that builds the same object as the constructor and returns it as the
     * MembersInjector interface.
     */
    public static MembersInjector<BrowsePresenter> create(
            Provider<Context> contextProvider,
            Provider<Cart> cartProvider,
            Provider<Brimerio> brimerioProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<Filter> filterProvider,
            Provider<Inbox> inboxProvider,
            Provider<UserSession> userSessionProvider,
            Provider<Tracking> trackingProvider,
            Provider<Sales> salesProvider) {
        return new BrowsePresenter_MembersInjector(
                contextProvider,
                cartProvider,
                brimerioProvider,
                schedulerProvider,
                filterProvider,
                inboxProvider,
                userSessionProvider,
                trackingProvider,
                salesProvider);
    }

    /**
     * The fields are set one after another, so the presenter is fully populated only once all nine
     * assignments have run.
     */
    @Override
    public void injectMembers(BrowsePresenter instance) {
        // Each provider's get() runs just before its own assignment, in field declaration order.
        injectContext(instance, contextProvider.get());
        injectCart(instance, cartProvider.get());
        injectBrimerio(instance, brimerioProvider.get());
        injectScheduler(instance, schedulerProvider.get());
        injectFilter(instance, filterProvider.get());
        injectInbox(instance, inboxProvider.get());
        injectUserSession(instance, userSessionProvider.get());
        injectTracking(instance, trackingProvider.get());
        injectSales(instance, salesProvider.get());
    }

    /**
     * Each static setter overwrites the field with whatever value it receives.
     */
    public static void injectContext(BrowsePresenter instance, Context context) {
        instance.context = context;
    }

    public static void injectCart(BrowsePresenter instance, Cart cart) {
        instance.cart = cart;
    }

    public static void injectBrimerio(BrowsePresenter instance, Brimerio brimerio) {
        instance.brimerio = brimerio;
    }

    public static void injectScheduler(BrowsePresenter instance, Scheduler scheduler) {
        instance.scheduler = scheduler;
    }

    public static void injectFilter(BrowsePresenter instance, Filter filter) {
        instance.filter = filter;
    }

    public static void injectInbox(BrowsePresenter instance, Inbox inbox) {
        instance.inbox = inbox;
    }

    public static void injectUserSession(BrowsePresenter instance, UserSession userSession) {
        instance.userSession = userSession;
    }

    public static void injectTracking(BrowsePresenter instance, Tracking tracking) {
        instance.tracking = tracking;
    }

    public static void injectSales(BrowsePresenter instance, Sales sales) {
        instance.sales = sales;
    }
}
