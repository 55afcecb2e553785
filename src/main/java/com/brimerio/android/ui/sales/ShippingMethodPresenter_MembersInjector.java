/*
 * Dagger members injector for ShippingMethodPresenter: injectMembers takes one value from each
 * provider and writes it into the presenter's context, sales and scheduler fields. The static
 * inject methods each set a single field, and create is the factory form of the constructor.
 */
package com.brimerio.android.ui.sales;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Sales;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingMethodPresenter_MembersInjector implements MembersInjector<ShippingMethodPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Sales> salesProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ShippingMethodPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Sales> salesProvider, Provider<Scheduler> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.salesProvider = salesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<ShippingMethodPresenter> create(Provider<Context> contextProvider,
      Provider<Sales> salesProvider, Provider<Scheduler> schedulerProvider) {
    return new ShippingMethodPresenter_MembersInjector(contextProvider, salesProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ShippingMethodPresenter instance) {
    // Injection runs on an already constructed presenter, so saleId is set before these fields;
    // they are assigned in order context, sales, scheduler.
    injectContext(instance, contextProvider.get());
    injectSales(instance, salesProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  public static void injectContext(ShippingMethodPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectSales(ShippingMethodPresenter instance, Sales sales) {
    instance.sales = sales;
  }

  public static void injectScheduler(ShippingMethodPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
