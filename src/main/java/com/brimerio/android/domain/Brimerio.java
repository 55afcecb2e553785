/*
 * Declares the Retrofit 1 REST interface for the app's backend. Each abstract method binds an HTTP
 * verb and a relative path to a typed RxJava Observable or Single: arguments go out as path
 * segments, query parameters or a converted body, and the JSON reply comes back as a model object.
 * Nested helper classes supply the server's error-code strings, an exception that carries a failed
 * reply's code and error text, a builder for short item links, and an exception that decodes the
 * JSON error body of a failed Retrofit call into the shared Response model. Retrofit creates the
 * implementation from this interface, so none of the endpoint methods has a body here.
 */
package com.brimerio.android.domain;

import com.google.gson.reflect.TypeToken;
import com.brimerio.android.domain.model.AddAddressRequest;
import com.brimerio.android.domain.model.AddPaymentRequest;
import com.brimerio.android.domain.model.AddPaymentResponse;
import com.brimerio.android.domain.model.AddShippingAddressRequest;
import com.brimerio.android.domain.model.AddressDefaultRequest;
import com.brimerio.android.domain.model.AddressResponse;
import com.brimerio.android.domain.model.AddressesResponse;
import com.brimerio.android.domain.model.AffirmPriceRequest;
import com.brimerio.android.domain.model.AffirmPriceResponse;
import com.brimerio.android.domain.model.AppVersionRequest;
import com.brimerio.android.domain.model.AppVersionResponse;
import com.brimerio.android.domain.model.AutoCompleteClosetRequest;
import com.brimerio.android.domain.model.AutoCompleteClosetResponse;
import com.brimerio.android.domain.model.AutoCompleteRequest;
import com.brimerio.android.domain.model.AutoCompleteResponse;
import com.brimerio.android.domain.model.BagResponse;
import com.brimerio.android.domain.model.BrandsResponse;
import com.brimerio.android.domain.model.BrandsSuggestionsResponse;
import com.brimerio.android.domain.model.CancelSaleRequest;
import com.brimerio.android.domain.model.CancellationReasonsResponse;
import com.brimerio.android.domain.model.ChangeShippingMethodRequest;
import com.brimerio.android.domain.model.CheckoutInfoRequest;
import com.brimerio.android.domain.model.CheckoutInfoResponse;
import com.brimerio.android.domain.model.ClosetRequest;
import com.brimerio.android.domain.model.ClosetResponse;
import com.brimerio.android.domain.model.ConfirmSaleRequest;
import com.brimerio.android.domain.model.CreateItemRequest;
import com.brimerio.android.domain.model.CreateItemResponse;
import com.brimerio.android.domain.model.EarningsReponse;
import com.brimerio.android.domain.model.FavoritesRequest;
import com.brimerio.android.domain.model.FavoritesResponse;
import com.brimerio.android.domain.model.FlagItemRequest;
import com.brimerio.android.domain.model.GetItemResponse;
import com.brimerio.android.domain.model.GuestVerificationRequest;
import com.brimerio.android.domain.model.HomePageRequest;
import com.brimerio.android.domain.model.HomePageResponse;
import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.android.domain.model.InboxArchiveRequest;
import com.brimerio.android.domain.model.InboxArchiveResponse;
import com.brimerio.android.domain.model.InboxCreateRequest;
import com.brimerio.android.domain.model.InboxCreateResponse;
import com.brimerio.android.domain.model.InboxReplyRequest;
import com.brimerio.android.domain.model.InboxReplyResponse;
import com.brimerio.android.domain.model.InboxRequest;
import com.brimerio.android.domain.model.InboxResponse;
import com.brimerio.android.domain.model.InboxThreadResponse;
import com.brimerio.android.domain.model.ItemDecisionRequest;
import com.brimerio.android.domain.model.ItemDetailResponse;
import com.brimerio.android.domain.model.ItemPropertiesRequest;
import com.brimerio.android.domain.model.ItemPropertiesResponse;
import com.brimerio.android.domain.model.ItemTypesResponse;
import com.brimerio.android.domain.model.LoginRequest;
import com.brimerio.android.domain.model.LoginResponse;
import com.brimerio.android.domain.model.LogoutRequest;
import com.brimerio.android.domain.model.LovesResponse;
import com.brimerio.android.domain.model.MeResponse;
import com.brimerio.android.domain.model.NotifyOfSellerReturnRequest;
import com.brimerio.android.domain.model.OrderResponse;
import com.brimerio.android.domain.model.PackagingOptionsRequest;
import com.brimerio.android.domain.model.PackagingOptionsResponse;
import com.brimerio.android.domain.model.PaymentsResponse;
import com.brimerio.android.domain.model.PopularBrandsResponse;
import com.brimerio.android.domain.model.ProductTypesResponse;
import com.brimerio.android.domain.model.PurchaseDetailsRequest;
import com.brimerio.android.domain.model.PurchaseDetailsResponse;
import com.brimerio.android.domain.model.PurchaseRequest;
import com.brimerio.android.domain.model.PurchaseResponse;
import com.brimerio.android.domain.model.PurchaseReturnRequest;
import com.brimerio.android.domain.model.PurchaseReturnResponse;
import com.brimerio.android.domain.model.PurchasesRequest;
import com.brimerio.android.domain.model.PurchasesResponse;
import com.brimerio.android.domain.model.PushNotificationSettingsResponse;
import com.brimerio.android.domain.model.PushTokenRequest;
import com.brimerio.android.domain.model.RecommendedItemsResponse;
import com.brimerio.android.domain.model.RegisterRequest;
import com.brimerio.android.domain.model.RegisterResponse;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.domain.model.ResetPasswordRequest;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.ReturnLabelRequest;
import com.brimerio.android.domain.model.ReturnLabelResponse;
import com.brimerio.android.domain.model.SaleResponse;
import com.brimerio.android.domain.model.SalesResponse;
import com.brimerio.android.domain.model.SearchClosetRequest;
import com.brimerio.android.domain.model.SearchClosetResponse;
import com.brimerio.android.domain.model.SearchFiltersResponse;
import com.brimerio.android.domain.model.SearchRequest;
import com.brimerio.android.domain.model.SearchResponse;
import com.brimerio.android.domain.model.SessionsSettingsResponse;
import com.brimerio.android.domain.model.ShippingAddressLookupRequest;
import com.brimerio.android.domain.model.ShippingAddressLookupResponse;
import com.brimerio.android.domain.model.ShippingLabelRequest;
import com.brimerio.android.domain.model.ShippingLabelResponse;
import com.brimerio.android.domain.model.ShippingMethodsResponse;
import com.brimerio.android.domain.model.ShippingPriceRequest;
import com.brimerio.android.domain.model.ShippingPriceResponse;
import com.brimerio.android.domain.model.ShippingResponse;
import com.brimerio.android.domain.model.SimilarItemsResponse;
import com.brimerio.android.domain.model.SimilarSoldItemsRequest;
import com.brimerio.android.domain.model.SimilarSoldItemsResponse;
import com.brimerio.android.domain.model.SizesResponse;
import com.brimerio.android.domain.model.SuggestedPriceRequest;
import com.brimerio.android.domain.model.SuggestedPriceResponse;
import com.brimerio.android.domain.model.TaxonomyAutocompleteResponse;
import com.brimerio.android.domain.model.TrackingCarriersResponse;
import com.brimerio.android.domain.model.TrackingNumberRequest;
import com.brimerio.android.domain.model.TransferFundsRequest;
import com.brimerio.android.domain.model.TransferFundsResponse;
import com.brimerio.android.domain.model.TransitionTokenResponse;
import com.brimerio.android.domain.model.TrendsResponse;
import com.brimerio.android.domain.model.UnconfirmedSalesCountResponse;
import com.brimerio.android.domain.model.UpdateItemImagesRequest;
import com.brimerio.android.domain.model.UpdateItemRequest;
import com.brimerio.android.domain.model.UpdateItemStatusRequest;
import com.brimerio.android.domain.model.UpdatePushNotificationSettingsRequest;
import com.brimerio.android.domain.model.UpdateRequest;
import com.brimerio.android.domain.model.UserClosetBrandRequest;
import com.brimerio.android.domain.model.UserClosetBrandResponse;
import com.brimerio.android.domain.model.UserClosetBrandsRequest;
import com.brimerio.android.domain.model.UserClosetBrandsResponse;
import com.brimerio.android.domain.model.UserClosetFollowerRequest;
import com.brimerio.android.domain.model.UserClosetFollowerResponse;
import com.brimerio.android.domain.model.UserClosetRackRequest;
import com.brimerio.android.domain.model.UserClosetRackResponse;
import com.brimerio.android.domain.model.UserClosetRequest;
import com.brimerio.android.domain.model.UserClosetResponse;
import com.brimerio.android.domain.model.UserResponse;
import com.brimerio.android.feature.features.ConfigResponse;
import com.brimerio.android.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.Objects;

