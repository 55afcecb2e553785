/*
 * Builds a screen-level dependency graph on top of a parent AppComponent and fills the members of
 * the presenters, view models and screens passed to it. A caller gives Builder a ScreenModule and
 * an AppComponent, and may give a CameraModule; build() hands them to the private constructor,
 * which keeps the parent and calls initialize() to wire the provider fields. Each public
 * inject(...) forwards to a private helper that calls the target type's MembersInjector once per
 * member. Most values are read from AppComponent accessors at the moment of injection, and a few
 * come from the provider fields. Values from the DoubleCheck-wrapped providers are built once per
 * component and shared by every target it fills. A null from any parent accessor makes
 * checkNotNull throw NullPointerException during injection, not during build().
 */
package com.brimerio.android.internal.di.components;

import android.app.Activity;
import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.internal.di.modules.CameraModule;
import com.brimerio.android.internal.di.modules.CameraModule_ProvideCameraFactory;
import com.brimerio.android.internal.di.modules.ScreenModule;
import com.brimerio.android.internal.di.modules.ScreenModule_ProvideActivityFactory;
import com.brimerio.android.internal.di.modules.ScreenModule_ProvidePushNotificationSettingsPresenterFactory;
import com.brimerio.android.internal.di.modules.ScreenModule_ProvideRecentItemsFactory;
import com.brimerio.android.internal.di.modules.ScreenModule_ProvideRecentSearchFactory;
import com.brimerio.android.service.Camera;
import com.brimerio.android.service.PushNotificationSettingsService;
import com.brimerio.android.service.RecentItems;
import com.brimerio.android.service.RecentSearch;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.checkout.AddressPresenter;
import com.brimerio.android.ui.checkout.AddressPresenter_MembersInjector;
import com.brimerio.android.ui.checkout.AffirmInfoPresenter;
import com.brimerio.android.ui.checkout.AffirmInfoPresenter_MembersInjector;
import com.brimerio.android.ui.checkout.AffirmPresenter;
import com.brimerio.android.ui.checkout.AffirmPresenter_MembersInjector;
import com.brimerio.android.ui.checkout.BagPresenter;
import com.brimerio.android.ui.checkout.BagPresenter_MembersInjector;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.checkout.BillingInfoPresenter;
import com.brimerio.android.ui.checkout.BillingInfoPresenter_MembersInjector;
import com.brimerio.android.ui.checkout.CheckoutPresenter;
import com.brimerio.android.ui.checkout.CheckoutPresenter_MembersInjector;
import com.brimerio.android.ui.checkout.CheckoutScreen;
import com.brimerio.android.ui.checkout.ManagePaymentMethodsPresenter;
import com.brimerio.android.ui.checkout.ManagePaymentMethodsPresenter_MembersInjector;
import com.brimerio.android.ui.checkout.PaymentMethodsPresenter;
import com.brimerio.android.ui.checkout.PaymentMethodsPresenter_MembersInjector;
import com.brimerio.android.ui.checkout.PaymentMethodsScreen;
import com.brimerio.android.ui.collection.IDPGalleryPresenter;
import com.brimerio.android.ui.collection.IDPGalleryPresenter_MembersInjector;
import com.brimerio.android.ui.collection.IDPPresenter;
import com.brimerio.android.ui.collection.IDPPresenter_MembersInjector;
import com.brimerio.android.ui.collection.ItemCollectionPresenter_MembersInjector;
import com.brimerio.android.ui.collection.ReportAuthenticityPresenter;
import com.brimerio.android.ui.collection.ReportAuthenticityPresenter_MembersInjector;
import com.brimerio.android.ui.collection.ReportImagePresenter;
import com.brimerio.android.ui.collection.ReportImagePresenter_MembersInjector;
import com.brimerio.android.ui.collection.ReportInaccuratePresenter;
import com.brimerio.android.ui.collection.ReportInaccuratePresenter_MembersInjector;
import com.brimerio.android.ui.collection.ReportPresenter;
import com.brimerio.android.ui.collection.ReportPresenter_MembersInjector;
import com.brimerio.android.ui.collection.SimilarItemsPresenter;
import com.brimerio.android.ui.collection.SimilarItemsPresenter_MembersInjector;
import com.brimerio.android.ui.filter.FilterCategoryPresenter;
import com.brimerio.android.ui.filter.FilterCategoryPresenter_MembersInjector;
import com.brimerio.android.ui.filter.FilterDesignerPresenter;
import com.brimerio.android.ui.filter.FilterDesignerPresenter_MembersInjector;
import com.brimerio.android.ui.filter.FilterPresenter;
import com.brimerio.android.ui.filter.FilterPresenter_MembersInjector;
import com.brimerio.android.ui.filter.FilterSizePresenter;
import com.brimerio.android.ui.filter.FilterSizePresenter_MembersInjector;
import com.brimerio.android.ui.home.BrowseEditorsPicksPresenter;
import com.brimerio.android.ui.home.BrowseEditorsPicksPresenter_MembersInjector;
import com.brimerio.android.ui.home.BrowsePresenter;
import com.brimerio.android.ui.home.BrowsePresenter_MembersInjector;
import com.brimerio.android.ui.home.HomeItemCollectionPresenter;
import com.brimerio.android.ui.home.HomeItemCollectionPresenter_MembersInjector;
import com.brimerio.android.ui.home.HomePresenter;
import com.brimerio.android.ui.home.HomePresenter_MembersInjector;
import com.brimerio.android.ui.home.HomeScreen;
import com.brimerio.android.ui.home.HomeScreen_MembersInjector;
import com.brimerio.android.ui.listing.AdjustExactPricingPresenter;
import com.brimerio.android.ui.listing.AdjustExactPricingPresenter_MembersInjector;
import com.brimerio.android.ui.listing.CalculateShippingPresenter;
import com.brimerio.android.ui.listing.CalculateShippingPresenter_MembersInjector;
import com.brimerio.android.ui.listing.CameraPresenter;
import com.brimerio.android.ui.listing.CameraPresenter_MembersInjector;
import com.brimerio.android.ui.listing.CameraScreen;
import com.brimerio.android.ui.listing.CameraScreen_MembersInjector;
import com.brimerio.android.ui.listing.EditDraftsPresenter;
import com.brimerio.android.ui.listing.EditDraftsPresenter_MembersInjector;
import com.brimerio.android.ui.listing.EditPhotoPresenter;
import com.brimerio.android.ui.listing.EditPhotoPresenter_MembersInjector;
import com.brimerio.android.ui.listing.ListingAutocompletePresenter;
import com.brimerio.android.ui.listing.ListingAutocompletePresenter_MembersInjector;
import com.brimerio.android.ui.listing.ListingAutocompleteViewModel;
import com.brimerio.android.ui.listing.ListingAutocompleteViewModel_MembersInjector;
import com.brimerio.android.ui.listing.ListingCategoryPresenter;
import com.brimerio.android.ui.listing.ListingCategoryPresenter_MembersInjector;
import com.brimerio.android.ui.listing.ListingEarningsBreakdownViewModel;
import com.brimerio.android.ui.listing.ListingEarningsBreakdownViewModel_MembersInjector;
import com.brimerio.android.ui.listing.ListingListPresenter;
import com.brimerio.android.ui.listing.ListingListPresenter_MembersInjector;
import com.brimerio.android.ui.listing.ListingListViewModel;
import com.brimerio.android.ui.listing.ListingListViewModel_MembersInjector;
import com.brimerio.android.ui.listing.ListingMultiOptionViewModel;
import com.brimerio.android.ui.listing.ListingMultiOptionViewModel_MembersInjector;
import com.brimerio.android.ui.listing.ListingMultiTextPresenter;
import com.brimerio.android.ui.listing.ListingMultiTextPresenter_MembersInjector;
import com.brimerio.android.ui.listing.ListingMultiTextViewModel;
import com.brimerio.android.ui.listing.ListingMultiTextViewModel_MembersInjector;
import com.brimerio.android.ui.listing.ListingPhotosViewModel;
import com.brimerio.android.ui.listing.ListingPhotosViewModel_MembersInjector;
import com.brimerio.android.ui.listing.ListingPresenter;
import com.brimerio.android.ui.listing.ListingPresenter_MembersInjector;
import com.brimerio.android.ui.listing.ListingPriceViewModel;
import com.brimerio.android.ui.listing.ListingPriceViewModel_MembersInjector;
import com.brimerio.android.ui.listing.ListingPublishedPresenter;
import com.brimerio.android.ui.listing.ListingPublishedPresenter_MembersInjector;
import com.brimerio.android.ui.listing.ListingShippingPresenter;
import com.brimerio.android.ui.listing.ListingShippingPresenter_MembersInjector;
import com.brimerio.android.ui.listing.ListingShippingViewModel;
import com.brimerio.android.ui.listing.ListingShippingViewModel_MembersInjector;
import com.brimerio.android.ui.listing.ListingSingleOptionViewModel;
import com.brimerio.android.ui.listing.ListingSingleOptionViewModel_MembersInjector;
import com.brimerio.android.ui.listing.ListingSingleTextImageViewModel;
import com.brimerio.android.ui.listing.ListingSingleTextImageViewModel_MembersInjector;
import com.brimerio.android.ui.listing.ListingSingleTextViewModel;
import com.brimerio.android.ui.listing.ListingSingleTextViewModel_MembersInjector;
import com.brimerio.android.ui.listing.ListingTablePresenter;
import com.brimerio.android.ui.listing.ListingTablePresenter_MembersInjector;
import com.brimerio.android.ui.listing.ListingTabsPresenter;
import com.brimerio.android.ui.listing.ListingTabsPresenter_MembersInjector;
import com.brimerio.android.ui.listing.ListingTabsViewModel;
import com.brimerio.android.ui.listing.ListingTabsViewModel_MembersInjector;
import com.brimerio.android.ui.listing.PhotoLibraryPresenter;
import com.brimerio.android.ui.listing.PhotoLibraryPresenter_MembersInjector;
import com.brimerio.android.ui.listing.PhotoLibraryScreen;
import com.brimerio.android.ui.listing.PhotoLibraryScreen_MembersInjector;
import com.brimerio.android.ui.listing.ShippingKitsPresenter;
import com.brimerio.android.ui.login.JoinPresenter;
import com.brimerio.android.ui.login.JoinPresenter_MembersInjector;
import com.brimerio.android.ui.login.LoginPresenter;
import com.brimerio.android.ui.login.LoginPresenter_MembersInjector;
import com.brimerio.android.ui.login.ResetPasswordPresenter;
import com.brimerio.android.ui.login.ResetPasswordPresenter_MembersInjector;
import com.brimerio.android.ui.login.SignupPresenter;
import com.brimerio.android.ui.login.SignupPresenter_MembersInjector;
import com.brimerio.android.ui.messages.MessageFeedPresenter;
import com.brimerio.android.ui.messages.MessageFeedPresenter_MembersInjector;
import com.brimerio.android.ui.messages.MessageThreadPresenter;
import com.brimerio.android.ui.messages.MessageThreadPresenter_MembersInjector;
import com.brimerio.android.ui.messages.MessageThreadScreen;
import com.brimerio.android.ui.messages.MessageThreadScreen_MembersInjector;
import com.brimerio.android.ui.profile.AddressBookPresenter;
import com.brimerio.android.ui.profile.AddressBookPresenter_MembersInjector;
import com.brimerio.android.ui.profile.ChangePasswordPresenter;
import com.brimerio.android.ui.profile.ChangePasswordPresenter_MembersInjector;
import com.brimerio.android.ui.profile.ClosetPresenter;
import com.brimerio.android.ui.profile.ClosetPresenter_MembersInjector;
import com.brimerio.android.ui.profile.ClosetScreen;
import com.brimerio.android.ui.profile.ClosetScreen_MembersInjector;
import com.brimerio.android.ui.profile.CompanyPresenter;
import com.brimerio.android.ui.profile.CompanyPresenter_MembersInjector;
import com.brimerio.android.ui.profile.EditProfilePresenter;
import com.brimerio.android.ui.profile.EditProfilePresenter_MembersInjector;
import com.brimerio.android.ui.profile.EditProfileScreen;
import com.brimerio.android.ui.profile.EditProfileScreen_MembersInjector;
import com.brimerio.android.ui.profile.FavoritesPresenter;
import com.brimerio.android.ui.profile.FavoritesPresenter_MembersInjector;
import com.brimerio.android.ui.profile.MeHubPresenter;
import com.brimerio.android.ui.profile.MeHubPresenter_MembersInjector;
import com.brimerio.android.ui.profile.ProfileDesignerPresenter;
import com.brimerio.android.ui.profile.ProfileDesignerPresenter_MembersInjector;
import com.brimerio.android.ui.profile.ProfileDesignersPresenter;
import com.brimerio.android.ui.profile.ProfileDesignersPresenter_MembersInjector;
import com.brimerio.android.ui.profile.ProfileRackPresenter;
import com.brimerio.android.ui.profile.ProfileRackPresenter_MembersInjector;
import com.brimerio.android.ui.profile.SelectAddressPresenter;
import com.brimerio.android.ui.profile.SelectAddressPresenter_MembersInjector;
import com.brimerio.android.ui.profile.notifications.PushNotificationSettingsPresenter;
import com.brimerio.android.ui.purchases.OrderConfirmationPresenter;
import com.brimerio.android.ui.purchases.OrderConfirmationPresenter_MembersInjector;
import com.brimerio.android.ui.purchases.OrderPresenter;
import com.brimerio.android.ui.purchases.OrderPresenter_MembersInjector;
import com.brimerio.android.ui.purchases.PurchaseDetailsPresenter;
import com.brimerio.android.ui.purchases.PurchaseDetailsPresenter_MembersInjector;
import com.brimerio.android.ui.purchases.PurchasesPresenter;
import com.brimerio.android.ui.purchases.PurchasesPresenter_MembersInjector;
import com.brimerio.android.ui.purchases.RateSellerPresenter;
import com.brimerio.android.ui.purchases.ReturnConfirmationPresenter;
import com.brimerio.android.ui.purchases.ReturnConfirmationPresenter_MembersInjector;
import com.brimerio.android.ui.purchases.ReturnRequestPresenter;
import com.brimerio.android.ui.purchases.ReturnRequestPresenter_MembersInjector;
import com.brimerio.android.ui.sales.CancelSalePresenter;
import com.brimerio.android.ui.sales.CancelSalePresenter_MembersInjector;
import com.brimerio.android.ui.sales.SalePresenter;
import com.brimerio.android.ui.sales.SalePresenter_MembersInjector;
import com.brimerio.android.ui.sales.SalesPresenter;
import com.brimerio.android.ui.sales.SalesPresenter_MembersInjector;
import com.brimerio.android.ui.sales.ShippingMethodPresenter;
import com.brimerio.android.ui.sales.ShippingMethodPresenter_MembersInjector;
import com.brimerio.android.ui.sales.TrackingNumberPresenter;
import com.brimerio.android.ui.sales.TrackingNumberPresenter_MembersInjector;
import com.brimerio.android.ui.search.SearchClosetsPresenter;
import com.brimerio.android.ui.search.SearchClosetsPresenter_MembersInjector;
import com.brimerio.android.ui.search.SearchItemsPresenter;
import com.brimerio.android.ui.search.SearchItemsPresenter_MembersInjector;
import com.brimerio.android.ui.search.SearchPresenter;
import com.brimerio.android.ui.search.SearchPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every member a target receives comes from one of two sources: an AppComponent accessor called
 * during that injection, or one of the provider fields that initialize() fills. The constructor is
 * private, so an instance exists only through Builder.build(), which has already rejected a null
 * or unset ScreenModule or AppComponent.
 */
