/*
 * Fills the injected fields of a SalePresenter from Dagger providers. create and the constructor
 * only store the five providers. injectMembers then asks each provider for a value and assigns it
 * through the static inject methods, which write the package-private fields directly.
 * SalePresenter's constructor takes only the sale id, so these fields stay null until
 * injectMembers runs, and it has to run before the presenter loads or handles actions.
 */
package com.brimerio.android.ui.sales;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.Time;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalePresenter_MembersInjector implements MembersInjector<SalePresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<Sales> salesProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<UserSession> userSessionProvider;
    private final Provider<Time> timeProvider;

  public SalePresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Sales> salesProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserSession> userSessionProvider, Provider<Time> timeProvider) {
    this.contextProvider = contextProvider;
    this.salesProvider = salesProvider;
    this.schedulerProvider = schedulerProvider;
    this.userSessionProvider = userSessionProvider;
    this.timeProvider = timeProvider;
  }

  public static MembersInjector<SalePresenter> create(Provider<Context> contextProvider,
      Provider<Sales> salesProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserSession> userSessionProvider, Provider<Time> timeProvider) {
    return new SalePresenter_MembersInjector(contextProvider, salesProvider, schedulerProvider, userSessionProvider, timeProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so injecting the same presenter twice may
   * assign new instances, depending on each provider's scope.
   */
  @Override
  public void injectMembers(SalePresenter instance) {
    injectContext(instance, contextProvider.get());
    injectSales(instance, salesProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectTime(instance, timeProvider.get());
  }

  /**
   * Each static setter assigns a single field without needing a provider; this works only because
   * SalePresenter's fields are not private.
   */
  public static void injectContext(SalePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectSales(SalePresenter instance, Sales sales) {
    instance.sales = sales;
  }

  public static void injectScheduler(SalePresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectUserSession(SalePresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectTime(SalePresenter instance, Time time) {
    instance.time = time;
  }
}