import retrofit.RetrofitError;
import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;
import rx.Single;

import timber.log.Timber;

public interface Brimerio {

  /**
   * Hits the same path as configurationSingle. This version emits through an Observable, while the
   * other emits one value or an error, so callers can pick whichever RxJava type fits their chain
   * without a second endpoint.
   */
  @GET("/configuration")
  Observable<ConfigResponse> configuration();

  @GET("/configuration")
  Single<ConfigResponse> configurationSingle();

  /**
   * Takes no arguments, so the request is only the fixed path, and the reply is parsed straight
   * into TrendsResponse.
   */
  @GET("/trends") Observable<TrendsResponse> trends();

  /**
   * Reads the purchase list with POST so that the PurchasesRequest fields travel in the JSON body
   * rather than in the query string.
   */
  @POST("/me/purchases") Observable<PurchasesResponse> purchases(@Body PurchasesRequest req);

  @GET("/itemtypes") Observable<ItemTypesResponse> itemTypes();

  @GET("/producttypes") Observable<ProductTypesResponse> productTypes();

  @GET("/sessions/settings") Observable<SessionsSettingsResponse> sessionsSettings();

  @GET("/sizes") Observable<SizesResponse> sizes();

  @GET("/brands") Observable<BrandsResponse> brands();

  /**
   * Login and logout both post to the sessions path. Login parses a dedicated LoginResponse, while
   * logout and startSession get only the shared Response model.
   */
  @POST("/sessions") Observable<LoginResponse> login(@Body LoginRequest req);

