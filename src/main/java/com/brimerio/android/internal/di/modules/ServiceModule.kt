/*
 * Dagger module that builds one shared instance per app-scoped component for the app's services,
 * screen-transition wrappers, remote config, Branch link helpers and environment selection. Dagger
 * matches each provider by its return type and qualifier, not by the method name. It resolves the
 * parameters from other providers here or elsewhere in the graph, so no call order is written by
 * hand. UserSession, Scheduler, Brimerio and Context are shared by most services. The Branch key
 * is read from manifest metadata and passed through BranchRequestFactory into TBranch.
 */
package com.brimerio.android.internal.di.modules

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.wallet.Wallet.WalletOptions
import com.squareup.okhttp.OkHttpClient
import com.brimerio.android.R
import com.brimerio.android.debug.DefaultBrimerioEnvironmentAdapter
import com.brimerio.android.debug.BrimerioEnvironmentAdapter
import com.brimerio.android.domain.Scheduler
import com.brimerio.android.domain.Brimerio
import com.brimerio.android.feature.debugdrawer.BrimerioEnvironmentStore
import com.brimerio.android.feature.debugdrawer.BrimerioEnvironmentViewModel
import com.brimerio.android.feature.features.ConfigService
import com.brimerio.android.feature.features.ResourceId
import com.brimerio.android.feature.features.ResourceReader
import com.brimerio.android.feature.googlepay.GooglePayService
import com.brimerio.android.internal.di.scopes.AppScope
import com.brimerio.android.push.SearchLinkFilterConfigurator
import com.brimerio.android.push.appboy.TAppboy
import com.brimerio.android.push.branch.BranchRequestFactory
import com.brimerio.android.push.branch.BranchUrlFactory
import com.brimerio.android.push.branch.TBranch
import com.brimerio.android.push.navigation.LinkTaskStackStarter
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
import com.brimerio.android.service.Sales
import com.brimerio.android.service.Settings
import com.brimerio.android.service.Time
import com.brimerio.android.service.UserSession
import com.brimerio.android.tracking.Criteo
import com.brimerio.android.tracking.Tracking
import com.brimerio.android.ui.filter.DefaultFilterTransitionWrapper
import com.brimerio.android.ui.filter.FilterTransitionWrapper
import com.brimerio.android.ui.listing.CameraScreenTransition
import com.brimerio.android.ui.listing.DefaultCameraScreenTransition
import com.brimerio.android.ui.listing.EditDraftScreenTransition
import com.brimerio.android.ui.listing.EditDraftScreenTransitionWrapper
import com.brimerio.android.ui.util.IDPScreenTransition
import com.brimerio.android.ui.util.IDPScreenTransitionWrapper
import com.brimerio.android.ui.util.ImageUrlWrapper
import com.brimerio.android.ui.util.ImageUrlWrapperImpl
import com.brimerio.android.ui.util.ListingScreenTransition
import com.brimerio.android.ui.util.ListingScreenTransitionWrapper
import com.brimerio.android.ui.util.PurchaseDetailsScreenTransition
import com.brimerio.android.ui.util.PurchaseDetailsScreenTransitionWrapper
import com.brimerio.android.ui.util.BrimerioUtils
import com.brimerio.android.ui.util.BrimerioUtilsImpl
import com.brimerio.android.util.GsonUtils
import com.brimerio.android.util.BrimerioEnvironment
import com.brimerio.android.util.BrimerioEnvironmentForDebug
import com.brimerio.android.util.BrimerioEnvironmentForRelease
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.security.GeneralSecurityException
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

@Module
class ServiceModule {
    /**
     * The WalletOptions parameter is the scoped instance from walletOptions() below, so
     * GooglePayService and any other consumer get the same options object.
     */
    @AppScope
    @Provides
    fun provideGooglePayService(walletOptions: WalletOptions): GooglePayService = GooglePayService(walletOptions)

    /**
     * The argument to createWalletOptions is passed through unchanged. Any change here affects
     * every WalletOptions consumer at once.
     */
    @Provides
    @AppScope
    fun walletOptions(): WalletOptions = GooglePayService.createWalletOptions(1)

