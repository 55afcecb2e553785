/*
 * Supplies Wallet.WalletOptions, the Google Play services options object for the Wallet API, from
 * ServiceModule.walletOptions with a null check on the result.
 */
package com.brimerio.android.internal.di.modules;

import com.google.android.gms.wallet.Wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_WalletOptionsFactory implements Factory<Wallet.WalletOptions> {
  private final ServiceModule module;

  public ServiceModule_WalletOptionsFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public Wallet.WalletOptions get() {  
    return walletOptions(module);
  }

  public static ServiceModule_WalletOptionsFactory create(ServiceModule module) {  
    return new ServiceModule_WalletOptionsFactory(module);
  }

  /**
   * There are no graph inputs; a null from walletOptions() throws NullPointerException instead of
   * reaching the injection site.
   */
  public static Wallet.WalletOptions walletOptions(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.walletOptions());
  }
}
