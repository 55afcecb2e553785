/*
 * Fills the six @Inject fields of an AddressPresenter. The constructor, or create(), stores one
 * Provider per field. injectMembers then calls get() on each provider and passes the value to a
 * static setter that assigns the package-private field directly. Injection has to finish before
 * any presenter method reads these fields; for example, getAddress uses brimerio and scheduler.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressPresenter_MembersInjector implements MembersInjector<AddressPresenter> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them afresh.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<Tracking> trackingProvider;

  public AddressPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider, Provider<Permissions> permissionsProvider,
      Provider<Tracking> trackingProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.brimerioProvider = brimerioProvider;
    this.userSessionProvider = userSessionProvider;
    this.permissionsProvider = permissionsProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Factory equivalent to the constructor; takes the same six providers in the same order.
   */
  public static MembersInjector<AddressPresenter> create(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider, Provider<Permissions> permissionsProvider,
      Provider<Tracking> trackingProvider) {
    return new AddressPresenter_MembersInjector(contextProvider, schedulerProvider, brimerioProvider,
        userSessionProvider, permissionsProvider, trackingProvider);
  }

  @Override
  public void injectMembers(AddressPresenter instance) {
    // Fields are filled in declaration order, one get() per provider per presenter.
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectPermissions(instance, permissionsProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Static setters can also be used alone, for example to set a single field in a test; they work
   * because the fields are package-private and in the same package.
   */
  public static void injectContext(AddressPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectScheduler(AddressPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectBrimerio(AddressPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(AddressPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectPermissions(AddressPresenter instance, Permissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectTracking(AddressPresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
