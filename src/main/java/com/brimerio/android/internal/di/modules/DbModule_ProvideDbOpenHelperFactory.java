/*
 * Dagger Factory for DbModule.provideDbOpenHelper. Each get() takes a Context from its provider
 * and builds a DbOpenHelper through the module, then rejects a null result. The helper is later
 * consumed by DbModule_ProvideDbFactory when it builds Db.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.service.DbOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideDbOpenHelperFactory implements Factory<DbOpenHelper> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_ProvideDbOpenHelperFactory(
      DbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DbOpenHelper get() {
    // The Context is resolved on each call, not at construction, so this factory can be built
    // before a Context is available.
    return provideDbOpenHelper(module, contextProvider.get());
  }

  public static DbModule_ProvideDbOpenHelperFactory create(
      DbModule module, Provider<Context> contextProvider) {
    return new DbModule_ProvideDbOpenHelperFactory(module, contextProvider);
  }

  /** Proxies {@link DbModule#provideDbOpenHelper(Context)}. */
  public static DbOpenHelper provideDbOpenHelper(DbModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDbOpenHelper(context));
  }
}