public final class DaggerScreenComponent implements ScreenComponent {
  /**
   * Parent graph that nearly every private helper reads on each call. Nothing read from it is
   * cached here, so each injection gets whatever the accessor returns at that moment. It is final
   * and never null, because build() refuses to construct the component without it.
   */
  private final AppComponent appComponent;

  /**
   * Not final and not set by the constructor: initialize() assigns it as a side effect inside the
   * RecentSearch factory call. It has no scope, so each get() asks the parent for context() again
   * and repeats the null check. No helper reads it; it is only passed to the RecentSearch,
   * RecentItems and Camera factories.
   */
  private Provider<Context> contextProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() runs the ScreenModule factory and every later get()
   * on this component returns that same object. Only injectSearchPresenter reads it, so the object
   * is first built when the first SearchPresenter is injected, not when the component is built.
   */
  private Provider<RecentSearch> provideRecentSearchProvider;

  /**
   * Pass-through with no scope, used only as an input to the RecentItems factory. The private
   * helpers do not read this field; each calls appComponent.brimerio() directly.
   */
  private Provider<Brimerio> brimerioProvider;

  /**
   * Pass-through with no scope, feeding the RecentItems factory and the push-notification-settings
   * presenter factory. Each get() repeats the parent lookup and its null check.
   */
  private Provider<UserSession> userSessionProvider;

  /**
   * Pass-through with no scope, given to three factories: RecentItems, Camera and the
   * push-notification-settings presenter. Helpers that need a scheduler call
   * appComponent.scheduler() themselves.
   */
  private Provider<Scheduler> schedulerProvider;

  /**
   * Scoped provider read by two helpers, injectHomePresenter and injectIDPPresenter. Example:
   * inject one HomePresenter and then two IDPPresenter objects through the same component. The
   * factory runs once, on the first get(), and all three presenters hold the same RecentItems
   * reference. A second component builds its own.
   */
  private Provider<RecentItems> provideRecentItemsProvider;

  /**
   * Scoped Camera read by injectCameraScreen and injectCameraPresenter. A screen and a presenter
   * injected by one component therefore share a single Camera object, whichever of them is
   * injected first.
   */
  private Provider<Camera> provideCameraProvider;

  /**
   * Scoped Activity taken from the ScreenModule, not from the parent. Six view-model helpers read
   * it: photos, multi-text, list, price, autocomplete and tabs. All of them receive the same
   * Activity for as long as this component lives.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Pass-through with no scope. Its only reader is the push-notification-settings presenter
   * factory, which receives the provider itself rather than a resolved service.
   */
  private Provider<PushNotificationSettingsService> pushNotificationSettingsServiceProvider;

  /**
   * Scoped presenter handed out through pushNotificationSettingsPresenter(); no inject method
   * reads it. The component creates this presenter itself instead of filling one made by the
   * caller, and repeated calls on one component return the same object.
   */
  private Provider<PushNotificationSettingsPresenter>
      providePushNotificationSettingsPresenterProvider;

  /**
   * Every argument has been null-checked by build() before it arrives here. Only the parent is
   * stored in a field. The two modules are used inside initialize() to create factories and are
   * not kept by this class.
   */
  private DaggerScreenComponent(ScreenModule screenModuleParam,
      CameraModule cameraModuleParam,
      AppComponent appComponentParam) {
    // Assigned before initialize() runs. initialize() works from its parameters and does not read
    // this field, so swapping these two lines would not change the wiring.
    this.appComponent = appComponentParam;
    initialize(screenModuleParam, cameraModuleParam, appComponentParam);
  }

  /**
   * Each call returns a new, independent Builder, so setting modules on one has no effect on any
   * other.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires all ten provider fields, in an order that matters: later factories receive providers
   * created by earlier statements. A DoubleCheck wrapper does not call its delegate until its own
   * first get(). Because of that, building the component does not yet create the RecentSearch,
   * RecentItems, Camera, Activity or push-settings presenter objects.
   */
  private void initialize(final ScreenModule screenModuleParam,
      final CameraModule cameraModuleParam, final AppComponent appComponentParam) {
    // contextProvider is assigned inside this argument list, so after this statement the field
    // holds the ContextProvider that the RecentItems and Camera factories below receive. Moving
    // either of those calls above this statement would pass them a null provider.
    this.provideRecentSearchProvider = DoubleCheck.provider(ScreenModule_ProvideRecentSearchFactory
        .create(
            screenModuleParam, contextProvider = new ContextProvider(appComponentParam)));
    // These three must be assigned before the RecentItems factory call below reads the fields.
    // Their get() re-asks the parent each time, but the DoubleCheck around RecentItems calls its
    // factory only once.
    this.brimerioProvider = new BrimerioProvider(appComponentParam);
    this.userSessionProvider = new UserSessionProvider(appComponentParam);
    this.schedulerProvider = new SchedulerProvider(appComponentParam);
    // RecentItems takes four providers assigned above. The cached RecentItems is whatever the
    // factory produced on the first get(), so a later injection does not rebuild it.
    this.provideRecentItemsProvider = DoubleCheck.provider(ScreenModule_ProvideRecentItemsFactory
        .create(screenModuleParam, contextProvider, brimerioProvider,
            userSessionProvider, schedulerProvider));
    // Uses the CameraModule passed by Builder. That is a default-constructed module when the
    // caller never called cameraModule(...).
    this.provideCameraProvider = DoubleCheck.provider(CameraModule_ProvideCameraFactory.create(
        cameraModuleParam, contextProvider, schedulerProvider));
    // The Activity comes only from screenModuleParam. No provider from the parent is passed, so
    // whatever Activity the ScreenModule supplies is what every reader gets.
    this.provideActivityProvider = DoubleCheck.provider(ScreenModule_ProvideActivityFactory.create(
        screenModuleParam));
    // No scope; every get() fetches pushNotificationSettingsService() from the parent and
    // null-checks it.
    this.pushNotificationSettingsServiceProvider = new PushNotificationSettingsServiceProvider(
        appComponentParam);
    // The presenter factory receives three providers with no scope that pass through to the
    // parent. The DoubleCheck wrapper makes the presenter itself a single object per component.
    this.providePushNotificationSettingsPresenterProvider = DoubleCheck.provider(
        ScreenModule_ProvidePushNotificationSettingsPresenterFactory.create(screenModuleParam,
            userSessionProvider, schedulerProvider, pushNotificationSettingsServiceProvider));
  }

  /**
   * Every public override forwards to a private helper with a matching name. The overrides that
   * return a value give back the very object passed in, after its members are set, so a caller can
   * chain. The void overloads differ only because the ScreenComponent signature declares them that
   * way.
   */
  @Override
  public SearchClosetsPresenter inject(SearchClosetsPresenter presenter) {
    return injectSearchClosetsPresenter(presenter);
  }

  /**
   * Void overload; the caller keeps its own reference. This is the only path that reads the scoped
   * RecentSearch provider.
   */
  @Override
  public void inject(SearchPresenter presenter) {
    injectSearchPresenter(presenter);
  }

  @Override
  public SearchItemsPresenter inject(SearchItemsPresenter presenter) {
    return injectSearchItemsPresenter(presenter);
  }

  @Override
  public AddressPresenter inject(AddressPresenter presenter) {
    return injectAddressPresenter(presenter);
  }

