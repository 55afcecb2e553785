/*
 * Produces an OkHttpClient for injection: get() pulls a Context and an Authentication from their
 * providers and passes both to the module's provideOkHttpClient. The static provideOkHttpClient
 * makes that call plus the null check, so a caller already holding both values can skip the
 * providers. Nothing is cached, so every get() asks both providers and the module again.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.brimerio.android.service.Authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrimerioModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final BrimerioModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Authentication> authProvider;

  public BrimerioModule_ProvideOkHttpClientFactory(BrimerioModule module, Provider<Context> contextProvider, Provider<Authentication> authProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.authProvider = authProvider;
  }

  @Override
  public OkHttpClient get() {  
    return provideOkHttpClient(module, contextProvider.get(), authProvider.get());
  }

  public static BrimerioModule_ProvideOkHttpClientFactory create(BrimerioModule module, Provider<Context> contextProvider, Provider<Authentication> authProvider) {  
    return new BrimerioModule_ProvideOkHttpClientFactory(module, contextProvider, authProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here instead of reaching the
   * injection site.
   */
  public static OkHttpClient provideOkHttpClient(BrimerioModule instance, Context context, Authentication auth) {  
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClient(context, auth));
  }
}
