/*
 * Builds a PushNotificationTokenController from an FcmController, a TAppboy and a UserSession by
 * delegating to PushModule.providePushNotificationTokenController. Its FcmController input has the
 * same type that PushModule_ProvideFcmControllerFactory produces. Every get() fetches all three
 * inputs afresh and asks the module for a controller, so this class keeps no controller between
 * calls.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.FcmController;
import com.brimerio.android.push.PushNotificationTokenController;
import com.brimerio.android.push.appboy.TAppboy;
import com.brimerio.android.service.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvidePushNotificationTokenControllerFactory
    implements Factory<PushNotificationTokenController> {
  private final Provider<FcmController> fcmControllerProvider;

  private final Provider<TAppboy> appboyProvider;

  private final Provider<UserSession> userSessionProvider;

  public PushModule_ProvidePushNotificationTokenControllerFactory(
      Provider<FcmController> fcmControllerProvider,
      Provider<TAppboy> appboyProvider,
      Provider<UserSession> userSessionProvider) {
    this.fcmControllerProvider = fcmControllerProvider;
    this.appboyProvider = appboyProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public PushNotificationTokenController get() {
    // Inputs are fetched left to right: fcmController, then tAppboy, then userSession. If one
    // provider throws, the later ones are not called and no controller results.
    return providePushNotificationTokenController(
        fcmControllerProvider.get(), appboyProvider.get(), userSessionProvider.get());
  }

  public static PushModule_ProvidePushNotificationTokenControllerFactory create(
      Provider<FcmController> fcmControllerProvider,
      Provider<TAppboy> appboyProvider,
      Provider<UserSession> userSessionProvider) {
    return new PushModule_ProvidePushNotificationTokenControllerFactory(
        fcmControllerProvider, appboyProvider, userSessionProvider);
  }

  public static PushNotificationTokenController providePushNotificationTokenController(
      FcmController fcmController, TAppboy tAppboy, UserSession userSession) {
    // A null from the module throws NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(
        PushModule.providePushNotificationTokenController(fcmController, tAppboy, userSession));
  }
}
