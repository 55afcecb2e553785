/*
 * Fills AffirmPresenter's six injected fields from Providers held since construction; create is a
 * static factory that does the same as the constructor. Each static inject method sets a single
 * field and can be used alone. injectMembers combines them, with one provider call per field.
 */
package com.brimerio.android.ui.checkout;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.util.BrimerioEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AffirmPresenter_MembersInjector implements MembersInjector<AffirmPresenter> {
    private final Provider<Brimerio> brimerioProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<UserSession> userSessionProvider;

    private final Provider<Cart> cartProvider;

    private final Provider<Tracking> trackingProvider;

    private final Provider<BrimerioEnvironment> brimerioEnvironmentProvider;

    /**
     * The providers are stored as given and not called until injectMembers runs, so building the
     * injector fetches no dependencies.
     */
    public AffirmPresenter_MembersInjector(Provider<Brimerio> brimerioProvider,
                                           Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider,
                                           Provider<Cart> cartProvider, Provider<Tracking> trackingProvider,
                                           Provider<BrimerioEnvironment> brimerioEnvironmentProvider) {
        this.brimerioProvider = brimerioProvider;
        this.schedulerProvider = schedulerProvider;
        this.userSessionProvider = userSessionProvider;
        this.cartProvider = cartProvider;
        this.trackingProvider = trackingProvider;
        this.brimerioEnvironmentProvider = brimerioEnvironmentProvider;
    }

    public static MembersInjector<AffirmPresenter> create(Provider<Brimerio> brimerioProvider,
                                                          Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider,
                                                          Provider<Cart> cartProvider, Provider<Tracking> trackingProvider,
                                                          Provider<BrimerioEnvironment> brimerioEnvironmentProvider) {
        return new AffirmPresenter_MembersInjector(
            brimerioProvider,
            schedulerProvider,
            userSessionProvider,
            cartProvider,
            trackingProvider,
            brimerioEnvironmentProvider);
    }

    /**
     * Each provider is queried on every call, in field declaration order. All fields must be set
     * before the view attaches, because checkout uses brimerio, scheduler and userSession right
     * away.
     */
    @Override
    public void injectMembers(AffirmPresenter instance) {
        // brimerio, scheduler and userSession are read when checkout starts, and
        // brimerioEnvironment when the token arrives. cart and tracking are read only in confirm.
        injectBrimerio(instance, brimerioProvider.get());
        injectScheduler(instance, schedulerProvider.get());
        injectUserSession(instance, userSessionProvider.get());
        injectCart(instance, cartProvider.get());
        injectTracking(instance, trackingProvider.get());
        injectBrimerioEnvironment(instance, brimerioEnvironmentProvider.get());
    }

    /**
     * Assigns the package-private field directly, so this injector must stay in the presenter's
     * package.
     */
    public static void injectBrimerio(AffirmPresenter instance, Brimerio brimerio) {
        instance.brimerio = brimerio;
    }

    public static void injectScheduler(AffirmPresenter instance, Scheduler scheduler) {
        instance.scheduler = scheduler;
    }

    public static void injectUserSession(
        AffirmPresenter instance, UserSession userSession) {
        instance.userSession = userSession;
    }

    public static void injectCart(AffirmPresenter instance, Cart cart) {
        instance.cart = cart;
    }

    /**
     * tracking is used only in confirm, where it reports the order with trackingRevenue.
     */
    public static void injectTracking(AffirmPresenter instance, Tracking tracking) {
        instance.tracking = tracking;
    }

    public static void injectBrimerioEnvironment(
        AffirmPresenter instance, BrimerioEnvironment brimerioEnvironment) {
        // Each setter overwrites any earlier value and stores null as given.
        instance.brimerioEnvironment = brimerioEnvironment;
    }
}