  @Override
  public LoginPresenter inject(LoginPresenter presenter) {
    return injectLoginPresenter(presenter);
  }

  @Override
  public SignupPresenter inject(SignupPresenter presenter) {
    return injectSignupPresenter(presenter);
  }

  @Override
  public SimilarItemsPresenter inject(SimilarItemsPresenter presenter) {
    return injectSimilarItemsPresenter(presenter);
  }

  @Override
  public ResetPasswordPresenter inject(ResetPasswordPresenter presenter) {
    return injectResetPasswordPresenter(presenter);
  }

  @Override
  public ReturnConfirmationPresenter inject(ReturnConfirmationPresenter presenter) {
    return injectReturnConfirmationPresenter(presenter);
  }

  @Override
  public ReportInaccuratePresenter inject(ReportInaccuratePresenter presenter) {
    return injectReportInaccuratePresenter(presenter);
  }

  @Override
  public ReportImagePresenter inject(ReportImagePresenter presenter) {
    return injectReportImagePresenter(presenter);
  }

  @Override
  public ReportPresenter inject(ReportPresenter presenter) {
    return injectReportPresenter(presenter);
  }

  @Override
  public ReportAuthenticityPresenter inject(ReportAuthenticityPresenter presenter) {
    return injectReportAuthenticityPresenter(presenter);
  }

  @Override
  public PurchasesPresenter inject(PurchasesPresenter presenter) {
    return injectPurchasesPresenter(presenter);
  }

  @Override
  public ReturnRequestPresenter inject(ReturnRequestPresenter presenter) {
    return injectReturnRequestPresenter(presenter);
  }

  @Override
  public PurchaseDetailsPresenter inject(PurchaseDetailsPresenter presenter) {
    return injectPurchaseDetailsPresenter(presenter);
  }

  /**
   * Void overload. It is one of the two paths that read the scoped RecentItems provider, so it can
   * trigger that object's creation.
   */
  @Override
  public void inject(HomePresenter presenter) {
    injectHomePresenter(presenter);
  }

  /**
   * Void overload, and the other reader of RecentItems. An IDPPresenter injected after a
   * HomePresenter on this component receives the same RecentItems.
   */
  @Override
  public void inject(IDPPresenter presenter) {
    injectIDPPresenter(presenter);
  }

  @Override
  public BillingInfoPresenter inject(BillingInfoPresenter presenter) {
    return injectBillingInfoPresenter(presenter);
  }

  @Override
  public AffirmPresenter inject(AffirmPresenter presenter) {
    return injectAffirmPresenter(presenter);
  }

  @Override
  public AffirmInfoPresenter inject(AffirmInfoPresenter presenter) {
    return injectAffirmInfoPresenter(presenter);
  }

  /**
   * Void overload. The helper sets ten members from parent accessors and none from local
   * providers.
   */
  @Override
  public void inject(BagPresenter presenter) {
    injectBagPresenter(presenter);
  }

  @Override
  public BrowsePresenter inject(BrowsePresenter presenter) {
    return injectBrowsePresenter(presenter);
  }

  @Override
  public BrowseEditorsPicksPresenter inject(BrowseEditorsPicksPresenter presenter) {
    return injectBrowseEditorsPicksPresenter(presenter);
  }

  /**
   * Void overload; the helper sets seven members, all read from the parent.
   */
  @Override
  public void inject(ChangePasswordPresenter presenter) {
    injectChangePasswordPresenter(presenter);
  }

  @Override
  public CheckoutPresenter inject(CheckoutPresenter presenter) {
    return injectCheckoutPresenter(presenter);
  }

  /**
   * Empty body: no helper is called, so the presenter's members stay as they were, and a call
   * always succeeds without reading the parent.
   */
  @Override
  public void inject(RateSellerPresenter presenter) {
  }

  /**
   * Void overload; the helper sets five members, with neither scheduler nor brimerio among them.
   */
  @Override
  public void inject(CompanyPresenter presenter) {
    injectCompanyPresenter(presenter);
  }

  @Override
  public EditProfilePresenter inject(EditProfilePresenter presenter) {
    return injectEditProfilePresenter(presenter);
  }

  @Override
  public FilterCategoryPresenter inject(FilterCategoryPresenter presenter) {
    return injectFilterCategoryPresenter(presenter);
  }

  @Override
  public FilterPresenter inject(FilterPresenter presenter) {
    return injectFilterPresenter(presenter);
  }

  @Override
  public FilterDesignerPresenter inject(FilterDesignerPresenter presenter) {
    return injectFilterDesignerPresenter(presenter);
  }

  @Override
  public FilterSizePresenter inject(FilterSizePresenter presenter) {
    return injectFilterSizePresenter(presenter);
  }

  @Override
  public JoinPresenter inject(JoinPresenter presenter) {
    return injectJoinPresenter(presenter);
  }

  @Override
  public HomeItemCollectionPresenter inject(HomeItemCollectionPresenter presenter) {
    return injectHomeItemCollectionPresenter(presenter);
  }

  @Override
  public IDPGalleryPresenter inject(IDPGalleryPresenter presenter) {
    return injectIDPGalleryPresenter(presenter);
  }

  @Override
  public MeHubPresenter inject(MeHubPresenter presenter) {
    return injectMeHubPresenter(presenter);
  }

  /**
   * Void overload; the helper sets eight members, starting with brimerio.
   */
  @Override
  public void inject(MessageFeedPresenter presenter) {
    injectMessageFeedPresenter(presenter);
  }

  @Override
  public MessageThreadPresenter inject(MessageThreadPresenter presenter) {
    return injectMessageThreadPresenter(presenter);
  }

  @Override
  public OrderConfirmationPresenter inject(OrderConfirmationPresenter presenter) {
    return injectOrderConfirmationPresenter(presenter);
  }

  @Override
  public PaymentMethodsPresenter inject(PaymentMethodsPresenter presenter) {
    return injectPaymentMethodsPresenter(presenter);
  }

  @Override
  public ManagePaymentMethodsPresenter inject(ManagePaymentMethodsPresenter presenter) {
    return injectManagePaymentMethodsPresenter(presenter);
  }

  /**
   * Void overload; the helper sets fifteen members through ClosetPresenter's own injector.
   */
  @Override
  public void inject(ClosetPresenter presenter) {
    injectClosetPresenter(presenter);
  }

  @Override
  public ProfileDesignerPresenter inject(ProfileDesignerPresenter presenter) {
    return injectProfileDesignerPresenter(presenter);
  }

  @Override
  public ProfileDesignersPresenter inject(ProfileDesignersPresenter presenter) {
    return injectProfileDesignersPresenter(presenter);
  }

  @Override
  public ProfileRackPresenter inject(ProfileRackPresenter presenter) {
    return injectProfileRackPresenter(presenter);
  }

  /**
   * Screens follow the same forwarding pattern as presenters; HomeScreen receives two members,
   * both from the parent.
   */
  @Override
  public void inject(HomeScreen screen) {
    injectHomeScreen(screen);
  }

  @Override
  public void inject(EditProfileScreen screen) {
    injectEditProfileScreen(screen);
  }

  /**
   * Empty body: a CheckoutScreen passed here is left unchanged and nothing is read from the
   * parent.
   */
  @Override
  public void inject(CheckoutScreen screen) {
  }

  /**
   * Empty body: the BagScreen is not touched.
   */
  @Override
  public void inject(BagScreen screen) {
  }

  /**
   * Empty body: the PaymentMethodsScreen is not touched.
   */
  @Override
  public void inject(PaymentMethodsScreen screen) {
  }

  /**
   * Void overload; the screen receives one member from image().
   */
  @Override
  public void inject(MessageThreadScreen screen) {
    injectMessageThreadScreen(screen);
  }

  @Override
  public void inject(ClosetScreen screen) {
    injectClosetScreen(screen);
  }

  /**
   * This overload and the CameraPresenter overload below are the only readers of the scoped Camera
   * provider.
   */
  @Override
  public void inject(CameraScreen screen) {
    injectCameraScreen(screen);
  }

  @Override
  public CameraPresenter inject(CameraPresenter presenter) {
    return injectCameraPresenter(presenter);
  }

  /**
   * Void overload; the helper sets five members, all from the parent.
   */
  @Override
  public void inject(EditPhotoPresenter presenter) {
    injectEditPhotoPresenter(presenter);
  }

  @Override
  public PhotoLibraryPresenter inject(PhotoLibraryPresenter presenter) {
    return injectPhotoLibraryPresenter(presenter);
  }

  /**
   * Void overload; the helper sets one member, from image().
   */
  @Override
  public void inject(PhotoLibraryScreen screen) {
    injectPhotoLibraryScreen(screen);
  }

  @Override
  public ListingPresenter inject(ListingPresenter presenter) {
    return injectListingPresenter(presenter);
  }

  @Override
  public ListingPhotosViewModel inject(ListingPhotosViewModel viewModel) {
    return injectListingPhotosViewModel(viewModel);
  }

  @Override
  public ListingCategoryPresenter inject(ListingCategoryPresenter presenter) {
    return injectListingCategoryPresenter(presenter);
  }

  @Override
  public ListingSingleOptionViewModel inject(ListingSingleOptionViewModel viewModel) {
    return injectListingSingleOptionViewModel(viewModel);
  }

  @Override
  public ListingMultiOptionViewModel inject(ListingMultiOptionViewModel viewModel) {
    return injectListingMultiOptionViewModel(viewModel);
  }

  @Override
  public ListingMultiTextViewModel inject(ListingMultiTextViewModel viewModel) {
    return injectListingMultiTextViewModel(viewModel);
  }

  @Override
  public ListingMultiTextPresenter inject(ListingMultiTextPresenter presenter) {
    return injectListingMultiTextPresenter(presenter);
  }

  @Override
  public ListingSingleTextViewModel inject(ListingSingleTextViewModel viewModel) {
    return injectListingSingleTextViewModel(viewModel);
  }

  @Override
  public ListingSingleTextImageViewModel inject(ListingSingleTextImageViewModel viewModel) {
    return injectListingSingleTextImageViewModel(viewModel);
  }

  @Override
  public ListingListViewModel inject(ListingListViewModel viewModel) {
    return injectListingListViewModel(viewModel);
  }

  @Override
  public ListingListPresenter inject(ListingListPresenter presenter) {
    return injectListingListPresenter(presenter);
  }

  @Override
  public ListingTablePresenter inject(ListingTablePresenter presenter) {
    return injectListingTablePresenter(presenter);
  }

  @Override
  public ListingShippingPresenter inject(ListingShippingPresenter presenter) {
    return injectListingShippingPresenter(presenter);
  }

  @Override
  public ListingPublishedPresenter inject(ListingPublishedPresenter presenter) {
    return injectListingPublishedPresenter(presenter);
  }

  @Override
  public ListingPriceViewModel inject(ListingPriceViewModel viewModel) {
    return injectListingPriceViewModel(viewModel);
  }

  @Override
  public AdjustExactPricingPresenter inject(AdjustExactPricingPresenter presenter) {
    return injectAdjustExactPricingPresenter(presenter);
  }

  @Override
  public ListingEarningsBreakdownViewModel inject(ListingEarningsBreakdownViewModel viewModel) {
    return injectListingEarningsBreakdownViewModel(viewModel);
  }

  @Override
  public ListingShippingViewModel inject(ListingShippingViewModel viewModel) {
    return injectListingShippingViewModel(viewModel);
  }

  @Override
  public CalculateShippingPresenter inject(CalculateShippingPresenter presenter) {
    return injectCalculateShippingPresenter(presenter);
  }