  @POST("/sessions/logout") Observable<Response> logout(@Body LogoutRequest req);

  @POST("/sessions/start") Observable<Response> startSession(@Body Request req);

  @POST("/homepage") Observable<HomePageResponse> homepage(@Body HomePageRequest req);

  /**
   * This method and recommendedItemsHome substitute the same itemId into the path and share
   * RecommendedItemsResponse. They differ only in the path prefix, so changing one does not affect
   * the other.
   */
  @GET("/idp/{itemId}/similar")
  Observable<RecommendedItemsResponse> recommendedItemsIDP(@Path("itemId") String itemId);

  @GET("/homepage/{itemId}/similar")
  Observable<RecommendedItemsResponse> recommendedItemsHome(@Path("itemId") String itemId);

  /**
   * The argument becomes the q query parameter, and Retrofit URL-encodes it. For example, "nik" is
   * sent as /brands/suggest?q=nik.
   */
  @GET("/brands/suggest")
  Observable<BrandsSuggestionsResponse> brandsSuggest(@Query("q") String query);

  /**
   * Sends the id in the path and the ItemDecisionRequest in the body of the same POST.
   */
  @POST("/itempage/{id}") Observable<IDPResponse> idp(@Path("id") String id, @Body ItemDecisionRequest req);

  /**
   * Reads the profile with POST and a Request body. update uses PUT on the same path, so the verb
   * alone decides which server action runs.
   */
  @POST("/me") Observable<MeResponse> me(@Body Request req);

  @PUT("/me") Observable<Response> update(@Body UpdateRequest req);

  @POST("/me/resetpassword") Observable<Response> resetPassword(@Body ResetPasswordRequest req);

  @POST("/me/payments") Observable<PaymentsResponse> payments(@Body Request req);

  @POST("/me/addpayment") Observable<AddPaymentResponse> addPayment(@Body AddPaymentRequest req);

  /**
   * Removal is a POST to an "invalid" sub-path, not an HTTP DELETE. The payment id goes into the
   * path, and the shared Request body goes with it.
   */
  @POST("/me/payment/{id}/invalid") Observable<Response> deletePayment(@Path("id") String id, @Body Request req);

  @POST("/register") Observable<RegisterResponse> register(@Body RegisterRequest req);

  @POST("/item/{id}") Observable<ItemDetailResponse> itemDetails(@Path("id") String id, @Body Request req);

  /**
   * This method and unlove differ only in the last path segment, and both return the bare
   * Response. Neither returns the updated favorites list, which is fetched separately through
   * loves.
   */
  @POST("/item/{id}/favorite") Observable<Response> love(@Path("id") String id, @Body Request req);

  @POST("/item/{id}/unfavorite") Observable<Response> unlove(@Path("id") String id, @Body Request req);

  @POST("/me/favorites") Observable<LovesResponse> loves(@Body Request req);

  /**
   * The static header asks the server to close the connection after this reply, so the connection
   * used for the cart fetch is not kept alive for reuse by later calls.
   */
  @POST("/me/cart") @Headers({ "Connection:close" }) Observable<BagResponse> bag(@Body Request req);

  @POST("/guest/verification") Observable<Response> guestVerification(@Body GuestVerificationRequest req);

  /**
   * The merge, add, delete and refresh cart calls each return a full BagResponse rather than a
   * delta. A caller therefore gets the complete cart from whichever of them ran last.
   */
  @POST("/cart/guest/merge") Observable<BagResponse> mergeBag(@Body Request req);

  @POST("/cart/{itemId}") Observable<BagResponse> addItemToBag(@Path("itemId") String itemId, @Body Request req);

  /**
   * The itemId goes into the path, so the same Request body shape serves every item.
   */
  @POST("/cart/{itemId}/delete") Observable<BagResponse> deleteBagItem(@Path("itemId") String itemId,
                                                                       @Body Request req);

  /**
   * search and searchFilters post the same SearchRequest type to the category page path and its
   * filters sub-path. One request object can therefore drive both calls.
   */
  @POST("/categorypage") Observable<SearchResponse> search(@Body SearchRequest req);

  @POST("/categorypage/filters") Observable<SearchFiltersResponse> searchFilters(@Body SearchRequest req);

  @POST("/search/closet") Observable<SearchClosetResponse> searchCloset(@Body SearchClosetRequest req);

