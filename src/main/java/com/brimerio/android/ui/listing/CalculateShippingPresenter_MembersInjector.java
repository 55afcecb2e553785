/*
 * Dagger members injector that fills CalculateShippingPresenter's context and scheduler fields.
 * injectMembers takes a value from each provider on every call, and the static inject methods set
 * one field at a time. The fields are package-private, so this class has to live in the same
 * package.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculateShippingPresenter_MembersInjector implements MembersInjector<CalculateShippingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CalculateShippingPresenter_MembersInjector(Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<CalculateShippingPresenter> create(Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider) {
    return new CalculateShippingPresenter_MembersInjector(contextProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(CalculateShippingPresenter instance) {
    // Both fields must be set before onViewAttached, which uses context in buildUPS and scheduler
    // for the network thread.
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  public static void injectContext(CalculateShippingPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectScheduler(CalculateShippingPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
