/*
 * Fills the four injected fields of a SelectAddressPresenter from Dagger providers. Each
 * injectMembers call takes one value from each provider and writes it through the static setters.
 * Those setters can also be called alone to set a single field. They write the fields directly, so
 * the presenter keeps them package-private rather than private.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressPresenter_MembersInjector implements MembersInjector<SelectAddressPresenter> {
  /**
   * The providers are held rather than their values, so each injection asks them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserSession> userSessionProvider;

  public SelectAddressPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserSession> userSessionProvider) {
    this.contextProvider = contextProvider;
    this.brimerioProvider = brimerioProvider;
    this.schedulerProvider = schedulerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Static factory matching the constructor; it adds no checks.
   */
  public static MembersInjector<SelectAddressPresenter> create(Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserSession> userSessionProvider) {
    return new SelectAddressPresenter_MembersInjector(contextProvider, brimerioProvider, schedulerProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(SelectAddressPresenter instance) {
    // Fields are set in a fixed order: context, brimerio, scheduler, userSession.
    injectContext(instance, contextProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Any value is stored as given, null included; nothing here checks it.
   */
  public static void injectContext(SelectAddressPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectBrimerio(SelectAddressPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectScheduler(SelectAddressPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectUserSession(SelectAddressPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
