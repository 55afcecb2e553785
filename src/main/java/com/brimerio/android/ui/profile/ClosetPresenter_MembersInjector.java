/*
 * Fills the dependency fields of a ClosetPresenter that already exists, following Dagger's
 * MembersInjector contract. Fifteen providers are captured once at construction. Each
 * injectMembers call then asks every provider for a value and hands it to the matching static
 * inject method, which only assigns one field on the presenter. The static methods are public, so
 * single fields can be set without building this injector. Because an existing instance is passed
 * in, the presenter's constructor has already run before any of these fields are set, and code
 * there sees them all as null.
 */
package com.brimerio.android.ui.profile;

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
import com.brimerio.android.util.BrimerioEnvironment;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Named;
import javax.inject.Provider;

public final class ClosetPresenter_MembersInjector
    implements MembersInjector<ClosetPresenter> {
  /**
   * Providers are held instead of their values, so each injection pulls values at that moment.
   * Whether repeated get calls return the same object depends on how each binding is scoped, not
   * on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Filter> filterProvider;

  private final Provider<AppIndex> appIndexProvider;

  private final Provider<Ab> abProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Favorites> favoritesProvider;

  private final Provider<Db> dbProvider;

  private final Provider<Sales> salesProvider;

  private final Provider<BrimerioEnvironment> brimerioEnvironmentProvider;

  /**
   * Unlike the other providers, this one supplies a stream rather than a service: the presenter
   * receives the Observable itself and must subscribe to it to learn the Boolean.
   */
  private final Provider<Observable<Boolean>> madaluxeIsEnabledProvider;

  public ClosetPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Inbox> inboxProvider,
      Provider<Cart> cartProvider,
      Provider<Filter> filterProvider,
      Provider<AppIndex> appIndexProvider,
      Provider<Ab> abProvider,
      Provider<Tracking> trackingProvider,
      Provider<Favorites> favoritesProvider,
      Provider<Db> dbProvider,
      Provider<Sales> salesProvider,
      Provider<BrimerioEnvironment> brimerioEnvironmentProvider,
      Provider<Observable<Boolean>> madaluxeIsEnabledProvider) {
    // The constructor only stores references and checks none of them for null, so a null provider
    // shows up later as a NullPointerException inside injectMembers.
    this.contextProvider = contextProvider;
    this.brimerioProvider = brimerioProvider;
    this.userSessionProvider = userSessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.inboxProvider = inboxProvider;
    this.cartProvider = cartProvider;
    this.filterProvider = filterProvider;
    this.appIndexProvider = appIndexProvider;
    this.abProvider = abProvider;
    this.trackingProvider = trackingProvider;
    this.favoritesProvider = favoritesProvider;
    this.dbProvider = dbProvider;
    this.salesProvider = salesProvider;
    this.brimerioEnvironmentProvider = brimerioEnvironmentProvider;
    this.madaluxeIsEnabledProvider = madaluxeIsEnabledProvider;
  }

  /**
   * Arguments are positional, but every parameter has a distinct type, so a mismatch in order is
   * caught by the compiler rather than wiring the wrong service.
   */
  public static MembersInjector<ClosetPresenter> create(
      Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Inbox> inboxProvider,
      Provider<Cart> cartProvider,
      Provider<Filter> filterProvider,
      Provider<AppIndex> appIndexProvider,
      Provider<Ab> abProvider,
      Provider<Tracking> trackingProvider,
      Provider<Favorites> favoritesProvider,
      Provider<Db> dbProvider,
      Provider<Sales> salesProvider,
      Provider<BrimerioEnvironment> brimerioEnvironmentProvider,
      Provider<Observable<Boolean>> madaluxeIsEnabledProvider) {
    return new ClosetPresenter_MembersInjector(
        contextProvider,
        brimerioProvider,
        userSessionProvider,
        schedulerProvider,
        inboxProvider,
        cartProvider,
        filterProvider,
        appIndexProvider,
        abProvider,
        trackingProvider,
        favoritesProvider,
        dbProvider,
        salesProvider,
        brimerioEnvironmentProvider,
        madaluxeIsEnabledProvider);
  }

  @Override
  public void injectMembers(ClosetPresenter instance) {
    // Fields are set in declaration order, with one get per provider per call. If a provider
    // throws, the fields after it are not assigned, while the earlier ones keep their new values.
    injectContext(instance, contextProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectCart(instance, cartProvider.get());
    injectFilter(instance, filterProvider.get());
    injectAppIndex(instance, appIndexProvider.get());
    injectAb(instance, abProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectFavorites(instance, favoritesProvider.get());
    injectDb(instance, dbProvider.get());
    injectSales(instance, salesProvider.get());
    injectBrimerioEnvironment(instance, brimerioEnvironmentProvider.get());
    injectMadaluxeIsEnabled(instance, madaluxeIsEnabledProvider.get());
  }

  /**
   * Each static inject method writes straight to a field of ClosetPresenter. Those fields must
   * stay visible within this package, and renaming one there needs the matching change here.
   */
  public static void injectContext(ClosetPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectBrimerio(ClosetPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(ClosetPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectScheduler(ClosetPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectInbox(ClosetPresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectCart(ClosetPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectFilter(ClosetPresenter instance, Filter filter) {
    instance.filter = filter;
  }

  public static void injectAppIndex(ClosetPresenter instance, AppIndex appIndex) {
    instance.appIndex = appIndex;
  }

  public static void injectAb(ClosetPresenter instance, Ab ab) {
    instance.ab = ab;
  }

  public static void injectTracking(ClosetPresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectFavorites(ClosetPresenter instance, Favorites favorites) {
    instance.favorites = favorites;
  }

  public static void injectDb(ClosetPresenter instance, Db db) {
    instance.db = db;
  }

  public static void injectSales(ClosetPresenter instance, Sales sales) {
    instance.sales = sales;
  }

  public static void injectBrimerioEnvironment(ClosetPresenter instance,
      BrimerioEnvironment brimerioEnvironment) {
    instance.brimerioEnvironment = brimerioEnvironment;
  }

  /**
   * The qualifier ties this parameter to the binding named madaluxeIsEnabled rather than to an
   * unqualified Observable<Boolean>. The name must match the one on the presenter's field and in
   * the providing module.
   */
  @Named("madaluxeIsEnabled")
  public static void injectMadaluxeIsEnabled(ClosetPresenter instance,
      Observable<Boolean> madaluxeIsEnabled) {
    instance.madaluxeIsEnabled = madaluxeIsEnabled;
  }
}