    /**
     * Combines three config sources: the backend client, a JSON string persisted in the "misc"
     * preferences, and the bundled raw config resource. It also supplies an IO scheduler and a UTC
     * clock.
     */
    @Provides
    @AppScope
    fun provideConfigService(
        context: Context,
        brimerioBackend: Brimerio
    ): ConfigService {
        // Opens the app-private "misc" preferences through RxSharedPreferences and takes the
        // "config" entry. ConfigService both reads this entry and writes it.
        val configJsonPreference = RxSharedPreferences
            .create(context.getSharedPreferences("misc", Context.MODE_PRIVATE))
            .getString("config")

        val gson = GsonUtils.gson()

        val resources = context.resources
        // Wraps the bundled R.raw.config resource, which ConfigService can read through the app's
        // Resources.
        val resourceReader = ResourceReader(ResourceId(R.raw.config), resources)

        // The RxSharedPreferences observable emits the stored value on subscription and again on
        // every change to the "config" key.
        val configJsonFlow = configJsonPreference.asObservable()
        // Values pushed into this consumer are saved to the same preference. That save makes
        // configJsonFlow emit again, so a write by ConfigService returns to it as a new emission.
        val updateConfigJsonConsumer = configJsonPreference.asConsumer()

        // The clock is a lambda, so the UTC time is taken on each call rather than fixed once when
        // this provider runs.
        return ConfigService(
            brimerioBackend,
            configJsonFlow,
            updateConfigJsonConsumer,
            gson,
            resourceReader,
            Schedulers.io(),
            { ZonedDateTime.now(ZoneId.of("UTC")) }
        )
    }

    @Provides
    @Named("madaluxeIsEnabled")
    @AppScope
    fun provideMadaluxeIsEnabled(configService: ConfigService): Observable<Boolean> {
        return configService.madaluxeIsEnabled
    }

    @Provides
    @AppScope
    fun providePurchases(
        userSession: UserSession,
        brimerio: Brimerio,
        permissions: Permissions,
        okHttpClient: OkHttpClient,
        image: Image
    ): Purchases = Purchases(userSession, brimerio, permissions, okHttpClient, image)

    /**
     * Many providers below take UserSession, so it must not depend on any of them. Dagger reports
     * such a cycle at compile time.
     */
    @Provides
    @AppScope
    fun provideUserSession(
        context: Context,
        brimerio: Brimerio,
        scheduler: Scheduler,
        db: Db,
        settings: Settings,
        authentication: Authentication,
        tracker: Tracker
    ): UserSession = UserSession(context, brimerio, scheduler, db, settings, authentication, tracker)

    @Provides
    @AppScope
    fun provideAuthentication(context: Context): Authentication = Authentication(context)

    @Provides
    @AppScope
    fun provideFilter(): Filter = Filter()

    @Provides
    @AppScope
    fun provideInbox(
        context: Context,
        db: Db,
        brimerio: Brimerio,
        scheduler: Scheduler,
        userSession: UserSession,
        image: Image
    ): Inbox = Inbox(context, db, brimerio, scheduler, userSession, image)

    /**
     * The parameter order differs from Cart's constructor order. Dagger resolves by type, so only
     * the constructor call decides the argument positions.
     */
    @Provides
    @AppScope
    fun provideCart(scheduler: Scheduler, userSession: UserSession, brimerio: Brimerio, tracking: Tracking): Cart =
        Cart(userSession, scheduler, brimerio, tracking)

    @Provides
    @AppScope
    fun providePermissions(context: Context, scheduler: Scheduler): Permissions = Permissions(context, scheduler)

    @Provides
    @AppScope
    fun provideDeepLink(context: Context, filter: Filter, userSession: UserSession): DeepLink =
        DeepLink(context, filter, userSession)

    @Provides
    @AppScope
    fun provideAppIndex(context: Context): AppIndex = AppIndex(context)

    @Provides
    @AppScope
    fun provideImage(context: Context, scheduler: Scheduler): Image = Image(context, scheduler)

