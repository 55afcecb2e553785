/*
 * Builds and holds the app's object graph, so that each service, tracker, push helper and screen
 * transition is created on first request and reused after that. A Builder collects the module
 * instances. It requires an AppModule and creates defaults for the rest, then the private
 * constructor runs initialize, which only wires providers together and builds nothing. Each
 * binding is a DoubleCheck-wrapped factory that receives the providers of its dependencies, so a
 * binding can only be wired after every provider it reads has been assigned. The accessors call
 * get() on a cached provider, which builds the object and anything it needs the first time and
 * returns that same instance after that.
 */
package com.brimerio.android.internal.di.components;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.wallet.Wallet;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.sqlbrite.SqlBrite;
import com.stripe.android.Stripe;
import com.brimerio.android.debug.BrimerioEnvironmentAdapter;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.feature.debugdrawer.BrimerioEnvironmentViewModel;
import com.brimerio.android.feature.features.ConfigService;
import com.brimerio.android.feature.googlepay.GooglePayService;
import com.brimerio.android.internal.di.modules.AppModule;
import com.brimerio.android.internal.di.modules.AppModule_ProvideContextFactory;
import com.brimerio.android.internal.di.modules.AppModule_ProvideFeatures$brimerio_prodReleaseFactory;
import com.brimerio.android.internal.di.modules.AppModule_ProvideIoScheduler$brimerio_prodReleaseFactory;
import com.brimerio.android.internal.di.modules.AppModule_ProvideNetworkScheduler$brimerio_prodReleaseFactory;
import com.brimerio.android.internal.di.modules.AppModule_ProvideSchedulerFactory;
import com.brimerio.android.internal.di.modules.BillingModule;
import com.brimerio.android.internal.di.modules.BillingModule_ProvideStripeFactory;
import com.brimerio.android.internal.di.modules.DbModule;
import com.brimerio.android.internal.di.modules.DbModule_ProvideDbFactory;
import com.brimerio.android.internal.di.modules.DbModule_ProvideDbOpenHelperFactory;
import com.brimerio.android.internal.di.modules.DbModule_ProvideSqlBriteFactory;
import com.brimerio.android.internal.di.modules.PushModule;
import com.brimerio.android.internal.di.modules.PushModule_ProvideAppboyCampaignFactoryFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvideAppboyGetLinkBundleFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvideAppboyLinkFactoryFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvideAppboyNotificationOpenedDelegateFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvideAppboyNotificationOpenedTrackerFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvideAppboyNotificationValidatorFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvideAppboyProviderFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvideAppboySearchParameterKeysFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvideAppboySearchParametersFactoryFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvideBaseNotificationOpenedTrackerFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvideBranchLinkFactoryFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvideFcmControllerFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvideItemLinkNavigatorFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvideLinkRouterFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvideLinkTypeKeysFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvideNotificationSourceFactoryFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvidePushNotificationSettingsServiceFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvidePushNotificationTokenControllerFactory;
import com.brimerio.android.internal.di.modules.PushModule_ProvideSearchLinkNavigatorFactory;
import com.brimerio.android.internal.di.modules.ServiceModule;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideAppIndexFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideAuthenticationFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideBranchKeyFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideBranchRequestFactoryFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideBranchUrlFactory$brimerio_prodReleaseFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideCameraScreenTransitionFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideCartFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideConfigServiceFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideConnectivityFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideCriteoFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideDeepLinkFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideEditDraftScreenTransitionFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideFilterFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideGooglePayServiceFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideIDPScreenTransitionFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideImageFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideImageUploaderFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideImageUrlWrapperFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideInboxFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideLinkTaskStackStarter$brimerio_prodReleaseFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideListingFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideListingScreenTransitionFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideLovesFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideMadaluxeIsEnabledFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideMediaFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvidePermissionsFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvidePurchasesFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideSalesFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideScreenTransitionFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideSearchLinkFilterConfigurator$brimerio_prodReleaseFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideSettingsFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideTAppboy$brimerio_prodReleaseFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideTBranch$brimerio_prodReleaseFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideTimeFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideBrimerioEnvironmentFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideBrimerioUtilsFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvideUserSessionFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvidesFilterTransitionWrapperFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvidesBrimerioEnvironmentAdapterFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_ProvidesBrimerioEnvironmentViewModelFactory;
import com.brimerio.android.internal.di.modules.ServiceModule_WalletOptionsFactory;
import com.brimerio.android.internal.di.modules.TrackingModule;
import com.brimerio.android.internal.di.modules.TrackingModule_ProvideAbFactory;
import com.brimerio.android.internal.di.modules.TrackingModule_ProvideBranchFactory;
import com.brimerio.android.internal.di.modules.TrackingModule_ProvideFacebookFactory;
import com.brimerio.android.internal.di.modules.TrackingModule_ProvideSegmentFactory;
import com.brimerio.android.internal.di.modules.TrackingModule_ProvideTrackerFactory;
import com.brimerio.android.internal.di.modules.TrackingModule_ProvideTrackingFactory;
import com.brimerio.android.internal.di.modules.BrimerioModule;
import com.brimerio.android.internal.di.modules.BrimerioModule_ProvideOkHttpClientFactory;
import com.brimerio.android.internal.di.modules.BrimerioModule_ProvideRestAdapterFactory;
import com.brimerio.android.internal.di.modules.BrimerioModule_ProvideBrimerioFactory;
import com.brimerio.android.push.BaseNotificationOpenedTracker;
import com.brimerio.android.push.FcmController;
import com.brimerio.android.push.NotificationOpenedDelegate;
import com.brimerio.android.push.PushNotificationTokenController;
import com.brimerio.android.push.SearchLinkFilterConfigurator;
import com.brimerio.android.push.appboy.AppboyNotificationOpenedTracker;
import com.brimerio.android.push.appboy.AppboyNotificationValidator;
import com.brimerio.android.push.appboy.TAppboy;
import com.brimerio.android.push.branch.BranchRequestFactory;
import com.brimerio.android.push.branch.BranchUrlFactory;
import com.brimerio.android.push.branch.TBranch;
import com.brimerio.android.push.fcm.NotificationSource;
import com.brimerio.android.push.fcm.BrimerioFirebaseMessagingService;
import com.brimerio.android.push.fcm.BrimerioFirebaseMessagingService_MembersInjector;
import com.brimerio.android.push.navigation.ItemLinkNavigator;
import com.brimerio.android.push.navigation.Link;
import com.brimerio.android.push.navigation.LinkRouter;
import com.brimerio.android.push.navigation.LinkTaskStackStarter;
import com.brimerio.android.push.navigation.SearchLinkNavigator;
import com.brimerio.android.service.Ab;
import com.brimerio.android.service.AppIndex;
import com.brimerio.android.service.Authentication;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Connectivity;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.DbOpenHelper;
import com.brimerio.android.service.DeepLink;
import com.brimerio.android.service.Favorites;
import com.brimerio.android.service.Features;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.Image;
import com.brimerio.android.service.ImageUploader;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Media;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.Purchases;
import com.brimerio.android.service.PushNotificationSettingsService;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.Settings;
import com.brimerio.android.service.Time;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Branch;
import com.brimerio.android.tracking.Criteo;
import com.brimerio.android.tracking.Facebook;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.tracking.segment.Segment;
import com.brimerio.android.tracking.segment.model.Campaign;
import com.brimerio.android.ui.filter.FilterTransitionWrapper;
import com.brimerio.android.ui.listing.CameraScreenTransition;
import com.brimerio.android.ui.listing.EditDraftScreenTransition;
import com.brimerio.android.ui.util.IDPScreenTransition;
import com.brimerio.android.ui.util.ImageUrlWrapper;
import com.brimerio.android.ui.util.ListingScreenTransition;
import com.brimerio.android.ui.util.PurchaseDetailsScreenTransition;
import com.brimerio.android.ui.util.BrimerioUtils;
import com.brimerio.android.util.BrimerioEnvironment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * All state sits in the provider fields below. Each is written once, during construction, and only
 * read after that. Each accessor and the inject method read one or more of these fields and never
 * reassign them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Root of most of the graph: nearly every factory in initialize takes this provider. It comes
   * only from AppModule, which is why build() refuses to run without one.
   */
  private Provider<Context> provideContextProvider;

  /**
   * This is the domain Scheduler type, not the io.reactivex Scheduler held by the two scheduler
   * fields further down. The two types do not mix, so a factory expecting one cannot be handed the
   * other.
   */
  private Provider<com.brimerio.android.domain.Scheduler> provideSchedulerProvider;

  private Provider<Authentication> provideAuthenticationProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<BrimerioEnvironment> provideBrimerioEnvironmentProvider;

  private Provider<RestAdapter> provideRestAdapterProvider;

  private Provider<Brimerio> provideBrimerioProvider;

  private Provider<SqlBrite> provideSqlBriteProvider;

  private Provider<DbOpenHelper> provideDbOpenHelperProvider;

  private Provider<Db> provideDbProvider;

  private Provider<Settings> provideSettingsProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<UserSession> provideUserSessionProvider;

  private Provider<Branch> provideBranchProvider;

  private Provider<Criteo> provideCriteoProvider;

  private Provider<Segment> provideSegmentProvider;

  private Provider<TAppboy> provideTAppboy$brimerio_prodReleaseProvider;

  private Provider<Facebook> provideFacebookProvider;

  private Provider<Tracking> provideTrackingProvider;

  private Provider<Cart> provideCartProvider;

  private Provider<Filter> provideFilterProvider;

  private Provider<Image> provideImageProvider;

  private Provider<Inbox> provideInboxProvider;

  private Provider<Permissions> providePermissionsProvider;

  private Provider<Ab> provideAbProvider;

  private Provider<Purchases> providePurchasesProvider;

  private Provider<Stripe> provideStripeProvider;

  private Provider<Media> provideMediaProvider;

  private Provider<Listing> provideListingProvider;

  private Provider<ImageUploader> provideImageUploaderProvider;

  private Provider<DeepLink> provideDeepLinkProvider;

  private Provider<AppIndex> provideAppIndexProvider;

  private Provider<Favorites> provideLovesProvider;

  private Provider<Connectivity> provideConnectivityProvider;

  private Provider<Sales> provideSalesProvider;

  private Provider<Time> provideTimeProvider;

  private Provider<PushNotificationSettingsService> providePushNotificationSettingsServiceProvider;

  private Provider<NotificationSource.Factory> provideNotificationSourceFactoryProvider;

  private Provider<LinkTaskStackStarter> provideLinkTaskStackStarter$brimerio_prodReleaseProvider;

  private Provider<SearchLinkFilterConfigurator> provideSearchLinkFilterConfigurator$brimerio_prodReleaseProvider;

  private Provider<SearchLinkNavigator> provideSearchLinkNavigatorProvider;

  private Provider<ItemLinkNavigator> provideItemLinkNavigatorProvider;

  private Provider<LinkRouter> provideLinkRouterProvider;

  private Provider<Campaign.Factory> provideAppboyCampaignFactoryProvider;

  /**
   * Both this field and provideAppboyProvider are Provider<String>. The compiler cannot tell them
   * apart, so passing one in place of the other at a create call would still compile and would
   * silently hand a factory the wrong string.
   */
  private Provider<String> provideBranchKeyProvider;

  private Provider<BranchUrlFactory> provideBranchUrlFactory$brimerio_prodReleaseProvider;

  private Provider<BranchRequestFactory> provideBranchRequestFactoryProvider;

  private Provider<TBranch> provideTBranch$brimerio_prodReleaseProvider;

  private Provider<Link.Branch.Factory> provideBranchLinkFactoryProvider;

  private Provider<Link.Search.Keys> provideAppboySearchParameterKeysProvider;

  private Provider<Link.Search.Factory> provideAppboySearchParametersFactoryProvider;

  private Provider<Link.GetLinkBundle> provideAppboyGetLinkBundleProvider;

  private Provider<Link.LinkTypeKeys> provideLinkTypeKeysProvider;

  private Provider<String> provideAppboyProvider;

  private Provider<Link.Factory> provideAppboyLinkFactoryProvider;

  /**
   * Same io.reactivex Scheduler type as the next field. Only the field tells them apart, and the
   * notification-opened delegate receives them as separate arguments in this order, network then
   * IO.
   */
  private Provider<Scheduler> provideNetworkScheduler$brimerio_prodReleaseProvider;

  private Provider<Scheduler> provideIoScheduler$brimerio_prodReleaseProvider;

  private Provider<BaseNotificationOpenedTracker> provideBaseNotificationOpenedTrackerProvider;

  private Provider<AppboyNotificationOpenedTracker> provideAppboyNotificationOpenedTrackerProvider;

  private Provider<Features> provideFeatures$brimerio_prodReleaseProvider;

  private Provider<AppboyNotificationValidator> provideAppboyNotificationValidatorProvider;

  private Provider<NotificationOpenedDelegate> provideAppboyNotificationOpenedDelegateProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  /**
   * Holds the Observable itself, so every call to madaluxeIsEnabled() returns the same Observable
   * object rather than a fresh stream.
   */
  private Provider<Observable<Boolean>> provideMadaluxeIsEnabledProvider;

  private Provider<Wallet.WalletOptions> walletOptionsProvider;

  private Provider<GooglePayService> provideGooglePayServiceProvider;

  private Provider<PurchaseDetailsScreenTransition> provideScreenTransitionProvider;

  private Provider<IDPScreenTransition> provideIDPScreenTransitionProvider;

  private Provider<ImageUrlWrapper> provideImageUrlWrapperProvider;

  private Provider<BrimerioUtils> provideBrimerioUtilsProvider;

  private Provider<ListingScreenTransition> provideListingScreenTransitionProvider;

  private Provider<EditDraftScreenTransition> provideEditDraftScreenTransitionProvider;

  private Provider<FcmController> provideFcmControllerProvider;

  private Provider<PushNotificationTokenController> providePushNotificationTokenControllerProvider;

  private Provider<BrimerioEnvironmentAdapter> providesBrimerioEnvironmentAdapterProvider;

  private Provider<BrimerioEnvironmentViewModel> providesBrimerioEnvironmentViewModelProvider;

  private Provider<CameraScreenTransition> provideCameraScreenTransitionProvider;

  private Provider<FilterTransitionWrapper> providesFilterTransitionWrapperProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already filled in every
   * module field before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for building the component. The returned Builder starts empty, and appModule must
   * be set on it before build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. No object is built here: each create call
   * stores the module and the dependency providers it is given, and DoubleCheck.provider wraps the
   * result so the first get() builds the value and later calls return the same one. Each create
   * call reads the current value of the fields it is passed. A field read before its own
   * assignment is still null, so the factory would keep null. Any reordering must therefore keep
   * every field above the lines that pass it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wrapped like every other binding, so context() and all factories that take Context see one
    // shared instance.
    this.provideContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(builder.appModule));

    // Needed by UserSession, Cart, Image, Inbox, Permissions, Media, Listing, Loves, Sales and the
    // push settings service. All of them share this one cached instance.
    this.provideSchedulerProvider =
        DoubleCheck.provider(
            AppModule_ProvideSchedulerFactory.create(builder.appModule));

    // Assigned before the HTTP client and the rest adapter, because both take it. Both therefore
    // get the same Authentication instance that authentication() returns.
    this.provideAuthenticationProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideAuthenticationFactory.create(
                builder.serviceModule, provideContextProvider));

    // Besides the rest adapter, Purchases, ImageUploader and Sales take this provider directly, so
    // all of them share one client.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            BrimerioModule_ProvideOkHttpClientFactory.create(
                builder.brimerioModule, provideContextProvider, provideAuthenticationProvider));

    // Read by the rest adapter, ImageUploader and the environment adapter. Because it is cached,
    // all three see the same environment object that brimerioEnvironment() returns.
    this.provideBrimerioEnvironmentProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideBrimerioEnvironmentFactory.create(
                builder.serviceModule, provideContextProvider));

    // The first request of brimerio() builds Context, Authentication, OkHttpClient,
    // BrimerioEnvironment and this adapter, in that order.
    this.provideRestAdapterProvider =
        DoubleCheck.provider(
            BrimerioModule_ProvideRestAdapterFactory.create(
                builder.brimerioModule,
                provideOkHttpClientProvider,
                provideAuthenticationProvider,
                provideBrimerioEnvironmentProvider));

    // Depends only on the rest adapter provider. It is passed to many later services, which is why
    // this chain sits near the top.
    this.provideBrimerioProvider =
        DoubleCheck.provider(
            BrimerioModule_ProvideBrimerioFactory.create(
                builder.brimerioModule, provideRestAdapterProvider));

    // Takes nothing but the DbModule, so it can be built without Context.
    this.provideSqlBriteProvider =
        DoubleCheck.provider(DbModule_ProvideSqlBriteFactory.create(builder.dbModule));

    // The open helper needs Context. Like SqlBrite, it must be assigned before the Db binding that
    // combines the two.
    this.provideDbOpenHelperProvider =
        DoubleCheck.provider(
            DbModule_ProvideDbOpenHelperFactory.create(builder.dbModule, provideContextProvider));

    // Combines the two providers above. UserSession and Inbox share the resulting Db, as does
    // db().
    this.provideDbProvider =
        DoubleCheck.provider(
            DbModule_ProvideDbFactory.create(
                builder.dbModule, provideSqlBriteProvider, provideDbOpenHelperProvider));

    // Needs only Context. Must stay above UserSession, which takes it.
    this.provideSettingsProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideSettingsFactory.create(builder.serviceModule, provideContextProvider));

    // The analytics Tracker is passed to both UserSession and Tracking, so both use the same
    // instance that tracker() returns.
    this.provideTrackerProvider =
        DoubleCheck.provider(
            TrackingModule_ProvideTrackerFactory.create(builder.trackingModule, provideContextProvider));

    // Widest early dependency. It needs Brimerio, Scheduler, Db, Settings, Authentication and
    // Tracker assigned first. It is itself needed by Tracking, Cart, Inbox and most later
    // services, so it cannot move down.
    this.provideUserSessionProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideUserSessionFactory.create(
                builder.serviceModule,
                provideContextProvider,
                provideBrimerioProvider,
                provideSchedulerProvider,
                provideDbProvider,
                provideSettingsProvider,
                provideAuthenticationProvider,
                provideTrackerProvider));

    // Branch, Criteo, Segment, TAppboy and Facebook each need only Context, so their order among
    // themselves does not matter. All five must still come before Tracking, which takes every one
    // of them.
    this.provideBranchProvider =
        DoubleCheck.provider(
            TrackingModule_ProvideBranchFactory.create(builder.trackingModule, provideContextProvider));

    this.provideCriteoProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideCriteoFactory.create(builder.serviceModule, provideContextProvider));

    this.provideSegmentProvider =
        DoubleCheck.provider(
            TrackingModule_ProvideSegmentFactory.create(builder.trackingModule, provideContextProvider));

    // The same cached TAppboy is also handed to the notification-opened tracker, the token
    // controller and the messaging service, and appboy() returns it.
    this.provideTAppboy$brimerio_prodReleaseProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideTAppboy$brimerio_prodReleaseFactory.create(
                builder.serviceModule, provideContextProvider));

    this.provideFacebookProvider =
        DoubleCheck.provider(
            TrackingModule_ProvideFacebookFactory.create(builder.trackingModule, provideContextProvider));

    // Gathers the five sinks above plus Tracker and UserSession. Cart, Listing, Loves, Sales and
    // the base notification-opened tracker all take this provider, so it must precede each of
    // them.
    this.provideTrackingProvider =
        DoubleCheck.provider(
            TrackingModule_ProvideTrackingFactory.create(
                builder.trackingModule,
                provideContextProvider,
                provideTrackerProvider,
                provideBranchProvider,
                provideCriteoProvider,
                provideSegmentProvider,
                provideTAppboy$brimerio_prodReleaseProvider,
                provideFacebookProvider,
                provideUserSessionProvider));

    // First get() builds Scheduler, UserSession and everything UserSession needs, then Tracking
    // and its sinks. Because UserSession is cached, the copy Tracking receives is the same one
    // Cart receives.
    this.provideCartProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideCartFactory.create(
                builder.serviceModule,
                provideSchedulerProvider,
                provideUserSessionProvider,
                provideBrimerioProvider,
                provideTrackingProvider));

    // Has no dependencies. DeepLink and the search-link filter configurator both take this
    // provider, so they share the Filter that filter() returns.
    this.provideFilterProvider =
        DoubleCheck.provider(ServiceModule_ProvideFilterFactory.create(builder.serviceModule));

    // Must precede Inbox, Purchases and Sales, which all take it.
    this.provideImageProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideImageFactory.create(
                builder.serviceModule, provideContextProvider, provideSchedulerProvider));

    // Needs Db and UserSession, both wired above. A first inbox() call can therefore build the
    // database layer and the whole UserSession chain.
    this.provideInboxProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideInboxFactory.create(
                builder.serviceModule,
                provideContextProvider,
                provideDbProvider,
                provideBrimerioProvider,
                provideSchedulerProvider,
                provideUserSessionProvider,
                provideImageProvider));

    // Must precede Purchases and Sales, which both take it.
    this.providePermissionsProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidePermissionsFactory.create(
                builder.serviceModule, provideContextProvider, provideSchedulerProvider));

    // Built from TrackingModule alone, with no other providers.
    this.provideAbProvider =
        DoubleCheck.provider(TrackingModule_ProvideAbFactory.create(builder.trackingModule));

    // Reuses the OkHttpClient from the rest adapter chain rather than getting its own, because the
    // same cached provider is passed here.
    this.providePurchasesProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidePurchasesFactory.create(
                builder.serviceModule,
                provideUserSessionProvider,
                provideBrimerioProvider,
                providePermissionsProvider,
                provideOkHttpClientProvider,
                provideImageProvider));

    // The only binding from BillingModule. Nothing else here takes it, so it is reached only
    // through stripe().
    this.provideStripeProvider =
        DoubleCheck.provider(
            BillingModule_ProvideStripeFactory.create(builder.billingModule, provideContextProvider));

    // Must precede Listing and ImageUploader, which both take it.
    this.provideMediaProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideMediaFactory.create(
                builder.serviceModule, provideContextProvider, provideSchedulerProvider));

    // Must precede ImageUploader, which takes it.
    this.provideListingProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideListingFactory.create(
                builder.serviceModule,
                provideContextProvider,
                provideSchedulerProvider,
                provideMediaProvider,
                provideBrimerioProvider,
                provideTrackingProvider));

    // Has the longest list of service dependencies in this component. A first imageUploader() call
    // can build Media, Listing, Tracking, UserSession and the HTTP stack in one go.
    this.provideImageUploaderProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideImageUploaderFactory.create(
                builder.serviceModule,
                provideContextProvider,
                provideOkHttpClientProvider,
                provideBrimerioProvider,
                provideUserSessionProvider,
                provideMediaProvider,
                provideListingProvider,
                provideBrimerioEnvironmentProvider));

    // Must precede the LinkRouter binding further down, which takes DeepLink as its first
    // argument.
    this.provideDeepLinkProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideDeepLinkFactory.create(
                builder.serviceModule,
                provideContextProvider,
                provideFilterProvider,
                provideUserSessionProvider));

    this.provideAppIndexProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideAppIndexFactory.create(builder.serviceModule, provideContextProvider));

    // The field and the accessor are named for loves, while the bound type is Favorites.
    this.provideLovesProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideLovesFactory.create(
                builder.serviceModule,
                provideContextProvider,
                provideSchedulerProvider,
                provideBrimerioProvider,
                provideUserSessionProvider,
                provideTrackingProvider));

    this.provideConnectivityProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideConnectivityFactory.create(
                builder.serviceModule, provideContextProvider));

    // Takes eight dependencies, all assigned above. Permissions and Image must stay above this
    // line.
    this.provideSalesProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideSalesFactory.create(
                builder.serviceModule,
                provideContextProvider,
                provideBrimerioProvider,
                provideSchedulerProvider,
                provideUserSessionProvider,
                provideImageProvider,
                provideOkHttpClientProvider,
                provideTrackingProvider,
                providePermissionsProvider));

    this.provideTimeProvider =
        DoubleCheck.provider(ServiceModule_ProvideTimeFactory.create(builder.serviceModule));

    // PushModule factories are created without a module instance. That is why Builder.pushModule
    // can ignore its argument.
    this.providePushNotificationSettingsServiceProvider =
        DoubleCheck.provider(
            PushModule_ProvidePushNotificationSettingsServiceFactory.create(
                provideBrimerioProvider, provideSchedulerProvider));

    // No accessor returns this. It is reached only through
    // inject(BrimerioFirebaseMessagingService).
    this.provideNotificationSourceFactoryProvider =
        DoubleCheck.provider(PushModule_ProvideNotificationSourceFactoryFactory.create());

    // Shared by both the search and item link navigators below, so both use one starter instance.
    this.provideLinkTaskStackStarter$brimerio_prodReleaseProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideLinkTaskStackStarter$brimerio_prodReleaseFactory.create(
                builder.serviceModule, provideContextProvider));

    // Takes the cached Filter, so search links configure the same Filter object that filter()
    // returns.
    this.provideSearchLinkFilterConfigurator$brimerio_prodReleaseProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideSearchLinkFilterConfigurator$brimerio_prodReleaseFactory.create(
                builder.serviceModule, provideFilterProvider));

    this.provideSearchLinkNavigatorProvider =
        DoubleCheck.provider(
            PushModule_ProvideSearchLinkNavigatorFactory.create(
                provideContextProvider,
                provideLinkTaskStackStarter$brimerio_prodReleaseProvider,
                provideSearchLinkFilterConfigurator$brimerio_prodReleaseProvider));

    this.provideItemLinkNavigatorProvider =
        DoubleCheck.provider(
            PushModule_ProvideItemLinkNavigatorFactory.create(
                provideContextProvider, provideLinkTaskStackStarter$brimerio_prodReleaseProvider));

    // Needs DeepLink and both navigators wired first. In this component only the
    // notification-opened delegate takes this router.
    this.provideLinkRouterProvider =
        DoubleCheck.provider(
            PushModule_ProvideLinkRouterFactory.create(
                provideDeepLinkProvider,
                provideSearchLinkNavigatorProvider,
                provideItemLinkNavigatorProvider));

    this.provideAppboyCampaignFactoryProvider =
        DoubleCheck.provider(PushModule_ProvideAppboyCampaignFactoryFactory.create());

    // Draws on Context. Its value feeds only the Branch request factory two steps down.
    this.provideBranchKeyProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideBranchKeyFactory.create(
                builder.serviceModule, provideContextProvider));

    this.provideBranchUrlFactory$brimerio_prodReleaseProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideBranchUrlFactory$brimerio_prodReleaseFactory.create(
                builder.serviceModule));

    // Combines the Branch key and URL factory, which must both be assigned before this line.
    this.provideBranchRequestFactoryProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideBranchRequestFactoryFactory.create(
                builder.serviceModule,
                provideBranchKeyProvider,
                provideBranchUrlFactory$brimerio_prodReleaseProvider));

    // This is the Branch binding used for links. It is separate from the tracking Branch in
    // provideBranchProvider, and the two have different types.
    this.provideTBranch$brimerio_prodReleaseProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideTBranch$brimerio_prodReleaseFactory.create(
                builder.serviceModule, provideBranchRequestFactoryProvider));

    // Last step of the chain: key and URL factory, then request factory, then TBranch, then link
    // factory. The Appboy link factory takes it next.
    this.provideBranchLinkFactoryProvider =
        DoubleCheck.provider(
            PushModule_ProvideBranchLinkFactoryFactory.create(
                provideTBranch$brimerio_prodReleaseProvider));

    this.provideAppboySearchParameterKeysProvider =
        DoubleCheck.provider(PushModule_ProvideAppboySearchParameterKeysFactory.create());

    // Built from the search parameter keys provider, which must be assigned first.
    this.provideAppboySearchParametersFactoryProvider =
        DoubleCheck.provider(
            PushModule_ProvideAppboySearchParametersFactoryFactory.create(
                provideAppboySearchParameterKeysProvider));

    this.provideAppboyGetLinkBundleProvider =
        DoubleCheck.provider(PushModule_ProvideAppboyGetLinkBundleFactory.create());

    this.provideLinkTypeKeysProvider =
        DoubleCheck.provider(PushModule_ProvideLinkTypeKeysFactory.create());

    this.provideAppboyProvider =
        DoubleCheck.provider(PushModule_ProvideAppboyProviderFactory.create());

    // Combines five providers. All five must be assigned above this line; the last of them is the
    // Appboy String provider.
    this.provideAppboyLinkFactoryProvider =
        DoubleCheck.provider(
            PushModule_ProvideAppboyLinkFactoryFactory.create(
                provideBranchLinkFactoryProvider,
                provideAppboySearchParametersFactoryProvider,
                provideAppboyGetLinkBundleProvider,
                provideLinkTypeKeysProvider,
                provideAppboyProvider));

    // Both schedulers come from the required AppModule, so they are available however the other
    // modules were supplied.
    this.provideNetworkScheduler$brimerio_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideNetworkScheduler$brimerio_prodReleaseFactory.create(builder.appModule));

    this.provideIoScheduler$brimerio_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideIoScheduler$brimerio_prodReleaseFactory.create(builder.appModule));

    // Wraps Tracking. The Appboy tracker below receives this instance rather than Tracking
    // directly.
    this.provideBaseNotificationOpenedTrackerProvider =
        DoubleCheck.provider(
            PushModule_ProvideBaseNotificationOpenedTrackerFactory.create(provideTrackingProvider));

    this.provideAppboyNotificationOpenedTrackerProvider =
        DoubleCheck.provider(
            PushModule_ProvideAppboyNotificationOpenedTrackerFactory.create(
                provideTAppboy$brimerio_prodReleaseProvider,
                provideBaseNotificationOpenedTrackerProvider));

    // Taken only by the notification validator in this component.
    this.provideFeatures$brimerio_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideFeatures$brimerio_prodReleaseFactory.create(builder.appModule));

    this.provideAppboyNotificationValidatorProvider =
        DoubleCheck.provider(
            PushModule_ProvideAppboyNotificationValidatorFactory.create(
                provideFeatures$brimerio_prodReleaseProvider, provideContextProvider));

    // The widest push binding. A first appboyNotificationOpenedDelegate() call builds the link
    // router, the navigators, DeepLink, the Branch chain, both schedulers, the opened trackers and
    // the validator. Through DeepLink and Tracking it also builds UserSession if that does not
    // exist yet.
    this.provideAppboyNotificationOpenedDelegateProvider =
        DoubleCheck.provider(
            PushModule_ProvideAppboyNotificationOpenedDelegateFactory.create(
                provideLinkRouterProvider,
                provideAppboyCampaignFactoryProvider,
                provideAppboyLinkFactoryProvider,
                provideNetworkScheduler$brimerio_prodReleaseProvider,
                provideIoScheduler$brimerio_prodReleaseProvider,
                provideAppboyNotificationOpenedTrackerProvider,
                provideAppboyNotificationValidatorProvider));

    // Must precede the Madaluxe flag binding, which reads it.
    this.provideConfigServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideConfigServiceFactory.create(
                builder.serviceModule, provideContextProvider, provideBrimerioProvider));

    // The flag is derived from the cached ConfigService, so it draws on the same instance that
    // configService() returns.
    this.provideMadaluxeIsEnabledProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideMadaluxeIsEnabledFactory.create(
                builder.serviceModule, provideConfigServiceProvider));

    // The options have no dependencies. They must be assigned before the Google Pay binding, their
    // only consumer.
    this.walletOptionsProvider =
        DoubleCheck.provider(ServiceModule_WalletOptionsFactory.create(builder.serviceModule));

    this.provideGooglePayServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideGooglePayServiceFactory.create(
                builder.serviceModule, walletOptionsProvider));

    // Here provideScreenTransition is bound to PurchaseDetailsScreenTransition, and
    // purchaseDetailsScreenTransition() returns it.
    this.provideScreenTransitionProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideScreenTransitionFactory.create(builder.serviceModule));

    this.provideIDPScreenTransitionProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideIDPScreenTransitionFactory.create(builder.serviceModule));

    this.provideImageUrlWrapperProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideImageUrlWrapperFactory.create(builder.serviceModule));

    this.provideBrimerioUtilsProvider =
        DoubleCheck.provider(ServiceModule_ProvideBrimerioUtilsFactory.create(builder.serviceModule));

    this.provideListingScreenTransitionProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideListingScreenTransitionFactory.create(builder.serviceModule));

    this.provideEditDraftScreenTransitionProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideEditDraftScreenTransitionFactory.create(builder.serviceModule));

    // Has no dependencies. Taken only by the token controller below.
    this.provideFcmControllerProvider =
        DoubleCheck.provider(PushModule_ProvideFcmControllerFactory.create());

    // Combines the FCM controller with the cached TAppboy and UserSession. The token controller
    // therefore works on the same session object the rest of the app sees.
    this.providePushNotificationTokenControllerProvider =
        DoubleCheck.provider(
            PushModule_ProvidePushNotificationTokenControllerFactory.create(
                provideFcmControllerProvider,
                provideTAppboy$brimerio_prodReleaseProvider,
                provideUserSessionProvider));

    // Wraps the cached environment. The debug view model below takes this adapter rather than the
    // environment itself.
    this.providesBrimerioEnvironmentAdapterProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidesBrimerioEnvironmentAdapterFactory.create(
                builder.serviceModule, provideBrimerioEnvironmentProvider));

    // Needs the environment adapter, which in turn wraps the BrimerioEnvironment binding. Both
    // share the one cached environment instance.
    this.providesBrimerioEnvironmentViewModelProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidesBrimerioEnvironmentViewModelFactory.create(
                builder.serviceModule,
                provideContextProvider,
                providesBrimerioEnvironmentAdapterProvider,
                provideUserSessionProvider));

    // The camera and filter transitions take only ServiceModule, so their place at the end has no
    // ordering constraint.
    this.provideCameraScreenTransitionProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideCameraScreenTransitionFactory.create(builder.serviceModule));

    this.providesFilterTransitionWrapperProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidesFilterTransitionWrapperFactory.create(builder.serviceModule));
  }

  @Override
  public Context context() {
    // Returns the same Context on every call, because the provider caches it.
    return provideContextProvider.get();
  }

  @Override
  public com.brimerio.android.domain.Scheduler scheduler() {
    return provideSchedulerProvider.get();
  }

  @Override
  public Brimerio brimerio() {
    // Each call returns the one cached instance. Only the first call builds the chain described in
    // initialize.
    return provideBrimerioProvider.get();
  }

  @Override
  public UserSession userSession() {
    // The same UserSession instance is also handed to every service wired with it and to the
    // messaging service in inject.
    return provideUserSessionProvider.get();
  }

  @Override
  public Cart cart() {
    // Example of a first call: this builds Scheduler, then UserSession with Context, Brimerio, Db,
    // Settings, Authentication and Tracker, then Tracking with its five sinks, and finally Cart. A
    // second call does no work and returns the same Cart.
    return provideCartProvider.get();
  }

  @Override
  public Tracker tracker() {
    return provideTrackerProvider.get();
  }

  @Override
  public Filter filter() {
    return provideFilterProvider.get();
  }

  @Override
  public Db db() {
    // The first call opens the database layer through SqlBrite and DbOpenHelper, and later calls
    // reuse it.
    return provideDbProvider.get();
  }

  @Override
  public Inbox inbox() {
    return provideInboxProvider.get();
  }

  @Override
  public Permissions permissions() {
    return providePermissionsProvider.get();
  }

  @Override
  public Ab ab() {
    // The Ab object is built without any other dependency, so this call never triggers other
    // bindings.
    return provideAbProvider.get();
  }

  @Override
  public Purchases purchases() {
    return providePurchasesProvider.get();
  }

  @Override
  public Stripe stripe() {
    return provideStripeProvider.get();
  }

  @Override
  public Media media() {
    return provideMediaProvider.get();
  }

  @Override
  public ImageUploader imageUploader() {
    return provideImageUploaderProvider.get();
  }

  @Override
  public Listing listing() {
    return provideListingProvider.get();
  }

  @Override
  public Tracking tracking() {
    // Returns the instance shared with Cart, Listing, Loves, Sales and the notification trackers.
    return provideTrackingProvider.get();
  }

  @Override
  public DeepLink deepLink() {
    return provideDeepLinkProvider.get();
  }

  @Override
  public AppIndex appIndex() {
    return provideAppIndexProvider.get();
  }

  @Override
  public Image image() {
    return provideImageProvider.get();
  }

  @Override
  public Settings settings() {
    return provideSettingsProvider.get();
  }

  @Override
  public Favorites loves() {
    // Returns Favorites; only the method name says loves.
    return provideLovesProvider.get();
  }

  @Override
  public Criteo criteo() {
    return provideCriteoProvider.get();
  }

  @Override
  public Segment segment() {
    return provideSegmentProvider.get();
  }

  @Override
  public Connectivity connectivity() {
    return provideConnectivityProvider.get();
  }

  @Override
  public Sales sales() {
    return provideSalesProvider.get();
  }

  @Override
  public Facebook facebook() {
    return provideFacebookProvider.get();
  }

  @Override
  public Time time() {
    return provideTimeProvider.get();
  }

  @Override
  public Authentication authentication() {
    return provideAuthenticationProvider.get();
  }

  @Override
  public PushNotificationSettingsService pushNotificationSettingsService() {
    // The first call builds Brimerio and Scheduler if no earlier call has done so.
    return providePushNotificationSettingsServiceProvider.get();
  }

  @Override
  public TAppboy appboy() {
    // Returns the TAppboy shared with Tracking, the push token controller and the messaging
    // service.
    return provideTAppboy$brimerio_prodReleaseProvider.get();
  }

  @Override
  public void inject(BrimerioFirebaseMessagingService messagingService) {
    // Delegates to the private helper and drops the instance it returns. The fields are set on the
    // object the caller passed in.
    injectBrimerioFirebaseMessagingService(messagingService);
  }

  @Override
  public NotificationOpenedDelegate appboyNotificationOpenedDelegate() {
    // Returns the delegate described at its wiring above. The first call can build a large share
    // of the graph.
    return provideAppboyNotificationOpenedDelegateProvider.get();
  }

  @Override
  public ConfigService configService() {
    return provideConfigServiceProvider.get();
  }

  @Override
  public Observable<Boolean> madaluxeIsEnabled() {
    // Each call returns the same Observable instance, and its ConfigService is the one
    // configService() returns.
    return provideMadaluxeIsEnabledProvider.get();
  }

  @Override
  public Scheduler rx2UiScheduler() {
    return provideIoScheduler$brimerio_prodReleaseProvider.get();
  }

  @Override
  public GooglePayService googlePayService() {
    return provideGooglePayServiceProvider.get();
  }

  @Override
  public PurchaseDetailsScreenTransition purchaseDetailsScreenTransition() {
    return provideScreenTransitionProvider.get();
  }

  @Override
  public IDPScreenTransition idpScreenTransition() {
    return provideIDPScreenTransitionProvider.get();
  }

  @Override
  public ImageUrlWrapper imageUrlWrapper() {
    return provideImageUrlWrapperProvider.get();
  }

  @Override
  public BrimerioUtils brimerioUtils() {
    return provideBrimerioUtilsProvider.get();
  }

  @Override
  public ListingScreenTransition listingScreenTransition() {
    return provideListingScreenTransitionProvider.get();
  }

  @Override
  public EditDraftScreenTransition editDraftScreenTransition() {
    return provideEditDraftScreenTransitionProvider.get();
  }

  @Override
  public PushNotificationTokenController pushNotificationTokenController() {
    // The first call builds UserSession if needed, then the FCM controller and TAppboy.
    return providePushNotificationTokenControllerProvider.get();
  }

  @Override
  public BrimerioEnvironment brimerioEnvironment() {
    return provideBrimerioEnvironmentProvider.get();
  }

  @Override
  public BrimerioEnvironmentAdapter brimerioEnvironmentAdapter() {
    return providesBrimerioEnvironmentAdapterProvider.get();
  }

  @Override
  public BrimerioEnvironmentViewModel brimerioEnvironmentViewModel() {
    // The view model and brimerioEnvironmentAdapter() share one adapter, and that adapter wraps
    // the same environment brimerioEnvironment() returns.
    return providesBrimerioEnvironmentViewModelProvider.get();
  }

  @Override
  public CameraScreenTransition cameraScreenTransition() {
    return provideCameraScreenTransitionProvider.get();
  }

  @Override
  public FilterTransitionWrapper filterTransitionWrapper() {
    return providesFilterTransitionWrapperProvider.get();
  }

  /**
   * Sets three members on a caller-supplied service. The component never constructs the service
   * itself. Each value comes from a cached provider, so every injected service gets the same
   * UserSession, TAppboy and NotificationSource.Factory. The first call may build the whole
   * UserSession chain.
   */
  private BrimerioFirebaseMessagingService injectBrimerioFirebaseMessagingService(
      BrimerioFirebaseMessagingService instance) {
    BrimerioFirebaseMessagingService_MembersInjector.injectUserSession(
        instance, provideUserSessionProvider.get());
    BrimerioFirebaseMessagingService_MembersInjector.injectAppboy(
        instance, provideTAppboy$brimerio_prodReleaseProvider.get());
    BrimerioFirebaseMessagingService_MembersInjector.injectNotificationSourceFactory(
        instance, provideNotificationSourceFactoryProvider.get());
    return instance;
  }

  /**
   * Collects module instances for one component. A setter called twice keeps only the last module.
   * build() can be called more than once: each call makes a separate component with its own
   * caches, but the module objects are shared.
   */
  public static final class Builder {
    private AppModule appModule;

    private DbModule dbModule;

    private ServiceModule serviceModule;

    private TrackingModule trackingModule;

    private BrimerioModule brimerioModule;

    private BillingModule billingModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so a module field is only ever null when
      // its setter was never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder trackingModule(TrackingModule trackingModule) {
      this.trackingModule = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    public Builder brimerioModule(BrimerioModule brimerioModule) {
      this.brimerioModule = Preconditions.checkNotNull(brimerioModule);
      return this;
    }

    public Builder billingModule(BillingModule billingModule) {
      this.billingModule = Preconditions.checkNotNull(billingModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder pushModule(PushModule pushModule) {
      // The argument is still checked for null even though it is never stored.
      Preconditions.checkNotNull(pushModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set. Context and the schedulers have
      // no other source.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Each optional module falls back to its no-argument constructor. The default is stored back
      // into the builder, so a second build() reuses it.
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      if (brimerioModule == null) {
        this.brimerioModule = new BrimerioModule();
      }
      if (billingModule == null) {
        this.billingModule = new BillingModule();
      }
      // The constructor reads the module fields from this builder, so they must all be filled in
      // before this line.
      return new DaggerAppComponent(this);
    }
  }
}
