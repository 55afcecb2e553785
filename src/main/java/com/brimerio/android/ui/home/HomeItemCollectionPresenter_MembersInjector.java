/*
 * Fills the injectable fields of a HomeItemCollectionPresenter from fifteen providers held by this
 * MembersInjector. create() and the constructor only store the providers, and nothing is resolved
 * until injectMembers runs. injectMembers calls get() on each provider and hands the result to a
 * static setter. Twelve of the values go through ItemCollectionPresenter_MembersInjector's
 * setters, and the last three go through the setters declared here, which assign the presenter's
 * brimerio, appIndex and madaluxeIsEnabled fields directly. The public static setters can also be
 * called on their own to set a single field without any provider.
 */
package com.brimerio.android.ui.home;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Ab;
import com.brimerio.android.service.AppIndex;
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

/**
 * Holds providers rather than values, so each injectMembers call asks them again; whether two
 * calls receive the same object depends on how each binding is scoped, not on this class.
 */
public final class HomeItemCollectionPresenter_MembersInjector implements MembersInjector<HomeItemCollectionPresenter> {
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
   * A second Brimerio provider, separate from brimerioProvider. The first is handed to the
   * ItemCollectionPresenter injection and this one to HomeItemCollectionPresenter's own brimerio
   * field, so the two may resolve to different instances.
   */
  private final Provider<Brimerio> brimerioProvider2;

  private final Provider<AppIndex> appIndexProvider;

  /**
   * Supplies the Observable bound under the name madaluxeIsEnabled, matching the qualifier on
   * injectMadaluxeIsEnabled below.
   */
  private final Provider<Observable<Boolean>> madaluxeIsEnabledProvider;

  /**
   * The parameter order must stay in step with create() and with the calls in injectMembers,
   * because the two Brimerio providers share a type and a swap would still compile.
   */
  public HomeItemCollectionPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Cart> cartProvider,
      Provider<Filter> filterProvider, Provider<Inbox> inboxProvider,
      Provider<UserSession> userSessionProvider, Provider<Tracking> trackingProvider,
      Provider<Brimerio> brimerioProvider, Provider<Ab> abProvider,
      Provider<Favorites> favoritesProvider, Provider<Db> dbProvider,
      Provider<Sales> salesProvider, Provider<Brimerio> brimerioProvider2,
      Provider<AppIndex> appIndexProvider,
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
    this.brimerioProvider2 = brimerioProvider2;
    this.appIndexProvider = appIndexProvider;
    this.madaluxeIsEnabledProvider = madaluxeIsEnabledProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and returns the
   * injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<HomeItemCollectionPresenter> create(
      Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider,
      Provider<Cart> cartProvider, Provider<Filter> filterProvider, Provider<Inbox> inboxProvider,
      Provider<UserSession> userSessionProvider, Provider<Tracking> trackingProvider,
      Provider<Brimerio> brimerioProvider, Provider<Ab> abProvider,
      Provider<Favorites> favoritesProvider, Provider<Db> dbProvider,
      Provider<Sales> salesProvider, Provider<Brimerio> brimerioProvider2,
      Provider<AppIndex> appIndexProvider,
      Provider<Observable<Boolean>> madaluxeIsEnabledProvider) {
    return new HomeItemCollectionPresenter_MembersInjector(contextProvider, schedulerProvider, cartProvider, filterProvider, inboxProvider, userSessionProvider, trackingProvider, brimerioProvider, abProvider, favoritesProvider, dbProvider, salesProvider, brimerioProvider2, appIndexProvider, madaluxeIsEnabledProvider);
  }

  /**
   * Running this twice on one presenter calls every setter again, so each field is replaced by a
   * fresh get() result rather than kept from the first run.
   */
  @Override
  public void injectMembers(HomeItemCollectionPresenter instance) {
    // Inherited fields are set first, then the subclass's own. If both injectBrimerio calls write
    // the same field, the later value from brimerioProvider2 is the one that remains.
    ItemCollectionPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ItemCollectionPresenter_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    ItemCollectionPresenter_MembersInjector.injectCart(instance, cartProvider.get());
    ItemCollectionPresenter_MembersInjector.injectFilter(instance, filterProvider.get());
    ItemCollectionPresenter_MembersInjector.injectInbox(instance, inboxProvider.get());
    ItemCollectionPresenter_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    ItemCollectionPresenter_MembersInjector.injectTracking(instance, trackingProvider.get());
    ItemCollectionPresenter_MembersInjector.injectBrimerio(instance, brimerioProvider.get());
    ItemCollectionPresenter_MembersInjector.injectAb(instance, abProvider.get());
    ItemCollectionPresenter_MembersInjector.injectFavorites(instance, favoritesProvider.get());
    ItemCollectionPresenter_MembersInjector.injectDb(instance, dbProvider.get());
    ItemCollectionPresenter_MembersInjector.injectSales(instance, salesProvider.get());
    // The unqualified name resolves to this class's own injectBrimerio, not to the
    // ItemCollectionPresenter_MembersInjector method of the same name called above.
    injectBrimerio(instance, brimerioProvider2.get());
    injectAppIndex(instance, appIndexProvider.get());
    injectMadaluxeIsEnabled(instance, madaluxeIsEnabledProvider.get());
  }

  /**
   * This is a plain field assignment, so brimerio must be reachable from this package; the
   * argument is not checked, so a null from the provider is stored as is.
   */
  public static void injectBrimerio(HomeItemCollectionPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectAppIndex(HomeItemCollectionPresenter instance, AppIndex appIndex) {
    instance.appIndex = appIndex;
  }

  /**
   * The value stored is the Observable itself; nothing here subscribes to it, so the presenter
   * decides when to read the flag.
   */
  @Named("madaluxeIsEnabled")
  public static void injectMadaluxeIsEnabled(HomeItemCollectionPresenter instance,
      Observable<Boolean> madaluxeIsEnabled) {
    instance.madaluxeIsEnabled = madaluxeIsEnabled;
  }
}