  /**
   * Closet autocomplete has its own request and response types, separate from the general
   * searchAutoComplete below.
   */
  @POST("/search/autocomplete/closets")
  Observable<AutoCompleteClosetResponse> searchAutoCompleteCloset(
      @Body AutoCompleteClosetRequest req);

  @POST("/search/autocomplete") Observable<AutoCompleteResponse> searchAutoComplete(@Body AutoCompleteRequest req);

  @POST("/inbox") Observable<InboxResponse> inbox(@Body InboxRequest req);

  @POST("/inbox/archive") Observable<InboxArchiveResponse> inboxArchive(@Body InboxArchiveRequest req);

  /**
   * Creating a thread posts to the thread path without an id. The reads, read-marking and replies
   * below append the thread id, so a threadId of "42" gives /inbox/thread/42/reply.
   */
  @POST("/inbox/thread") Observable<InboxCreateResponse> inboxCreate(@Body InboxCreateRequest req);

  @POST("/inbox/thread/{id}") Observable<InboxThreadResponse> inboxThread(@Path("id") String threadId, @Body Request req);

  @POST("/inbox/thread/{id}/read") Observable<Response> inboxThreadRead(@Path("id") String threadId,
                                                                        @Body Request req);

  @POST("/inbox/thread/{id}/reply") Observable<InboxReplyResponse> inboxReply(@Path("id") String threadId,
                                                                              @Body InboxReplyRequest req);

  @POST("/itemflag") Observable<Response> flagItem(@Body FlagItemRequest req);

  /**
   * Earnings are read through POST with the shared Request body, like most /me reads in this
   * interface.
   */
  @POST("/me/sales/total") Observable<EarningsReponse> earnings(@Body Request req);

  @POST("/me/unconfirmed/count")
  Observable<UnconfirmedSalesCountResponse> salesUnconfirmedCount(@Body Request req);

  /**
   * Sends the app version with PUT, unlike the POST used for the push token on the neighbouring
   * /me path.
   */
  @PUT("/me/app-version") Observable<AppVersionResponse> appVersion(@Body AppVersionRequest req);

  @POST("/me/push") Observable<Response> pushToken(@Body PushTokenRequest req);

  @POST("/tokens/transition") Observable<TransitionTokenResponse> transitionToken(@Body Request req);

  /**
   * Push settings are read with GET and written with PUT on the same userId path, so both calls
   * must be given the same user id to act on one record.
   */
  @GET("/push/notification/settings/{userId}") Observable<PushNotificationSettingsResponse> pushNotificationSettings(@Path("userId") String userId);

  @PUT("/push/notification/settings/{userId}") Observable<Response> updatePushNotificationSetting(@Path("userId") String userId, @Body UpdatePushNotificationSettingsRequest req);

  /**
   * Creation posts to the taxonomy item path without an id. getItem and updateItem then address
   * the created item by appending its id to the same path.
   */
  @POST("/taxonomy/item") Observable<CreateItemResponse> createItem(@Body CreateItemRequest req);

  @GET("/taxonomy/item/{itemId}") Observable<GetItemResponse> getItem(@Path("itemId") String itemId);

  /**
   * The {property_id} placeholder is filled from the itemType argument. The two query parameters
   * are added after it, so ("color", "re", 5) gives
   * /taxonomy/autocomplete/color?query=re&result_count=5. resultCount is a primitive int, so it is
   * always sent.
   */
  @GET("/taxonomy/autocomplete/{property_id}") Observable<TaxonomyAutocompleteResponse> taxonomyAutocomplete(@Path("property_id") String itemType, @Query("query") String query, @Query("result_count") int resultCount);

  @PUT("/taxonomy/item/{itemId}") Observable<Response> updateItem(@Path("itemId") String itemId, @Body UpdateItemRequest req);

  /**
   * The image and status updates live under /item, not /taxonomy/item, even though they take the
   * same itemId.
   */
  @PUT("/item/{itemId}/images/update") Observable<Response> updateItemImages(@Path("itemId") String itemId, @Body UpdateItemImagesRequest req);

  @PUT("/item/status/{itemId}") Observable<Response> updateItemStatus(@Path("itemId") String itemId, @Body UpdateItemStatusRequest req);

  @POST("/taxonomy/item/similar/sold") Observable<SimilarSoldItemsResponse> priceSimilarSoldItems(@Body SimilarSoldItemsRequest req);

  @POST("/price/taxonomy/suggested") Observable<SuggestedPriceResponse> suggestPrice(@Body SuggestedPriceRequest req);

  @POST("/taxonomy/item/properties") Observable<ItemPropertiesResponse> itemProperties(@Body ItemPropertiesRequest req);

  /**
   * The category value becomes a path segment, so it must be a string the server accepts as a
   * single segment of the URL.
   */
  @POST("/category/{category}/brands") Observable<PopularBrandsResponse> popularBrands(@Path("category") String category, @Body Request req);

  /**
   * Featuring and unfeaturing differ only in the last path segment, and both return the bare
   * Response.
   */
  @POST("/me/item/{itemId}/feature") Observable<Response> featureItem(@Path("itemId") String itemId, @Body Request req);

