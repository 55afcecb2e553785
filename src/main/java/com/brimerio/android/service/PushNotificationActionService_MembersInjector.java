/*
 * Sets six fields of a PushNotificationActionService from Dagger providers. The injector holds one
 * Provider per dependency, and injectMembers pulls a value from each and passes it to the matching
 * static inject method, which writes the field directly. The fields must be reachable from this
 * package for those plain assignments to compile. The static methods can also be called on their
 * own to set a single field.
 */
package com.brimerio.android.service;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationActionService_MembersInjector implements MembersInjector<PushNotificationActionService> {
  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Sales> salesProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Context> contextProvider;

  /**
   * Providers are only stored here and not invoked, so nothing is resolved until injectMembers
   * runs.
   */
  public PushNotificationActionService_MembersInjector(Provider<Brimerio> brimerioProvider,
      Provider<Sales> salesProvider, Provider<UserSession> userSessionProvider,
      Provider<Scheduler> schedulerProvider, Provider<Tracking> trackingProvider,
      Provider<Context> contextProvider) {
    this.brimerioProvider = brimerioProvider;
    this.salesProvider = salesProvider;
    this.userSessionProvider = userSessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.trackingProvider = trackingProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory with the same arguments in the same order as the constructor.
   */
  public static MembersInjector<PushNotificationActionService> create(
      Provider<Brimerio> brimerioProvider, Provider<Sales> salesProvider,
      Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider,
      Provider<Tracking> trackingProvider, Provider<Context> contextProvider) {
    return new PushNotificationActionService_MembersInjector(brimerioProvider, salesProvider, userSessionProvider, schedulerProvider, trackingProvider, contextProvider);
  }

  @Override
  public void injectMembers(PushNotificationActionService instance) {
    // Fields are set in this order: brimerio, sales, userSession, scheduler, tracking, context.
    // Each get() is called once per injection, so an unscoped provider gives each service instance
    // its own object.
    injectBrimerio(instance, brimerioProvider.get());
    injectSales(instance, salesProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Each inject method assigns without a null check, so a provider returning null leaves the field
   * null.
   */
  public static void injectBrimerio(PushNotificationActionService instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectSales(PushNotificationActionService instance, Sales sales) {
    instance.sales = sales;
  }

  public static void injectUserSession(PushNotificationActionService instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectScheduler(PushNotificationActionService instance,
      Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectTracking(PushNotificationActionService instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectContext(PushNotificationActionService instance, Context context) {
    instance.context = context;
  }
}
