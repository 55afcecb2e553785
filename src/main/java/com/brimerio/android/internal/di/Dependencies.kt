/*
 * Holds one process-wide injector set by init and hands out the notification-opened delegate from
 * it. Call init first, or the lateinit access throws UninitializedPropertyAccessException.
 */
package com.brimerio.android.internal.di

import com.brimerio.android.push.NotificationOpenedDelegate

object Dependencies {
  private lateinit var injector: DaggerInjector

  fun appboyNotificationOpenedDelegate(): NotificationOpenedDelegate {
    return injector.appboyNotificationOpenedDelegate()
  }

  @JvmStatic
  fun init(injector: DaggerInjector) {
    this.injector = injector
  }

  interface Injector {
    fun appboyNotificationOpenedDelegate(): NotificationOpenedDelegate
  }
}
