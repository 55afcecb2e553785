/*
 * Fills the userSession, appboy and notificationSourceFactory fields of a
 * BrimerioFirebaseMessagingService after the service object already exists. The fields are
 * assigned directly rather than passed through a constructor. injectMembers takes one value from
 * each provider and routes it through the matching static inject method. Those static methods can
 * also set a single field without any provider.
 */
package com.brimerio.android.push.fcm;

import com.brimerio.android.push.appboy.TAppboy;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrimerioFirebaseMessagingService_MembersInjector implements MembersInjector<BrimerioFirebaseMessagingService> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<TAppboy> appboyProvider;

  private final Provider<NotificationSource.Factory> notificationSourceFactoryProvider;

  public BrimerioFirebaseMessagingService_MembersInjector(Provider<UserSession> userSessionProvider, Provider<TAppboy> appboyProvider, Provider<NotificationSource.Factory> notificationSourceFactoryProvider) {  
    this.userSessionProvider = userSessionProvider;
    this.appboyProvider = appboyProvider;
    this.notificationSourceFactoryProvider = notificationSourceFactoryProvider;
  }

  @Override
  public void injectMembers(BrimerioFirebaseMessagingService instance) {  
    // Fields are set in this order. If a later provider throws, the earlier fields stay assigned
    // and the rest keep their previous values.
    injectUserSession(instance, userSessionProvider.get());
    injectAppboy(instance, appboyProvider.get());
    injectNotificationSourceFactory(instance, notificationSourceFactoryProvider.get());
  }

  public static MembersInjector<BrimerioFirebaseMessagingService> create(Provider<UserSession> userSessionProvider, Provider<TAppboy> appboyProvider, Provider<NotificationSource.Factory> notificationSourceFactoryProvider) {  
    return new BrimerioFirebaseMessagingService_MembersInjector(userSessionProvider, appboyProvider, notificationSourceFactoryProvider);
  }

  /**
   * There is no null check: whatever value is passed, including null, is written to the field.
   */
  public static void injectUserSession(BrimerioFirebaseMessagingService instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAppboy(BrimerioFirebaseMessagingService instance, TAppboy appboy) {
    instance.appboy = appboy;
  }

  public static void injectNotificationSourceFactory(BrimerioFirebaseMessagingService instance, NotificationSource.Factory notificationSourceFactory) {
    instance.notificationSourceFactory = notificationSourceFactory;
  }
}
