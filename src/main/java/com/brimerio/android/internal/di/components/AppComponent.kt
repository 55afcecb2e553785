/*
 * Declares the application-wide Dagger component. Dagger generates an implementation that builds
 * the object graph from the seven listed modules and exposes each dependency through a getter.
 * Objects bound with @AppScope in those modules are created once per component instance and shared
 * by every caller. Qualifiers such as @Ui, @Appboy and @Named pick between bindings of the same
 * type, so a getter's qualifier must match the one on its providing method. The inject method
 * fills injectable members of a messaging service that the system creates itself.
 */
package com.brimerio.android.internal.di.components

import android.content.Context

import com.google.android.gms.analytics.Tracker
import com.stripe.android.Stripe
import com.brimerio.android.debug.BrimerioEnvironmentAdapter
import com.brimerio.android.domain.Brimerio
import com.brimerio.android.feature.debugdrawer.BrimerioEnvironmentViewModel
import com.brimerio.android.feature.features.ConfigService
import com.brimerio.android.feature.googlepay.GooglePayService
import com.brimerio.android.internal.di.modules.AppModule
import com.brimerio.android.internal.di.modules.BillingModule
import com.brimerio.android.internal.di.modules.DbModule
import com.brimerio.android.internal.di.modules.PushModule
import com.brimerio.android.internal.di.modules.ServiceModule
import com.brimerio.android.internal.di.modules.TrackingModule
import com.brimerio.android.internal.di.modules.BrimerioModule
import com.brimerio.android.internal.di.qualifiers.Appboy
import com.brimerio.android.internal.di.qualifiers.Ui
import com.brimerio.android.internal.di.scopes.AppScope
import com.brimerio.android.push.NotificationOpenedDelegate
import com.brimerio.android.push.PushNotificationTokenController
import com.brimerio.android.push.appboy.TAppboy
import com.brimerio.android.push.fcm.BrimerioFirebaseMessagingService
import com.brimerio.android.service.Ab
import com.brimerio.android.service.AppIndex
import com.brimerio.android.service.Authentication
import com.brimerio.android.service.Cart
import com.brimerio.android.service.Connectivity
import com.brimerio.android.service.Db
import com.brimerio.android.service.DeepLink
import com.brimerio.android.service.Favorites
import com.brimerio.android.service.Filter
import com.brimerio.android.service.Image
import com.brimerio.android.service.ImageUploader
import com.brimerio.android.service.Inbox
import com.brimerio.android.service.Listing
import com.brimerio.android.service.Media
import com.brimerio.android.service.Permissions
import com.brimerio.android.service.Purchases
import com.brimerio.android.service.PushNotificationSettingsService
import com.brimerio.android.service.Sales
import com.brimerio.android.service.Settings
import com.brimerio.android.service.Time
import com.brimerio.android.service.UserSession
import com.brimerio.android.tracking.Criteo
import com.brimerio.android.tracking.Facebook
import com.brimerio.android.tracking.Tracking
import com.brimerio.android.tracking.segment.Segment
import com.brimerio.android.ui.filter.FilterTransitionWrapper
import com.brimerio.android.ui.listing.CameraScreenTransition
import com.brimerio.android.ui.listing.EditDraftScreenTransition
import com.brimerio.android.ui.util.IDPScreenTransition
import com.brimerio.android.ui.util.ImageUrlWrapper
import com.brimerio.android.ui.util.ListingScreenTransition
import com.brimerio.android.ui.util.PurchaseDetailsScreenTransition
import com.brimerio.android.ui.util.BrimerioUtils
import com.brimerio.android.util.BrimerioEnvironment

import dagger.Component

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Named

@AppScope
@Component(modules = [
  AppModule::class,
  DbModule::class,
  ServiceModule::class,
  TrackingModule::class,
  BrimerioModule::class,
  BillingModule::class,
  PushModule::class
])
interface AppComponent {
  fun context(): Context
  fun db(): Db
  /**
   * Returns the app's own domain Scheduler, created once by AppModule. It is a different type from
   * the RxJava scheduler on the next line, and the fully qualified name keeps the two apart
   * because io.reactivex.Scheduler is imported.
   */
  fun scheduler(): com.brimerio.android.domain.Scheduler
  @Ui fun rx2UiScheduler(): Scheduler

  fun tracker(): Tracker
  fun tracking(): Tracking

  fun connectivity(): Connectivity
  fun time(): Time
  fun media(): Media
  fun ab(): Ab
  fun configService(): ConfigService
  fun stripe(): Stripe
  fun sales(): Sales
  fun googlePayService(): GooglePayService
  @Appboy
  fun appboyNotificationOpenedDelegate(): NotificationOpenedDelegate
  fun purchases(): Purchases
  fun authentication(): Authentication
  fun userSession(): UserSession
  fun appIndex(): AppIndex
  fun cart(): Cart
  fun loves(): Favorites
  fun inbox(): Inbox

  @Named("madaluxeIsEnabled") fun madaluxeIsEnabled(): Observable<Boolean>

  fun listing(): Listing
  fun imageUploader(): ImageUploader

  fun cameraScreenTransition(): CameraScreenTransition
  fun purchaseDetailsScreenTransition(): PurchaseDetailsScreenTransition
  fun listingScreenTransition(): ListingScreenTransition
  fun editDraftScreenTransition(): EditDraftScreenTransition
  fun idpScreenTransition(): IDPScreenTransition
  fun appboy(): TAppboy
  fun facebook(): Facebook
  fun brimerio(): Brimerio
  fun segment(): Segment
  fun image(): Image
  fun criteo(): Criteo
  fun filter(): Filter
  fun pushNotificationSettingsService(): PushNotificationSettingsService
  fun brimerioEnvironment(): BrimerioEnvironment
  fun brimerioEnvironmentAdapter(): BrimerioEnvironmentAdapter
  fun brimerioEnvironmentViewModel(): BrimerioEnvironmentViewModel
  fun pushNotificationTokenController(): PushNotificationTokenController
  fun deepLink(): DeepLink
  fun imageUrlWrapper(): ImageUrlWrapper
  fun filterTransitionWrapper(): FilterTransitionWrapper
  fun settings(): Settings
  fun permissions(): Permissions
  fun brimerioUtils(): BrimerioUtils

  /**
   * Members injection for a service that the Android system instantiates, where constructor
   * injection cannot be used. Call this on the instance before its injected fields are read.
   */
  fun inject(messagingService: BrimerioFirebaseMessagingService)
}
