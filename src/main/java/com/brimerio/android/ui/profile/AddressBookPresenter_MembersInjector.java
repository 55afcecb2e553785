/*
 * Fills the six @Inject fields of AddressBookPresenter from Dagger providers. The constructor or
 * create() stores the providers. Each injectMembers call asks every provider for a value and
 * writes it into the presenter through the static inject methods, which can also set a single
 * field on their own. The presenter's fields are package-private, so this class must stay in the
 * same package.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Authentication;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.util.BrimerioEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressBookPresenter_MembersInjector implements MembersInjector<AddressBookPresenter> {
  /**
   * One provider per injected field of the presenter.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Authentication> authenticationProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<BrimerioEnvironment> brimerioEnvironmentProvider;

  public AddressBookPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider, Provider<Authentication> authenticationProvider,
      Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider,
      Provider<BrimerioEnvironment> brimerioEnvironmentProvider) {
    this.contextProvider = contextProvider;
    this.brimerioProvider = brimerioProvider;
    this.authenticationProvider = authenticationProvider;
    this.schedulerProvider = schedulerProvider;
    this.userSessionProvider = userSessionProvider;
    this.brimerioEnvironmentProvider = brimerioEnvironmentProvider;
  }

  /**
   * Static factory that returns the injector as the MembersInjector interface; it is the same as
   * calling the constructor.
   */
  public static MembersInjector<AddressBookPresenter> create(Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider, Provider<Authentication> authenticationProvider,
      Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider,
      Provider<BrimerioEnvironment> brimerioEnvironmentProvider) {
    return new AddressBookPresenter_MembersInjector(contextProvider, brimerioProvider, authenticationProvider, schedulerProvider, userSessionProvider, brimerioEnvironmentProvider);
  }

  /**
   * Calls get() once on each provider for every injected instance, in the order shown, so whether
   * instances are shared depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(AddressBookPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectAuthentication(instance, authenticationProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectBrimerioEnvironment(instance, brimerioEnvironmentProvider.get());
  }

  /**
   * Each static injector assigns one field directly with no checks, so a null argument leaves that
   * field null.
   */
  public static void injectContext(AddressBookPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectBrimerio(AddressBookPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectAuthentication(AddressBookPresenter instance,
      Authentication authentication) {
    instance.authentication = authentication;
  }

  public static void injectScheduler(AddressBookPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectUserSession(AddressBookPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectBrimerioEnvironment(AddressBookPresenter instance,
      BrimerioEnvironment brimerioEnvironment) {
    instance.brimerioEnvironment = brimerioEnvironment;
  }
}
