/*
 * Supplies the core application bindings: the application Context, the domain scheduler, the
 * RxJava network and main-thread schedulers, and a Features object. Each is created once per
 * component.
 */
package com.brimerio.android.internal.di.modules

import android.content.Context

import com.brimerio.android.domain.Scheduler
import com.brimerio.android.internal.di.qualifiers.Network
import com.brimerio.android.internal.di.qualifiers.Ui
import com.brimerio.android.internal.di.scopes.AppScope
import com.brimerio.android.service.Features

import dagger.Module
import dagger.Provides

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Module
class AppModule(context: Context) {
  /**
   * Keeps the application context rather than the one passed in, so singletons that receive it do
   * not hold an activity alive.
   */
  internal var context: Context = context.applicationContext

  @AppScope
  @Provides fun provideContext(): Context = context

  @AppScope
  @Provides fun provideScheduler(): Scheduler = Scheduler()

  @AppScope
  @Provides
  @Network
  internal fun provideNetworkScheduler(): io.reactivex.Scheduler = Schedulers.io()

  @AppScope
  @Provides
  @Ui
  internal fun provideIoScheduler(): io.reactivex.Scheduler = AndroidSchedulers.mainThread()

  @AppScope
  @Provides
  internal fun provideFeatures() = Features(true)
}
