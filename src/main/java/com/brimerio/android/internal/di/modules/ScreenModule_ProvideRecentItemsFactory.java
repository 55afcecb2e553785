/*
 * Supplies RecentItems by resolving a Context, a Brimerio backend, a UserSession and a Scheduler
 * from their providers and passing them to ScreenModule.provideRecentItems. get() does the
 * resolving, and the static provideRecentItems makes the module call and turns a null result into
 * an exception. No instance is kept here, so each get() returns whatever the module method
 * produces on that call.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.RecentItems;
import com.brimerio.android.service.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenModule_ProvideRecentItemsFactory implements Factory<RecentItems> {
  private final ScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Brimerio> brimerioServiceProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ScreenModule_ProvideRecentItemsFactory(ScreenModule module, Provider<Context> contextProvider, Provider<Brimerio> brimerioServiceProvider, Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.brimerioServiceProvider = brimerioServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RecentItems get() {
    // Providers are resolved in argument order on every call, context first and scheduler last.
    return provideRecentItems(module, contextProvider.get(), brimerioServiceProvider.get(), userSessionProvider.get(), schedulerProvider.get());
  }

  public static ScreenModule_ProvideRecentItemsFactory create(ScreenModule module, Provider<Context> contextProvider, Provider<Brimerio> brimerioServiceProvider, Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider) {
    return new ScreenModule_ProvideRecentItemsFactory(module, contextProvider, brimerioServiceProvider, userSessionProvider, schedulerProvider);
  }

  /**
   * Static entry point that takes already-resolved dependencies, so a caller holding them can skip
   * the providers.
   */
  public static RecentItems provideRecentItems(ScreenModule instance, Context context, Brimerio brimerioService, UserSession userSession, Scheduler scheduler) {
    // A null return from the module method fails here with a NullPointerException rather than
    // reaching the class being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRecentItems(context, brimerioService, userSession, scheduler));
  }
}
