/*
 * Fills the three injected fields of a TrackingNumberPresenter from providers, implementing
 * Dagger's MembersInjector. injectMembers asks each provider for a value on every call, in the
 * order context, sales, scheduler. The static inject methods let callers set one field directly.
 * The presenter must be injected before it is attached, since getCarriers uses sales and
 * scheduler.
 */
package com.brimerio.android.ui.sales;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Sales;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackingNumberPresenter_MembersInjector implements MembersInjector<TrackingNumberPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Sales> salesProvider;

  private final Provider<Scheduler> schedulerProvider;

  public TrackingNumberPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Sales> salesProvider, Provider<Scheduler> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.salesProvider = salesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<TrackingNumberPresenter> create(Provider<Context> contextProvider,
      Provider<Sales> salesProvider, Provider<Scheduler> schedulerProvider) {
    return new TrackingNumberPresenter_MembersInjector(contextProvider, salesProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(TrackingNumberPresenter instance) {
    // Each call gets a value from its provider; whether that is a new instance depends on how the
    // provider is scoped.
    injectContext(instance, contextProvider.get());
    injectSales(instance, salesProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  /**
   * Direct field assignment works because the presenter's fields are package-visible and this
   * class is in the same package.
   */
  public static void injectContext(TrackingNumberPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectSales(TrackingNumberPresenter instance, Sales sales) {
    instance.sales = sales;
  }

  public static void injectScheduler(TrackingNumberPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
