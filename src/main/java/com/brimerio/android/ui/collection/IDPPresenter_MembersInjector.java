/*
 * Puts eighteen dependencies into an IDPPresenter by writing its fields directly. The constructor
 * or create stores one Provider per dependency. Each injectMembers call then asks every provider
 * for a value and hands it to the matching static inject method. Each of those methods does a
 * single field assignment, so the presenter's fields must be visible from this package. The order
 * of injection follows the order in which the fields are declared.
 */
package com.brimerio.android.ui.collection;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.internal.di.qualifiers.Ui;
import com.brimerio.android.service.AppIndex;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.Favorites;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.RecentItems;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.util.IDPScreenTransition;
import com.brimerio.android.ui.util.ImageUrlWrapper;
import com.brimerio.android.ui.util.BrimerioUtils;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of presenters.
 */
public final class IDPPresenter_MembersInjector implements MembersInjector<IDPPresenter> {

    /**
     * Providers are kept rather than values, so each injection asks for a fresh value. Whether
     * presenters share an instance depends on how each provider is scoped.
     */
    private final Provider<Context> contextProvider;
    private final Provider<UserSession> userSessionProvider;
    /**
     * This is the domain Scheduler; the RxJava scheduler is a separate dependency at the end of
     * the list.
     */
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<Brimerio> brimerioProvider;
    private final Provider<Cart> cartProvider;
    private final Provider<RecentItems> recentItemsProvider;
    private final Provider<Inbox> inboxProvider;
    private final Provider<Db> dbProvider;
    private final Provider<Tracking> trackingProvider;
    private final Provider<AppIndex> appIndexProvider;
    private final Provider<Favorites> favoritesProvider;
    private final Provider<Sales> salesProvider;
    /**
     * An Observable<Boolean> is too general to match on its type alone, so its injector method
     * carries the "madaluxeIsEnabled" name qualifier.
     */
    private final Provider<Observable<Boolean>> madaluxeIsEnabledProvider;
    private final Provider<Filter> filterProvider;
    private final Provider<IDPScreenTransition> idpScreenTransitionWrapperProvider;
    private final Provider<ImageUrlWrapper> imageUrlWrapperProvider;
    private final Provider<BrimerioUtils> brimerioUtilsProvider;
    private final Provider<io.reactivex.Scheduler> rx2UiSchedulerProvider;

    /**
     * Arguments are stored by position. Every parameter has a distinct type, including the two
     * Scheduler types, so passing two of them in the wrong order fails to compile instead of
     * swapping values.
     */
    public IDPPresenter_MembersInjector(
            Provider<Context> contextProvider,
            Provider<UserSession> userSessionProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<Brimerio> brimerioProvider,
            Provider<Cart> cartProvider,
            Provider<RecentItems> recentItemsProvider,
            Provider<Inbox> inboxProvider,
            Provider<Db> dbProvider,
            Provider<Tracking> trackingProvider,
            Provider<AppIndex> appIndexProvider,
            Provider<Favorites> favoritesProvider,
            Provider<Sales> salesProvider,
            Provider<Observable<Boolean>> madaluxeIsEnabledProvider,
            Provider<Filter> filterProvider,
            Provider<IDPScreenTransition> idpScreenTransitionWrapperProvider,
            Provider<ImageUrlWrapper> imageUrlWrapperProvider,
            Provider<BrimerioUtils> brimerioUtilsProvider,
            Provider<io.reactivex.Scheduler> rx2UiSchedulerProvider) {
        this.contextProvider = contextProvider;
        this.userSessionProvider = userSessionProvider;
        this.schedulerProvider = schedulerProvider;
        this.brimerioProvider = brimerioProvider;
        this.cartProvider = cartProvider;
        this.recentItemsProvider = recentItemsProvider;
        this.inboxProvider = inboxProvider;
        this.dbProvider = dbProvider;
        this.trackingProvider = trackingProvider;
        this.appIndexProvider = appIndexProvider;
        this.favoritesProvider = favoritesProvider;
        this.salesProvider = salesProvider;
        this.madaluxeIsEnabledProvider = madaluxeIsEnabledProvider;
        this.filterProvider = filterProvider;
        this.idpScreenTransitionWrapperProvider = idpScreenTransitionWrapperProvider;
        this.imageUrlWrapperProvider = imageUrlWrapperProvider;
        this.brimerioUtilsProvider = brimerioUtilsProvider;
        this.rx2UiSchedulerProvider = rx2UiSchedulerProvider;
    }

    /**
     * Only forwards to the constructor, with the arguments in the same order.
     */
    public static MembersInjector<IDPPresenter> create(
            Provider<Context> contextProvider,
            Provider<UserSession> userSessionProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<Brimerio> brimerioProvider,
            Provider<Cart> cartProvider,
            Provider<RecentItems> recentItemsProvider,
            Provider<Inbox> inboxProvider,
            Provider<Db> dbProvider,
            Provider<Tracking> trackingProvider,
            Provider<AppIndex> appIndexProvider,
            Provider<Favorites> favoritesProvider,
            Provider<Sales> salesProvider,
            Provider<Observable<Boolean>> madaluxeIsEnabledProvider,
            Provider<Filter> filterProvider,
            Provider<IDPScreenTransition> idpScreenTransitionWrapperProvider,
            Provider<ImageUrlWrapper> imageUrlWrapperProvider,
            Provider<BrimerioUtils> brimerioUtilsProvider,
            Provider<io.reactivex.Scheduler> rx2UiSchedulerProvider) {
        return new IDPPresenter_MembersInjector(
                contextProvider,
                userSessionProvider,
                schedulerProvider,
                brimerioProvider,
                cartProvider,
                recentItemsProvider,
                inboxProvider,
                dbProvider,
                trackingProvider,
                appIndexProvider,
                favoritesProvider,
                salesProvider,
                madaluxeIsEnabledProvider,
                filterProvider,
                idpScreenTransitionWrapperProvider,
                imageUrlWrapperProvider,
                brimerioUtilsProvider,
                rx2UiSchedulerProvider);
    }