  @POST("/me/item/{itemId}/unfeature") Observable<Response> unfeatureItem(@Path("itemId") String itemId, @Body Request req);

  /**
   * page and numPerPage are ints written into path segments, and the last segment is a fixed
   * literal. For example, id "abc", page 2 and numPerPage 20 give /item/abc/similar/2/20/1.
   */
  @GET("/item/{id}/similar/{page}/{numPerPage}/1")
  Observable<SimilarItemsResponse> similarItems(@Path("id") String id, @Path("page") int page,
                                                @Path("numPerPage") int numPerPage);

  @POST("/purchase/details") Observable<PurchaseDetailsResponse> purchaseDetails(@Body PurchaseDetailsRequest request);

  /**
   * Re-requests the cart through a separate path and parses the reply into the same BagResponse as
   * the other cart calls.
   */
  @POST("/refresh/cart") Observable<BagResponse> refreshBag(@Body Request body);

  @GET("/address/{shippingId}") Observable<AddressResponse> getAddress(@Path("shippingId") String shippingId);

  /**
   * addShippingAddress and addAddress both POST to /address but serialize different request types.
   * The body's JSON shape is the only thing that tells them apart on the wire.
   */
  @POST("/address") Observable<Response> addShippingAddress(@Body AddShippingAddressRequest body);

  @PUT("/address/{shippingId}") Observable<Response> updateAddress(@Path("shippingId") String shippingId, @Body AddAddressRequest body);

  /**
   * Declares Void rather than a response model, so callers get no parsed reply from this call.
   */
  @PUT("/address/default/{shippingId}") Observable<Void> defaultAddress(@Path("shippingId") String shippingId, @Body AddressDefaultRequest req);

  @POST("/address") Observable<Response> addAddress(@Body AddAddressRequest body);

  @POST("/shipping/address/lookup") Observable<ShippingAddressLookupResponse> shippingAddressLookup(@Body ShippingAddressLookupRequest request);

  /**
   * Lists addresses with GET by userId. The single-address calls above key on a shippingId
   * instead.
   */
  @GET("/addresses/{userId}") Observable<AddressesResponse> addresses(@Path("userId") String userId);

  @GET("/order/{orderId}") Observable<OrderResponse> getOrder(@Path("orderId") String orderId);

  /**
   * transferFunds and purchase move money and take their whole input in the request body, with no
   * path or query values.
   */
  @POST("/transfer/funds") Observable<TransferFundsResponse> transferFunds(@Body TransferFundsRequest transferFundsRequest);

  @POST("/purchase") Observable<PurchaseResponse> purchase(@Body PurchaseRequest purchaseRequest);

  @GET("/sale/{saleId}") Observable<SaleResponse> sale(@Path("saleId") String saleId);

  @POST("/tracking/enter") Observable<Response> trackingNumber(@Body TrackingNumberRequest trackingNumberRequest);

  @POST("/me/sales/label") Observable<ShippingLabelResponse> shippingLabel(@Body ShippingLabelRequest shippingLabelRequest);

  /**
   * Checkout info, shipping, shipping price and packaging options are separate POSTs, each with
   * its own request and response model.
   */
  @POST("/me/checkout-info") Observable<CheckoutInfoResponse> checkoutInfo(@Body CheckoutInfoRequest checkoutInfoRequest);

  @POST("/shipping") Observable<ShippingResponse> shipping(@Body Request request);

  @POST("/price/shipping") Observable<ShippingPriceResponse> shippingPrice(@Body ShippingPriceRequest shippingPriceRequest);

  @POST("/packaging/options") Observable<PackagingOptionsResponse> packagingOptions(@Body PackagingOptionsRequest packagingOptionsRequest);

  /**
   * Fetches a closet by userId under /closet. The block further down uses the
   * /user/{userId}/closet paths with different models.
   */
  @POST("/closet/{userId}") Observable<ClosetResponse> closetUser(@Path("userId") String userId,
                                                                  @Body ClosetRequest closetRequest);

  @POST("/price/affirm") Observable<AffirmPriceResponse> affirmPrice(@Body AffirmPriceRequest affirmPriceRequest);

  /**
   * Posts the ChangeShippingMethodRequest as the body and returns only the shared Response.
   */
  @POST("/shipping/method/update")
  Observable<Response> changeShippingMethod(@Body ChangeShippingMethodRequest
                                                    changeShippingMethodRequest);

  @POST("/me/notifications/seller/vacation")
  Observable<Response> notifyOfSellerReturn(@Body NotifyOfSellerReturnRequest
                                                    notifyOfSellerReturnRequest);


  /**
   * The carrier and method lists are GETs keyed on saleId in the path.
   */
  @GET("/sale/{saleId}/tracking/carriers")
  Observable<TrackingCarriersResponse> trackingCarriers(@Path("saleId") String saleId);

  @GET("/sale/{saleId}/shipping/methods")
  Observable<ShippingMethodsResponse> shippingMethods(@Path("saleId") String saleId);

