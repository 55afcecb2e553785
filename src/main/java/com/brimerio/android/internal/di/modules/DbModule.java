/*
 * Dagger module for app-scoped database access. The SqlBrite instance logs to Timber under the tag
 * "Db". DbOpenHelper is built from the Context. The two are combined into a BriteDatabase, which
 * Db wraps.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;
import com.brimerio.android.internal.di.scopes.AppScope;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.DbOpenHelper;

import dagger.Provides;

import timber.log.Timber;

@dagger.Module
public class DbModule {

  @AppScope
  @Provides
  public DbOpenHelper provideDbOpenHelper(Context context) {
    return new DbOpenHelper(context);
  }

  @AppScope
  @Provides
  public Db provideDb(SqlBrite sqlBrite, DbOpenHelper openHelper) {
    BriteDatabase database = sqlBrite.wrapDatabaseHelper(openHelper);
    // Logging is switched off for this database, so the Timber logger passed to SqlBrite receives
    // no query messages from it.
    database.setLoggingEnabled(false);
    return new Db(database);
  }

  @AppScope
  @Provides
  public SqlBrite provideSqlBrite() {
    // Verbose-level logger; it only receives messages from databases with logging enabled.
    return SqlBrite.create(message -> Timber.tag("Db").v(message));
  }

}
