/*
 * Fills every injected field of a ProfileRackPresenter. Twelve fields declared on
 * ItemCollectionPresenter are set through that class's static setters, then the two declared on
 * ProfileRackPresenter are set through the setters here. The constructor stores fourteen
 * providers, and injectMembers calls get() on each one once and passes the value to the matching
 * setter. The inherited fields are written first, so they are already in place when the subclass
 * fields are set.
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

public final class ProfileRackPresenter_MembersInjector implements MembersInjector<ProfileRackPresenter> {
  /**
   * The first twelve providers map one-to-one, in order, onto the ItemCollectionPresenter setters
   * called in injectMembers.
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
   * Feeds ProfileRackPresenter's own brimerio field. This is separate from brimerioProvider, which
   * goes to the field the base injector sets.
   */
  private final Provider<Brimerio> brimerioProvider2;

  /**
   * Supplies the stream that tiles() reads with firstElement() each time it builds a page.
   */
  private final Provider<Observable<Boolean>> madaluxeIsEnabledProvider;

  /**
   * The argument order must match create() and the base injector's fields. Both Brimerio providers
   * have the same type, so swapping them would still compile.
   */
  public ProfileRackPresenter_MembersInjector(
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
      Provider<Brimerio> brimerioProvider2,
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
    this.madaluxeIsEnabledProvider = madaluxeIsEnabledProvider;
  }

  /**
   * Only forwards to the constructor in the same order. Apart from the two Brimerio providers,
   * each parameter type occurs once, so misordering any other argument fails to compile.
   */
  public static MembersInjector<ProfileRackPresenter> create(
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
      Provider<Brimerio> brimerioProvider2,
      Provider<Observable<Boolean>> madaluxeIsEnabledProvider) {
    return new ProfileRackPresenter_MembersInjector(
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
        brimerioProvider2,
        madaluxeIsEnabledProvider);
  }

  @Override
  public void injectMembers(ProfileRackPresenter instance) {
    // The inherited fields are declared on the base class, so they are written through
    // ItemCollectionPresenter_MembersInjector's static setters, with this instance passed in.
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
    // Sets the field declared in ProfileRackPresenter. This is a different field from the one set
    // by injectBrimerio on the base injector above.
    injectBrimerio(instance, brimerioProvider2.get());
    // Stores the stream itself and subscribes to nothing during injection; the flag's value is
    // only read when tiles() runs.
    injectMadaluxeIsEnabled(instance, madaluxeIsEnabledProvider.get());
  }

  /**
   * Assigns the subclass's own brimerio, which tiles() uses for the closetRack call.
   */
  public static void injectBrimerio(ProfileRackPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  @Named("madaluxeIsEnabled")
  public static void injectMadaluxeIsEnabled(ProfileRackPresenter instance,
      Observable<Boolean> madaluxeIsEnabled) {
    instance.madaluxeIsEnabled = madaluxeIsEnabled;
  }
}
