/*
 * Supplies Authentication from ServiceModule, which receives the Context resolved from the context
 * provider on each request.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.service.Authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideAuthenticationFactory implements Factory<Authentication> {
  /**
   * Module that builds the value; if it is null, get() fails when the static method calls into it.
   */
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideAuthenticationFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Authentication get() {
    // This class holds no Authentication, so two get() calls each run the module method.
    return provideAuthentication(module, contextProvider.get());
  }

  public static ServiceModule_ProvideAuthenticationFactory create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideAuthenticationFactory(module, contextProvider);
  }

  public static Authentication provideAuthentication(ServiceModule instance, Context context) {
    // The module's result is checked for null; a null return raises a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAuthentication(context));
  }
}
