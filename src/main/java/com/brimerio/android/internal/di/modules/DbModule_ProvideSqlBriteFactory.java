/*
 * Dagger Factory for DbModule.provideSqlBrite. It has no dependencies beyond the module and checks
 * that the SqlBrite returned is not null.
 */
package com.brimerio.android.internal.di.modules;

import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbModule_ProvideSqlBriteFactory implements Factory<SqlBrite> {
  private final DbModule module;

  public DbModule_ProvideSqlBriteFactory(DbModule module) {
    this.module = module;
  }

  @Override
  public SqlBrite get() {
    return provideSqlBrite(module);
  }

  public static DbModule_ProvideSqlBriteFactory create(DbModule module) {
    return new DbModule_ProvideSqlBriteFactory(module);
  }

  /** Proxies {@link DbModule#provideSqlBrite()}. */
  public static SqlBrite provideSqlBrite(DbModule instance) {
    // Each call creates a new SqlBrite through the module; this factory caches nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideSqlBrite());
  }
}
