/*
 * Declares the Dagger component that fills the @Inject members of the app's screens, presenters
 * and listing view models after those objects have been constructed elsewhere. Dagger generates
 * its implementation at build time, combining the bindings exposed by an AppComponent instance
 * with those of ScreenModule and CameraModule. A caller builds one component, then passes each
 * target to the matching inject overload. Bindings scoped with ScreenScope are created once per
 * component instance, so all targets injected through the same instance share those objects, while
 * separately built components get separate copies.
 */
package com.brimerio.android.internal.di.components;

import com.brimerio.android.internal.di.modules.CameraModule;
import com.brimerio.android.internal.di.modules.ScreenModule;
import com.brimerio.android.internal.di.scopes.ScreenScope;
import com.brimerio.android.ui.checkout.AddressPresenter;
import com.brimerio.android.ui.checkout.AffirmInfoPresenter;
import com.brimerio.android.ui.checkout.AffirmPresenter;
import com.brimerio.android.ui.checkout.BagPresenter;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.checkout.BillingInfoPresenter;
import com.brimerio.android.ui.checkout.CheckoutPresenter;
import com.brimerio.android.ui.checkout.CheckoutScreen;
import com.brimerio.android.ui.checkout.ManagePaymentMethodsPresenter;
import com.brimerio.android.ui.checkout.PaymentMethodsPresenter;
import com.brimerio.android.ui.checkout.PaymentMethodsScreen;
import com.brimerio.android.ui.collection.IDPGalleryPresenter;
import com.brimerio.android.ui.collection.IDPPresenter;
import com.brimerio.android.ui.collection.ReportAuthenticityPresenter;
import com.brimerio.android.ui.collection.ReportImagePresenter;
import com.brimerio.android.ui.collection.ReportInaccuratePresenter;
import com.brimerio.android.ui.collection.ReportPresenter;
import com.brimerio.android.ui.collection.SimilarItemsPresenter;
import com.brimerio.android.ui.filter.FilterCategoryPresenter;
import com.brimerio.android.ui.filter.FilterDesignerPresenter;
import com.brimerio.android.ui.filter.FilterPresenter;
import com.brimerio.android.ui.filter.FilterSizePresenter;
import com.brimerio.android.ui.home.BrowseEditorsPicksPresenter;
import com.brimerio.android.ui.home.BrowsePresenter;
import com.brimerio.android.ui.home.HomeItemCollectionPresenter;
import com.brimerio.android.ui.home.HomePresenter;
import com.brimerio.android.ui.home.HomeScreen;
import com.brimerio.android.ui.listing.AdjustExactPricingPresenter;
import com.brimerio.android.ui.listing.CalculateShippingPresenter;
import com.brimerio.android.ui.listing.CameraPresenter;
import com.brimerio.android.ui.listing.CameraScreen;
import com.brimerio.android.ui.listing.EditDraftsPresenter;
import com.brimerio.android.ui.listing.EditPhotoPresenter;
import com.brimerio.android.ui.listing.ListingAutocompletePresenter;
import com.brimerio.android.ui.listing.ListingAutocompleteViewModel;
import com.brimerio.android.ui.listing.ListingCategoryPresenter;
import com.brimerio.android.ui.listing.ListingEarningsBreakdownViewModel;
import com.brimerio.android.ui.listing.ListingListPresenter;
import com.brimerio.android.ui.listing.ListingListViewModel;
import com.brimerio.android.ui.listing.ListingMultiOptionViewModel;
import com.brimerio.android.ui.listing.ListingMultiTextPresenter;
import com.brimerio.android.ui.listing.ListingMultiTextViewModel;
import com.brimerio.android.ui.listing.ListingPhotosViewModel;
import com.brimerio.android.ui.listing.ListingPresenter;
import com.brimerio.android.ui.listing.ListingPriceViewModel;
import com.brimerio.android.ui.listing.ListingPublishedPresenter;
import com.brimerio.android.ui.listing.ListingShippingPresenter;
import com.brimerio.android.ui.listing.ListingShippingViewModel;
import com.brimerio.android.ui.listing.ListingSingleOptionViewModel;
import com.brimerio.android.ui.listing.ListingSingleTextImageViewModel;
import com.brimerio.android.ui.listing.ListingSingleTextViewModel;
import com.brimerio.android.ui.listing.ListingTablePresenter;
import com.brimerio.android.ui.listing.ListingTabsPresenter;
import com.brimerio.android.ui.listing.ListingTabsViewModel;
import com.brimerio.android.ui.listing.PhotoLibraryPresenter;
import com.brimerio.android.ui.listing.PhotoLibraryScreen;
import com.brimerio.android.ui.listing.ShippingKitsPresenter;
import com.brimerio.android.ui.login.JoinPresenter;
import com.brimerio.android.ui.login.LoginPresenter;
import com.brimerio.android.ui.login.ResetPasswordPresenter;
import com.brimerio.android.ui.login.SignupPresenter;
import com.brimerio.android.ui.messages.MessageFeedPresenter;
import com.brimerio.android.ui.messages.MessageThreadPresenter;
import com.brimerio.android.ui.messages.MessageThreadScreen;
import com.brimerio.android.ui.profile.AddressBookPresenter;
import com.brimerio.android.ui.profile.ChangePasswordPresenter;
import com.brimerio.android.ui.profile.ClosetPresenter;
import com.brimerio.android.ui.profile.ClosetScreen;
import com.brimerio.android.ui.profile.CompanyPresenter;
import com.brimerio.android.ui.profile.EditProfilePresenter;
import com.brimerio.android.ui.profile.EditProfileScreen;
import com.brimerio.android.ui.profile.FavoritesPresenter;
import com.brimerio.android.ui.profile.MeHubPresenter;
import com.brimerio.android.ui.profile.ProfileDesignerPresenter;
import com.brimerio.android.ui.profile.ProfileDesignersPresenter;
import com.brimerio.android.ui.profile.ProfileRackPresenter;
import com.brimerio.android.ui.profile.SelectAddressPresenter;
import com.brimerio.android.ui.profile.notifications.PushNotificationSettingsPresenter;
import com.brimerio.android.ui.purchases.OrderConfirmationPresenter;
import com.brimerio.android.ui.purchases.OrderPresenter;
import com.brimerio.android.ui.purchases.PurchaseDetailsPresenter;
import com.brimerio.android.ui.purchases.PurchasesPresenter;
import com.brimerio.android.ui.purchases.RateSellerPresenter;
import com.brimerio.android.ui.purchases.ReturnConfirmationPresenter;
import com.brimerio.android.ui.purchases.ReturnRequestPresenter;
import com.brimerio.android.ui.sales.CancelSalePresenter;
import com.brimerio.android.ui.sales.SalePresenter;
import com.brimerio.android.ui.sales.SalesPresenter;
import com.brimerio.android.ui.sales.ShippingMethodPresenter;
import com.brimerio.android.ui.sales.TrackingNumberPresenter;
import com.brimerio.android.ui.search.SearchClosetsPresenter;
import com.brimerio.android.ui.search.SearchItemsPresenter;
import com.brimerio.android.ui.search.SearchPresenter;