    /**
     * brimerioEnvironment comes from provideBrimerioEnvironment below, so the uploader sees the
     * same environment object as the environment adapter.
     */
    @Provides
    @AppScope
    fun provideImageUploader(
        context: Context,
        httpClient: OkHttpClient,
        brimerio: Brimerio,
        userSession: UserSession,
        media: Media,
        listing: Listing,
        brimerioEnvironment: BrimerioEnvironment
    ): ImageUploader =
        ImageUploader(context, httpClient, brimerio, userSession, media, listing, brimerioEnvironment)

    @Provides
    @AppScope
    fun provideMedia(context: Context, scheduler: Scheduler): Media = Media(context, scheduler)

    @Provides
    @AppScope
    fun provideListing(context: Context, scheduler: Scheduler, media: Media, brimerio: Brimerio, tracking: Tracking): Listing =
        Listing(context, scheduler, media, brimerio, tracking)

    @Provides
    @AppScope
    fun provideSettings(context: Context): Settings = Settings(context)

    /**
     * The method name says loves but the binding is Favorites. Only the return type matters to
     * Dagger.
     */
    @Provides
    @AppScope
    fun provideLoves(context: Context, scheduler: Scheduler, brimerio: Brimerio, userSession: UserSession, tracking: Tracking): Favorites =
        Favorites(context, scheduler, brimerio, userSession, tracking)

    @Provides
    @AppScope
    fun provideCriteo(context: Context): Criteo = Criteo(context)

    @Provides
    @AppScope
    fun provideConnectivity(context: Context): Connectivity = Connectivity(context)

    @Provides
    @AppScope
    fun provideSales(
        context: Context,
        brimerio: Brimerio,
        scheduler: Scheduler,
        userSession: UserSession,
        image: Image,
        okHttpClient: OkHttpClient,
        tracking: Tracking,
        permissions: Permissions
    ): Sales =
        Sales(context, brimerio, scheduler, userSession, image, okHttpClient, tracking, permissions)

    @Provides
    @AppScope
    fun provideTime(): Time {
        return Time()
    }

    @Provides
    @AppScope
    internal fun provideTBranch(branchRequestFactory: BranchRequestFactory): TBranch {
        return TBranch(branchRequestFactory)
    }

    /**
     * The key is qualified by name so it cannot be confused with other String bindings in the
     * graph.
     */
    @Provides
    @AppScope
    fun provideBranchRequestFactory(@Named("branchKey") branchKey: String, branchUrlFactory: BranchUrlFactory): BranchRequestFactory {
        val factory = BranchRequestFactory(
            branchKey,
            branchUrlFactory
        )
        return factory
    }

    /**
     * Reads the Branch key from the app's manifest meta-data under "io.branch.sdk.BranchKey". Once
     * cached by the scope, the value stays fixed for the component's lifetime.
     */
    @Provides
    @Named("branchKey")
    @AppScope
    fun provideBranchKey(context: Context): String {
        val packageManager = context.packageManager
        val info: ApplicationInfo
        val bundle: Bundle
        var branchKey: String? = null

        try {
            // GET_META_DATA is needed for ApplicationInfo.metaData to be filled in. Without it,
            // the bundle lookup below would have nothing to read.
            info =
                packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            bundle = info.metaData
            // Bundle.getString returns null when the key is absent, which leads to the fallback
            // below.
            branchKey = bundle.getString("io.branch.sdk.BranchKey")

        } catch (e: PackageManager.NameNotFoundException) {
            // A lookup failure for the app's own package is only printed, and branchKey stays
            // null.
            e.printStackTrace()
        }

        // The return type is a non-null String, so a missing key is logged as an error and
        // replaced with an empty string rather than failing the provider.
        if (branchKey == null) {
            Timber.e("Branch key not found")
            branchKey = ""
        }

        return branchKey
    }

    @Provides
    @AppScope
    internal fun provideBranchUrlFactory(): BranchUrlFactory {
        return BranchUrlFactory()
    }

    @Provides
    @AppScope
    internal fun provideLinkTaskStackStarter(context: Context): LinkTaskStackStarter {
        return LinkTaskStackStarter(context)
    }

    @Provides
    @AppScope
    internal fun provideTAppboy(context: Context): TAppboy {
        return TAppboy(context)
    }

