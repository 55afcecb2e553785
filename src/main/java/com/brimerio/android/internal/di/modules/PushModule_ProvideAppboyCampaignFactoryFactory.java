/*
 * Dagger Factory for the static PushModule.provideAppboyCampaignFactory. It needs no module
 * instance or dependencies, so one shared factory object is used.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.tracking.segment.model.Campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvideAppboyCampaignFactoryFactory
    implements Factory<Campaign.Factory> {
  @Override
  public Campaign.Factory get() {
    return provideAppboyCampaignFactory();
  }

  public static PushModule_ProvideAppboyCampaignFactoryFactory create() {
    // Returns the single holder instance instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static Campaign.Factory provideAppboyCampaignFactory() {
    return Preconditions.checkNotNullFromProvides(PushModule.provideAppboyCampaignFactory());
  }

  /**
   * The JVM initialises this holder class on first use of create(), which builds the shared
   * factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final PushModule_ProvideAppboyCampaignFactoryFactory INSTANCE =
        new PushModule_ProvideAppboyCampaignFactoryFactory();
  }
}