import dagger.Component;

/**
 * Dagger accepts bindings in ScreenModule and CameraModule only if they are unscoped or marked
 * ScreenScope. The generated builder needs the AppComponent instance before build(), and only
 * types that AppComponent exposes through its own methods are visible here. A type that an
 * injected member needs, but that neither AppComponent nor these modules provide, stops
 * compilation rather than failing at run time.
 */
@ScreenScope
@Component(
        dependencies = AppComponent.class,
        modules = {
                ScreenModule.class,
                CameraModule.class
        }
)
public interface ScreenComponent {

    // Members injection is chosen by the declared parameter type: Dagger sets the @Inject fields
    // and methods of that class and its superclasses. An instance of a subclass passed through one
    // of these overloads therefore keeps its own extra @Inject members unset. The void and
    // returning forms do the same injection.
    void inject(BagPresenter presenter);
    void inject(BagScreen screen);

    // Checkout screens use the void form, while checkout presenters get back the same object they
    // passed in, so creation and injection can be written as one expression.
    void inject(CheckoutScreen screen);
    void inject(PaymentMethodsScreen screen);
    AddressPresenter inject(AddressPresenter presenter);
    AffirmInfoPresenter inject(AffirmInfoPresenter presenter);
    AffirmPresenter inject(AffirmPresenter presenter);
    BillingInfoPresenter inject(BillingInfoPresenter presenter);
    CheckoutPresenter inject(CheckoutPresenter presenter);
    ManagePaymentMethodsPresenter inject(ManagePaymentMethodsPresenter presenter);
    PaymentMethodsPresenter inject(PaymentMethodsPresenter presenter);

