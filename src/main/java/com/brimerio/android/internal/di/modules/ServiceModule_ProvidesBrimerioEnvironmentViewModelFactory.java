/*
 * The end of the environment chain: get() resolves a Context, a BrimerioEnvironmentAdapter and a
 * UserSession, then calls ServiceModule.providesBrimerioEnvironmentViewModel with them and checks
 * the result for null. Resolving the adapter pulls in a BrimerioEnvironment and can trigger
 * another Context lookup, while resolving UserSession pulls in its seven dependencies, so a single
 * get() may build a large part of the graph.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.debug.BrimerioEnvironmentAdapter;
import com.brimerio.android.feature.debugdrawer.BrimerioEnvironmentViewModel;
import com.brimerio.android.service.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BrimerioEnvironmentViewModel from a Context, the environment adapter and UserSession, so
 * it depends on both the environment chain and the session binding.
 */
public final class ServiceModule_ProvidesBrimerioEnvironmentViewModelFactory implements Factory<BrimerioEnvironmentViewModel> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the adapter produced by ServiceModule_ProvidesBrimerioEnvironmentAdapterFactory.
   */
  private final Provider<BrimerioEnvironmentAdapter> adapterProvider;

  private final Provider<UserSession> userSessionProvider;

  public ServiceModule_ProvidesBrimerioEnvironmentViewModelFactory(ServiceModule module, Provider<Context> contextProvider, Provider<BrimerioEnvironmentAdapter> adapterProvider, Provider<UserSession> userSessionProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public BrimerioEnvironmentViewModel get() {  
    // The Context is resolved first, then the adapter, then UserSession, so an exception in the
    // adapter chain means no UserSession is requested.
    return providesBrimerioEnvironmentViewModel(module, contextProvider.get(), adapterProvider.get(), userSessionProvider.get());
  }

  public static ServiceModule_ProvidesBrimerioEnvironmentViewModelFactory create(ServiceModule module, Provider<Context> contextProvider, Provider<BrimerioEnvironmentAdapter> adapterProvider, Provider<UserSession> userSessionProvider) {  
    return new ServiceModule_ProvidesBrimerioEnvironmentViewModelFactory(module, contextProvider, adapterProvider, userSessionProvider);
  }

  /**
   * A null from the module method raises NullPointerException here.
   */
  public static BrimerioEnvironmentViewModel providesBrimerioEnvironmentViewModel(ServiceModule instance, Context context, BrimerioEnvironmentAdapter adapter, UserSession userSession) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesBrimerioEnvironmentViewModel(context, adapter, userSession));
  }
}
