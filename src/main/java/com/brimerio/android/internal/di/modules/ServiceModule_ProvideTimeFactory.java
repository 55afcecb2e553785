/*
 * Supplies the Time service from ServiceModule.provideTime, which needs nothing from the graph,
 * and turns a null return into a NullPointerException.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.service.Time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideTimeFactory implements Factory<Time> {
  private final ServiceModule module;

  public ServiceModule_ProvideTimeFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public Time get() {  
    // Calls the module method again on each get(); this class stores no Time instance.
    return provideTime(module);
  }

  public static ServiceModule_ProvideTimeFactory create(ServiceModule module) {  
    return new ServiceModule_ProvideTimeFactory(module);
  }

  public static Time provideTime(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTime());
  }
}
