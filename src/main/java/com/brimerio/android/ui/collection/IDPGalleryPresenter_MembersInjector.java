/*
 * Fills the gallery presenter's four injected fields from providers. injectMembers takes one value
 * from each provider and assigns it through the static setters, which can also be called on their
 * own to set a single field.
 */
package com.brimerio.android.ui.collection;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDPGalleryPresenter_MembersInjector implements MembersInjector<IDPGalleryPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  public IDPGalleryPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider) {
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.brimerioProvider = brimerioProvider;
  }

  /**
   * Static factory that returns a new injector over the four given providers.
   */
  public static MembersInjector<IDPGalleryPresenter> create(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider) {
    return new IDPGalleryPresenter_MembersInjector(contextProvider, userSessionProvider, schedulerProvider, brimerioProvider);
  }

  @Override
  public void injectMembers(IDPGalleryPresenter instance) {
    // Each provider's get() is called once per injectMembers, in the order context, userSession,
    // scheduler, brimerio.
    injectContext(instance, contextProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the same package as
   * the presenter.
   */
  public static void injectContext(IDPGalleryPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectUserSession(IDPGalleryPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectScheduler(IDPGalleryPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectBrimerio(IDPGalleryPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

}
