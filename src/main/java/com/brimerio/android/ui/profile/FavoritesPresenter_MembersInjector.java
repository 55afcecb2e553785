/*
 * A Dagger members injector that fills a FavoritesPresenter's fields from seventeen providers.
 * injectMembers first hands twelve values to the base class's injector helpers, then sets
 * FavoritesPresenter's own five fields through the static inject methods below. Context, Brimerio,
 * UserSession and Scheduler each have two providers, one for the base class and one for the fields
 * FavoritesPresenter declares itself. Each provider's get() is called separately, so whether both
 * fields hold the same object depends on how that provider is scoped.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Ab;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.Favorites;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.collection.ItemCollectionPresenter_MembersInjector;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Named;
import javax.inject.Provider;

public final class FavoritesPresenter_MembersInjector
        implements MembersInjector<FavoritesPresenter> {
    /**
     * The twelve providers from here through salesProvider are passed to ItemCollectionPresenter's
     * injector helpers, never to this class's own setters.
     */
    private final Provider<Context> contextProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Cart> cartProvider;

    private final Provider<Filter> filterProvider;

    private final Provider<Inbox> inboxProvider;

    private final Provider<UserSession> userSessionProvider;

    private final Provider<Tracking> trackingProvider;

    private final Provider<Brimerio> brimerioProvider;

    private final Provider<Ab> abProvider;

    private final Provider<Favorites> favoritesProvider;

    private final Provider<Db> dbProvider;

    private final Provider<Sales> salesProvider;

    /**
     * The favorites-prefixed providers supply the fields declared on FavoritesPresenter itself,
     * not the base class's values.
     */
    private final Provider<Brimerio> favoritesBrimerioProvider;

    private final Provider<Context> favoritesContextProvider;

    private final Provider<UserSession> favoritesUserSessionProvider;

    private final Provider<Scheduler> favoritesSchedulerProvider;

    /**
     * Supplies the value qualified as "madaluxeIsEnabled", matching the qualifier on the
     * presenter's field.
     */
    private final Provider<Observable<Boolean>> madaluxeIsEnabledProvider;

    /**
     * Arguments are matched by position. Context, Brimerio, UserSession and Scheduler each appear
     * twice, so swapping a same-typed pair still compiles but fills the wrong field. Keep this
     * order the same as create() and the fields.
     */
    public FavoritesPresenter_MembersInjector(
            Provider<Context> contextProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<Cart> cartProvider,
            Provider<Filter> filterProvider,
            Provider<Inbox> inboxProvider,
            Provider<UserSession> userSessionProvider,
            Provider<Tracking> trackingProvider,
            Provider<Brimerio> brimerioProvider,
            Provider<Ab> abProvider,
            Provider<Favorites> favoritesProvider,
            Provider<Db> dbProvider,
            Provider<Sales> salesProvider,
            Provider<Brimerio> favoritesBrimerioProvider,
            Provider<Context> favoritesContextProvider,
            Provider<UserSession> favoritesUserSessionProvider,
            Provider<Scheduler> favoritesSchedulerProvider,
            Provider<Observable<Boolean>> madaluxeIsEnabledProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.cartProvider = cartProvider;
        this.filterProvider = filterProvider;
        this.inboxProvider = inboxProvider;
        this.userSessionProvider = userSessionProvider;
        this.trackingProvider = trackingProvider;
        this.brimerioProvider = brimerioProvider;
        this.abProvider = abProvider;
        this.favoritesProvider = favoritesProvider;
        this.dbProvider = dbProvider;
        this.salesProvider = salesProvider;
        this.favoritesBrimerioProvider = favoritesBrimerioProvider;
        this.favoritesContextProvider = favoritesContextProvider;
        this.favoritesUserSessionProvider = favoritesUserSessionProvider;
        this.favoritesSchedulerProvider = favoritesSchedulerProvider;
        this.madaluxeIsEnabledProvider = madaluxeIsEnabledProvider;
    }

    /**
     * Static factory that passes its seventeen arguments through unchanged and in the same order
     * to the constructor.
     */
    public static MembersInjector<FavoritesPresenter> create(
            Provider<Context> contextProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<Cart> cartProvider,
            Provider<Filter> filterProvider,
            Provider<Inbox> inboxProvider,
            Provider<UserSession> userSessionProvider,
            Provider<Tracking> trackingProvider,
            Provider<Brimerio> brimerioProvider,
            Provider<Ab> abProvider,
            Provider<Favorites> favoritesProvider,
            Provider<Db> dbProvider,
            Provider<Sales> salesProvider,
            Provider<Brimerio> favoritesBrimerioProvider,
            Provider<Context> favoritesContextProvider,
            Provider<UserSession> favoritesUserSessionProvider,
            Provider<Scheduler> favoritesSchedulerProvider,
            Provider<Observable<Boolean>> madaluxeIsEnabledProvider) {
        return new FavoritesPresenter_MembersInjector(
                contextProvider,
                schedulerProvider,
                cartProvider,
                filterProvider,
                inboxProvider,
                userSessionProvider,
                trackingProvider,
                brimerioProvider,
                abProvider,
                favoritesProvider,
                dbProvider,
                salesProvider,
                favoritesBrimerioProvider,
                favoritesContextProvider,
                favoritesUserSessionProvider,
                favoritesSchedulerProvider,
                madaluxeIsEnabledProvider);
    }

    /**
     * The base class is filled first, then the subclass fields. Each provider is asked for a value
     * once per call, so repeated injection of the same instance may fetch new objects from
     * unscoped providers.
     */
    @Override
    public void injectMembers(FavoritesPresenter instance) {
        // Calls are qualified with ItemCollectionPresenter_MembersInjector, so they run that
        // class's helpers and set the base class's state.
        ItemCollectionPresenter_MembersInjector.injectContext(instance, contextProvider.get());
        ItemCollectionPresenter_MembersInjector.injectScheduler(instance, schedulerProvider.get());
        ItemCollectionPresenter_MembersInjector.injectCart(instance, cartProvider.get());
        ItemCollectionPresenter_MembersInjector.injectFilter(instance, filterProvider.get());
        ItemCollectionPresenter_MembersInjector.injectInbox(instance, inboxProvider.get());
        ItemCollectionPresenter_MembersInjector.injectUserSession(
                instance, userSessionProvider.get());
        ItemCollectionPresenter_MembersInjector.injectTracking(instance, trackingProvider.get());
        ItemCollectionPresenter_MembersInjector.injectBrimerio(instance, brimerioProvider.get());
        ItemCollectionPresenter_MembersInjector.injectAb(instance, abProvider.get());
        ItemCollectionPresenter_MembersInjector.injectFavorites(instance, favoritesProvider.get());
        ItemCollectionPresenter_MembersInjector.injectDb(instance, dbProvider.get());
        ItemCollectionPresenter_MembersInjector.injectSales(instance, salesProvider.get());
        // The unqualified calls from here on resolve to this class's static methods and write
        // FavoritesPresenter's own fields. Routing these through the base helpers would leave
        // these fields unset.
        injectBrimerio(instance, favoritesBrimerioProvider.get());
        injectContext(instance, favoritesContextProvider.get());
        injectUserSession(instance, favoritesUserSessionProvider.get());
        injectScheduler(instance, favoritesSchedulerProvider.get());
        // Without this call, tiles would have no flag observable to zip with.
        injectMadaluxeIsEnabled(instance, madaluxeIsEnabledProvider.get());
    }

    /**
     * The static setters assign the field directly. They can also be called on their own to set
     * one field without running a provider.
     */
    public static void injectBrimerio(FavoritesPresenter instance, Brimerio brimerio) {
        instance.brimerio = brimerio;
    }

    public static void injectContext(FavoritesPresenter instance, Context context) {
        instance.context = context;
    }

    public static void injectUserSession(FavoritesPresenter instance, UserSession userSession) {
        instance.userSession = userSession;
    }

    public static void injectScheduler(FavoritesPresenter instance, Scheduler scheduler) {
        instance.scheduler = scheduler;
    }

    @Named("madaluxeIsEnabled")
    public static void injectMadaluxeIsEnabled(
            FavoritesPresenter instance, Observable<Boolean> madaluxeIsEnabled) {
        instance.madaluxeIsEnabled = madaluxeIsEnabled;
    }
}
