/*
 * Sets the four injected fields of a FilterCategoryPresenter from Dagger providers. create and the
 * constructor only store the providers. injectMembers takes one value from each provider and
 * passes it to the matching static inject method. Each static method just assigns the
 * package-private field, so it can also be called on its own to set a single dependency.
 */
package com.brimerio.android.ui.filter;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterCategoryPresenter_MembersInjector implements MembersInjector<FilterCategoryPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Filter> filterProvider;

  public FilterCategoryPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Brimerio> brimerioProvider,
      Provider<Filter> filterProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.brimerioProvider = brimerioProvider;
    this.filterProvider = filterProvider;
  }

  /**
   * Static factory with the same effect as the constructor. It returns the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<FilterCategoryPresenter> create(
      Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<Filter> filterProvider) {
    return new FilterCategoryPresenter_MembersInjector(
        contextProvider, schedulerProvider, brimerioProvider, filterProvider);
  }

  /**
   * Each provider's get() is called once per injection, in the order Context, Scheduler, Brimerio,
   * Filter.
   */
  @Override
  public void injectMembers(FilterCategoryPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectFilter(instance, filterProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null value from a provider is stored as
   * is.
   */
  public static void injectContext(FilterCategoryPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectScheduler(FilterCategoryPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectBrimerio(FilterCategoryPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectFilter(FilterCategoryPresenter instance, Filter filter) {
    instance.filter = filter;
  }
}
