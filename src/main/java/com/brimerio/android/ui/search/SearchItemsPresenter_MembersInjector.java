/*
 * Fills SearchItemsPresenter through a dagger MembersInjector: twelve providers feed the inherited
 * ItemCollectionPresenter members through that class's static inject methods, and two more feed
 * the fields SearchItemsPresenter declares itself. create takes all fourteen providers and passes
 * them to the constructor in the same order. Each injectMembers call takes a fresh value from
 * every provider, so injection follows provider scoping rather than caching anything here.
 */
package com.brimerio.android.ui.search;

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

public final class SearchItemsPresenter_MembersInjector implements MembersInjector<SearchItemsPresenter> {
  /**
   * The first twelve fields match the inherited members, in the order injectMembers sets them.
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
   * Second provider of the same type. brimerioProvider goes to the inherited member through the
   * base injector. This one goes to the separate field of the same name declared in
   * SearchItemsPresenter, which tiles() reads. Both must be set.
   */
  private final Provider<Brimerio> brimerioProvider2;

  /**
   * Has to supply the Observable bound under the name madaluxeIsEnabled, matching the qualifier on
   * the presenter's field.
   */
  private final Provider<Observable<Boolean>> madaluxeIsEnabledProvider;

  public SearchItemsPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Cart> cartProvider,
      Provider<Filter> filterProvider, Provider<Inbox> inboxProvider,
      Provider<UserSession> userSessionProvider, Provider<Tracking> trackingProvider,
      Provider<Brimerio> brimerioProvider, Provider<Ab> abProvider,
      Provider<Favorites> favoritesProvider, Provider<Db> dbProvider,
      Provider<Sales> salesProvider, Provider<Brimerio> brimerioProvider2,
      Provider<Observable<Boolean>> madaluxeIsEnabledProvider) {
    // Parameters are matched by position only. create passes them in this exact order, and the two
    // Brimerio providers differ only by their place.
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
    this.madaluxeIsEnabledProvider = madaluxeIsEnabledProvider;
  }

  /**
   * Static factory with the same parameter list and order as the constructor.
   */
  public static MembersInjector<SearchItemsPresenter> create(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Cart> cartProvider,
      Provider<Filter> filterProvider, Provider<Inbox> inboxProvider,
      Provider<UserSession> userSessionProvider, Provider<Tracking> trackingProvider,
      Provider<Brimerio> brimerioProvider, Provider<Ab> abProvider,
      Provider<Favorites> favoritesProvider, Provider<Db> dbProvider,
      Provider<Sales> salesProvider, Provider<Brimerio> brimerioProvider2,
      Provider<Observable<Boolean>> madaluxeIsEnabledProvider) {
    return new SearchItemsPresenter_MembersInjector(contextProvider, schedulerProvider, cartProvider, filterProvider, inboxProvider, userSessionProvider, trackingProvider, brimerioProvider, abProvider, favoritesProvider, dbProvider, salesProvider, brimerioProvider2, madaluxeIsEnabledProvider);
  }

  /**
   * Base-class members are set first, then this class's own fields. Swapping brimerioProvider and
   * brimerioProvider2 would still compile.
   */
  @Override
  public void injectMembers(SearchItemsPresenter instance) {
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
    // These two writes go through this class's own static methods, after the base members are set.
    injectBrimerio(instance, brimerioProvider2.get());
    injectMadaluxeIsEnabled(instance, madaluxeIsEnabledProvider.get());
  }

  public static void injectBrimerio(SearchItemsPresenter instance, Brimerio brimerio) {
    // Because instance is typed as SearchItemsPresenter, instance.brimerio names the field
    // declared there, which hides the inherited one of the same name; the inherited one is set
    // only through the base injector.
    instance.brimerio = brimerio;
  }

  /**
   * The qualifier on the method records which binding the parameter expects.
   */
  @Named("madaluxeIsEnabled")
  public static void injectMadaluxeIsEnabled(SearchItemsPresenter instance,
      Observable<Boolean> madaluxeIsEnabled) {
    instance.madaluxeIsEnabled = madaluxeIsEnabled;
  }
}
