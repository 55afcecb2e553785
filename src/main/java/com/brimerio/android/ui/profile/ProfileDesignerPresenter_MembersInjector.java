/*
 * Fills the injected fields of a ProfileDesignerPresenter from one Provider per field. Each
 * injectMembers call asks every provider for one value with get(). The twelve fields inherited
 * from ItemCollectionPresenter are set first through that class's static helpers, then the two
 * fields ProfileDesignerPresenter declares itself. Whether two presenters share a dependency
 * instance depends on each provider's scope, not on this class.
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

public final class ProfileDesignerPresenter_MembersInjector
    implements MembersInjector<ProfileDesignerPresenter> {
  /**
   * Each provider field is set once from the constructor parameter of the same name and never
   * changes afterwards.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Filter> filterProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Feeds the brimerio field inherited from ItemCollectionPresenter.
   */
  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Ab> abProvider;

  private final Provider<Favorites> favoritesProvider;

  private final Provider<Db> dbProvider;

  private final Provider<Sales> salesProvider;

  /**
   * Feeds the brimerio field ProfileDesignerPresenter declares itself, although its type is the
   * same as brimerioProvider's.
   */
  private final Provider<Brimerio> brimerioProvider2;

  private final Provider<Observable<Boolean>> madaluxeIsEnabledProvider;

  /**
   * Parameters are positional. The two Provider<Brimerio> arguments have the same type, so swapping
   * them still compiles.
   */
  public ProfileDesignerPresenter_MembersInjector(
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
    // Only stores the providers; no dependency is fetched until injectMembers runs.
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
   * Static factory that takes the same positional parameters as the constructor and returns the
   * injector typed as MembersInjector.
   */
  public static MembersInjector<ProfileDesignerPresenter> create(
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
    return new ProfileDesignerPresenter_MembersInjector(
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

  /**
   * Only assigns fields on an existing instance, so the presenter's constructor has already run
   * before any of them is set and must not read injected fields.
   */
  @Override
  public void injectMembers(ProfileDesignerPresenter instance) {
    // Fields declared in ItemCollectionPresenter are set through its own injector's static helpers
    // rather than directly here.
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
    // ProfileDesignerPresenter declares its own brimerio field, which hides the superclass one.
    // Both receive a value from separate providers, and tiles() reads this one.
    injectBrimerio(instance, brimerioProvider2.get());
    // Stores the Observable itself; nothing is read from it until tiles() subscribes.
    injectMadaluxeIsEnabled(instance, madaluxeIsEnabledProvider.get());
  }

  /**
   * Public and static so that other code can set this one field without running the whole
   * injector.
   */
  public static void injectBrimerio(ProfileDesignerPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  @Named("madaluxeIsEnabled")
  public static void injectMadaluxeIsEnabled(
      ProfileDesignerPresenter instance, Observable<Boolean> madaluxeIsEnabled) {
    instance.madaluxeIsEnabled = madaluxeIsEnabled;
  }
}
