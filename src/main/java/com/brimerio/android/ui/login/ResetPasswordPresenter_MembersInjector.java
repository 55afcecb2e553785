/*
 * Sets ResetPasswordPresenter's three injectable fields from Providers. The constructor and the
 * create factory store the providers, and injectMembers pulls one value from each and assigns it
 * through the static inject methods.
 */
package com.brimerio.android.ui.login;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordPresenter_MembersInjector implements MembersInjector<ResetPasswordPresenter> {
  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Providers are stored without null checks. A null provider fails only when injectMembers calls
   * get() on it.
   */
  public ResetPasswordPresenter_MembersInjector(Provider<Brimerio> brimerioProvider,
      Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider) {
    this.brimerioProvider = brimerioProvider;
    this.schedulerProvider = schedulerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Delegates to the constructor with the same argument order.
   */
  public static MembersInjector<ResetPasswordPresenter> create(Provider<Brimerio> brimerioProvider,
      Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider) {
    return new ResetPasswordPresenter_MembersInjector(brimerioProvider, schedulerProvider, userSessionProvider);
  }

  /**
   * Calls each provider once per call, in the order brimerio, scheduler, userSession.
   */
  @Override
  public void injectMembers(ResetPasswordPresenter instance) {
    injectBrimerio(instance, brimerioProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Each static inject method writes one package-visible field directly and can be called alone to
   * set just that field.
   */
  public static void injectBrimerio(ResetPasswordPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectScheduler(ResetPasswordPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectUserSession(ResetPasswordPresenter instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }
}
