/*
 * Fills the seventeen injectable fields of a HomePresenter from providers held by this
 * MembersInjector. create() and the constructor only store the providers. injectMembers then calls
 * get() on each one and passes the result to the matching public static setter, each of which is a
 * single assignment to a field of the presenter. Unlike the item collection injector, every field
 * is written by a setter in this class with no delegation to another injector, and there is a
 * single Brimerio provider. The setters can also be called directly to set one field without the
 * providers.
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
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.RecentItems;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.util.BrimerioEnvironment;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Stores providers, not values, so every injectMembers call draws new results from them; whether
 * those are the same objects each time depends on the binding's scope.
 */
public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<RecentItems> recentItemsProvider;

  private final Provider<Filter> filterProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppIndex> appIndexProvider;

  private final Provider<Ab> abProvider;

  private final Provider<Favorites> favoritesProvider;

  private final Provider<Db> dbProvider;

  private final Provider<Listing> listingProvider;

  private final Provider<Sales> salesProvider;

  private final Provider<Observable<Boolean>> madaluxeIsEnabledProvider;

  private final Provider<BrimerioEnvironment> brimerioEnvironmentProvider;

  /**
   * Every parameter has a different provider type, so create() or any other caller passing
   * arguments out of order fails to compile rather than wiring the wrong service.
   */
  public HomePresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider, Provider<Cart> cartProvider,
      Provider<RecentItems> recentItemsProvider, Provider<Filter> filterProvider,
      Provider<Inbox> inboxProvider, Provider<Tracking> trackingProvider,
      Provider<AppIndex> appIndexProvider, Provider<Ab> abProvider,
      Provider<Favorites> favoritesProvider, Provider<Db> dbProvider,
      Provider<Listing> listingProvider, Provider<Sales> salesProvider,
      Provider<Observable<Boolean>> madaluxeIsEnabledProvider,
      Provider<BrimerioEnvironment> brimerioEnvironmentProvider) {
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.brimerioProvider = brimerioProvider;
    this.cartProvider = cartProvider;
    this.recentItemsProvider = recentItemsProvider;
    this.filterProvider = filterProvider;
    this.inboxProvider = inboxProvider;
    this.trackingProvider = trackingProvider;
    this.appIndexProvider = appIndexProvider;
    this.abProvider = abProvider;
    this.favoritesProvider = favoritesProvider;
    this.dbProvider = dbProvider;
    this.listingProvider = listingProvider;
    this.salesProvider = salesProvider;
    this.madaluxeIsEnabledProvider = madaluxeIsEnabledProvider;
    this.brimerioEnvironmentProvider = brimerioEnvironmentProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, returning the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<HomePresenter> create(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider, Provider<Cart> cartProvider,
      Provider<RecentItems> recentItemsProvider, Provider<Filter> filterProvider,
      Provider<Inbox> inboxProvider, Provider<Tracking> trackingProvider,
      Provider<AppIndex> appIndexProvider, Provider<Ab> abProvider,
      Provider<Favorites> favoritesProvider, Provider<Db> dbProvider,
      Provider<Listing> listingProvider, Provider<Sales> salesProvider,
      Provider<Observable<Boolean>> madaluxeIsEnabledProvider,
      Provider<BrimerioEnvironment> brimerioEnvironmentProvider) {
    return new HomePresenter_MembersInjector(contextProvider, userSessionProvider, schedulerProvider, brimerioProvider, cartProvider, recentItemsProvider, filterProvider, inboxProvider, trackingProvider, appIndexProvider, abProvider, favoritesProvider, dbProvider, listingProvider, salesProvider, madaluxeIsEnabledProvider, brimerioEnvironmentProvider);
  }

  /**
   * Each setter writes a different field, so the call order only decides the order in which the
   * providers' get() methods run; a provider that throws leaves the fields before it already set
   * and the rest untouched.
   */
  @Override
  public void injectMembers(HomePresenter instance) {
    injectContext(instance, contextProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectCart(instance, cartProvider.get());
    injectRecentItems(instance, recentItemsProvider.get());
    injectFilter(instance, filterProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectAppIndex(instance, appIndexProvider.get());
    injectAb(instance, abProvider.get());
    injectFavorites(instance, favoritesProvider.get());
    injectDb(instance, dbProvider.get());
    injectListing(instance, listingProvider.get());
    injectSales(instance, salesProvider.get());
    injectMadaluxeIsEnabled(instance, madaluxeIsEnabledProvider.get());
    injectBrimerioEnvironment(instance, brimerioEnvironmentProvider.get());
  }

  /**
   * Direct field writes like this one need the fields to be visible to this package, so the fields
   * cannot be made private without breaking these setters.
   */
  public static void injectContext(HomePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectUserSession(HomePresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectScheduler(HomePresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  /**
   * HomePresenter gets one brimerio value from one provider, whereas the item collection injector
   * takes two Brimerio providers.
   */
  public static void injectBrimerio(HomePresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectCart(HomePresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectRecentItems(HomePresenter instance, RecentItems recentItems) {
    instance.recentItems = recentItems;
  }

  public static void injectFilter(HomePresenter instance, Filter filter) {
    instance.filter = filter;
  }

  public static void injectInbox(HomePresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectTracking(HomePresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectAppIndex(HomePresenter instance, AppIndex appIndex) {
    instance.appIndex = appIndex;
  }

  public static void injectAb(HomePresenter instance, Ab ab) {
    instance.ab = ab;
  }

  public static void injectFavorites(HomePresenter instance, Favorites favorites) {
    instance.favorites = favorites;
  }

  public static void injectDb(HomePresenter instance, Db db) {
    instance.db = db;
  }

  public static void injectListing(HomePresenter instance, Listing listing) {
    instance.listing = listing;
  }

  public static void injectSales(HomePresenter instance, Sales sales) {
    instance.sales = sales;
  }

  /**
   * Uses the same madaluxeIsEnabled name as the item collection injector, so both presenters are
   * given the binding registered under that name; the Observable is stored without being
   * subscribed to.
   */
  @Named("madaluxeIsEnabled")
  public static void injectMadaluxeIsEnabled(HomePresenter instance,
      Observable<Boolean> madaluxeIsEnabled) {
    instance.madaluxeIsEnabled = madaluxeIsEnabled;
  }

  /**
   * BrimerioEnvironment, RecentItems and Listing are injected only into HomePresenter, not into the
   * item collection presenter.
   */
  public static void injectBrimerioEnvironment(HomePresenter instance,
      BrimerioEnvironment brimerioEnvironment) {
    // A null from the provider is stored unchanged, since no setter here checks its argument.
    instance.brimerioEnvironment = brimerioEnvironment;
  }
}
