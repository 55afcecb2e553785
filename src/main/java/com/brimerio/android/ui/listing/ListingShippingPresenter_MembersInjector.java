/*
 * Implements Dagger's MembersInjector for ListingShippingPresenter, filling its four @Inject
 * fields from providers. injectMembers calls get on each provider once per call, in the order
 * context, Brimerio, user session, scheduler, and assigns each result through a static helper that
 * writes the package-visible field directly. The static helpers can also be called on their own to
 * set a single field.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingShippingPresenter_MembersInjector implements MembersInjector<ListingShippingPresenter> {
  /**
   * Providers are held rather than their values, so every injectMembers call asks them again and
   * may receive new instances if a provider returns them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ListingShippingPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider, Provider<UserSession> userSessionProvider,
      Provider<Scheduler> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.brimerioProvider = brimerioProvider;
    this.userSessionProvider = userSessionProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the four providers in the same order.
   */
  public static MembersInjector<ListingShippingPresenter> create(
      Provider<Context> contextProvider, Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider) {
    return new ListingShippingPresenter_MembersInjector(contextProvider, brimerioProvider, userSessionProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ListingShippingPresenter instance) {
    // The presenter's constructor only stores the draft id and transition, so these fields are
    // unset until this runs, and onViewAttached and saveAddress depend on them.
    injectContext(instance, contextProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  public static void injectContext(ListingShippingPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectBrimerio(ListingShippingPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(ListingShippingPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectScheduler(ListingShippingPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
