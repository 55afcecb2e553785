/*
 * Dagger Factory for DbModule.provideDb. It holds providers for SqlBrite and DbOpenHelper. On each
 * get() it resolves both providers and passes them to the module, which wraps the helper in a
 * BriteDatabase and returns a Db around it. A null result fails the Preconditions check.
 */
package com.brimerio.android.internal.di.modules;

import com.squareup.sqlbrite.SqlBrite;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.DbOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideDbFactory implements Factory<Db> {
  private final DbModule module;

  private final Provider<SqlBrite> sqlBriteProvider;

  private final Provider<DbOpenHelper> openHelperProvider;

  public DbModule_ProvideDbFactory(
      DbModule module,
      Provider<SqlBrite> sqlBriteProvider,
      Provider<DbOpenHelper> openHelperProvider) {
    this.module = module;
    this.sqlBriteProvider = sqlBriteProvider;
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public Db get() {
    // Both dependencies are pulled fresh on each call; sharing one Db relies on the scoping that
    // wraps this factory.
    return provideDb(module, sqlBriteProvider.get(), openHelperProvider.get());
  }

  public static DbModule_ProvideDbFactory create(
      DbModule module,
      Provider<SqlBrite> sqlBriteProvider,
      Provider<DbOpenHelper> openHelperProvider) {
    return new DbModule_ProvideDbFactory(module, sqlBriteProvider, openHelperProvider);
  }

  /** Proxies {@link DbModule#provideDb(SqlBrite, DbOpenHelper)}. */
  public static Db provideDb(
      DbModule instance, SqlBrite sqlBrite, DbOpenHelper openHelper) {
    // Throws NullPointerException if provideDb returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDb(sqlBrite, openHelper));
  }
}
