/*
 * Feeds three dependencies into the module's provideRestAdapter and returns the result after a
 * null check: the HTTP client, the Authentication and the environment. The constructor and
 * create() only store the module and providers. All work happens in get() or in the static
 * provideRestAdapter, which a caller already holding the three values can use directly.
 */
package com.brimerio.android.internal.di.modules;

import com.squareup.okhttp.OkHttpClient;
import com.brimerio.android.service.Authentication;
import com.brimerio.android.util.BrimerioEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Builds the RestAdapter from the OkHttpClient, Authentication and BrimerioEnvironment providers.
 * No adapter is kept between get() calls.
 */
public final class BrimerioModule_ProvideRestAdapterFactory implements Factory<RestAdapter> {
  private final BrimerioModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Authentication> authProvider;

  private final Provider<BrimerioEnvironment> brimerioEnvironmentProvider;

  public BrimerioModule_ProvideRestAdapterFactory(
      BrimerioModule module, 
      Provider<OkHttpClient> okHttpClientProvider, 
      Provider<Authentication> authProvider, 
      Provider<BrimerioEnvironment> brimerioEnvironmentProvider) {  
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.authProvider = authProvider;
    this.brimerioEnvironmentProvider = brimerioEnvironmentProvider;
  }

  @Override
  public RestAdapter get() {  
    // Providers are queried left to right, client first; if the client provider builds a new
    // OkHttpClient per call, each adapter here gets its own client.
    return provideRestAdapter(module, okHttpClientProvider.get(), authProvider.get(), brimerioEnvironmentProvider.get());
  }

  public static BrimerioModule_ProvideRestAdapterFactory create(
      BrimerioModule module, 
      Provider<OkHttpClient> okHttpClientProvider, 
      Provider<Authentication> authProvider, 
      Provider<BrimerioEnvironment> brimerioEnvironmentProvider) {  
    return new BrimerioModule_ProvideRestAdapterFactory(module, okHttpClientProvider, authProvider, brimerioEnvironmentProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so a returned RestAdapter is never
   * null.
   */
  public static RestAdapter provideRestAdapter(BrimerioModule instance, OkHttpClient okHttpClient, Authentication auth, BrimerioEnvironment brimerioEnvironment) {  
    return Preconditions.checkNotNullFromProvides(
        instance.provideRestAdapter(okHttpClient, auth, brimerioEnvironment));
  }
}
