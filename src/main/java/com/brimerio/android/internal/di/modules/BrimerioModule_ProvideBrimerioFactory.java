package com.brimerio.android.internal.di.modules;

import com.brimerio.android.domain.Brimerio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Turns a RestAdapter into Brimerio. Each get() asks restAdapterProvider again, which may build a
 * new adapter and client as well.
 */
public final class BrimerioModule_ProvideBrimerioFactory implements Factory<Brimerio> {
  private final BrimerioModule module;

  private final Provider<RestAdapter> restAdapterProvider;

  public BrimerioModule_ProvideBrimerioFactory(BrimerioModule module, Provider<RestAdapter> restAdapterProvider) {  
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public Brimerio get() {  
    return provideBrimerio(module, restAdapterProvider.get());
  }

  public static BrimerioModule_ProvideBrimerioFactory create(BrimerioModule module, Provider<RestAdapter> restAdapterProvider) {  
    return new BrimerioModule_ProvideBrimerioFactory(module, restAdapterProvider);
  }

  public static Brimerio provideBrimerio(BrimerioModule instance, RestAdapter restAdapter) {  
    // Throws NullPointerException if provideBrimerio returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBrimerio(restAdapter));
  }
}
