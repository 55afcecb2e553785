/*
 * Fills the three @Inject fields of a SimilarItemsPresenter. The constructor or create stores one
 * Provider per field. injectMembers calls each get() in turn and passes the value to a static
 * inject method that only assigns the field, setting brimerio, scheduler and madaluxeIsEnabled in
 * that order.
 */
package com.brimerio.android.ui.collection;

import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.Scheduler;

import dagger.MembersInjector;
import io.reactivex.Observable;
import javax.inject.Named;
import javax.inject.Provider;

public final class SimilarItemsPresenter_MembersInjector implements MembersInjector<SimilarItemsPresenter> {
  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Observable<Boolean>> madaluxeIsEnabledProvider;

  public SimilarItemsPresenter_MembersInjector(Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider, Provider<Observable<Boolean>> madaluxeIsEnabledProvider) {
    this.brimerioProvider = brimerioProvider;
    this.schedulerProvider = schedulerProvider;
    this.madaluxeIsEnabledProvider = madaluxeIsEnabledProvider;
  }

  /**
   * Same as the constructor: no provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<SimilarItemsPresenter> create(Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider, Provider<Observable<Boolean>> madaluxeIsEnabledProvider) {
    return new SimilarItemsPresenter_MembersInjector(brimerioProvider, schedulerProvider, madaluxeIsEnabledProvider);
  }

  /**
   * Each call asks the providers again, so injecting twice may give different instances, depending
   * on how they are bound.
   */
  @Override
  public void injectMembers(SimilarItemsPresenter instance) {
    injectBrimerio(instance, brimerioProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectMadaluxeIsEnabled(instance, madaluxeIsEnabledProvider.get());
  }

  public static void injectBrimerio(SimilarItemsPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectScheduler(SimilarItemsPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectMadaluxeIsEnabled(SimilarItemsPresenter instance, @Named("madaluxeIsEnabled") Observable<Boolean> madaluxeIsEnabled) {
    instance.madaluxeIsEnabled = madaluxeIsEnabled;
  }
}
