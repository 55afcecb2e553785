/*
 * Fills the presenter's four injected fields from providers. Dagger creates it with the providers
 * and calls injectMembers on each new presenter, and the static setters can also set a single
 * field directly.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagePaymentMethodsPresenter_MembersInjector
    implements MembersInjector<ManagePaymentMethodsPresenter> {
  /**
   * Each provider is asked for a value on every injection, so whether presenters share an instance
   * depends on the provider.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ManagePaymentMethodsPresenter_MembersInjector(
      Provider<UserSession> userSessionProvider,
      Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<Scheduler> schedulerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.contextProvider = contextProvider;
    this.brimerioProvider = brimerioProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<ManagePaymentMethodsPresenter> create(
      Provider<UserSession> userSessionProvider,
      Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ManagePaymentMethodsPresenter_MembersInjector(userSessionProvider, contextProvider, brimerioProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ManagePaymentMethodsPresenter instance) {
    // The fields are set in a fixed order, one get() call each. No field depends on another, so
    // the order has no effect on the result.
    injectUserSession(instance, userSessionProvider.get());
    injectContext(instance, contextProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  public static void injectUserSession(ManagePaymentMethodsPresenter instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectContext(ManagePaymentMethodsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectBrimerio(ManagePaymentMethodsPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectScheduler(ManagePaymentMethodsPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