  /**
   * Sends three query parameters after the userId path segment. The int values are always sent,
   * while Retrofit 1 leaves out a null filter. For example, ("u1", 1, 20, "open") gives
   * /sales/u1?page=1&numPerPage=20&filter=open.
   */
  @GET("/sales/{userId}")
  Observable<SalesResponse> sales(@Path("userId") String userId,
                                  @Query("page") int page,
                                  @Query("numPerPage") int numPerPage,
                                  @Query("filter") String filter);

  /**
   * Sale confirmation and cancellation pass the sale in the request body. cancellationReasons
   * passes the saleId in the path instead.
   */
  @POST("/sale/confirm") Observable<Response> confirmSale(@Body ConfirmSaleRequest request);

  @POST("/me/sales/cancel") Observable<Response> cancelSale(@Body CancelSaleRequest request);

  @GET("/sale/{saleId}/cancellation/reasons") Observable<CancellationReasonsResponse> cancellationReasons(@Path("saleId") String saleId);

  /**
   * The purchase id is in the path, and the return details go in the PurchaseReturnRequest body.
   */
  @POST("/purchase/{id}/return") Observable<PurchaseReturnResponse> purchaseReturn(@Path("id") String id,
                                                                                   @Body PurchaseReturnRequest request);

  /**
   * Requests a return label with everything in the body, giving a ReturnLabelResponse.
   */
  @POST("/return/label") Observable<ReturnLabelResponse> returnLabel(@Body ReturnLabelRequest request);


  // Closet
  @POST("/user/{userId}/closet") Observable<UserClosetResponse> closet(@Path("userId") String userId, @Body UserClosetRequest request);
  /**
   * Adds a second path segment for the brand, so both userId and brand are substituted, for
   * example /user/u1/closet/brand/acme.
   */
  @POST("/user/{userId}/closet/brand/{brand}") Observable<UserClosetBrandResponse> closetBrand(@Path("userId") String userId, @Path("brand") String brand, @Body UserClosetBrandRequest request);
  /**
   * Returns the brand list for the closet in a model separate from the single-brand reply above.
   */
  @POST("/user/{userId}/closet/brands") Observable<UserClosetBrandsResponse> closetBrands(@Path("userId") String userId, @Body UserClosetBrandsRequest request);
  /**
   * The type value fills the last path segment, alongside the userId.
   */
  @POST("/user/{userId}/closet/rack/{type}") Observable<UserClosetRackResponse> closetRack(@Path("userId") String userId, @Path("type") String type, @Body UserClosetRackRequest request);
  /**
   * Follow and unfollow differ only in the last path segment. Both send the shared Request and
   * return the bare Response.
   */
  @POST("/user/{userId}/closet/follow") Observable<Response> closetFollow(@Path("userId") String userId, @Body Request request);
  @POST("/user/{userId}/closet/unfollow") Observable<Response> closetUnfollow(@Path("userId") String userId, @Body Request request);
  /**
   * Followers and following share one request type and one response type. Only the path suffix
   * decides which list comes back.
   */
  @POST("/user/{userId}/closet/followers") Observable<UserClosetFollowerResponse> closetFollowers(@Path("userId") String userId, @Body UserClosetFollowerRequest request);
  @POST("/user/{userId}/closet/following") Observable<UserClosetFollowerResponse> closetFollowing(@Path("userId") String userId, @Body UserClosetFollowerRequest request);
  /**
   * Reads another user's favorites under their closet path. The signed-in user's own favorites
   * come from loves.
   */
  @POST("/user/{userId}/closet/favorites") Observable<FavoritesResponse> closetFavorites(@Path("userId") String userId, @Body FavoritesRequest request);

  /**
   * The only user lookup here that takes no body; the userId is the whole input.
   */
  @GET("/user/{userId}") Observable<UserResponse> user(@Path("userId") String userId);


  /**
   * Holds the server's result-code strings, so comparisons against a reply's code use
   * String.equals on these constants. Because the class is nested in an interface it is implicitly
   * public and static. Each value follows a short-prefix, underscore, number pattern.
   */
  class ErrorCode {

