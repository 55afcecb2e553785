/*
 * Builds a BranchRequestFactory from a branch key String and a BranchUrlFactory through
 * ServiceModule.provideBranchRequestFactory, taking both from providers. get() resolves the key
 * first and the URL factory second. The static method then makes the module call and rejects null.
 * Nothing is cached, so every get() asks both providers again.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.branch.BranchRequestFactory;
import com.brimerio.android.push.branch.BranchUrlFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideBranchRequestFactoryFactory implements Factory<BranchRequestFactory> {
  private final ServiceModule module;

  /**
   * Typed only as Provider<String>, so the key is whatever String provider is passed to this
   * factory's constructor.
   */
  private final Provider<String> branchKeyProvider;

  private final Provider<BranchUrlFactory> branchUrlFactoryProvider;

  public ServiceModule_ProvideBranchRequestFactoryFactory(ServiceModule module, Provider<String> branchKeyProvider, Provider<BranchUrlFactory> branchUrlFactoryProvider) {
    this.module = module;
    this.branchKeyProvider = branchKeyProvider;
    this.branchUrlFactoryProvider = branchUrlFactoryProvider;
  }

  @Override
  public BranchRequestFactory get() {
    return provideBranchRequestFactory(module, branchKeyProvider.get(), branchUrlFactoryProvider.get());
  }

  public static ServiceModule_ProvideBranchRequestFactoryFactory create(ServiceModule module, Provider<String> branchKeyProvider, Provider<BranchUrlFactory> branchUrlFactoryProvider) {
    return new ServiceModule_ProvideBranchRequestFactoryFactory(module, branchKeyProvider, branchUrlFactoryProvider);
  }

  public static BranchRequestFactory provideBranchRequestFactory(ServiceModule instance, String branchKey, BranchUrlFactory branchUrlFactory) {
    // A null BranchRequestFactory from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBranchRequestFactory(branchKey, branchUrlFactory));
  }
}
