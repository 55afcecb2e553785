/*
 * Fills the four dependency fields of a ReturnConfirmationPresenter from Dagger providers.
 * injectMembers asks each provider for a value and hands it to a static helper that writes one
 * field. The static helpers can also set a single dependency without any provider.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.Purchases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnConfirmationPresenter_MembersInjector implements MembersInjector<ReturnConfirmationPresenter> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<Purchases> purchasesProvider;

  public ReturnConfirmationPresenter_MembersInjector(Provider<Scheduler> schedulerProvider,
      Provider<Context> contextProvider, Provider<Permissions> permissionsProvider,
      Provider<Purchases> purchasesProvider) {
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.permissionsProvider = permissionsProvider;
    this.purchasesProvider = purchasesProvider;
  }

  /**
   * Factory that only passes its providers to the constructor and keeps no state of its own.
   */
  public static MembersInjector<ReturnConfirmationPresenter> create(
      Provider<Scheduler> schedulerProvider, Provider<Context> contextProvider,
      Provider<Permissions> permissionsProvider, Provider<Purchases> purchasesProvider) {
    return new ReturnConfirmationPresenter_MembersInjector(schedulerProvider, contextProvider,
        permissionsProvider, purchasesProvider);
  }

  /**
   * Each injection asks every provider again, in the order scheduler, context, permissions,
   * purchases. The helpers write the presenter's fields directly, so those fields must stay
   * visible to this package and cannot be private.
   */
  @Override
  public void injectMembers(ReturnConfirmationPresenter instance) {
    injectScheduler(instance, schedulerProvider.get());
    injectContext(instance, contextProvider.get());
    injectPermissions(instance, permissionsProvider.get());
    injectPurchases(instance, purchasesProvider.get());
  }

  /**
   * Each helper assigns exactly one field and does nothing else, so callers can inject one
   * dependency at a time.
   */
  public static void injectScheduler(ReturnConfirmationPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectContext(ReturnConfirmationPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPermissions(ReturnConfirmationPresenter instance,
      Permissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectPurchases(ReturnConfirmationPresenter instance, Purchases purchases) {
    instance.purchases = purchases;
  }
}
