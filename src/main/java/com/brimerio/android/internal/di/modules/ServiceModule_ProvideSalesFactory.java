/*
 * Builds the Sales service from eight dependencies. get() resolves each Provider in constructor
 * order, passes the values to ServiceModule.provideSales, and checks that the result is not null.
 * Sales takes UserSession and Tracking, both bound elsewhere in this package, so it sits above
 * those bindings in the graph; Tracking itself also depends on UserSession through TrackingModule.
 * Changing the module method's parameter list means changing the fields, the constructor, create()
 * and both call sites here together.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Image;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideSalesFactory implements Factory<Sales> {
  private final ServiceModule module;

  /**
   * Each field holds a Provider rather than an instance, so dependencies are only built when get()
   * runs, and each get() resolves them again unless their own bindings are scoped.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Image> imageProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Permissions> permissionsProvider;

  public ServiceModule_ProvideSalesFactory(ServiceModule module, Provider<Context> contextProvider, Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider, Provider<Image> imageProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Tracking> trackingProvider, Provider<Permissions> permissionsProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.brimerioProvider = brimerioProvider;
    this.schedulerProvider = schedulerProvider;
    this.userSessionProvider = userSessionProvider;
    this.imageProvider = imageProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.trackingProvider = trackingProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public Sales get() {  
    // Java evaluates the arguments left to right, so an exception from an earlier Provider, such
    // as the Context one, stops the later ones from being resolved at all.
    return provideSales(module, contextProvider.get(), brimerioProvider.get(), schedulerProvider.get(), userSessionProvider.get(), imageProvider.get(), okHttpClientProvider.get(), trackingProvider.get(), permissionsProvider.get());
  }

  public static ServiceModule_ProvideSalesFactory create(ServiceModule module, Provider<Context> contextProvider, Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider, Provider<Image> imageProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Tracking> trackingProvider, Provider<Permissions> permissionsProvider) {  
    return new ServiceModule_ProvideSalesFactory(module, contextProvider, brimerioProvider, schedulerProvider, userSessionProvider, imageProvider, okHttpClientProvider, trackingProvider, permissionsProvider);
  }

  /**
   * checkNotNullFromProvides turns a null Sales from the module into an immediate
   * NullPointerException rather than letting null reach the classes that inject it.
   */
  public static Sales provideSales(ServiceModule instance, Context context, Brimerio brimerio, Scheduler scheduler, UserSession userSession, Image image, OkHttpClient okHttpClient, Tracking tracking, Permissions permissions) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSales(context, brimerio, scheduler, userSession, image, okHttpClient, tracking, permissions));
  }
}
