/*
 * Fills twelve package-visible dependency fields of an ItemCollectionPresenter from providers. The
 * constructor, or the equivalent static create, stores one provider per field. injectMembers then
 * calls get on each provider in turn and passes the result to a matching static setter, which
 * assigns the field directly. The static setters can also be called alone to set one field without
 * the other providers. Nothing here reads the fields, so the presenter cannot rely on any of them
 * until injectMembers has returned.
 */
package com.brimerio.android.ui.collection;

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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemCollectionPresenter_MembersInjector implements MembersInjector<ItemCollectionPresenter> {
  /**
   * Each field keeps the provider rather than its value, so every injectMembers call fetches
   * again. Whether the presenter gets a shared or a fresh object depends on how that provider is
   * bound.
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
   * No provider is checked for null here; a null provider only fails with a NullPointerException
   * once injectMembers calls get on it.
   */
  public ItemCollectionPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Cart> cartProvider,
      Provider<Filter> filterProvider, Provider<Inbox> inboxProvider,
      Provider<UserSession> userSessionProvider, Provider<Tracking> trackingProvider,
      Provider<Brimerio> brimerioProvider, Provider<Ab> abProvider,
      Provider<Favorites> favoritesProvider, Provider<Db> dbProvider,
      Provider<Sales> salesProvider) {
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
  }

  /**
   * Builds the same object as the constructor but returns it as the MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<ItemCollectionPresenter> create(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Cart> cartProvider,
      Provider<Filter> filterProvider, Provider<Inbox> inboxProvider,
      Provider<UserSession> userSessionProvider, Provider<Tracking> trackingProvider,
      Provider<Brimerio> brimerioProvider, Provider<Ab> abProvider,
      Provider<Favorites> favoritesProvider, Provider<Db> dbProvider,
      Provider<Sales> salesProvider) {
    return new ItemCollectionPresenter_MembersInjector(contextProvider, schedulerProvider, cartProvider, filterProvider, inboxProvider, userSessionProvider, trackingProvider, brimerioProvider, abProvider, favoritesProvider, dbProvider, salesProvider);
  }

  @Override
  public void injectMembers(ItemCollectionPresenter instance) {
    // Fields are filled in declaration order. No setter reads another field, so the order only
    // matters when a provider's get throws: any fields after that one stay unset on the instance.
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectCart(instance, cartProvider.get());
    injectFilter(instance, filterProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectAb(instance, abProvider.get());
    injectFavorites(instance, favoritesProvider.get());
    injectDb(instance, dbProvider.get());
    injectSales(instance, salesProvider.get());
  }

  /**
   * Direct assignment is why the presenter's fields must be visible to this package. A null value
   * is stored as given, without a check.
   */
  public static void injectContext(ItemCollectionPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectScheduler(ItemCollectionPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectCart(ItemCollectionPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectFilter(ItemCollectionPresenter instance, Filter filter) {
    instance.filter = filter;
  }

  public static void injectInbox(ItemCollectionPresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectUserSession(ItemCollectionPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectTracking(ItemCollectionPresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectBrimerio(ItemCollectionPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectAb(ItemCollectionPresenter instance, Ab ab) {
    instance.ab = ab;
  }

  public static void injectFavorites(ItemCollectionPresenter instance, Favorites favorites) {
    instance.favorites = favorites;
  }

  public static void injectDb(ItemCollectionPresenter instance, Db db) {
    instance.db = db;
  }

  public static void injectSales(ItemCollectionPresenter instance, Sales sales) {
    instance.sales = sales;
  }
}
