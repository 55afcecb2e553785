/*
 * Implements Dagger's MembersInjector for SignupPresenter. It keeps one Provider for each of the
 * presenter's eight injected fields. injectMembers asks every provider for a value and writes it
 * straight into the matching package-private field through a static helper. It must therefore stay
 * in the presenter's package. Injection has to run after the presenter is constructed and before
 * any presenter method uses these dependencies.
 */
package com.brimerio.android.ui.login;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupPresenter_MembersInjector implements MembersInjector<SignupPresenter> {
  /**
   * Providers are stored, not resolved. A value is fetched only when injectMembers runs, and a
   * fresh get() is made on every run.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Keeps the providers in the same order in which injectMembers later uses them.
   */
  public SignupPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Permissions> permissionsProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Cart> cartProvider,
      Provider<Inbox> inboxProvider,
      Provider<Tracking> trackingProvider) {
    this.contextProvider = contextProvider;
    this.permissionsProvider = permissionsProvider;
    this.userSessionProvider = userSessionProvider;
    this.brimerioProvider = brimerioProvider;
    this.schedulerProvider = schedulerProvider;
    this.cartProvider = cartProvider;
    this.inboxProvider = inboxProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Static factory that does exactly what the constructor does. It takes the same eight providers
   * in the same order.
   */
  public static MembersInjector<SignupPresenter> create(
      Provider<Context> contextProvider,
      Provider<Permissions> permissionsProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Cart> cartProvider,
      Provider<Inbox> inboxProvider,
      Provider<Tracking> trackingProvider) {
    return new SignupPresenter_MembersInjector(contextProvider, permissionsProvider, userSessionProvider, brimerioProvider, schedulerProvider, cartProvider, inboxProvider, trackingProvider);
  }

  /**
   * Sets all eight fields in declaration order, one get() per provider. Whether repeated
   * injections share an instance depends on how each provider is bound.
   */
  @Override
  public void injectMembers(SignupPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectPermissions(instance, permissionsProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectCart(instance, cartProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Each helper assigns a single field and does nothing else. It can be called on its own to set
   * or replace one dependency, for example in a test.
   */
  public static void injectContext(SignupPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPermissions(SignupPresenter instance, Permissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectUserSession(SignupPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectBrimerio(SignupPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectScheduler(SignupPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectCart(SignupPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectInbox(SignupPresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectTracking(SignupPresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
