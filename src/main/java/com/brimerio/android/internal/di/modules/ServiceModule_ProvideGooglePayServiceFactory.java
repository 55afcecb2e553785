/*
 * Supplies GooglePayService by passing Wallet.WalletOptions from its provider to
 * ServiceModule.provideGooglePayService. The options are resolved on each get() call, and the
 * static method makes the module call and rejects null.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.feature.googlepay.GooglePayService;
import com.google.android.gms.wallet.Wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideGooglePayServiceFactory implements Factory<GooglePayService> {
  private final ServiceModule module;

  /**
   * Google Play services wallet options passed on to the module; this factory takes them from
   * whatever provider it was constructed with.
   */
  private final Provider<Wallet.WalletOptions> walletOptionsProvider;

  public ServiceModule_ProvideGooglePayServiceFactory(ServiceModule module, Provider<Wallet.WalletOptions> walletOptionsProvider) {
    this.module = module;
    this.walletOptionsProvider = walletOptionsProvider;
  }

  @Override
  public GooglePayService get() {
    return provideGooglePayService(module, walletOptionsProvider.get());
  }

  public static ServiceModule_ProvideGooglePayServiceFactory create(ServiceModule module, Provider<Wallet.WalletOptions> walletOptionsProvider) {
    return new ServiceModule_ProvideGooglePayServiceFactory(module, walletOptionsProvider);
  }

  public static GooglePayService provideGooglePayService(ServiceModule instance, Wallet.WalletOptions walletOptions) {
    // A null GooglePayService from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGooglePayService(walletOptions));
  }
}
