/*
 * Dagger members injector for FilterPresenter. It holds one provider per @Inject field, and
 * injectMembers takes a value from each provider and assigns it to the matching field. The static
 * inject methods each write one field and can be called on their own. They work because the
 * presenter's fields are package-visible and this class is in the same package.
 */
package com.brimerio.android.ui.filter;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Filter;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterPresenter_MembersInjector implements MembersInjector<FilterPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<Filter> filterProvider;
  private final Provider<Brimerio> brimerioProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<Tracking> trackingProvider;
  private final Provider<FilterTransitionWrapper> transitionWrapperProvider;

  public FilterPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Filter> filterProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Tracking> trackingProvider,
      Provider<FilterTransitionWrapper> transitionWrapperProvider) {
    this.contextProvider = contextProvider;
    this.filterProvider = filterProvider;
    this.brimerioProvider = brimerioProvider;
    this.schedulerProvider = schedulerProvider;
    this.trackingProvider = trackingProvider;
    this.transitionWrapperProvider = transitionWrapperProvider;
  }

  /**
   * Static factory with the same effect as the constructor; parameters follow the field order.
   */
  public static MembersInjector<FilterPresenter> create(
      Provider<Context> contextProvider,
      Provider<Filter> filterProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Tracking> trackingProvider,
      Provider<FilterTransitionWrapper> transitionWrapperProvider) {
      return new FilterPresenter_MembersInjector(
      contextProvider, filterProvider, brimerioProvider, schedulerProvider, trackingProvider, transitionWrapperProvider);
  }

  /**
   * Each call asks every provider again, so whether instances are shared depends on the bindings.
   * Injection has to happen before the presenter's onCreate, which copies filter.
   */
  @Override
  public void injectMembers(FilterPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectFilter(instance, filterProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectTransitionWrapper(instance, transitionWrapperProvider.get());
  }

  /**
   * Assigns directly with no null check, so a null provider value is stored as it is.
   */
  public static void injectContext(FilterPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectFilter(FilterPresenter instance, Filter filter) {
    instance.filter = filter;
  }

  public static void injectBrimerio(FilterPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectScheduler(FilterPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectTracking(FilterPresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectTransitionWrapper(FilterPresenter instance, FilterTransitionWrapper transitionWrapper) {
    instance.transitionWrapper = transitionWrapper;
  }
}
