/*
 * Implements the Injector contract by forwarding each request to the Dagger-generated
 * AppComponent, which returns the Appboy-qualified notification-opened delegate.
 */
package com.brimerio.android.internal.di

import com.brimerio.android.internal.di.components.AppComponent
import com.brimerio.android.push.NotificationOpenedDelegate

class DaggerInjector internal constructor(private val dagger: AppComponent) : Dependencies.Injector {
  override fun appboyNotificationOpenedDelegate(): NotificationOpenedDelegate {
    return dagger.appboyNotificationOpenedDelegate()
  }
}
