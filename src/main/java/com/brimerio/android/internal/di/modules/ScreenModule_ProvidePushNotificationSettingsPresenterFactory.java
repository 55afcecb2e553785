/*
 * Builds a PushNotificationSettingsPresenter by taking a UserSession, a Scheduler and a
 * PushNotificationSettingsService from their providers and passing them to ScreenModule's provider
 * method. get() resolves the three providers and hands the values to the static provide method.
 * That method makes the module call and rejects a null result. The class caches nothing, so every
 * get() call builds through the module again.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.PushNotificationSettingsService;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.profile.notifications.PushNotificationSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenModule_ProvidePushNotificationSettingsPresenterFactory implements Factory<PushNotificationSettingsPresenter> {
  /**
   * Module instance whose provider method does the actual construction; it is fixed when the
   * factory is created.
   */
  private final ScreenModule module;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PushNotificationSettingsService> pushNotificationSettingsServiceProvider;

  public ScreenModule_ProvidePushNotificationSettingsPresenterFactory(ScreenModule module, Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider, Provider<PushNotificationSettingsService> pushNotificationSettingsServiceProvider) {
    this.module = module;
    this.userSessionProvider = userSessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.pushNotificationSettingsServiceProvider = pushNotificationSettingsServiceProvider;
  }

  @Override
  public PushNotificationSettingsPresenter get() {
    // Java evaluates arguments left to right, so the session is resolved before the scheduler and
    // the settings service.
    return providePushNotificationSettingsPresenter(module, userSessionProvider.get(), schedulerProvider.get(), pushNotificationSettingsServiceProvider.get());
  }

  public static ScreenModule_ProvidePushNotificationSettingsPresenterFactory create(ScreenModule module, Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider, Provider<PushNotificationSettingsService> pushNotificationSettingsServiceProvider) {
    return new ScreenModule_ProvidePushNotificationSettingsPresenterFactory(module, userSessionProvider, schedulerProvider, pushNotificationSettingsServiceProvider);
  }

  public static PushNotificationSettingsPresenter providePushNotificationSettingsPresenter(ScreenModule instance, UserSession userSession, Scheduler scheduler, PushNotificationSettingsService pushNotificationSettingsService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.providePushNotificationSettingsPresenter(userSession, scheduler, pushNotificationSettingsService));
  }
}