    // The IDP presenter uses the void form, so the caller must keep its own reference. The
    // collection and reporting presenters below it return the instance they were given.
    void inject(IDPPresenter presenter);
    IDPGalleryPresenter inject(IDPGalleryPresenter presenter);
    ReportAuthenticityPresenter inject(ReportAuthenticityPresenter presenter);
    ReportImagePresenter inject(ReportImagePresenter presenter);
    ReportInaccuratePresenter inject(ReportInaccuratePresenter presenter);
    ReportPresenter inject(ReportPresenter presenter);
    SimilarItemsPresenter inject(SimilarItemsPresenter presenter);

    // Filter presenters are injected through this component too, so any ScreenScope objects they
    // receive are the same ones seen by other targets injected through this instance.
    FilterCategoryPresenter inject(FilterCategoryPresenter presenter);
    FilterDesignerPresenter inject(FilterDesignerPresenter presenter);
    FilterPresenter inject(FilterPresenter presenter);
    FilterSizePresenter inject(FilterSizePresenter presenter);

    // Home and browse targets. A screen and its presenter share scoped dependencies only when both
    // are injected through the same component instance.
    void inject(HomePresenter presenter);
    void inject(HomeScreen screen);
    BrowsePresenter inject(BrowsePresenter presenter);
    BrowseEditorsPicksPresenter inject(BrowseEditorsPicksPresenter presenter);
    HomeItemCollectionPresenter inject(HomeItemCollectionPresenter presenter);

    // CameraModule is installed on the whole component, so the bindings it contributes can reach
    // any target declared here, not only these two camera targets.
    CameraPresenter inject(CameraPresenter presenter);
    void inject(CameraScreen screen);

    // Listing view models are injected after construction, so their @Inject fields are still null
    // inside their constructors and become usable only once this call returns.
    ListingTabsViewModel inject(ListingTabsViewModel viewModel);
    ListingSingleOptionViewModel inject(ListingSingleOptionViewModel viewModel);
    ListingMultiOptionViewModel inject(ListingMultiOptionViewModel viewModel);
    ListingSingleTextViewModel inject(ListingSingleTextViewModel viewModel);
    ListingMultiTextViewModel inject(ListingMultiTextViewModel viewModel);
    ListingSingleTextImageViewModel inject(ListingSingleTextImageViewModel viewModel);
    ListingListViewModel inject(ListingListViewModel viewModel);
    ListingAutocompleteViewModel inject(ListingAutocompleteViewModel viewModel);
    ListingPhotosViewModel inject(ListingPhotosViewModel viewModel);
    ListingPriceViewModel inject(ListingPriceViewModel viewModel);
    ListingShippingViewModel inject(ListingShippingViewModel viewModel);
    ListingEarningsBreakdownViewModel inject(ListingEarningsBreakdownViewModel viewModel);

