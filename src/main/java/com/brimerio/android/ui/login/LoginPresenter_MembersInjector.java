/*
 * Fills the nine injectable fields of a LoginPresenter from nine Providers. The constructor, or
 * the static create factory, stores one provider per dependency. injectMembers asks each provider
 * for one value and passes it to the matching static inject method, which assigns it straight to
 * the presenter's field. The static inject methods can also be called on their own to set a single
 * field without touching the others.
 */
package com.brimerio.android.ui.login;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.push.appboy.TAppboy;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * Each provider is final and set only by the constructor. get() is called once per injectMembers
   * call, so whether presenters share an instance depends on how the provider is scoped.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<TAppboy> appboyProvider;

  /**
   * Providers are stored without null checks, so a null provider fails only when injectMembers
   * calls get() on it.
   */
  public LoginPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Cart> cartProvider,
      Provider<Inbox> inboxProvider,
      Provider<Permissions> permissionsProvider,
      Provider<Tracking> trackingProvider,
      Provider<TAppboy> appboyProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.brimerioProvider = brimerioProvider;
    this.userSessionProvider = userSessionProvider;
    this.cartProvider = cartProvider;
    this.inboxProvider = inboxProvider;
    this.permissionsProvider = permissionsProvider;
    this.trackingProvider = trackingProvider;
    this.appboyProvider = appboyProvider;
  }

  /**
   * Delegates to the constructor with the same argument order and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<LoginPresenter> create(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider, Provider<Cart> cartProvider,
      Provider<Inbox> inboxProvider, Provider<Permissions> permissionsProvider,
      Provider<Tracking> trackingProvider, Provider<TAppboy> appboyProvider) {
    return new LoginPresenter_MembersInjector(contextProvider, schedulerProvider, brimerioProvider, userSessionProvider, cartProvider, inboxProvider, permissionsProvider, trackingProvider, appboyProvider);
  }

  /**
   * Fields are filled in the fixed order context, scheduler, brimerio, userSession, cart, inbox,
   * permissions, tracking, appboy. If a provider's get() throws, the fields before it are already
   * assigned and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectCart(instance, cartProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectPermissions(instance, permissionsProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectAppboy(instance, appboyProvider.get());
  }

  /**
   * Writes the presenter's field directly, which only works because that field is visible within
   * this package.
   */
  public static void injectContext(LoginPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectScheduler(LoginPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectBrimerio(LoginPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(LoginPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectCart(LoginPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectInbox(LoginPresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectPermissions(LoginPresenter instance, Permissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectTracking(LoginPresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * Last step of injectMembers. Once it returns, every injected field of the presenter has been
   * assigned.
   */
  public static void injectAppboy(LoginPresenter instance, TAppboy appboy) {
    instance.appboy = appboy;
  }
}
