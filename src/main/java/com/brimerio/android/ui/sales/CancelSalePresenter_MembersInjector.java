/*
 * Fills the presenter's three injected fields from Dagger providers. injectMembers calls get on
 * each provider at injection time, and the static inject methods set single fields directly
 * without an injector instance. The presenter needs this done before a view attaches, since
 * getReasons uses sales and scheduler.
 */
package com.brimerio.android.ui.sales;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Sales;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelSalePresenter_MembersInjector implements MembersInjector<CancelSalePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Sales> salesProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CancelSalePresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Sales> salesProvider,
      Provider<Scheduler> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.salesProvider = salesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<CancelSalePresenter> create(
      Provider<Context> contextProvider,
      Provider<Sales> salesProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CancelSalePresenter_MembersInjector(
        contextProvider, salesProvider, schedulerProvider);
  }

  /**
   * Context, sales and scheduler are set in that order; a provider that throws leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(CancelSalePresenter instance) {
    injectContext(instance, contextProvider.get());
    injectSales(instance, salesProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  public static void injectContext(CancelSalePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectSales(CancelSalePresenter instance, Sales sales) {
    instance.sales = sales;
  }

  public static void injectScheduler(CancelSalePresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
