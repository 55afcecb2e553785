/*
 * Implements Dagger's MembersInjector to fill HomeScreen's two @Inject fields, deepLink and
 * pushNotificationTokenController. injectMembers takes one value from each provider and hands it
 * to a static setter. The setters assign the fields directly, which is why those fields are not
 * private in HomeScreen.
 */
package com.brimerio.android.ui.home;

import com.brimerio.android.push.PushNotificationTokenController;
import com.brimerio.android.service.DeepLink;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeScreen_MembersInjector implements MembersInjector<HomeScreen> {
  private final Provider<DeepLink> deepLinkProvider;

  private final Provider<PushNotificationTokenController> pushNotificationTokenControllerProvider;

  public HomeScreen_MembersInjector(Provider<DeepLink> deepLinkProvider,
      Provider<PushNotificationTokenController> pushNotificationTokenControllerProvider) {
    this.deepLinkProvider = deepLinkProvider;
    this.pushNotificationTokenControllerProvider = pushNotificationTokenControllerProvider;
  }

  public static MembersInjector<HomeScreen> create(Provider<DeepLink> deepLinkProvider,
      Provider<PushNotificationTokenController> pushNotificationTokenControllerProvider) {
    return new HomeScreen_MembersInjector(deepLinkProvider, pushNotificationTokenControllerProvider);
  }

  @Override
  public void injectMembers(HomeScreen instance) {
    // Each injection calls get() on its provider once. Whether that yields a shared or a new
    // instance depends on how the provider is bound.
    injectDeepLink(instance, deepLinkProvider.get());
    injectPushNotificationTokenController(instance, pushNotificationTokenControllerProvider.get());
  }

  public static void injectDeepLink(HomeScreen instance, DeepLink deepLink) {
    instance.deepLink = deepLink;
  }

  public static void injectPushNotificationTokenController(HomeScreen instance,
      PushNotificationTokenController pushNotificationTokenController) {
    instance.pushNotificationTokenController = pushNotificationTokenController;
  }
}