    public static final String ERROR_CART_GET = "CART_0";
    public static final String ERROR_USER_LOGIN_FAIL = "ME_1";
    public static final String ERROR_USER_NO_EMAIL_STATUS_CODE = "ME_0";
    public static final String ERROR_USER_DOES_NOT_EXIST = "ME_2";
    public static final String ERROR_USER_SIGNUP_EMAIL_IS_GUEST_USER = "ME_11";
    public static final String ERROR_USER_GUEST_FAILED_ACTIVATION = "ME_12";
    public static final String ERROR_USER_FACEBOOK_LOGIN_ONLY = "ME_3";
    public static final String ERROR_USER_CANT_UPDATE_PAYMENT_METHOD = "ME_4";
    public static final String ERROR_USER_HAS_NO_PAYMENT_METHODS = "ME_5";
    public static final String ERROR_USER_IS_BANNED = "ME_6";
    public static final String ERROR_PURCHASE_CART_EMPTY = "PUR_0";
    public static final String ERROR_PURCHASE_PAYMENT_NOT_VALID_SOURCE = "PUR_2";
    public static final String ERROR_PURCHASE_UNKNOWN = "PUR_3";
    public static final String ERROR_PURCHASE_CONFIRM = "PUR_8";
    public static final String ERROR_PURCHASE_CANCEL = "PUR_9";
    public static final String ERROR_VALIDATION_BAD_PASSWORD = "V_8";
    public static final String ERROR_UNSUPPORTED_REGION = "ME_10";
    public static final String ERROR_PURCHASE_CANT_REQUEST_LABEL = "PUR_10";
    public static final String ERROR_FAVORITE_ALREADY_EXISTS = "FAV_0";
    public static final String ERROR_ITEM_CANNOT_BE_ADDED_TO_CART = "ITM_6";
    public static final String ERROR_ITEM_REMOVE_FROM_CART_FAIL = "ITM_7";
    public static final String ERROR_PURCHASE_NOT_ENOUGH_CREDIT = "PUR_4";
    public static final String ERROR_PURCHASE_INVALID_COUPON = "PUR_6";
    public static final String ERROR_PURCHASE_UPDATE_SHIPPING_METHOD = "PUR_7";
    public static final String ERROR_GENERIC = "E_0";
    public static final String ERROR_PURCHASE_PAYMENT_DECLINED = "PUR_1";
    public static final String ERROR_ITEM_DOES_NOT_EXIST = "ITM_0";
    public static final String ERROR_ITEM_REQUESTER_DOES_NOT_OWN = "ITM_1";
    public static final String ERROR_IMAGE_UPLOAD_MISSING = "IMG_2";
    public static final String ERROR_VALIDATION_BAD_CC_INFO = "V_4";
    public static final String ERROR_VALIDATION_BAD_PP_CONFIRMATION = "V_6";
    public static final String ERROR_VALIDATION_BAD_BANK_ACCOUNT_INFO = "V_5";
    public static final String ERROR_SHIPPING_NOT_FOUND = "SHP_0";
    public static final String ERROR_SHIPPING_INVALID_INFO = "SHP_2";
    public static final String ERROR_PAYOUTS_TYPE_DOES_NOT_EXIST = "PAY_1";
    public static final String ERROR_PAYOUTS_ADDING_METHOD = "PAY_0";
    public static final String ERROR_PAYOUTS_REMOVING_METHOD = "PAY_2";
    public static final String ERROR_ITEM_ALREADY_RESERVED = "ITM_2";
    public static final String ERROR_SHIPPING_TRACKING_INFO = "SHP_1";
    public static final String ERROR_VALIDATION_BAD_TOKEN = "V_1";
    /**
     * The success code sits among the error codes, so a caller checking a reply's code must test
     * for it before treating a code as a failure.
     */
    public static final String SUCCESS_GENERIC = "G_0";

    public static final String ERROR_FACEBOOK = "FB_";
    /**
     * Built by concatenating the FB_ prefix with an int. Because both parts are constants, each
     * result is a compile-time constant ("FB_" + 0 is "FB_0", up to "FB_4"), and it can still
     * serve as a switch case label.
     */
    public static final String ERROR_FACEBOOK_USER_HAS_ACCOUNT_ALREADY = ERROR_FACEBOOK + 0;
    public static final String ERROR_FACEBOOK_ACCOUNT_ALREADY_CLAIMED = ERROR_FACEBOOK + 1;
    public static final String ERROR_FACEBOOK_BAD_TOKEN = ERROR_FACEBOOK + 2;
    public static final String ERROR_FACEBOOK_MUST_LINK = ERROR_FACEBOOK + 3;
    public static final String ERROR_FACEBOOK_EMAIL_PERMISSION = ERROR_FACEBOOK + 4;

    public static final String ERROR_DB_WRITE_FAIL = "DB_0";
    public static final String ERROR_DB_READ_FAIL = "DB_1";
    public static final String ERROR_TRENDS_NOT_EXIST = "TR_0";
    public static final String ERROR_PAYOUTS_METHOD_DOES_NOT_EXIST = "PAY_3";
    public static final String ERROR_PAYOUTS_TRANSFER_FUNDS = "PAY_4";

