/*
 * Supplies DeepLink by resolving a Context, a Filter and a UserSession and passing them to
 * ServiceModule.provideDeepLink. get() resolves all three in that order on every call. The static
 * provideDeepLink makes the module call and fails on a null result. This class stores no DeepLink,
 * so any sharing of instances is decided outside it.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.service.DeepLink;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideDeepLinkFactory implements Factory<DeepLink> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  /**
   * Queried on each get(), so the module receives whatever Filter this provider yields at that
   * moment.
   */
  private final Provider<Filter> filterProvider;

  private final Provider<UserSession> userSessionProvider;

  public ServiceModule_ProvideDeepLinkFactory(ServiceModule module, Provider<Context> contextProvider, Provider<Filter> filterProvider, Provider<UserSession> userSessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.filterProvider = filterProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public DeepLink get() {
    return provideDeepLink(module, contextProvider.get(), filterProvider.get(), userSessionProvider.get());
  }

  public static ServiceModule_ProvideDeepLinkFactory create(ServiceModule module, Provider<Context> contextProvider, Provider<Filter> filterProvider, Provider<UserSession> userSessionProvider) {
    return new ServiceModule_ProvideDeepLinkFactory(module, contextProvider, filterProvider, userSessionProvider);
  }

  public static DeepLink provideDeepLink(ServiceModule instance, Context context, Filter filter, UserSession userSession) {
    // A null DeepLink from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDeepLink(context, filter, userSession));
  }
}