  @Override
  public AddressBookPresenter inject(AddressBookPresenter presenter) {
    return injectAddressBookPresenter(presenter);
  }

  @Override
  public SelectAddressPresenter inject(SelectAddressPresenter presenter) {
    return injectSelectAddressPresenter(presenter);
  }

  @Override
  public EditDraftsPresenter inject(EditDraftsPresenter presenter) {
    return injectEditDraftsPresenter(presenter);
  }

  @Override
  public OrderPresenter inject(OrderPresenter presenter) {
    return injectOrderPresenter(presenter);
  }

  @Override
  public ListingAutocompletePresenter inject(ListingAutocompletePresenter presenter) {
    return injectListingAutocompletePresenter(presenter);
  }

  @Override
  public ListingAutocompleteViewModel inject(ListingAutocompleteViewModel viewModel) {
    return injectListingAutocompleteViewModel(viewModel);
  }

  @Override
  public FavoritesPresenter inject(FavoritesPresenter presenter) {
    return injectFavoritesPresenter(presenter);
  }

  @Override
  public SalesPresenter inject(SalesPresenter presenter) {
    return injectSalesPresenter(presenter);
  }

  @Override
  public SalePresenter inject(SalePresenter presenter) {
    return injectSalePresenter(presenter);
  }

  @Override
  public CancelSalePresenter inject(CancelSalePresenter presenter) {
    return injectCancelSalePresenter(presenter);
  }

  @Override
  public ShippingMethodPresenter inject(ShippingMethodPresenter presenter) {
    return injectShippingMethodPresenter(presenter);
  }

  @Override
  public TrackingNumberPresenter inject(TrackingNumberPresenter presenter) {
    return injectTrackingNumberPresenter(presenter);
  }

  @Override
  public ListingTabsViewModel inject(ListingTabsViewModel viewModel) {
    return injectListingTabsViewModel(viewModel);
  }

  @Override
  public ListingTabsPresenter inject(ListingTabsPresenter presenter) {
    return injectListingTabsPresenter(presenter);
  }

  /**
   * Returns the argument without calling any injector, so its members keep whatever values they
   * already had.
   */
  @Override
  public ShippingKitsPresenter inject(ShippingKitsPresenter presenter) {
    return presenter;
  }

  /**
   * Provision method rather than injection. The get() here is where the ScreenModule factory runs,
   * on the first call for this component; every later call returns that same presenter.
   */
  @Override
  public PushNotificationSettingsPresenter pushNotificationSettingsPresenter() {
    return providePushNotificationSettingsPresenterProvider.get();
  }

