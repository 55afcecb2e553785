/*
 * Dagger member injector for EditDraftsPresenter. It holds one provider per injected field, and
 * injectMembers asks each provider for a value and writes it into the matching package-visible
 * field. The static inject methods each set a single field and can also be called on their own.
 * create is a factory that takes the same five providers as the constructor.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDraftsPresenter_MembersInjector implements MembersInjector<EditDraftsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<EditDraftScreenTransition> screenTransitionWrapperProvider;

  /**
   * Providers are only stored here; none is queried until injectMembers runs.
   */
  public EditDraftsPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<Brimerio> brimerioProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<EditDraftScreenTransition> screenTransitionWrapperProvider) {
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
    this.brimerioProvider = brimerioProvider;
    this.schedulerProvider = schedulerProvider;
    this.screenTransitionWrapperProvider = screenTransitionWrapperProvider;
  }

  public static MembersInjector<EditDraftsPresenter> create(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<Brimerio> brimerioProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<EditDraftScreenTransition> screenTransitionWrapperProvider) {
    return new EditDraftsPresenter_MembersInjector(contextProvider, userSessionProvider, brimerioProvider, schedulerProvider, screenTransitionWrapperProvider);
  }

  /**
   * Fields are filled in the order context, session, API, scheduler, transition; each provider is
   * queried on every call, so whether instances are shared depends on the provider's binding.
   */
  @Override
  public void injectMembers(EditDraftsPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectScreenTransitionWrapper(instance, screenTransitionWrapperProvider.get());
  }

  /**
   * Writes straight into the field, which is why the presenter's injected fields cannot be
   * private.
   */
  public static void injectContext(EditDraftsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectUserSession(EditDraftsPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectBrimerio(EditDraftsPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectScheduler(EditDraftsPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectScreenTransitionWrapper(EditDraftsPresenter instance,
      EditDraftScreenTransition screenTransitionWrapper) {
    instance.screenTransitionWrapper = screenTransitionWrapper;
  }
}
