/*
 * Wires the push-notification graph for Dagger around the Appboy notification-opened delegate.
 * Small factories for links, search, campaigns and link bundles are set up here with payload key
 * strings. They are then combined with the LinkRouter, the opened tracker, the validator and the
 * network and UI RxJava schedulers into one NotificationOpenedDelegate. Bindings tagged @Appboy
 * must be requested with the same qualifier, which keeps them apart from other bindings of the
 * same type. Every provider is @AppScope, so each object is built once and shared.
 */
package com.brimerio.android.internal.di.modules

import android.content.Context

import com.brimerio.android.domain.Scheduler
import com.brimerio.android.domain.Brimerio
import com.brimerio.android.internal.di.qualifiers.Appboy
import com.brimerio.android.internal.di.qualifiers.Network
import com.brimerio.android.internal.di.qualifiers.Ui
import com.brimerio.android.internal.di.scopes.AppScope
import com.brimerio.android.push.BaseNotificationOpenedTracker
import com.brimerio.android.push.DefaultFcmController
import com.brimerio.android.push.DefaultPushNotificationTokenController
import com.brimerio.android.push.FcmController
import com.brimerio.android.push.Notification
import com.brimerio.android.push.NotificationOpenedDelegate
import com.brimerio.android.push.PushNotificationTokenController
import com.brimerio.android.push.SearchLinkFilterConfigurator
import com.brimerio.android.push.appboy.AppboyGetLinkBundle
import com.brimerio.android.push.appboy.AppboyNotificationOpenedTracker
import com.brimerio.android.push.appboy.AppboyNotificationValidator
import com.brimerio.android.push.appboy.TAppboy
import com.brimerio.android.push.branch.TBranch
import com.brimerio.android.push.fcm.NotificationSource
import com.brimerio.android.push.navigation.BranchLinkNavigator
import com.brimerio.android.push.navigation.ItemLinkNavigator
import com.brimerio.android.push.navigation.Link
import com.brimerio.android.push.navigation.Link.Branch
import com.brimerio.android.push.navigation.Link.GetLinkBundle
import com.brimerio.android.push.navigation.Link.LinkTypeKeys
import com.brimerio.android.push.navigation.Link.Search
import com.brimerio.android.push.navigation.LinkRouter
import com.brimerio.android.push.navigation.LinkTaskStackStarter
import com.brimerio.android.push.navigation.SearchLinkNavigator
import com.brimerio.android.service.DeepLink
import com.brimerio.android.service.Features
import com.brimerio.android.service.PushNotificationSettingsService
import com.brimerio.android.service.UserSession
import com.brimerio.android.tracking.Tracking
import com.brimerio.android.tracking.segment.model.Campaign

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
object PushModule {
  @JvmStatic
  @AppScope
  @Provides
  fun providePushNotificationSettingsService(brimerio: Brimerio, scheduler: Scheduler): PushNotificationSettingsService {
    return PushNotificationSettingsService(brimerio, scheduler)
  }

  @JvmStatic
  @AppScope
  @Provides
  fun provideLinkRouter(
      deepLink: DeepLink,
      searchLinkNavigator: SearchLinkNavigator,
      itemLinkNavigator: ItemLinkNavigator
  ): LinkRouter {
    return LinkRouter(deepLink, searchLinkNavigator, itemLinkNavigator)
  }

  @JvmStatic
  @AppScope
  @Provides
  fun provideAppboyNotificationOpenedTracker(
      appboy: TAppboy,
      baseNotificationOpenedTracker: BaseNotificationOpenedTracker
  ): AppboyNotificationOpenedTracker {
    return AppboyNotificationOpenedTracker(baseNotificationOpenedTracker, appboy)
  }

  @JvmStatic
  @AppScope
  @Provides
  fun provideBaseNotificationOpenedTracker(tracking: Tracking): BaseNotificationOpenedTracker {
    // Opened notifications tracked through this tracker are reported under the event name "open".
    // AppboyNotificationOpenedTracker wraps this tracker.
    val eventName = "open"
    return BaseNotificationOpenedTracker(tracking, eventName)
  }

  @JvmStatic
  @Appboy
  @AppScope
  @Provides
  fun provideAppboySearchParametersFactory(@Appboy keys: Search.Keys): Search.Factory {
    return Search.Factory(keys)
  }

  @JvmStatic
  @AppScope
  @Provides
  fun provideLinkTypeKeys(): Link.LinkTypeKeys {
    return LinkTypeKeys()
  }

  @JvmStatic
  @AppScope
  @Provides
  fun provideBranchLinkFactory(branch: TBranch): Branch.Factory {
    return Branch.Factory(branch)
  }

  @JvmStatic
  @Appboy
  @AppScope
  @Provides
  fun provideAppboyGetLinkBundle(): Link.GetLinkBundle {
    // Configured with the key "extra", which is the same string the Appboy campaign factory below
    // uses as its provider-name key.
    return AppboyGetLinkBundle("extra")
  }

