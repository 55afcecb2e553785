/*
 * Produces SearchLinkFilterConfigurator from the Filter binding: get() resolves Filter, passes it
 * to the module method, and fails on a null result.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.SearchLinkFilterConfigurator;
import com.brimerio.android.service.Filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The static helper calls the module method by its full $brimerio_prodRelease name, so renaming
 * that method means changing this class too.
 */
public final class ServiceModule_ProvideSearchLinkFilterConfigurator$brimerio_prodReleaseFactory implements Factory<SearchLinkFilterConfigurator> {
  private final ServiceModule module;

  /**
   * Held as a Provider so Filter is only obtained when a configurator is actually requested, once
   * per get().
   */
  private final Provider<Filter> filterProvider;

  public ServiceModule_ProvideSearchLinkFilterConfigurator$brimerio_prodReleaseFactory(ServiceModule module, Provider<Filter> filterProvider) {  
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public SearchLinkFilterConfigurator get() {  
    // Goes through the static helper rather than the module directly, so the same null check
    // covers both the instance path and direct static calls.
    return provideSearchLinkFilterConfigurator$brimerio_prodRelease(module, filterProvider.get());
  }

  public static ServiceModule_ProvideSearchLinkFilterConfigurator$brimerio_prodReleaseFactory create(ServiceModule module, Provider<Filter> filterProvider) {  
    return new ServiceModule_ProvideSearchLinkFilterConfigurator$brimerio_prodReleaseFactory(module, filterProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static SearchLinkFilterConfigurator provideSearchLinkFilterConfigurator$brimerio_prodRelease(ServiceModule instance, Filter filter) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSearchLinkFilterConfigurator$brimerio_prodRelease(filter));
  }
}
