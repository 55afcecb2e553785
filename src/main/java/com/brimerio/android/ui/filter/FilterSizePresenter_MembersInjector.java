/*
 * Fills the three injected fields of a FilterSizePresenter from their providers. injectMembers
 * calls get() on each provider once per call and assigns the result, while each static inject
 * method sets one field directly and can be used on its own. Because the fields are assigned
 * directly, they must stay non-private and in this package.
 */
package com.brimerio.android.ui.filter;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterSizePresenter_MembersInjector implements MembersInjector<FilterSizePresenter> {
  private final Provider<Filter> filterProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Providers are stored, not resolved, so nothing is fetched until injectMembers runs.
   */
  public FilterSizePresenter_MembersInjector(Provider<Filter> filterProvider,
      Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider) {
    this.filterProvider = filterProvider;
    this.brimerioProvider = brimerioProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<FilterSizePresenter> create(Provider<Filter> filterProvider,
      Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider) {
    return new FilterSizePresenter_MembersInjector(filterProvider, brimerioProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(FilterSizePresenter instance) {
    injectFilter(instance, filterProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  public static void injectFilter(FilterSizePresenter instance, Filter filter) {
    instance.filter = filter;
  }

  public static void injectBrimerio(FilterSizePresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectScheduler(FilterSizePresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
