/*
 * Builds UserSession from seven dependencies, among them Db, Settings, Authentication and the
 * analytics Tracker that TrackingModule.provideTracker creates. get() resolves each Provider in
 * constructor order and hands the values to ServiceModule.provideUserSession, with a null check on
 * the result. UserSession is itself an input to Sales, Tracking and the environment view model, so
 * a change to its dependencies reaches all of those bindings.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Authentication;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.Settings;
import com.brimerio.android.service.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideUserSessionFactory implements Factory<UserSession> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Db> dbProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Authentication> authenticationProvider;

  /**
   * This is the Google Analytics Tracker type, the same one TrackingModule builds from
   * R.xml.app_tracker.
   */
  private final Provider<Tracker> trackerProvider;

  public ServiceModule_ProvideUserSessionFactory(ServiceModule module, Provider<Context> contextProvider, Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider, Provider<Db> dbProvider, Provider<Settings> settingsProvider, Provider<Authentication> authenticationProvider, Provider<Tracker> trackerProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.brimerioProvider = brimerioProvider;
    this.schedulerProvider = schedulerProvider;
    this.dbProvider = dbProvider;
    this.settingsProvider = settingsProvider;
    this.authenticationProvider = authenticationProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UserSession get() {  
    // The arguments are evaluated left to right, so if the Db or Settings provider throws,
    // Authentication and Tracker are never requested.
    return provideUserSession(module, contextProvider.get(), brimerioProvider.get(), schedulerProvider.get(), dbProvider.get(), settingsProvider.get(), authenticationProvider.get(), trackerProvider.get());
  }

  public static ServiceModule_ProvideUserSessionFactory create(ServiceModule module, Provider<Context> contextProvider, Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider, Provider<Db> dbProvider, Provider<Settings> settingsProvider, Provider<Authentication> authenticationProvider, Provider<Tracker> trackerProvider) {  
    return new ServiceModule_ProvideUserSessionFactory(module, contextProvider, brimerioProvider, schedulerProvider, dbProvider, settingsProvider, authenticationProvider, trackerProvider);
  }

  /**
   * Forwards the arguments in the module method's order; because every parameter type is distinct,
   * a reordering there fails to compile rather than passing the wrong values. A null session is
   * rejected with NullPointerException.
   */
  public static UserSession provideUserSession(ServiceModule instance, Context context, Brimerio brimerio, Scheduler scheduler, Db db, Settings settings, Authentication authentication, Tracker tracker) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserSession(context, brimerio, scheduler, db, settings, authentication, tracker));
  }
}