  /**
   * Sets seven members, each read from a parent accessor and passed through checkNotNull. The
   * calls run in order. If sales() returned null, the first six members would already be set when
   * the NullPointerException is thrown, leaving the presenter partly filled.
   */
  private SearchClosetsPresenter injectSearchClosetsPresenter(SearchClosetsPresenter instance) {
    // Every checkNotNull in this class passes the same message, so the exception text cannot tell
    // which accessor returned null; the stack trace shows which call site it was.
    SearchClosetsPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    SearchClosetsPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    SearchClosetsPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    SearchClosetsPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    SearchClosetsPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    SearchClosetsPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    SearchClosetsPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six members: five read from the parent at call time, and recentSearch from the scoped
   * provider. That RecentSearch is built here on the first SearchPresenter injection and reused
   * for every later one on the same component.
   */
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    SearchPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    SearchPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    SearchPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    SearchPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    // This value has no checkNotNull at this call site; it is taken from the provider exactly as
    // the provider returns it.
    SearchPresenter_MembersInjector.injectRecentSearch(instance, provideRecentSearchProvider.get());
    SearchPresenter_MembersInjector.injectFilter(instance, Preconditions.checkNotNull(
        appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The first twelve calls go through ItemCollectionPresenter_MembersInjector for the base-class
   * members. SearchItemsPresenter_MembersInjector then sets two members of its own, for fourteen
   * parent lookups in all. If any accessor returns null, the chain stops there and the later
   * members stay unset.
   */
  private SearchItemsPresenter injectSearchItemsPresenter(SearchItemsPresenter instance) {
    ItemCollectionPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectFilter(instance, Preconditions.checkNotNull(
        appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectAb(instance, Preconditions.checkNotNull(
        appComponent.ab(), "Cannot return null from a non-@Nullable component method"));
    // The base-class member named favorites is always filled from the loves() accessor, here and
    // in every other helper that sets it.
    ItemCollectionPresenter_MembersInjector.injectFavorites(instance, Preconditions.checkNotNull(
        appComponent.loves(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectDb(instance, Preconditions.checkNotNull(
        appComponent.db(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    // brimerio() is called a second time for the subclass's own member. Both members hold one
    // object only if that accessor returns the same one on each call.
    SearchItemsPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    SearchItemsPresenter_MembersInjector.injectMadaluxeIsEnabled(instance,
        Preconditions.checkNotNull(appComponent.madaluxeIsEnabled(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six members, ending with permissions and tracking. No cart, inbox or sales is set, unlike the
   * login and signup helpers.
   */
  private AddressPresenter injectAddressPresenter(AddressPresenter instance) {
    AddressPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    AddressPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    AddressPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    AddressPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    AddressPresenter_MembersInjector.injectPermissions(instance, Preconditions.checkNotNull(
        appComponent.permissions(), "Cannot return null from a non-@Nullable component method"));
    AddressPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Nine members. The last comes from an accessor that no other helper in this class reads, and
   * its null check runs only after the first eight members are set.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectPermissions(instance, Preconditions.checkNotNull(
        appComponent.permissions(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectAppboy(instance, Preconditions.checkNotNull(
        appComponent.appboy(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Eight members: the same set LoginPresenter gets, without that last accessor. They are assigned
   * in a different order, with permissions second and scheduler fifth.
   */
  private SignupPresenter injectSignupPresenter(SignupPresenter instance) {
    SignupPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    SignupPresenter_MembersInjector.injectPermissions(instance, Preconditions.checkNotNull(
        appComponent.permissions(), "Cannot return null from a non-@Nullable component method"));
    SignupPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    SignupPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    SignupPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    SignupPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    SignupPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    SignupPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fifteen assignments in all: the twelve inherited members, then three declared on
   * SimilarItemsPresenter itself, ending with madaluxeIsEnabled.
   */
  private SimilarItemsPresenter injectSimilarItemsPresenter(SimilarItemsPresenter instance) {
    ItemCollectionPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectFilter(instance, Preconditions.checkNotNull(
        appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectAb(instance, Preconditions.checkNotNull(
        appComponent.ab(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectFavorites(instance, Preconditions.checkNotNull(
        appComponent.loves(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectDb(instance, Preconditions.checkNotNull(
        appComponent.db(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    // brimerio() and scheduler() are fetched again for the subclass's own members. The two copies
    // match only if the accessors return the same object each time.
    SimilarItemsPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    SimilarItemsPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    SimilarItemsPresenter_MembersInjector.injectMadaluxeIsEnabled(instance,
        Preconditions.checkNotNull(appComponent.madaluxeIsEnabled(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three members and no context. If userSession() returns null, brimerio and scheduler are
   * already set when the exception is thrown.
   */
  private ResetPasswordPresenter injectResetPasswordPresenter(ResetPasswordPresenter instance) {
    ResetPasswordPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ResetPasswordPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ResetPasswordPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members, starting with scheduler. purchases() is read only here and in the
   * PurchaseDetailsPresenter helper.
   */
  private ReturnConfirmationPresenter injectReturnConfirmationPresenter(
      ReturnConfirmationPresenter instance) {
    ReturnConfirmationPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ReturnConfirmationPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ReturnConfirmationPresenter_MembersInjector.injectPermissions(instance, Preconditions
        .checkNotNull(appComponent.permissions(),
            "Cannot return null from a non-@Nullable component method"));
    ReturnConfirmationPresenter_MembersInjector.injectPurchases(instance, Preconditions
        .checkNotNull(appComponent.purchases(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Eight members. The ReportImagePresenter and ReportAuthenticityPresenter helpers set the same
   * eight, from the same accessors, in the same order, so a change to that shared set touches all
   * three helpers.
   */
  private ReportInaccuratePresenter injectReportInaccuratePresenter(
      ReportInaccuratePresenter instance) {
    ReportInaccuratePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ReportInaccuratePresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ReportInaccuratePresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ReportInaccuratePresenter_MembersInjector.injectUserSession(instance, Preconditions
        .checkNotNull(appComponent.userSession(),
            "Cannot return null from a non-@Nullable component method"));
    ReportInaccuratePresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    ReportInaccuratePresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    ReportInaccuratePresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    ReportInaccuratePresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same eight accessors as the ReportInaccuratePresenter helper, read again for this instance.
   * Nothing from one report presenter's injection is reused for another.
   */
  private ReportImagePresenter injectReportImagePresenter(ReportImagePresenter instance) {
    ReportImagePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ReportImagePresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ReportImagePresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ReportImagePresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    ReportImagePresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    ReportImagePresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    ReportImagePresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    ReportImagePresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Takes neither scheduler nor brimerio; only five members are filled.
   */
  private ReportPresenter injectReportPresenter(ReportPresenter instance) {
    // Besides scheduler and brimerio, tracking is also absent here, unlike the three other report
    // helpers.
    ReportPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ReportPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    ReportPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    ReportPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    ReportPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same eight-member sequence as the other two detailed report helpers; only the line wrapping
   * differs.
   */
  private ReportAuthenticityPresenter injectReportAuthenticityPresenter(
      ReportAuthenticityPresenter instance) {
    ReportAuthenticityPresenter_MembersInjector.injectContext(instance, Preconditions
        .checkNotNull(appComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    ReportAuthenticityPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ReportAuthenticityPresenter_MembersInjector.injectBrimerio(instance, Preconditions
        .checkNotNull(appComponent.brimerio(),
            "Cannot return null from a non-@Nullable component method"));
    ReportAuthenticityPresenter_MembersInjector.injectUserSession(instance,
        Preconditions.checkNotNull(appComponent.userSession(),
            "Cannot return null from a non-@Nullable component method"));
    ReportAuthenticityPresenter_MembersInjector.injectInbox(instance, Preconditions
        .checkNotNull(appComponent.inbox(),
            "Cannot return null from a non-@Nullable component method"));
    ReportAuthenticityPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    ReportAuthenticityPresenter_MembersInjector.injectTracking(instance, Preconditions
        .checkNotNull(appComponent.tracking(),
            "Cannot return null from a non-@Nullable component method"));
    ReportAuthenticityPresenter_MembersInjector.injectSales(instance, Preconditions
        .checkNotNull(appComponent.sales(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Seven members. Unlike the PurchaseDetailsPresenter helper, it receives no permissions,
   * purchases or screen transition.
   */
  private PurchasesPresenter injectPurchasesPresenter(PurchasesPresenter instance) {
    PurchasesPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    PurchasesPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    PurchasesPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    PurchasesPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    PurchasesPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    PurchasesPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    PurchasesPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six members and no sales, in contrast to the PurchasesPresenter helper. userSession and cart
   * are read before scheduler and brimerio.
   */
  private ReturnRequestPresenter injectReturnRequestPresenter(ReturnRequestPresenter instance) {
    ReturnRequestPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ReturnRequestPresenter_MembersInjector.injectUserSession(instance, Preconditions
        .checkNotNull(appComponent.userSession(),
            "Cannot return null from a non-@Nullable component method"));
    ReturnRequestPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    ReturnRequestPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ReturnRequestPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ReturnRequestPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Ten members, ending with the screen transition from purchaseDetailsScreenTransition().
   * purchases() is fetched here independently of the ReturnConfirmationPresenter helper's own
   * lookup.
   */
  private PurchaseDetailsPresenter injectPurchaseDetailsPresenter(
      PurchaseDetailsPresenter instance) {
    PurchaseDetailsPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    PurchaseDetailsPresenter_MembersInjector.injectUserSession(instance, Preconditions
        .checkNotNull(appComponent.userSession(),
            "Cannot return null from a non-@Nullable component method"));
    PurchaseDetailsPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    PurchaseDetailsPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    PurchaseDetailsPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    PurchaseDetailsPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    PurchaseDetailsPresenter_MembersInjector.injectPermissions(instance, Preconditions
        .checkNotNull(appComponent.permissions(),
            "Cannot return null from a non-@Nullable component method"));
    PurchaseDetailsPresenter_MembersInjector.injectPurchases(instance, Preconditions
        .checkNotNull(appComponent.purchases(),
            "Cannot return null from a non-@Nullable component method"));
    PurchaseDetailsPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    PurchaseDetailsPresenter_MembersInjector.injectPurchaseDetailsScreenTransition(instance,
        Preconditions.checkNotNull(appComponent.purchaseDetailsScreenTransition(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Seventeen members. Sixteen are read from the parent at call time, and recentItems comes from
   * the scoped provider, which a later IDPPresenter injection through this component will share.
   * If RecentItems has not been requested yet, its factory runs in the middle of this sequence,
   * after cart and before filter.
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    HomePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    // The first get() on this component builds RecentItems through the ScreenModule factory, using
    // the context, brimerio, userSession and scheduler providers. Later calls return the cached
    // object with no new parent lookups.
    HomePresenter_MembersInjector.injectRecentItems(instance, provideRecentItemsProvider.get());
    HomePresenter_MembersInjector.injectFilter(instance, Preconditions.checkNotNull(
        appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectAppIndex(instance, Preconditions.checkNotNull(
        appComponent.appIndex(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectAb(instance, Preconditions.checkNotNull(
        appComponent.ab(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectFavorites(instance, Preconditions.checkNotNull(
        appComponent.loves(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectDb(instance, Preconditions.checkNotNull(
        appComponent.db(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectListing(instance, Preconditions.checkNotNull(
        appComponent.listing(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectMadaluxeIsEnabled(instance, Preconditions.checkNotNull(
        appComponent.madaluxeIsEnabled(),
        "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectBrimerioEnvironment(instance, Preconditions.checkNotNull(
        appComponent.brimerioEnvironment(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Eighteen members, the largest set in this class. scheduler() and rx2UiScheduler() are distinct
   * accessors that fill distinct members, so the presenter holds both.
   */
  private IDPPresenter injectIDPPresenter(IDPPresenter instance) {
    IDPPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    IDPPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    IDPPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    IDPPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    IDPPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    // Same scoped RecentItems that the HomePresenter helper hands out. Whichever presenter is
    // injected first on a component triggers its creation.
    IDPPresenter_MembersInjector.injectRecentItems(instance, provideRecentItemsProvider.get());
    IDPPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    IDPPresenter_MembersInjector.injectDb(instance, Preconditions.checkNotNull(
        appComponent.db(), "Cannot return null from a non-@Nullable component method"));
    IDPPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    IDPPresenter_MembersInjector.injectAppIndex(instance, Preconditions.checkNotNull(
        appComponent.appIndex(), "Cannot return null from a non-@Nullable component method"));
    IDPPresenter_MembersInjector.injectFavorites(instance, Preconditions.checkNotNull(
        appComponent.loves(), "Cannot return null from a non-@Nullable component method"));
    IDPPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    IDPPresenter_MembersInjector.injectMadaluxeIsEnabled(instance, Preconditions.checkNotNull(
        appComponent.madaluxeIsEnabled(),
        "Cannot return null from a non-@Nullable component method"));
    IDPPresenter_MembersInjector.injectFilter(instance, Preconditions.checkNotNull(
        appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
    // The member name ends in Wrapper, but its value comes straight from idpScreenTransition().
    IDPPresenter_MembersInjector.injectIdpScreenTransitionWrapper(instance,
        Preconditions.checkNotNull(appComponent.idpScreenTransition(),
            "Cannot return null from a non-@Nullable component method"));
    IDPPresenter_MembersInjector.injectImageUrlWrapper(instance, Preconditions
        .checkNotNull(appComponent.imageUrlWrapper(),
            "Cannot return null from a non-@Nullable component method"));
    IDPPresenter_MembersInjector.injectBrimerioUtils(instance, Preconditions
        .checkNotNull(appComponent.brimerioUtils(),
            "Cannot return null from a non-@Nullable component method"));
    IDPPresenter_MembersInjector.injectRx2UiScheduler(instance, Preconditions
        .checkNotNull(appComponent.rx2UiScheduler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Eight members. The fifth comes from an accessor read only by this helper. settings() is also
   * read by the checkout, bag, order-confirmation, payment-methods, camera and listing helpers.
   */
  private BillingInfoPresenter injectBillingInfoPresenter(BillingInfoPresenter instance) {
    BillingInfoPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    BillingInfoPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    BillingInfoPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    BillingInfoPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    BillingInfoPresenter_MembersInjector.injectStripe(instance, Preconditions.checkNotNull(
        appComponent.stripe(), "Cannot return null from a non-@Nullable component method"));
    BillingInfoPresenter_MembersInjector.injectPermissions(instance, Preconditions.checkNotNull(
        appComponent.permissions(), "Cannot return null from a non-@Nullable component method"));
    BillingInfoPresenter_MembersInjector.injectSettings(instance, Preconditions.checkNotNull(
        appComponent.settings(), "Cannot return null from a non-@Nullable component method"));
    BillingInfoPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six members and no context. brimerioEnvironment() is read here and in the home, closet and
   * address-book helpers.
   */
  private AffirmPresenter injectAffirmPresenter(AffirmPresenter instance) {
    AffirmPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    AffirmPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    AffirmPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    AffirmPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    AffirmPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    AffirmPresenter_MembersInjector.injectBrimerioEnvironment(instance, Preconditions.checkNotNull(
        appComponent.brimerioEnvironment(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only context is set; a null context() is the single way this helper can fail.
   */
  private AffirmInfoPresenter injectAffirmInfoPresenter(AffirmInfoPresenter instance) {
    AffirmInfoPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Ten members. The last comes from an accessor no other helper reads, and its null check runs
   * only after the nine earlier members are set.
   */
  private BagPresenter injectBagPresenter(BagPresenter instance) {
    BagPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    BagPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    BagPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    BagPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    BagPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    BagPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    BagPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    BagPresenter_MembersInjector.injectSettings(instance, Preconditions.checkNotNull(
        appComponent.settings(), "Cannot return null from a non-@Nullable component method"));
    BagPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    BagPresenter_MembersInjector.injectGooglePayService(instance, Preconditions.checkNotNull(
        appComponent.googlePayService(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Nine members including tracking; the editors'-picks helper below takes eight and leaves
   * tracking out.
   */
  private BrowsePresenter injectBrowsePresenter(BrowsePresenter instance) {
    BrowsePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    BrowsePresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    BrowsePresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    BrowsePresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    BrowsePresenter_MembersInjector.injectFilter(instance, Preconditions.checkNotNull(
        appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
    BrowsePresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    BrowsePresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    BrowsePresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    BrowsePresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Eight members, from the same sources as BrowsePresenter without tracking and in a different
   * order: scheduler and userSession come right after context.
   */
  private BrowseEditorsPicksPresenter injectBrowseEditorsPicksPresenter(
      BrowseEditorsPicksPresenter instance) {
    BrowseEditorsPicksPresenter_MembersInjector.injectContext(instance, Preconditions
        .checkNotNull(appComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    BrowseEditorsPicksPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    BrowseEditorsPicksPresenter_MembersInjector.injectUserSession(instance,
        Preconditions.checkNotNull(appComponent.userSession(),
            "Cannot return null from a non-@Nullable component method"));
    BrowseEditorsPicksPresenter_MembersInjector.injectBrimerio(instance,
        Preconditions.checkNotNull(appComponent.brimerio(),
            "Cannot return null from a non-@Nullable component method"));
    BrowseEditorsPicksPresenter_MembersInjector.injectFilter(instance,
        Preconditions.checkNotNull(appComponent.filter(),
            "Cannot return null from a non-@Nullable component method"));
    BrowseEditorsPicksPresenter_MembersInjector.injectCart(instance,
        Preconditions.checkNotNull(appComponent.cart(),
            "Cannot return null from a non-@Nullable component method"));
    BrowseEditorsPicksPresenter_MembersInjector.injectInbox(instance,
        Preconditions.checkNotNull(appComponent.inbox(),
            "Cannot return null from a non-@Nullable component method"));
    BrowseEditorsPicksPresenter_MembersInjector.injectSales(instance,
        Preconditions.checkNotNull(appComponent.sales(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Seven members. cart and inbox are read before scheduler, so a null cart() aborts with only
   * context set.
   */
  private ChangePasswordPresenter injectChangePasswordPresenter(
      ChangePasswordPresenter instance) {
    ChangePasswordPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ChangePasswordPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    ChangePasswordPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    ChangePasswordPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ChangePasswordPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ChangePasswordPresenter_MembersInjector.injectUserSession(instance, Preconditions
        .checkNotNull(appComponent.userSession(),
            "Cannot return null from a non-@Nullable component method"));
    ChangePasswordPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Seven members including settings and tracking, but no inbox or sales, unlike the bag helper.
   */
  private CheckoutPresenter injectCheckoutPresenter(CheckoutPresenter instance) {
    CheckoutPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    CheckoutPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    CheckoutPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    CheckoutPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    CheckoutPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    CheckoutPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    CheckoutPresenter_MembersInjector.injectSettings(instance, Preconditions.checkNotNull(
        appComponent.settings(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five members; neither scheduler nor brimerio is set.
   */
  private CompanyPresenter injectCompanyPresenter(CompanyPresenter instance) {
    CompanyPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    CompanyPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    CompanyPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    CompanyPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    CompanyPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Nine members. imageUploader() is read here and by the camera and listing presenters, each time
   * as its own lookup.
   */
  private EditProfilePresenter injectEditProfilePresenter(EditProfilePresenter instance) {
    EditProfilePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    EditProfilePresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    EditProfilePresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    EditProfilePresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    EditProfilePresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    EditProfilePresenter_MembersInjector.injectPermissions(instance, Preconditions.checkNotNull(
        appComponent.permissions(), "Cannot return null from a non-@Nullable component method"));
    EditProfilePresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    EditProfilePresenter_MembersInjector.injectImageUploader(instance, Preconditions.checkNotNull(
        appComponent.imageUploader(), "Cannot return null from a non-@Nullable component method"));
    EditProfilePresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members, with filter set last.
   */
  private FilterCategoryPresenter injectFilterCategoryPresenter(
      FilterCategoryPresenter instance) {
    FilterCategoryPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    FilterCategoryPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    FilterCategoryPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    FilterCategoryPresenter_MembersInjector.injectFilter(instance, Preconditions.checkNotNull(
        appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six members; the transitionWrapper member is filled from filterTransitionWrapper().
   */
  private FilterPresenter injectFilterPresenter(FilterPresenter instance) {
    FilterPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    FilterPresenter_MembersInjector.injectFilter(instance, Preconditions.checkNotNull(
        appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
    FilterPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    FilterPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    FilterPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    FilterPresenter_MembersInjector.injectTransitionWrapper(instance, Preconditions.checkNotNull(
        appComponent.filterTransitionWrapper(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six members, starting with context and userSession and ending with filter.
   */
  private FilterDesignerPresenter injectFilterDesignerPresenter(
      FilterDesignerPresenter instance) {
    FilterDesignerPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    FilterDesignerPresenter_MembersInjector.injectUserSession(instance, Preconditions
        .checkNotNull(appComponent.userSession(),
            "Cannot return null from a non-@Nullable component method"));
    FilterDesignerPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    FilterDesignerPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    FilterDesignerPresenter_MembersInjector.injectDb(instance, Preconditions.checkNotNull(
        appComponent.db(), "Cannot return null from a non-@Nullable component method"));
    FilterDesignerPresenter_MembersInjector.injectFilter(instance, Preconditions.checkNotNull(
        appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three members, in the order filter, brimerio, scheduler, and no context.
   */
  private FilterSizePresenter injectFilterSizePresenter(FilterSizePresenter instance) {
    FilterSizePresenter_MembersInjector.injectFilter(instance, Preconditions.checkNotNull(
        appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
    FilterSizePresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    FilterSizePresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only context is set, the same single member as the AffirmInfoPresenter helper.
   */
  private JoinPresenter injectJoinPresenter(JoinPresenter instance) {
    JoinPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Inherited members first, then the subclass's own brimerio, appIndex and madaluxeIsEnabled. The
   * second brimerio() call is a separate lookup.
   */
  private HomeItemCollectionPresenter injectHomeItemCollectionPresenter(
      HomeItemCollectionPresenter instance) {
    // This base block matches, call for call and accessor for accessor, the one in every other
    // ItemCollectionPresenter subclass helper here. A change to the base class's injected members
    // must be repeated in each copy.
    ItemCollectionPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectFilter(instance, Preconditions.checkNotNull(
        appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectAb(instance, Preconditions.checkNotNull(
        appComponent.ab(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectFavorites(instance, Preconditions.checkNotNull(
        appComponent.loves(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectDb(instance, Preconditions.checkNotNull(
        appComponent.db(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    HomeItemCollectionPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    // appIndex is set only through the subclass injector, not in the base block. The
    // HomePresenter, IDPPresenter and ClosetPresenter helpers read the same accessor for their own
    // members.
    HomeItemCollectionPresenter_MembersInjector.injectAppIndex(instance, Preconditions.checkNotNull(
        appComponent.appIndex(), "Cannot return null from a non-@Nullable component method"));
    HomeItemCollectionPresenter_MembersInjector.injectMadaluxeIsEnabled(instance,
        Preconditions.checkNotNull(appComponent.madaluxeIsEnabled(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members; unlike IDPPresenter, it receives no RecentItems and nothing beyond context,
   * userSession, scheduler and brimerio.
   */
  private IDPGalleryPresenter injectIDPGalleryPresenter(IDPGalleryPresenter instance) {
    IDPGalleryPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    IDPGalleryPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    IDPGalleryPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    IDPGalleryPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Eight members, ending with authentication(), an accessor read only here and in the
   * AddressBookPresenter helper.
   */
  private MeHubPresenter injectMeHubPresenter(MeHubPresenter instance) {
    MeHubPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MeHubPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    MeHubPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    MeHubPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    MeHubPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    MeHubPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    MeHubPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    MeHubPresenter_MembersInjector.injectAuthentication(instance, Preconditions.checkNotNull(
        appComponent.authentication(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Eight members, starting with brimerio. There is no inbox member, while MessageThreadPresenter
   * below receives one.
   */
  private MessageFeedPresenter injectMessageFeedPresenter(MessageFeedPresenter instance) {
    MessageFeedPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    MessageFeedPresenter_MembersInjector.injectUserSession(instance, Preconditions
        .checkNotNull(appComponent.userSession(),
            "Cannot return null from a non-@Nullable component method"));
    MessageFeedPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    MessageFeedPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MessageFeedPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    MessageFeedPresenter_MembersInjector.injectDb(instance, Preconditions.checkNotNull(
        appComponent.db(), "Cannot return null from a non-@Nullable component method"));
    MessageFeedPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    MessageFeedPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Ten members; time() is read here and in the SalesPresenter and SalePresenter helpers.
   */
  private MessageThreadPresenter injectMessageThreadPresenter(MessageThreadPresenter instance) {
    MessageThreadPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MessageThreadPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    MessageThreadPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    MessageThreadPresenter_MembersInjector.injectDb(instance, Preconditions.checkNotNull(
        appComponent.db(), "Cannot return null from a non-@Nullable component method"));
    MessageThreadPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    MessageThreadPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    MessageThreadPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    MessageThreadPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    MessageThreadPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    MessageThreadPresenter_MembersInjector.injectTime(instance, Preconditions.checkNotNull(
        appComponent.time(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three members, with cart read before context; a null cart() leaves the presenter with nothing
   * set.
   */
  private OrderConfirmationPresenter injectOrderConfirmationPresenter(
      OrderConfirmationPresenter instance) {
    OrderConfirmationPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    OrderConfirmationPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    OrderConfirmationPresenter_MembersInjector.injectSettings(instance, Preconditions.checkNotNull(
        appComponent.settings(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six members, ending with settings and tracking.
   */
  private PaymentMethodsPresenter injectPaymentMethodsPresenter(PaymentMethodsPresenter instance) {
    PaymentMethodsPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    PaymentMethodsPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    PaymentMethodsPresenter_MembersInjector.injectUserSession(instance, Preconditions
        .checkNotNull(appComponent.userSession(),
            "Cannot return null from a non-@Nullable component method"));
    PaymentMethodsPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    PaymentMethodsPresenter_MembersInjector.injectSettings(instance, Preconditions.checkNotNull(
        appComponent.settings(), "Cannot return null from a non-@Nullable component method"));
    PaymentMethodsPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members, with userSession first. There are no settings or tracking, unlike the
   * PaymentMethodsPresenter helper.
   */
  private ManagePaymentMethodsPresenter injectManagePaymentMethodsPresenter(
      ManagePaymentMethodsPresenter instance) {
    ManagePaymentMethodsPresenter_MembersInjector.injectUserSession(instance,
        Preconditions.checkNotNull(appComponent.userSession(),
            "Cannot return null from a non-@Nullable component method"));
    ManagePaymentMethodsPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ManagePaymentMethodsPresenter_MembersInjector.injectBrimerio(instance, Preconditions
        .checkNotNull(appComponent.brimerio(),
            "Cannot return null from a non-@Nullable component method"));
    ManagePaymentMethodsPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fifteen members, all set through ClosetPresenter_MembersInjector rather than the
   * ItemCollectionPresenter base injector. It still uses many of the same accessors, including
   * loves() for favorites.
   */
  private ClosetPresenter injectClosetPresenter(ClosetPresenter instance) {
    ClosetPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ClosetPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ClosetPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    ClosetPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    ClosetPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    ClosetPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    ClosetPresenter_MembersInjector.injectFilter(instance, Preconditions.checkNotNull(
        appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
    ClosetPresenter_MembersInjector.injectAppIndex(instance, Preconditions.checkNotNull(
        appComponent.appIndex(), "Cannot return null from a non-@Nullable component method"));
    ClosetPresenter_MembersInjector.injectAb(instance, Preconditions.checkNotNull(
        appComponent.ab(), "Cannot return null from a non-@Nullable component method"));
    ClosetPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    ClosetPresenter_MembersInjector.injectFavorites(instance, Preconditions.checkNotNull(
        appComponent.loves(), "Cannot return null from a non-@Nullable component method"));
    ClosetPresenter_MembersInjector.injectDb(instance, Preconditions.checkNotNull(
        appComponent.db(), "Cannot return null from a non-@Nullable component method"));
    ClosetPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    ClosetPresenter_MembersInjector.injectBrimerioEnvironment(instance,
        Preconditions.checkNotNull(appComponent.brimerioEnvironment(),
            "Cannot return null from a non-@Nullable component method"));
    ClosetPresenter_MembersInjector.injectMadaluxeIsEnabled(instance,
        Preconditions.checkNotNull(appComponent.madaluxeIsEnabled(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Inherited members first, then the subclass's own brimerio and madaluxeIsEnabled; brimerio() is
   * looked up twice.
   */
  private ProfileDesignerPresenter injectProfileDesignerPresenter(
      ProfileDesignerPresenter instance) {
    // Unlike the HomeItemCollectionPresenter helper, no appIndex is set after this base block.
    ItemCollectionPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectFilter(instance, Preconditions.checkNotNull(
        appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectAb(instance, Preconditions.checkNotNull(
        appComponent.ab(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectFavorites(instance, Preconditions.checkNotNull(
        appComponent.loves(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectDb(instance, Preconditions.checkNotNull(
        appComponent.db(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    ProfileDesignerPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ProfileDesignerPresenter_MembersInjector.injectMadaluxeIsEnabled(instance,
        Preconditions.checkNotNull(appComponent.madaluxeIsEnabled(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Eight members through its own injector. Despite the similar name, it does not use the
   * ItemCollectionPresenter base block and receives no tracking.
   */
  private ProfileDesignersPresenter injectProfileDesignersPresenter(
      ProfileDesignersPresenter instance) {
    ProfileDesignersPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ProfileDesignersPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ProfileDesignersPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileDesignersPresenter_MembersInjector.injectUserSession(instance, Preconditions
        .checkNotNull(appComponent.userSession(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileDesignersPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    ProfileDesignersPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    ProfileDesignersPresenter_MembersInjector.injectFilter(instance, Preconditions.checkNotNull(
        appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
    ProfileDesignersPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Inherited members first, then the subclass's own brimerio and madaluxeIsEnabled.
   */
  private ProfileRackPresenter injectProfileRackPresenter(ProfileRackPresenter instance) {
    // The base block and the two subclass calls here mirror the ProfileDesignerPresenter helper
    // exactly; only the subclass injector differs.
    ItemCollectionPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectFilter(instance, Preconditions.checkNotNull(
        appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectAb(instance, Preconditions.checkNotNull(
        appComponent.ab(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectFavorites(instance, Preconditions.checkNotNull(
        appComponent.loves(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectDb(instance, Preconditions.checkNotNull(
        appComponent.db(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    ProfileRackPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ProfileRackPresenter_MembersInjector.injectMadaluxeIsEnabled(instance,
        Preconditions.checkNotNull(appComponent.madaluxeIsEnabled(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members, deepLink and the push-notification token controller, both read from the parent.
   */
  private HomeScreen injectHomeScreen(HomeScreen instance) {
    HomeScreen_MembersInjector.injectDeepLink(instance, Preconditions.checkNotNull(
        appComponent.deepLink(), "Cannot return null from a non-@Nullable component method"));
    HomeScreen_MembersInjector.injectPushNotificationTokenController(instance, Preconditions
        .checkNotNull(appComponent.pushNotificationTokenController(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members: image and permissions.
   */
  private EditProfileScreen injectEditProfileScreen(EditProfileScreen instance) {
    EditProfileScreen_MembersInjector.injectImage(instance, Preconditions.checkNotNull(
        appComponent.image(), "Cannot return null from a non-@Nullable component method"));
    EditProfileScreen_MembersInjector.injectPermissions(instance, Preconditions.checkNotNull(
        appComponent.permissions(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * One member, from image().
   */
  private MessageThreadScreen injectMessageThreadScreen(MessageThreadScreen instance) {
    MessageThreadScreen_MembersInjector.injectImage(instance, Preconditions.checkNotNull(
        appComponent.image(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The imageService member is filled from image(), and scheduler comes second.
   */
  private ClosetScreen injectClosetScreen(ClosetScreen instance) {
    ClosetScreen_MembersInjector.injectImageService(instance, Preconditions.checkNotNull(
        appComponent.image(), "Cannot return null from a non-@Nullable component method"));
    ClosetScreen_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Camera is set first, from the scoped provider. If a CameraPresenter was injected earlier
   * through this component, this is the same Camera it received; otherwise the Camera factory runs
   * here.
   */
  private CameraScreen injectCameraScreen(CameraScreen instance) {
    CameraScreen_MembersInjector.injectCamera(instance, provideCameraProvider.get());
    CameraScreen_MembersInjector.injectPermissions(instance, Preconditions.checkNotNull(
        appComponent.permissions(), "Cannot return null from a non-@Nullable component method"));
    CameraScreen_MembersInjector.injectImageService(instance, Preconditions.checkNotNull(
        appComponent.image(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Thirteen members. The camera, third in the sequence, is the scoped instance shared with
   * CameraScreen; all the others are parent lookups.
   */
  private CameraPresenter injectCameraPresenter(CameraPresenter instance) {
    CameraPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    CameraPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    // This may be the first get() on the Camera provider, in which case CameraModule's factory
    // builds it now, using the context and scheduler providers.
    CameraPresenter_MembersInjector.injectCamera(instance, provideCameraProvider.get());
    CameraPresenter_MembersInjector.injectMedia(instance, Preconditions.checkNotNull(
        appComponent.media(), "Cannot return null from a non-@Nullable component method"));
    CameraPresenter_MembersInjector.injectListing(instance, Preconditions.checkNotNull(
        appComponent.listing(), "Cannot return null from a non-@Nullable component method"));
    CameraPresenter_MembersInjector.injectImage(instance, Preconditions.checkNotNull(
        appComponent.image(), "Cannot return null from a non-@Nullable component method"));
    CameraPresenter_MembersInjector.injectPermissions(instance, Preconditions.checkNotNull(
        appComponent.permissions(), "Cannot return null from a non-@Nullable component method"));
    CameraPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    CameraPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    CameraPresenter_MembersInjector.injectImageUploader(instance, Preconditions.checkNotNull(
        appComponent.imageUploader(), "Cannot return null from a non-@Nullable component method"));
    CameraPresenter_MembersInjector.injectSettings(instance, Preconditions.checkNotNull(
        appComponent.settings(), "Cannot return null from a non-@Nullable component method"));
    CameraPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    // The transitionWrapper member receives the value of cameraScreenTransition().
    CameraPresenter_MembersInjector.injectTransitionWrapper(instance, Preconditions
        .checkNotNull(appComponent.cameraScreenTransition(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five members: context, scheduler, media, tracking and listing, all read from the parent.
   */
  private EditPhotoPresenter injectEditPhotoPresenter(EditPhotoPresenter instance) {
    EditPhotoPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    EditPhotoPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    EditPhotoPresenter_MembersInjector.injectMedia(instance, Preconditions.checkNotNull(
        appComponent.media(), "Cannot return null from a non-@Nullable component method"));
    EditPhotoPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    EditPhotoPresenter_MembersInjector.injectListing(instance, Preconditions.checkNotNull(
        appComponent.listing(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members, ending with permissions and listing.
   */
  private PhotoLibraryPresenter injectPhotoLibraryPresenter(PhotoLibraryPresenter instance) {
    PhotoLibraryPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    PhotoLibraryPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    PhotoLibraryPresenter_MembersInjector.injectPermissions(instance, Preconditions.checkNotNull(
        appComponent.permissions(), "Cannot return null from a non-@Nullable component method"));
    PhotoLibraryPresenter_MembersInjector.injectListing(instance, Preconditions.checkNotNull(
        appComponent.listing(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * One member, imageService, filled from image().
   */
  private PhotoLibraryScreen injectPhotoLibraryScreen(PhotoLibraryScreen instance) {
    PhotoLibraryScreen_MembersInjector.injectImageService(instance, Preconditions.checkNotNull(
        appComponent.image(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Eleven members. connectivity() is read by no other helper, and the screen transition from
   * listingScreenTransition() is set last.
   */
  private ListingPresenter injectListingPresenter(ListingPresenter instance) {
    ListingPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ListingPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    ListingPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    ListingPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ListingPresenter_MembersInjector.injectListing(instance, Preconditions.checkNotNull(
        appComponent.listing(), "Cannot return null from a non-@Nullable component method"));
    ListingPresenter_MembersInjector.injectConnectivity(instance, Preconditions.checkNotNull(
        appComponent.connectivity(), "Cannot return null from a non-@Nullable component method"));
    ListingPresenter_MembersInjector.injectSettings(instance, Preconditions.checkNotNull(
        appComponent.settings(), "Cannot return null from a non-@Nullable component method"));
    ListingPresenter_MembersInjector.injectMedia(instance, Preconditions.checkNotNull(
        appComponent.media(), "Cannot return null from a non-@Nullable component method"));
    ListingPresenter_MembersInjector.injectImageUploader(instance, Preconditions.checkNotNull(
        appComponent.imageUploader(), "Cannot return null from a non-@Nullable component method"));
    ListingPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    ListingPresenter_MembersInjector.injectListingScreenTransition(instance, Preconditions
        .checkNotNull(appComponent.listingScreenTransition(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five members, with the scoped Activity first. The ScreenModule Activity factory runs here if
   * no other view model has asked for it on this component.
   */
  private ListingPhotosViewModel injectListingPhotosViewModel(ListingPhotosViewModel instance) {
    ListingPhotosViewModel_MembersInjector.injectActivity(instance, provideActivityProvider.get());
    ListingPhotosViewModel_MembersInjector.injectMedia(instance, Preconditions.checkNotNull(
        appComponent.media(), "Cannot return null from a non-@Nullable component method"));
    ListingPhotosViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ListingPhotosViewModel_MembersInjector.injectListing(instance, Preconditions.checkNotNull(
        appComponent.listing(), "Cannot return null from a non-@Nullable component method"));
    ListingPhotosViewModel_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Seven members, ending with permissions and tracking.
   */
  private ListingCategoryPresenter injectListingCategoryPresenter(
      ListingCategoryPresenter instance) {
    ListingCategoryPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ListingCategoryPresenter_MembersInjector.injectListing(instance, Preconditions.checkNotNull(
        appComponent.listing(), "Cannot return null from a non-@Nullable component method"));
    ListingCategoryPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ListingCategoryPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ListingCategoryPresenter_MembersInjector.injectUserSession(instance, Preconditions
        .checkNotNull(appComponent.userSession(),
            "Cannot return null from a non-@Nullable component method"));
    ListingCategoryPresenter_MembersInjector.injectPermissions(instance, Preconditions.checkNotNull(
        appComponent.permissions(), "Cannot return null from a non-@Nullable component method"));
    ListingCategoryPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Context only. The view models that also need the Activity take it from the scoped provider.
   */
  private ListingSingleOptionViewModel injectListingSingleOptionViewModel(
      ListingSingleOptionViewModel instance) {
    ListingSingleOptionViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Context only, the same as the single-option view model.
   */
  private ListingMultiOptionViewModel injectListingMultiOptionViewModel(
      ListingMultiOptionViewModel instance) {
    ListingMultiOptionViewModel_MembersInjector.injectContext(instance,
        Preconditions.checkNotNull(appComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Context, then the scoped Activity, which is the same object the other Activity-reading view
   * models on this component get.
   */
  private ListingMultiTextViewModel injectListingMultiTextViewModel(
      ListingMultiTextViewModel instance) {
    ListingMultiTextViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ListingMultiTextViewModel_MembersInjector.injectActivity(instance, provideActivityProvider.get());
    return instance;
  }

  /**
   * Two members, scheduler and listing, and no context.
   */
  private ListingMultiTextPresenter injectListingMultiTextPresenter(
      ListingMultiTextPresenter instance) {
    ListingMultiTextPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ListingMultiTextPresenter_MembersInjector.injectListing(instance, Preconditions
        .checkNotNull(appComponent.listing(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Context only.
   */
  private ListingSingleTextViewModel injectListingSingleTextViewModel(
      ListingSingleTextViewModel instance) {
    ListingSingleTextViewModel_MembersInjector.injectContext(instance,
        Preconditions.checkNotNull(appComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Context only, like the plain single-text view model.
   */
  private ListingSingleTextImageViewModel injectListingSingleTextImageViewModel(
      ListingSingleTextImageViewModel instance) {
    ListingSingleTextImageViewModel_MembersInjector.injectContext(instance,
        Preconditions.checkNotNull(appComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Context, then the scoped Activity.
   */
  private ListingListViewModel injectListingListViewModel(ListingListViewModel instance) {
    ListingListViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ListingListViewModel_MembersInjector.injectActivity(instance, provideActivityProvider.get());
    return instance;
  }

  /**
   * Three members: context, scheduler and listing. ListingTablePresenter and ListingTabsPresenter
   * receive the same three.
   */
  private ListingListPresenter injectListingListPresenter(ListingListPresenter instance) {
    ListingListPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ListingListPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    ListingListPresenter_MembersInjector.injectListing(instance, Preconditions.checkNotNull(
        appComponent.listing(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three accessors in the same order as the ListingListPresenter helper.
   */
  private ListingTablePresenter injectListingTablePresenter(ListingTablePresenter instance) {
    ListingTablePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ListingTablePresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    ListingTablePresenter_MembersInjector.injectListing(instance, Preconditions.checkNotNull(
        appComponent.listing(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members, with no listing, unlike the listing-shipping view model.
   */
  private ListingShippingPresenter injectListingShippingPresenter(
      ListingShippingPresenter instance) {
    ListingShippingPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ListingShippingPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ListingShippingPresenter_MembersInjector.injectUserSession(instance, Preconditions
        .checkNotNull(appComponent.userSession(),
            "Cannot return null from a non-@Nullable component method"));
    ListingShippingPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six members, ending with listing and tracking.
   */
  private ListingPublishedPresenter injectListingPublishedPresenter(
      ListingPublishedPresenter instance) {
    ListingPublishedPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ListingPublishedPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ListingPublishedPresenter_MembersInjector.injectUserSession(instance, Preconditions
        .checkNotNull(appComponent.userSession(),
            "Cannot return null from a non-@Nullable component method"));
    ListingPublishedPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ListingPublishedPresenter_MembersInjector.injectListing(instance, Preconditions.checkNotNull(
        appComponent.listing(), "Cannot return null from a non-@Nullable component method"));
    ListingPublishedPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six members, starting with the scoped Activity and then five parent lookups.
   */
  private ListingPriceViewModel injectListingPriceViewModel(ListingPriceViewModel instance) {
    ListingPriceViewModel_MembersInjector.injectActivity(instance, provideActivityProvider.get());
    ListingPriceViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ListingPriceViewModel_MembersInjector.injectListing(instance, Preconditions.checkNotNull(
        appComponent.listing(), "Cannot return null from a non-@Nullable component method"));
    ListingPriceViewModel_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    ListingPriceViewModel_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ListingPriceViewModel_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members and no context: brimerio, userSession, scheduler and listing.
   */
  private AdjustExactPricingPresenter injectAdjustExactPricingPresenter(
      AdjustExactPricingPresenter instance) {
    AdjustExactPricingPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    AdjustExactPricingPresenter_MembersInjector.injectUserSession(instance, Preconditions
        .checkNotNull(appComponent.userSession(),
            "Cannot return null from a non-@Nullable component method"));
    AdjustExactPricingPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    AdjustExactPricingPresenter_MembersInjector.injectListing(instance, Preconditions.checkNotNull(
        appComponent.listing(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three members: context, listing and scheduler.
   */
  private ListingEarningsBreakdownViewModel injectListingEarningsBreakdownViewModel(
      ListingEarningsBreakdownViewModel instance) {
    ListingEarningsBreakdownViewModel_MembersInjector.injectContext(instance,
        Preconditions.checkNotNull(appComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    ListingEarningsBreakdownViewModel_MembersInjector.injectListing(instance,
        Preconditions.checkNotNull(appComponent.listing(),
            "Cannot return null from a non-@Nullable component method"));
    ListingEarningsBreakdownViewModel_MembersInjector.injectScheduler(instance,
        Preconditions.checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five members. Unlike the listing-shipping presenter, it also receives listing.
   */
  private ListingShippingViewModel injectListingShippingViewModel(
      ListingShippingViewModel instance) {
    ListingShippingViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ListingShippingViewModel_MembersInjector.injectListing(instance, Preconditions.checkNotNull(
        appComponent.listing(), "Cannot return null from a non-@Nullable component method"));
    ListingShippingViewModel_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ListingShippingViewModel_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ListingShippingViewModel_MembersInjector.injectUserSession(instance, Preconditions
        .checkNotNull(appComponent.userSession(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members, context and scheduler.
   */
  private CalculateShippingPresenter injectCalculateShippingPresenter(
      CalculateShippingPresenter instance) {
    CalculateShippingPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    CalculateShippingPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six members, including authentication() and brimerioEnvironment().
   */
  private AddressBookPresenter injectAddressBookPresenter(AddressBookPresenter instance) {
    AddressBookPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    AddressBookPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    // The MeHubPresenter helper reads this same accessor, and each helper asks the parent
    // separately.
    AddressBookPresenter_MembersInjector.injectAuthentication(instance, Preconditions
        .checkNotNull(appComponent.authentication(),
            "Cannot return null from a non-@Nullable component method"));
    AddressBookPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    AddressBookPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    AddressBookPresenter_MembersInjector.injectBrimerioEnvironment(instance, Preconditions
        .checkNotNull(appComponent.brimerioEnvironment(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members: context, brimerio, scheduler and userSession.
   */
  private SelectAddressPresenter injectSelectAddressPresenter(SelectAddressPresenter instance) {
    SelectAddressPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    SelectAddressPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    SelectAddressPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    SelectAddressPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five members. The screenTransitionWrapper member is filled from editDraftScreenTransition().
   */
  private EditDraftsPresenter injectEditDraftsPresenter(EditDraftsPresenter instance) {
    EditDraftsPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    EditDraftsPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    EditDraftsPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    EditDraftsPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    EditDraftsPresenter_MembersInjector.injectScreenTransitionWrapper(instance,
        Preconditions.checkNotNull(appComponent.editDraftScreenTransition(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six members, ending with inbox and sales.
   */
  private OrderPresenter injectOrderPresenter(OrderPresenter instance) {
    OrderPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    OrderPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    OrderPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    OrderPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    OrderPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    OrderPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members, ending with listing.
   */
  private ListingAutocompletePresenter injectListingAutocompletePresenter(
      ListingAutocompletePresenter instance) {
    ListingAutocompletePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ListingAutocompletePresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ListingAutocompletePresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ListingAutocompletePresenter_MembersInjector.injectListing(instance, Preconditions
        .checkNotNull(appComponent.listing(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Context, then the scoped Activity.
   */
  private ListingAutocompleteViewModel injectListingAutocompleteViewModel(
      ListingAutocompleteViewModel instance) {
    ListingAutocompleteViewModel_MembersInjector.injectContext(instance,
        Preconditions.checkNotNull(appComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    ListingAutocompleteViewModel_MembersInjector.injectActivity(instance,
        provideActivityProvider.get());
    return instance;
  }

  /**
   * Inherited ItemCollectionPresenter members first. FavoritesPresenter then gets its own brimerio,
   * context, userSession, scheduler and madaluxeIsEnabled, each from a fresh appComponent lookup.
   */
  private FavoritesPresenter injectFavoritesPresenter(FavoritesPresenter instance) {
    ItemCollectionPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectScheduler(instance, Preconditions
        .checkNotNull(appComponent.scheduler(),
            "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectCart(instance, Preconditions.checkNotNull(
        appComponent.cart(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectFilter(instance, Preconditions.checkNotNull(
        appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectInbox(instance, Preconditions.checkNotNull(
        appComponent.inbox(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectTracking(instance, Preconditions.checkNotNull(
        appComponent.tracking(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectAb(instance, Preconditions.checkNotNull(
        appComponent.ab(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectFavorites(instance, Preconditions.checkNotNull(
        appComponent.loves(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectDb(instance, Preconditions.checkNotNull(
        appComponent.db(), "Cannot return null from a non-@Nullable component method"));
    ItemCollectionPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    // Twelve base calls plus five of its own make seventeen lookups; context, scheduler,
    // userSession and brimerio are each read twice.
    FavoritesPresenter_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNull(
        appComponent.brimerio(), "Cannot return null from a non-@Nullable component method"));
    FavoritesPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    FavoritesPresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    FavoritesPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    FavoritesPresenter_MembersInjector.injectMadaluxeIsEnabled(instance,
        Preconditions.checkNotNull(appComponent.madaluxeIsEnabled(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members, with time() set last.
   */
  private SalesPresenter injectSalesPresenter(SalesPresenter instance) {
    SalesPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    SalesPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    SalesPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    SalesPresenter_MembersInjector.injectTime(instance, Preconditions.checkNotNull(
        appComponent.time(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five members: the SalesPresenter set plus userSession, read before time.
   */
  private SalePresenter injectSalePresenter(SalePresenter instance) {
    SalePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    SalePresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    SalePresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    SalePresenter_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
    SalePresenter_MembersInjector.injectTime(instance, Preconditions.checkNotNull(
        appComponent.time(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three members: context, sales and scheduler. The shipping-method and tracking-number helpers
   * take the same three in the same order.
   */
  private CancelSalePresenter injectCancelSalePresenter(CancelSalePresenter instance) {
    CancelSalePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    CancelSalePresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    CancelSalePresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three accessors as the CancelSalePresenter helper.
   */
  private ShippingMethodPresenter injectShippingMethodPresenter(ShippingMethodPresenter instance) {
    ShippingMethodPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ShippingMethodPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    ShippingMethodPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three accessors as the CancelSalePresenter helper.
   */
  private TrackingNumberPresenter injectTrackingNumberPresenter(TrackingNumberPresenter instance) {
    TrackingNumberPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    TrackingNumberPresenter_MembersInjector.injectSales(instance, Preconditions.checkNotNull(
        appComponent.sales(), "Cannot return null from a non-@Nullable component method"));
    TrackingNumberPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Context, then the scoped Activity.
   */
  private ListingTabsViewModel injectListingTabsViewModel(ListingTabsViewModel instance) {
    ListingTabsViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ListingTabsViewModel_MembersInjector.injectActivity(instance, provideActivityProvider.get());
    return instance;
  }

  /**
   * Three members: context, scheduler and listing.
   */
  private ListingTabsPresenter injectListingTabsPresenter(ListingTabsPresenter instance) {
    ListingTabsPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ListingTabsPresenter_MembersInjector.injectScheduler(instance, Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
    ListingTabsPresenter_MembersInjector.injectListing(instance, Preconditions.checkNotNull(
        appComponent.listing(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the modules and the parent before a component is built. Each setter overwrites any
   * earlier value, and build() may be called more than once. Every component it builds gets its
   * own DoubleCheck providers, so scoped objects are never shared between two components, even
   * when they share modules.
   */
  public static final class Builder {
    /**
     * Null until screenModule(...) is called. build() fails if it is still null.
     */
    private ScreenModule screenModule;

    /**
     * May stay null; build() then substitutes a default module.
     */
    private CameraModule cameraModule;

    /**
     * Null until appComponent(...) is called. build() fails if it is still null.
     */
    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * The single-argument checkNotNull throws NullPointerException at once on null, so a bad
     * argument fails here rather than later in build().
     */
    public Builder screenModule(ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    /**
     * Same immediate null rejection. Omitting this call entirely is allowed, while passing null is
     * not.
     */
    public Builder cameraModule(CameraModule cameraModule) {
      this.cameraModule = Preconditions.checkNotNull(cameraModule);
      return this;
    }

    /**
     * Rejects null immediately, and returns this for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks screenModule, then fills in cameraModule, then checks appComponent. If both required
     * values are unset, the error names ScreenModule, because it is checked first.
     */
    public ScreenComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the value is
      // null.
      Preconditions.checkBuilderRequirement(screenModule, ScreenModule.class);
      // The default is stored back into the builder. Example: calling build() twice without
      // cameraModule(...) creates one CameraModule on the first call and reuses it on the second.
      // The two components share that module object, but each has its own Camera provider.
      if (cameraModule == null) {
        this.cameraModule = new CameraModule();
      }
      // Checked after the camera default, so an unset parent fails only once screenModule has
      // passed.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // All three arguments are non-null at this point; the constructor stores the parent and
      // wires the providers.
      return new DaggerScreenComponent(screenModule, cameraModule, appComponent);
    }
  }

  /**
   * Static nested class, so it holds only the parent and not the component. It caches nothing:
   * each get() calls context() again.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // Throws NullPointerException with the shared message if the parent returns null, on
      // whichever get() that happens.
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ContextProvider for brimerio(): a fresh parent lookup and null check on every
   * get().
   */
  private static class BrimerioProvider implements Provider<Brimerio> {
    /**
     * The same parent reference the component holds, fixed at construction.
     */
    private final AppComponent appComponent;

    BrimerioProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Brimerio get() {
      return Preconditions.checkNotNull(appComponent.brimerio(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same shape as ContextProvider, for userSession(). It has no scope, so each get() is a new
   * parent call.
   */
  private static class UserSessionProvider implements Provider<UserSession> {
    private final AppComponent appComponent;

    UserSessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserSession get() {
      // A null session makes this get() throw, which also fails the factory that asked for it.
      return Preconditions.checkNotNull(appComponent.userSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same shape, for scheduler(). It is passed to three factories, each of which calls get() when
   * it needs a value.
   */
  private static class SchedulerProvider implements Provider<Scheduler> {
    private final AppComponent appComponent;

    SchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Scheduler get() {
      // Throws NullPointerException with the shared message when the parent returns null.
      return Preconditions.checkNotNull(appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same shape, for pushNotificationSettingsService(). Its only consumer is the presenter factory.
   */
  private static class PushNotificationSettingsServiceProvider
      implements Provider<PushNotificationSettingsService> {
    private final AppComponent appComponent;

    PushNotificationSettingsServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PushNotificationSettingsService get() {
      // Runs only when the presenter factory asks for the service, which happens no earlier than
      // the first pushNotificationSettingsPresenter() call.
      return Preconditions.checkNotNull(appComponent.pushNotificationSettingsService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
