/*
 * Sets SalesPresenter's four injected fields from Dagger providers. injectMembers asks each
 * provider for a value on every call and assigns the fields in a fixed order. The static inject
 * methods set one field directly, and create builds the injector from the four providers.
 */
package com.brimerio.android.ui.sales;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.Time;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesPresenter_MembersInjector implements MembersInjector<SalesPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Sales> salesProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Time> timeProvider;

  public SalesPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Sales> salesProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Time> timeProvider) {
    this.contextProvider = contextProvider;
    this.salesProvider = salesProvider;
    this.schedulerProvider = schedulerProvider;
    this.timeProvider = timeProvider;
  }

  public static MembersInjector<SalesPresenter> create(
      Provider<Context> contextProvider,
      Provider<Sales> salesProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Time> timeProvider) {
    return new SalesPresenter_MembersInjector(contextProvider, salesProvider, schedulerProvider, timeProvider);
  }

  @Override
  public void injectMembers(SalesPresenter instance) {
    // Each get() runs per injection, so whether presenters share an instance depends on how each
    // binding is scoped.
    injectContext(instance, contextProvider.get());
    injectSales(instance, salesProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectTime(instance, timeProvider.get());
  }

  /**
   * The presenter's fields are package-private, so this injector in the same package can assign
   * them directly without reflection.
   */
  public static void injectContext(SalesPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectSales(SalesPresenter instance, Sales sales) {
    instance.sales = sales;
  }

  public static void injectScheduler(SalesPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectTime(SalesPresenter instance, Time time) {
    instance.time = time;
  }
}