  @JvmStatic
  @Appboy
  @AppScope
  @Provides
  fun provideAppboyLinkFactory(
      branchLinkFactory: Branch.Factory,
      @Appboy searchFactory: Search.Factory,
      @Appboy getLinkBundle: GetLinkBundle,
      linkTypeKeys: LinkTypeKeys,
      @Named("appboyDeepLinkProvider") deepLinkProvider: String
  ): Link.Factory {
    // The item id is read under "itemid" and the user deep link under the literal key "null", a
    // string and not a Kotlin null. deepLinkProvider arrives as "Appboy" from the @Named provider
    // at the end of this module.
    val itemIdKey = "itemid"
    val userDeepLinkKey = "null"
    return Link.Factory(itemIdKey, branchLinkFactory, searchFactory, linkTypeKeys, getLinkBundle, userDeepLinkKey,
        deepLinkProvider)
  }

  @JvmStatic
  @AppScope
  @Provides
  fun provideNotificationFactory(keys: Notification.Keys): Notification.Factory {
    return Notification.Factory(keys)
  }

  @JvmStatic
  @Appboy
  @AppScope
  @Provides
  fun provideAppboyCampaignFactory(): Campaign.Factory {
    // Passes four strings to Campaign.Factory by position: the campaign name key, the notification
    // id key, the provider name and the key the provider name is stored under.
    val campaignNameKey = "utm_campaign"
    val notificationIdKey = "a"
    val providerName = "Appboy"
    val providerNameKey = "extra"
    return Campaign.Factory(campaignNameKey, notificationIdKey, providerName, providerNameKey)
  }

  @JvmStatic
  @Appboy
  @AppScope
  @Provides
  fun provideAppboySearchParameterKeys(): Search.Keys {
    // Positional keys for Search.Keys. Their order must follow the constructor's parameter order,
    // so swapping two entries would silently map one search parameter to another.
    return Search.Keys(
        "title",
        "brand",
        "category",
        "type",
        "style",
        "editors-picks",
        "onSale",
        "newArrivals"
    )
  }

  @JvmStatic
  @AppScope
  @Provides
  fun provideFcmController(): FcmController {
    // Returns the DefaultFcmController object itself, so every consumer shares the same instance.
    return DefaultFcmController
  }

  @JvmStatic
  @AppScope
  @Provides
  fun providePushNotificationTokenController(
      fcmController: FcmController,
      appboy: TAppboy,
      userSession: UserSession
  ): PushNotificationTokenController {
    // The constructor takes appboy, userSession and fcmController in that order, which differs
    // from this method's parameter order.
    return DefaultPushNotificationTokenController(appboy, userSession, fcmController)
  }

  @JvmStatic
  @AppScope
  @Provides
  fun provideNotificationSourceFactory(): NotificationSource.Factory {
    return NotificationSource.Factory()
  }

  @JvmStatic
  @AppScope
  @Provides
  fun provideAppboyNotificationValidator(features: Features, context: Context): AppboyNotificationValidator {
    // Builds the action key from the app's package name. For a package named com.brimerio.android
    // the key is com.brimerio.android.intent.APPBOY_NOTIFICATION_OPENED, so the key changes with
    // the application id.
    val appboyNotificationOpenedKey = context.packageName + ".intent." + "APPBOY_NOTIFICATION_OPENED"
    return AppboyNotificationValidator(features, appboyNotificationOpenedKey)
  }

  @JvmStatic
  @AppScope
  @Provides
  @Appboy
  fun provideAppboyNotificationOpenedDelegate(
      linkRouter: LinkRouter,
      @Appboy campaignFactory: Campaign.Factory,
      @Appboy linkFactory: Link.Factory,
      @Network networkScheduler: io.reactivex.Scheduler,
      @Ui uiScheduler: io.reactivex.Scheduler,
      notificationOpenedTracker: AppboyNotificationOpenedTracker,
      notificationValidator: AppboyNotificationValidator
  ): NotificationOpenedDelegate {
    return NotificationOpenedDelegate(linkRouter, campaignFactory, linkFactory, networkScheduler, uiScheduler,
        notificationOpenedTracker, notificationValidator)
  }

  @JvmStatic
  @AppScope
  @Provides
  fun provideSearchLinkNavigator(
      context: Context,
      linkTaskStackStarter: LinkTaskStackStarter,
      searchLinkFilterConfigurator: SearchLinkFilterConfigurator
  ): SearchLinkNavigator {
    return SearchLinkNavigator(context, linkTaskStackStarter, searchLinkFilterConfigurator)
  }

  @JvmStatic
  @AppScope
  @Provides
  fun provideItemLinkNavigator(context: Context, linkTaskStackStarter: LinkTaskStackStarter): ItemLinkNavigator {
    return ItemLinkNavigator(context, linkTaskStackStarter)
  }

  @JvmStatic
  @AppScope
  @Provides
  fun provideBranchLinkNavigator(deepLink: DeepLink): BranchLinkNavigator {
    return BranchLinkNavigator(deepLink)
  }

  @JvmStatic
  @AppScope
  @Provides
  @Named("appboyDeepLinkProvider")
  fun provideAppboyProvider(): String {
    return "Appboy"
  }
}