    public static final String ERROR_IMAGE_COULD_NOT_LINK = "IMG_0";
    public static final String ERROR_IMAGE_INDEX_INVALID = "IMG_1";
    public static final String ERROR_IMAGE_NOT_TIED_TO_ITEM = "IMG_3";
    public static final String ERROR_SEARCH_FAIL = "SCH_0";
    public static final String ERROR_JSON_MALFORMED = "JSN_0";
    public static final String ERROR_JSON_MISSING_FIELDS = "JSN_1";
    public static final String ERROR_JSON_MALFORMED_FIELDS = "JSN_2";
    public static final String ERROR_PURCHASE_CANT_REQUEST_SHIPPING_KIT = "PUR_5";
    public static final String ERROR_PURCHASE_RETURN_NOT_FOUND = "RET_0";
    public static final String ERROR_PURCHASE_RETURN_TRACKING = "RET_1";
    public static final String ERROR_PURCHASE_RETURN_ALREADY_EXISTS = "RET_2";
    public static final String ERROR_VALIDATION_BAD_KEY = "V_0";
    public static final String ERROR_VALIDATION_BAD_TIMESTAMP = "V_2";
    public static final String ERROR_VALIDATION_NON_EXISTENT_DEVICE_ID = "V_3";
    public static final String ERROR_VALIDATION_PP_AMOUNT_WRONG = "V_7";
    public static final String ERROR_VALIDATION_BAD_SHIPPING_ADDRESS = "V_9";
    public static final String ERROR_ITEM_TYPE_DOES_NOT_EXIST = "ITYP_0";
    public static final String ERROR_ADDING_USERNAME = "ME_7";

    public static final String ERROR_ITEM_NOT_IN_CART = "ITM_3";
    public static final String ERROR_ITEM_NOT_SET_AS_RESERVED = "ITM_4";
    public static final String ERROR_ITEM_ALREADY_RESERVED_BY_YOU = "ITM_5";

    /**
     * "final static" means the same as "static final"; these are ordinary string constants like
     * the rest.
     */
    public final static String ERROR_MESSAGING_ADD_TO_BLACKLIST = "MSG_1";
    public final static String ERROR_MESSAGING_WRONG_THREAD = "MSG_0";
    public final static String ERROR_MESSAGING_EMAIL_POST_INVALID = "MSG_2";

    /**
     * The private constructor keeps the class from being instantiated; it exists only for its
     * constants.
     */
    private ErrorCode() {

    }
  }

  /**
   * Carries a server result code and error text as public final fields, so a caller can test
   * e.code against ErrorCode values after catching it. Equality and hashing use both fields, so
   * two instances with the same pair are interchangeable in sets and in test assertions.
   */
  class ResponseException extends Exception {
    public final String code;
    public final String error;

    public ResponseException(String code, String error) {
      // Puts both values in the exception message. For example, error "bad" and code "ME_1" give
      // "Request failed with error bad, ME_1".
      super("Request failed with error " + error + ", " + code);
      this.code = code;
      this.error = error;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      // instanceof is false for null, so equals(null) returns false here. Subclasses still compare
      // equal when their fields match.
      if (!(o instanceof ResponseException)) return false;

      ResponseException that = (ResponseException) o;

      // Objects.equals treats two nulls as equal, so instances whose code and error are both null
      // compare equal.
      if (!Objects.equals(code, that.code)) return false;
      return Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
      // Mirrors equals by mixing the same two fields, with null counted as 0. If code is null and
      // error is "x", the result is 31 * 0 + "x".hashCode().
      int result = code != null ? code.hashCode() : 0;
      result = 31 * result + (error != null ? error.hashCode() : 0);
      return result;
    }
  }

  /**
   * Builds a share link by appending the item id to a fixed prefix. There is no encoding or check,
   * so a null id ends the link with the text null.
   */
  class Shortener {
    public static String item(String itemId) {
      return "http://short.example/" + itemId;
    }
  }

  /**
   * Wraps a RetrofitError as its cause and decodes the error body once, at construction, into the
   * shared Response model. Callers then read the server's reply through getResponse() without
   * parsing the body again.
   */
  class NotAcceptableHttpException extends Exception {

    /**
     * Set only in the constructor. It stays null when the failed call had no HTTP response or its
     * body could not be converted.
     */
    final Response response;

    public NotAcceptableHttpException(RetrofitError e) {
      super(e);
      // Calls the static overload with the error, not the instance getter below, which has the
      // same name but no parameter.
      this.response = getResponse(e);
    }

    // Parses the error body of the failed call; null when absent or unparseable.
    static Response getResponse(RetrofitError e) {
      Response response = null;
      // A RetrofitError from a network failure carries no HTTP response, so this check keeps the
      // method from reading a body that does not exist.
      if (e.getResponse() != null) {
        // The anonymous TypeToken subclass captures the Type to convert into. For the non-generic
        // Response it stands for the same type as Response.class.
        Type responseType = new TypeToken<Response>() {}.getType();
        try {
          // Uses a GsonConverter built on the app's shared Gson instance, so error bodies are
          // parsed with the same settings as normal replies.
          response =
              (Response) new GsonConverter(GsonUtils.gson()).fromBody(e.getResponse().getBody(),
                  responseType);
        } catch (ConversionException ce) {
          // A body that is not valid Response JSON is logged and then ignored, leaving response
          // null instead of failing the constructor.
          Timber.e(ce, "Failed to parse error response");
        }
      }
      // Returns null in both the no-response case and the failed-conversion case, so callers must
      // check for null before use.
      return response;
    }

    /**
     * Returns the value decoded at construction; it does no parsing of its own.
     */
    public Response getResponse() {
      return response;
    }
  }
}