    @Provides
    @AppScope
    internal fun provideSearchLinkFilterConfigurator(filter: Filter): SearchLinkFilterConfigurator {
        return SearchLinkFilterConfigurator(filter)
    }

    /**
     * Consumers depend on the PurchaseDetailsScreenTransition interface. To change the
     * implementation app-wide, change only this return.
     */
    @Provides
    @AppScope
    fun provideScreenTransition() : PurchaseDetailsScreenTransition{
        return PurchaseDetailsScreenTransitionWrapper()
    }

    @Provides
    @AppScope
    fun provideIDPScreenTransition() : IDPScreenTransition {
        return IDPScreenTransitionWrapper()
    }

    @Provides
    @AppScope
    fun provideImageUrlWrapper() : ImageUrlWrapper {
        return ImageUrlWrapperImpl()
    }

    @Provides
    @AppScope
    fun provideBrimerioUtils() : BrimerioUtils {
        return BrimerioUtilsImpl()
    }

    @Provides
    @AppScope
    fun provideListingScreenTransition() : ListingScreenTransition {
        return ListingScreenTransitionWrapper()
    }

    @Provides
    @AppScope
    fun provideCameraScreenTransition(): CameraScreenTransition {
        return DefaultCameraScreenTransition()

    }

    @Provides
    @AppScope
    fun provideEditDraftScreenTransition(): EditDraftScreenTransition {
        return EditDraftScreenTransitionWrapper()
    }

    /**
     * Returns the release environment whatever the context holds. The adapter, the uploader and
     * the view model all receive this one instance.
     */
    @Provides
    @AppScope
    fun provideBrimerioEnvironment(context: Context) : BrimerioEnvironment {

        return BrimerioEnvironmentForRelease()
    }

    @Provides
    @AppScope
    fun providesBrimerioEnvironmentAdapter(brimerioEnvironment: BrimerioEnvironment) : BrimerioEnvironmentAdapter {
        // The adapter wraps the same scoped environment, so a selection made through it applies to
        // the instance the other services hold.
        return DefaultBrimerioEnvironmentAdapter(
            brimerioEnvironment
        )
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    private fun brimerioEnvironmentForDebug(context: Context) : BrimerioEnvironmentForDebug {
        // Returns the alias of an AES-256-GCM master key in the Android Keystore. The key is
        // created on first use and reused afterwards.
        val masterKey: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        // Key names are encrypted with deterministic AES-256-SIV, so the same key name always maps
        // to the same stored entry. Values use AES-256-GCM. Renaming the file would lose
        // previously saved selections.
        val sharedPreferences: SharedPreferences = EncryptedSharedPreferences.create(
            "Brimerio Environment Shared Preferences†",
            masterKey,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        val brimerioEnvironment = BrimerioEnvironmentForDebug(sharedPreferences)
        // When no environment has been stored yet, Live is selected through an adapter over this
        // same object before it is returned.
        if (!brimerioEnvironment.isInitialized) {
            DefaultBrimerioEnvironmentAdapter(
                brimerioEnvironment
            ).setSelectedEnvironment(BrimerioEnvironment.Type.Live)
        }

        return brimerioEnvironment
    }

    @Provides
    @AppScope
    fun providesBrimerioEnvironmentViewModel(
        context: Context,
        adapter: BrimerioEnvironmentAdapter,
        userSession: UserSession
    ) : BrimerioEnvironmentViewModel {

        // The state flow starts as an initial state with an empty list, Live as the type and an
        // empty string. The view model can then update it in place.
        return BrimerioEnvironmentViewModel(
            context,
            adapter,
            MutableStateFlow(BrimerioEnvironmentStore.State.InitialState(emptyList(), BrimerioEnvironment.Type.Live, "")),
            userSession
        )
    }

    @Provides
    @AppScope
    fun providesFilterTransitionWrapper() : FilterTransitionWrapper {
        // Binds the filter-transition interface to its default implementation. Consumers inject
        // FilterTransitionWrapper, not the concrete class.
        return DefaultFilterTransitionWrapper()
    }

}