    /**
     * Calls get() on every provider exactly once per call. If a provider throws, the fields before
     * it are already set and those after it stay untouched. No null check is made, so whatever a
     * provider returns is written as is.
     */
    @Override
    public void injectMembers(IDPPresenter instance) {
        injectContext(instance, contextProvider.get());
        injectUserSession(instance, userSessionProvider.get());
        injectScheduler(instance, schedulerProvider.get());
        injectBrimerio(instance, brimerioProvider.get());
        injectCart(instance, cartProvider.get());
        injectRecentItems(instance, recentItemsProvider.get());
        injectInbox(instance, inboxProvider.get());
        injectDb(instance, dbProvider.get());
        injectTracking(instance, trackingProvider.get());
        injectAppIndex(instance, appIndexProvider.get());
        injectFavorites(instance, favoritesProvider.get());
        injectSales(instance, salesProvider.get());
        injectMadaluxeIsEnabled(instance, madaluxeIsEnabledProvider.get());
        injectFilter(instance, filterProvider.get());
        injectIdpScreenTransitionWrapper(instance, idpScreenTransitionWrapperProvider.get());
        injectImageUrlWrapper(instance, imageUrlWrapperProvider.get());
        injectBrimerioUtils(instance, brimerioUtilsProvider.get());
        injectRx2UiScheduler(instance, rx2UiSchedulerProvider.get());
    }

    /**
     * Each static inject method can also be called on its own to set or replace a single
     * dependency, for example in a test, without the other providers.
     */
    public static void injectContext(IDPPresenter instance, Context context) {
        instance.context = context;
    }

    public static void injectUserSession(IDPPresenter instance, UserSession userSession) {
        instance.userSession = userSession;
    }

    /**
     * Writes the domain scheduler; rx2UiScheduler is written separately by injectRx2UiScheduler.
     */
    public static void injectScheduler(IDPPresenter instance, Scheduler scheduler) {
        instance.scheduler = scheduler;
    }

    public static void injectBrimerio(IDPPresenter instance, Brimerio brimerio) {
        instance.brimerio = brimerio;
    }

    public static void injectCart(IDPPresenter instance, Cart cart) {
        instance.cart = cart;
    }

    public static void injectRecentItems(IDPPresenter instance, RecentItems recentItems) {
        instance.recentItems = recentItems;
    }

    public static void injectInbox(IDPPresenter instance, Inbox inbox) {
        instance.inbox = inbox;
    }

    public static void injectDb(IDPPresenter instance, Db db) {
        instance.db = db;
    }

    public static void injectTracking(IDPPresenter instance, Tracking tracking) {
        instance.tracking = tracking;
    }

    public static void injectAppIndex(IDPPresenter instance, AppIndex appIndex) {
        instance.appIndex = appIndex;
    }

    public static void injectFavorites(IDPPresenter instance, Favorites favorites) {
        instance.favorites = favorites;
    }

    public static void injectSales(IDPPresenter instance, Sales sales) {
        instance.sales = sales;
    }

    /**
     * The qualifier ties this field to the dependency bound under that name, which keeps it from
     * mixing with any other Observable<Boolean>.
     */
    @Named("madaluxeIsEnabled")
    public static void injectMadaluxeIsEnabled(IDPPresenter instance, Observable<Boolean> madaluxeIsEnabled) {
        instance.madaluxeIsEnabled = madaluxeIsEnabled;
    }

    public static void injectFilter(IDPPresenter instance, Filter filter) {
        instance.filter = filter;
    }

    /**
     * The field name keeps the Wrapper suffix even though its type is IDPScreenTransition; the
     * provider and method names follow the field.
     */
    public static void injectIdpScreenTransitionWrapper(IDPPresenter instance, IDPScreenTransition idpScreenTransitionWrapper) {
        instance.idpScreenTransitionWrapper = idpScreenTransitionWrapper;
    }

    public static void injectImageUrlWrapper(IDPPresenter instance, ImageUrlWrapper imageUrlWrapper) {
        instance.imageUrlWrapper = imageUrlWrapper;
    }

    public static void injectBrimerioUtils(IDPPresenter instance, BrimerioUtils brimerioUtils) {
        instance.brimerioUtils = brimerioUtils;
    }

    @Ui
    public static void injectRx2UiScheduler(IDPPresenter instance, io.reactivex.Scheduler rx2UiScheduler) {
        // Assigned last, so if an earlier provider throws, this field stays unset.
        instance.rx2UiScheduler = rx2UiScheduler;
    }
}
