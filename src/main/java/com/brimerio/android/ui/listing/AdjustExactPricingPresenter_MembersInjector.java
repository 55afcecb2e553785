/*
 * Fills the presenter's four injected fields from their providers. injectMembers sets all four at
 * once, while each static inject method sets a single field from an instance already in hand.
 * create is a static factory that matches the constructor.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdjustExactPricingPresenter_MembersInjector implements MembersInjector<AdjustExactPricingPresenter> {
  /**
   * Each provider is asked once per injectMembers call. Whether instances are shared therefore
   * depends on how the provider itself is scoped.
   */
  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Listing> listingProvider;

  public AdjustExactPricingPresenter_MembersInjector(Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider,
      Provider<Listing> listingProvider) {
    this.brimerioProvider = brimerioProvider;
    this.userSessionProvider = userSessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.listingProvider = listingProvider;
  }

  /**
   * Static factory that passes the same four providers to the constructor.
   */
  public static MembersInjector<AdjustExactPricingPresenter> create(
      Provider<Brimerio> brimerioProvider, Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider, Provider<Listing> listingProvider) {
    return new AdjustExactPricingPresenter_MembersInjector(
        brimerioProvider, userSessionProvider, schedulerProvider, listingProvider);
  }

  /**
   * Must run before the view attaches, because onViewAttached uses listing, and getPricing uses
   * brimerio, userSession and scheduler.
   */
  @Override
  public void injectMembers(AdjustExactPricingPresenter instance) {
    instance.brimerio = brimerioProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.scheduler = schedulerProvider.get();
    instance.listing = listingProvider.get();
  }

  /**
   * The static setters let a caller fill single fields directly, with no provider involved.
   */
  public static void injectBrimerio(AdjustExactPricingPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(AdjustExactPricingPresenter instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectScheduler(AdjustExactPricingPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectListing(AdjustExactPricingPresenter instance, Listing listing) {
    instance.listing = listing;
  }
}