    // Listing-flow presenters. Except for EditPhotoPresenter, each returns its argument;
    // EditPhotoPresenter uses the void form, so the caller must hold its own reference.
    AdjustExactPricingPresenter inject(AdjustExactPricingPresenter presenter);
    CalculateShippingPresenter inject(CalculateShippingPresenter presenter);
    EditDraftsPresenter inject(EditDraftsPresenter presenter);
    void inject(EditPhotoPresenter presenter);
    ListingAutocompletePresenter inject(ListingAutocompletePresenter presenter);
    ListingCategoryPresenter inject(ListingCategoryPresenter presenter);
    ListingListPresenter inject(ListingListPresenter presenter);
    ListingMultiTextPresenter inject(ListingMultiTextPresenter presenter);
    ListingPresenter inject(ListingPresenter presenter);
    ListingPublishedPresenter inject(ListingPublishedPresenter presenter);
    ListingShippingPresenter inject(ListingShippingPresenter presenter);
    ListingTablePresenter inject(ListingTablePresenter presenter);
    ListingTabsPresenter inject(ListingTabsPresenter presenter);
    PhotoLibraryPresenter inject(PhotoLibraryPresenter presenter);
    ShippingKitsPresenter inject(ShippingKitsPresenter presenter);
    // PhotoLibraryScreen is injected separately from PhotoLibraryPresenter, so the two are linked
    // only through the scoped objects of a shared component.
    void inject(PhotoLibraryScreen screen);

    // Login and signup presenters receive their dependencies in the same way as the other
    // presenters, from AppComponent's exposed types plus the two installed modules.
    JoinPresenter inject(JoinPresenter presenter);
    LoginPresenter inject(LoginPresenter presenter);
    ResetPasswordPresenter inject(ResetPasswordPresenter presenter);
    SignupPresenter inject(SignupPresenter presenter);

    // The message feed presenter uses the void form, while the thread presenter returns its
    // argument, and the thread screen is injected on its own.
    void inject(MessageFeedPresenter presenter);
    MessageThreadPresenter inject(MessageThreadPresenter presenter);
    void inject(MessageThreadScreen screen);

    // Profile targets mix both forms: several presenters and screens here return nothing, so the
    // caller must keep its own reference to them.
    AddressBookPresenter inject(AddressBookPresenter presenter);
    void inject(ChangePasswordPresenter presenter);
    void inject(ClosetPresenter presenter);
    void inject(ClosetScreen screen);
    void inject(CompanyPresenter presenter);
    EditProfilePresenter inject(EditProfilePresenter presenter);
    void inject(EditProfileScreen screen);
    FavoritesPresenter inject(FavoritesPresenter presenter);
    MeHubPresenter inject(MeHubPresenter presenter);
    ProfileDesignerPresenter inject(ProfileDesignerPresenter presenter);
    ProfileDesignersPresenter inject(ProfileDesignersPresenter presenter);
    ProfileRackPresenter inject(ProfileRackPresenter presenter);
    SelectAddressPresenter inject(SelectAddressPresenter presenter);
    // Unlike the inject methods, this provision method has Dagger construct the presenter itself,
    // which needs an @Inject constructor or a module binding for the type. Each call yields a new
    // instance unless that binding carries ScreenScope.
    PushNotificationSettingsPresenter pushNotificationSettingsPresenter();

    // Purchase presenters. RateSellerPresenter alone uses the void form here.
    OrderConfirmationPresenter inject(OrderConfirmationPresenter presenter);
    OrderPresenter inject(OrderPresenter presenter);
    PurchaseDetailsPresenter inject(PurchaseDetailsPresenter presenter);
    PurchasesPresenter inject(PurchasesPresenter presenter);
    void inject(RateSellerPresenter presenter);
    ReturnConfirmationPresenter inject(ReturnConfirmationPresenter presenter);
    ReturnRequestPresenter inject(ReturnRequestPresenter presenter);

    // Sale presenters all return the injected instance, so they can be created and injected in one
    // expression.
    CancelSalePresenter inject(CancelSalePresenter presenter);
    SalePresenter inject(SalePresenter presenter);
    SalesPresenter inject(SalesPresenter presenter);
    ShippingMethodPresenter inject(ShippingMethodPresenter presenter);
    TrackingNumberPresenter inject(TrackingNumberPresenter presenter);

    // SearchPresenter is injected without a return value, unlike its closet and item search
    // presenters.
    void inject(SearchPresenter presenter);
    SearchClosetsPresenter inject(SearchClosetsPresenter presenter);
    SearchItemsPresenter inject(SearchItemsPresenter presenter);

}
