/*
 * Runs the item detail screen. On attach it loads the item and its recommendations, and it keeps
 * the view in step with the cart, inbox, user session and sales streams. Item details travel
 * through one chain: the item request, image and title fixes, the affirmPrice lookup, and the
 * first madaluxeIsEnabled value. The result becomes a list of dashboard models plus a Product,
 * which createViewItems stores and renders. Each user action has its own Subscription field, so a
 * repeat cancels the request still in flight. All of these are released in onViewDetached.
 */
package com.brimerio.android.ui.collection;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import arrow.core.Tuple2;

import com.brimerio.android.R;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.domain.functional.Tuple4;
import com.brimerio.android.domain.model.AffirmPriceRequest;
import com.brimerio.android.domain.model.AffirmPriceResponse;
import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.domain.model.ItemDecisionRequest;
import com.brimerio.android.domain.model.NotifyOfSellerReturnRequest;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.UpdateItemStatusRequest;
import com.brimerio.android.internal.di.qualifiers.Ui;
import com.brimerio.android.service.AppIndex;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.Favorites;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.RecentItems;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.SendShareReceiver;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.tracking.segment.model.Product;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.IDPScreenTransition;
import com.brimerio.android.ui.util.ImageUrlWrapper;
import com.brimerio.android.ui.util.BrimerioUtils;
import com.brimerio.android.util.AffirmUtils;
import com.brimerio.android.util.Utils;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Presenter for IDPView. Requests run on scheduler.network() and results come back on
 * scheduler.ui() before any view call is made.
 */
public class IDPPresenter extends Presenter<IDPView> {

	@Inject Cart cart;
	@Inject Db db;
	@Inject Context context;
	@Inject Inbox inbox;
	@Inject Favorites favorites;
	@Inject Filter filter;
	@Inject Sales sales;
	@Inject RecentItems recentItems;
	@Inject com.brimerio.android.domain.Scheduler scheduler;
	@Inject @Ui Scheduler rx2UiScheduler;
	@Inject Brimerio brimerio;
	@Inject Tracking tracking;
	@Inject UserSession userSession;
	@Inject IDPScreenTransition idpScreenTransitionWrapper;
	@Inject AppIndex appIndex;
	@Inject ImageUrlWrapper imageUrlWrapper;
	@Inject BrimerioUtils brimerioUtils;
	/**
	 * Rx2 stream of the Madaluxe switch. Every use takes only firstElement(), so later changes do
	 * not rebuild a screen that is already shown.
	 */
	@Inject
	@Named("madaluxeIsEnabled")
	Observable<Boolean> madaluxeIsEnabled;

	/**
	 * Current screen model; null until the first item load succeeds. Several actions (addToBag,
	 * share, notifySellerReturns, removeItem) dereference it, so they assume the details have
	 * loaded.
	 */
	IDPView.ViewModel model;

	private final String itemId;
	private final boolean isPreview;
	private final Transition previous;
	private final int perPage;
	/**
	 * position is passed to Product.from, and perPage and page go to tracking.productClicked; none
	 * of them affect loading.
	 */
	private final int page;
	private final int position;

	/**
	 * Holds the long-lived cart, inbox, session and sales observers added in onViewAttached; it is
	 * cleared, not unsubscribed, on detach, so it can take new entries on the next attach.
	 */
	private final CompositeSubscription subscriptions = new CompositeSubscription();
	/**
	 * One handle per request kind, so a new request of the same kind first unsubscribes the
	 * previous one and an old result cannot overwrite a newer one.
	 */
	private Subscription similarItemsSubscription;
	private Subscription addToBagSubscription;
	private Subscription loveSubscription;
	private Subscription featureSubscription;
	private Subscription notifySellerReturnSubscription;

	/**
	 * Tracking product built from the last item response; addToBag, favorite and trackShare pass
	 * it on, so it is null before the first load finishes.
	 */
	Product product;

	/**
	 * Kept from share() so that trackShare, called later with the chosen channel, can report the
	 * exact text that was sent.
	 */
	private String shareText;
	private boolean isUserSeller;
	private boolean isFinalSale;

	/**
	 * Rx2 counterpart of subscriptions, used by onClickSeller; cleared together with it on detach.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Recommendations can arrive before or after the item details; whichever path finishes second
	 * copies them into the similar-items model.
	 */
	Item[] recommendedItems;

	/**
	 * App indexing action, created once from the first successful response and then started and
	 * stopped with each attach and detach.
	 */
	private AppIndex.Action action;

	IDPPresenter(String itemId, boolean isPreview, Transition previous, int position, int perPage, int page) {
		this.itemId = itemId;
		this.isPreview = isPreview;
		this.previous = previous;
		this.position = position;
		this.perPage = perPage;
		this.page = page;
	}

	public void favorite() {
		if(!userSession.isLoggedIn()) {
			launchSignUpScreen("love item");
			return;
		}

		// Current loved state, passed to toggleFavorite so it knows which way to flip.
		final boolean love = model.getMeta().buyer.itemLoved;

		if(loveSubscription != null) {
			loveSubscription.unsubscribe();
		}

		try {
			loveSubscription = favorites.toggleFavorite(itemId, product, love)
					.subscribeOn(scheduler.network())
					.observeOn(scheduler.ui())
					.subscribe(r -> {
						// The snackbar with the favorites shortcut is shown only when the model's
						// meta reports the item loved at the moment the result arrives; otherwise
						// success is silent.
						if(!model.getMeta().buyer.itemLoved) {
							return;
						}

						final Transition transition = idpScreenTransitionWrapper.toFavoritesScreen(context);
						Runnable action = () -> getView().startActivity(transition);

						getView().showSnackbar(
								R.string.changes_successfully_applied,
								-1,
								R.string.idp_favorites,
								action);
					}, e -> {
						getView().showSnackbar(R.string.changes_failed_to_be_applied);
						Timber.e(e, "Failed to favorite/un-favorite item");
					});
		} catch (Exception e) {
			getView().showSnackbar(R.string.changes_failed_to_be_applied);
			Timber.e(e, "Error occurred while making API request");
		}
	}

	/**
	 * Tile variant used for closet and recommendation tiles; guests are sent to sign up. Results
	 * only go to the log.
	 */
	public void favorite(ItemTileBinder.Tile tile, int position) {
		if(!userSession.isLoggedIn()) {
			launchSignUpScreen("love item");
			return;
		}

		if(loveSubscription != null) {
			loveSubscription.unsubscribe();
		}

		subscriptions.add(favorites.toggleFavorite(tile, position)
				.observeOn(scheduler.ui())
				.subscribe(r -> {}, e -> {
					Timber.e(e, "Failed to toggle favorite");
				}));
	}

	public void item(View i, View t, ItemTileBinder.Tile tile) {
		getView().startActivity(idpScreenTransitionWrapper.toIDPScreen(context, tile.id));
	}

	public void me() {
		getView().startActivity(idpScreenTransitionWrapper.toMeHubScreen(context));
	}

	public void search() {
		getView().startActivity(idpScreenTransitionWrapper.toSearchScreen(context));
	}

	public void list() {
		getView().startActivity(idpScreenTransitionWrapper.toListingCategoryScreen(context, null, false, userSession.isLoggedIn()));
	}

	public void bag() {
		getView().startActivity(idpScreenTransitionWrapper.toBagScreen(context));
	}

	public void returnPolicy() {
		getView().startActivity(idpScreenTransitionWrapper.toUrlScreen(
				context,
				context.getString(R.string.return_policy_url),
				context.getString(R.string.idp_item_return_policy))
		);
	}

	public void closet(String s) {
		getView().startActivity(idpScreenTransitionWrapper.toClosetScreen(context, s));
	}

	public void messages() {
		getView().startActivity(idpScreenTransitionWrapper.toMessageFeedScreen(context));
	}

	/**
	 * Prefers the Transition the screen was opened with, so the user returns to that origin
	 * instead of the normal back stack.
	 */
	public void back() {
		if(previous != null) {
			getView().startActivity(previous);
		} else {
			getView().back();
		}
	}

	/**
	 * The filter is cleared first so that only the "the-vault" editor's pick applies to the home
	 * collection screen, which is titled with the MADALUXE category title.
	 */
	void onClickTheVault() {
		filter.clear();

		final Filter.Category madaluxe = Filter.Category.MADALUXE;
		final String title = context.getResources().getString(madaluxe.title);
		filter.setEditorsPicks(new Filter.EditorsPick("the-vault"));
		Transition t = idpScreenTransitionWrapper.toHomeItemCollectionScreen(context, title);
		getView().startActivity(t);
	}

	@Override protected void onViewAttached(IDPView view) {
		// Loads only on the first attach or after editItem set isEditing, so an ordinary re-attach
		// keeps the existing model. The flag is reset so that later attaches do not reload again.
		if(model == null || isEditing) {
			getRecommendedItems();
			getItemDetails(false);

			if(isEditing) {
				isEditing = false;
			}
		}

		// Each cart emission recomputes the add-to-bag button. For example, if the item is in the
		// cart, the button is disabled with the idp_in_bag label. If the item is not in the cart
		// and the user is not the seller, it is enabled with idp_add_to_bag. The seller never gets
		// an enabled button.
		subscriptions.add(cart.observe().subscribe(c -> {
			if(model != null) {
				final boolean hasItem = c.hasItem(itemId);
				((IDPView) getView()).set(model
						.setAddToBag(!hasItem && !isUserSeller, !hasItem ? R.string.idp_add_to_bag : R.string.idp_in_bag), userSession.isLoggedIn());
			}

			((IDPView) getView()).update(c);
		}));

		subscriptions.add(inbox.observe().subscribe(getView()::update));
		subscriptions.add(userSession.observe().subscribe(getView()::update));
		subscriptions.add(sales.observe().subscribe(getView()::update));

		// Restarts indexing when coming back to a screen whose model already exists; on the first
		// load, createItemModels starts it instead.
		if(action != null)
			action.start();
	}

	/**
	 * Cancels every in-flight request, so no callback touches the view after detach, and stops the
	 * indexing action.
	 */
	@Override protected void onViewDetached() {
		if(itemDetailSubscription != null) {
			itemDetailSubscription.unsubscribe();
		}

		if(addToBagSubscription != null) {
			addToBagSubscription.unsubscribe();
		}

		if(loveSubscription != null) {
			loveSubscription.unsubscribe();
		}

		if(featureSubscription != null) {
			featureSubscription.unsubscribe();
		}

		if(updateSubscription != null) {
			updateSubscription.unsubscribe();
		}

		if(similarItemsSubscription != null) {
			similarItemsSubscription.unsubscribe();
		}

		if(notifySellerReturnSubscription != null) {
			notifySellerReturnSubscription.unsubscribe();
		}

		if(action != null)
			action.stop();

		subscriptions.clear();
		disposables.clear();
	}

	private Subscription itemDetailSubscription;
	/**
	 * refresh selects the loading indicator. The first load uses content loading. A non-refresh
	 * reload uses the loading overlay. A refresh shows nothing here, because the caller's refresh
	 * indicator is already active and createViewItems clears it.
	 */
	void getItemDetails(boolean refresh) {
		final boolean initialDataLoading = model == null;

		if(initialDataLoading) {
			getView().setContentLoading(true);
		} else {
			if(!refresh) {
				getView().setLoading(true);
			}
		}

		// The request carries only the user session, attached through session(), whose return
		// value is cast back to the subclass type.
		final ItemDecisionRequest r =
				(ItemDecisionRequest) new ItemDecisionRequest().session(userSession);

		if(itemDetailSubscription != null) {
			itemDetailSubscription.unsubscribe();
		}

		try {
			itemDetailSubscription = brimerio.idp(itemId, r)
					.compose(Response.success())
					.subscribeOn(scheduler.network())
					.observeOn(scheduler.ui())
					.map(response -> {
						// Rewrites the main image first (which fails the chain if it is missing),
						// then rewrites every gallery image to the same square size.
						final int size = requestLargerImages(response);

						for(int i = 0; i < response.item.images.length; ++i) {
							response.item.images[i] = imageUrlWrapper.correct(response.item.images[i], size, size);
						}

						return response;
					})
					.doOnNext(resp -> resp.item.title = brimerioUtils.removeBrandFromTitle(db, resp.item.title, resp.item.brand))
					.switchMap(idpResponse -> brimerio.affirmPrice((AffirmPriceRequest) new AffirmPriceRequest(idpResponse.item.askingPrice).session(userSession))
							.compose(Response.success())
							.map(affirmResponse -> new Tuple2<>(idpResponse, affirmResponse))
					)
					.zipWith(
							RxJavaInterop.toV1Observable(
									madaluxeIsEnabled.firstElement()
											.toObservable()
											.doOnNext(b -> Timber.d("madaluxeIsEnabled: %s", b)), BackpressureStrategy.LATEST),
							(pair, isMadaluxeEnabled) -> {
								final boolean enabled = brimerioUtils.madaluxeIsEnabledForSellerId(isMadaluxeEnabled, ((IDPResponse) pair.getA()).seller.id);
								return new Tuple2<>(pair, enabled);
							})
					.map(this::createItemModels)
					.subscribeOn(scheduler.network())
					.observeOn(scheduler.ui())
					.subscribe(tuple -> {
						createViewItems(refresh, initialDataLoading, tuple);
					}, e -> {
						// Any failure in the chain ends here, including the missing-image
						// exception from requestLargerImages and Response.success() failures; the
						// snackbar shows the exception message.
						Timber.e(e, "Failed to collect item details %s", itemId);

						// The view may be gone by the time the error arrives, so the loading state
						// is only reset while attached.
						if(!isViewAttached()) {
							return;
						}

						if(initialDataLoading) {
							getView().setContentLoading(false);
						} else {
							getView().setLoading(false);
						}

						getView().showSnackbar(e.getMessage());
					});
		} catch (Exception e) {
			if(initialDataLoading) {
				getView().setContentLoading(false);
			} else {
				getView().setLoading(false);
			}

			getView().showSnackbar(e.getMessage());

			Timber.e(e, "Error occurred while making API request");
		}
	}

	/**
	 * Turns the zipped responses into a Tuple4 holding the Product, the ViewModel, whether the
	 * user is the seller, and the seller-scoped Madaluxe flag. The order of the calls below sets
	 * the order of dashboard rows: vacation notice, product and checkout, description, similar
	 * items, member care, seller, closet.
	 */
	private Tuple4<Product, IDPView.ViewModel, Boolean, Boolean> createItemModels(Tuple2<Tuple2<IDPResponse, AffirmPriceResponse>, Boolean> tuple) {
		final Tuple2<IDPResponse, AffirmPriceResponse> pair = tuple.getA();
		final IDPResponse r = pair.getA();

		final AffirmPriceResponse affirmResponse = pair.getB();

		final IDPResponse.Item item = r.item;
		final IDPResponse.Seller seller = r.seller;
		final IDPResponse.Meta meta = r.meta;
		final IDPResponse.Meta.MetaSeller metaSeller = meta.seller;

		// Built only once per presenter, so a reload after editing keeps the indexing action from
		// the first load.
		if(action == null) {
			action = appIndex.action()
					.setUrl(meta.appIndex.url)
					.setDescription(item.description)
					.setTitle(item.title);

			action.start();
		}

		final List<Object> dashboard = new ArrayList<>();

		//
		// Create buyer models
		//

		final boolean user = userSession.isUser(seller.id);
		// Eligibility is fixed into the checkout model here; the cart observer in onViewAttached
		// later overrides the add-to-bag state whenever the cart emits.
		final boolean eligibleForBag = cart.isEligibleForBag(r);
		// A vacation notice appears only when the seller is flagged on vacation and also has an
		// end date; the seller sees the seller variant, everyone else the buyer variant.
		final boolean onVacation = seller.onVacation && seller.onVacationUntil != null;

		if(onVacation) {
			if(user) {
				dashboard.add(new IDPVacationSellerBinder.Model(seller));
			} else {
				dashboard.add(new IDPVacationBuyerBinder.Model(seller, meta));
			}
		}

		final IDPView.ViewModel.Status status = createViewModelStatus(item, seller, metaSeller, user);

		final boolean madaluxeEnabled = tuple.getB();
		createModelForCheckout(r, affirmResponse, item, dashboard, eligibleForBag, madaluxeEnabled);
		createModelForDescription(item, seller, dashboard, user, madaluxeEnabled);
		createModelForSimilarItems(dashboard);
		createModelForMemberCare(item, dashboard);
		createModelForSeller(seller, dashboard, user);
		createModelForCloset(tuple, r, seller, dashboard);

		// Create model
		final IDPView.ViewModel viewModel = new IDPView.ViewModel(dashboard, item, meta, status);

		// Create product
		final Product product = Product.from(r, position);

		return Tuple.create(product, viewModel, user, madaluxeEnabled);
	}

	/**
	 * Builds the seller-only status banner; buyers, and responses without meta.seller, get null,
	 * so callers must check getStatus() before use. For example, an "Owned" item shows
	 * idp_listing_sold with isSold set, and an unknown status falls back to idp_live_listing. A
	 * preview always shows idp_preview, and a non-editable item gets idp_unable_edit as its
	 * disable reason.
	 */
	private IDPView.ViewModel.Status createViewModelStatus(final IDPResponse.Item item, final IDPResponse.Seller seller, final IDPResponse.Meta.MetaSeller metaSeller, final boolean isUserSeller) {
		if(metaSeller != null && isUserSeller) {
			final boolean editable = metaSeller.isItemEditable;
			final boolean isOnVacation = seller.onVacation && seller.onVacationUntil != null;

			int titleRes, disableReason = 0;
			boolean isRemoved = false, isSold = false, isDraft = false;

			switch(metaSeller.itemStatus) {
				case "Draft":
					isDraft = true;
					titleRes = R.string.idp_draft_listing;
					break;
				case "DeletedDraft":
					titleRes = R.string.idp_removed_draft;
					isRemoved = true;
					isDraft = true;
					break;
				case "Fugly":
				case "Deleted":
				case "Suspect":
				case "DeletedQuickAdd":
				case "Denied":
					titleRes = R.string.idp_removed_listing;
					isRemoved = true;
					break;
				case "Owned":
				case "Pending":
					titleRes = R.string.idp_listing_sold;
					isSold = true;
					break;
				case "Sale":
				default:
					titleRes = R.string.idp_live_listing;
			}

			if(isPreview) {
				titleRes = R.string.idp_preview;
			}

			if(!editable) {
				disableReason = R.string.idp_unable_edit;
			}

			return new IDPView.ViewModel.Status(titleRes, disableReason, isRemoved, isOnVacation, item.isFeatured, isSold, isDraft, editable, isPreview);
		}

		return null;
	}

	/**
	 * Adds the seller's closet row only when the response has at least one closet item; each tile
	 * uses the seller-scoped Madaluxe flag.
	 */
	private void createModelForCloset(Tuple2<Tuple2<IDPResponse, AffirmPriceResponse>, Boolean> tuple, IDPResponse r, IDPResponse.Seller seller, List<Object> dashboard) {
		if(r.closet == null || r.closet.items == null || r.closet.items.length <= 0) {
			return;
		}

		final List<ItemTileBinder.Tile> items = new ArrayList<>();
		for(final IDPResponse.Item i : r.closet.items) {
			items.add(ItemTileBinder.Tile.from(i, tuple.getB()));
		}

		final IDPClosetBinder.Model closetModel = new IDPClosetBinder.Model(seller, items);
		dashboard.add(closetModel);
	}

	private void createModelForSeller(IDPResponse.Seller seller, List<Object> dashboard, boolean isUserSeller) {
		// The seller card's second argument is true for everyone except the seller.
		final IDPSellerBinder.Model sellerModel = new IDPSellerBinder.Model(seller, !isUserSeller);
		final IDPSeparatorBinder.Model separator = new IDPSeparatorBinder.Model();
		dashboard.add(sellerModel);
		dashboard.add(separator);
	}

	private void createModelForMemberCare(IDPResponse.Item item, List<Object> dashboard) {
		final Filter.Category category = Filter.Category.valueOfCategory(item.category);
		// Marks the item as an event when its category maps to WEDDINGS; the member care row also
		// takes the final-sale flag.
		final boolean isEvent = Filter.Category.WEDDINGS.equals(category);
		final IDPMemberCareBinder.Model memberCareModel = new IDPMemberCareBinder.Model(item.isFinalSale, isEvent);
		final IDPSeparatorBigBinder.Model separator = new IDPSeparatorBigBinder.Model();
		dashboard.add(memberCareModel);
		dashboard.add(separator);
	}

	private void createModelForSimilarItems(List<Object> dashboard) {
		// Starts with loading placeholder tiles; setRecommendedItems later swaps in the real
		// tiles.
		final IDPSimilarItemsBinder.Model recommendedItemsModel = new IDPSimilarItemsBinder.Model(LoadingItemTileBinder.Tile.list());
		dashboard.add(recommendedItemsModel);
	}

	private void createModelForDescription(final IDPResponse.Item item, final IDPResponse.Seller seller, final List<Object> dashboard, final boolean isUserSeller, final boolean madaluxeIsEnabled) {
		// Condition details come from parseConditionList when the item has a condition list;
		// otherwise an empty map is used.
		final HashMap<String, String> condition = item.condition != null && item.condition.list != null ?
				brimerioUtils.parseConditionList(item.condition.list) : new HashMap<>();
		final IDPDescriptionBinder.Model model = new IDPDescriptionBinder.Model(seller, item, !isUserSeller, madaluxeIsEnabled, condition);
		dashboard.add(model);
	}

	private void createModelForCheckout(final IDPResponse r, final AffirmPriceResponse affirmPriceResponse, final IDPResponse.Item item, final List<Object> dashboard, final boolean enableAddToBag, final boolean madaluxeIsEnabled) {

		// Create bag model
		final int bagRes = cart.getAddToBagMessage(item);
		final IDPProductBinder.Model.Checkout.Bag checkoutBag = new IDPProductBinder.Model.Checkout.Bag(enableAddToBag, bagRes);

		// Parse affirm response and create affirm model
		final AffirmUtils.Financing financing = AffirmUtils.Financing.of(item.askingPrice + item.shipping.price);
		final String monthlyPayment = Utils.formatCurrency(financing.monthlyPayment, 0);
		final IDPProductBinder.Model.Checkout.Affirm affirm = new IDPProductBinder.Model.Checkout.Affirm(affirmPriceResponse.inPriceRange, monthlyPayment);

		// Add product with checkout data model
		dashboard.add(
				IDPProductBinder.Model.from(r,
						new IDPProductBinder.Model.Checkout(checkoutBag, affirm),
						madaluxeIsEnabled));

		// Affirm service mark
		if(affirmPriceResponse.inPriceRange) {
			// The service mark row is added only for prices inside the range.
			dashboard.add(new IDPAffirmBinder.Model());
		}

		// Separator
		dashboard.add(new IDPSeparatorBinder.Model());
	}

	/**
	 * Stores the new model and marks the item as recently viewed. It then sends the click and view
	 * tracking events, renders the model and clears the loading indicator that getItemDetails
	 * turned on.
	 */
	private void createViewItems(boolean refresh, boolean initialDataLoading, Tuple4<Product, IDPView.ViewModel, Boolean, Boolean> pair) {
		product = pair.val0;
		model = pair.val1;
		isUserSeller = pair.val2;

		final IDPResponse.Item item = model.getItem();

		// Covers recommendations that arrived while model was still null; getRecommendedItems kept
		// them but could not place them yet.
		if(recommendedItems != null) {
			setRecommendedItems(pair.val3);
		}

		isFinalSale = item.isFinalSale;

		// Add to recently viewed items
		recentItems.addItem(item);

		// Track
		tracking.productClicked(product, perPage, page);
		// Each successful load, including reloads after editing or refreshing, sends all three
		// tracking events again.
		tracking.productViewed(product, item.image);
		tracking.viewItem(item, userSession.isLoggedIn());

		// View
		getView().set(model, userSession.isLoggedIn());

		if(initialDataLoading) {
			getView().setContentLoading(false);
		} else if(refresh) {
			getView().setRefreshing(false);
		} else {
			getView().setLoading(false);
		}
	}

	private int requestLargerImages(IDPResponse response) {
		// getDimension returns pixels as a float; the cast truncates it, and the same value is
		// used for both width and height.
		final int size = (int) context.getResources().getDimension(R.dimen.idp_image_size);

		final String url = response.item.image != null ? response.item.image : null;
		if(url == null) {
			// A missing main image aborts the whole details chain, and the exception message then
			// appears in its error snackbar.
			Timber.wtf("r.item.image is null!!!");
			throw new NullPointerException("r.item.image is null!!!");
		}

		// change image url
		response.item.image = imageUrlWrapper.correct(url, size, size);

		return size;
	}

	/**
	 * Requests recommendations for this item and pairs them with the first Madaluxe value,
	 * replacing any request already running.
	 */
	void getRecommendedItems() {
		if(similarItemsSubscription != null) {
			similarItemsSubscription.unsubscribe();
		}

		similarItemsSubscription = recentItems
				.recommendItems(itemId, true)
				.zipWith(
						RxJavaInterop.toV1Observable(
								madaluxeIsEnabled.firstElement()
										.toObservable(),
								BackpressureStrategy.LATEST
						),
						Tuple2::new
				)
				.subscribeOn(scheduler.network())
				.observeOn(scheduler.ui())
				.subscribe(resultsTuple -> {
					// Saved before the model check so that createViewItems can use them if details
					// arrive later.
					recommendedItems = resultsTuple.getA();

					if(model == null) {
						return;
					}

					setRecommendedItems((Boolean) resultsTuple.getB());

					getView().updateRecommendedItems();
				}, e -> {
					Timber.e(e, "Failed to retrieve recommended items");
				});
	}

	void affirmLearnMore() {
		// Uses the same asking price plus shipping total as the checkout row, so the info screen
		// and the monthly figure agree.
		final double price = model.getItem().askingPrice + model.getItem().shipping.price;
		final Transition t = idpScreenTransitionWrapper.toAffirmInfoScreen(context, price);

		getView().startActivity(t);
	}

	void addToBag() {
		getView().setLoading(true);

		if(addToBagSubscription != null) {
			addToBagSubscription.unsubscribe();
		}

		try {
			// Passes the current product, app index URL and main image with the item id; all come
			// from the loaded model.
			addToBagSubscription = cart.add(itemId, product, model.getMeta().appIndex.url, model.getItem().image)
					.subscribeOn(scheduler.network())
					.observeOn(scheduler.ui())
					.subscribe(cart -> {
						final Transition t = idpScreenTransitionWrapper.toBagScreen(context);

						tracking.addToBag(itemId, model.getItem().askingPrice);

						getView().setLoading(false);
						// The snackbar action opens the bag; its Transition is built before
						// tracking runs.
						getView().showSnackbar(R.string.idp_add_item_success, R.string.bag_title, () -> {
							getView().startActivity(t);
						});
					}, e -> {
						Timber.e(e, "Failed to add item to bag");

						if(!isViewAttached()) {
							return;
						}

						getView().setLoading(false);

						int res = R.string.idp_add_item_failed;

						// Server codes choose the message: ITM_2 gives the reserved text, ITM_5
						// the already-added text, and any other error or code keeps
						// idp_add_item_failed.
						if(e instanceof Brimerio.ResponseException) {
							final String code = ((Brimerio.ResponseException) e).code;
							switch (code) {
								case "ITM_2":
									res = R.string.idp_add_item_failed_reserved;
									break;
								case "ITM_5":
									res = R.string.idp_add_item_failed_already_added;
									break;
							}
						}

						getView().showSnackbar(res);
					});
		} catch (Exception e) {
			getView().setLoading(false);

			getView().showSnackbar(e.getMessage());

			Timber.e(e, "Error occurred while making API request");
		}
	}

	void share() {
		// The text combines the item title with the shortened item link from Brimerio.Shortener.
		shareText = context.getString(R.string.idp_share, model.getItem().title, Brimerio.Shortener.item(itemId));

		final Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
		shareIntent.setType("text/plain");

		final Intent sendShareIntent = new Intent(context, SendShareReceiver.class);
		// createChooser is handed this broadcast's IntentSender, so when the user picks a target
		// the chooser broadcasts SendShareReceiver with the chosen component; that is where the
		// channel for trackShare comes from.
		final PendingIntent announceSharePendingIntent = PendingIntent.getBroadcast(context, 0, sendShareIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		final Intent chooserIntent = Intent.createChooser(shareIntent, context.getText(R.string.menu_action_send_to), announceSharePendingIntent.getIntentSender());
		getView().startActivity(chooserIntent);
	}

	void trackShare(String channel) {
		// A null channel, meaning no target was reported, produces no share event.
		if(channel != null) {
			tracking.productShared(product, channel, shareText, isFinalSale);
		}
	}

	void recommendationsViewed() {
		tracking.recommendationsViewed();
	}

	void reportItem() {
		if(userSession.isLoggedIn()) {
			launchReportScreen();
		} else {
			launchSignUpScreen("report item");
		}
	}

	void messageSeller(final String sellerId) {
		if(userSession.isLoggedIn()) {
			launchMessageThreadScreen(sellerId);
		} else {
			launchSignUpScreen("message seller");
		}
	}

	void imageGallery(List<String> items, int index, ActivityOptionsCompat activityOptionsCompat) {
		// Out-of-range indexes fall back to the first image. For example, with 3 images, index 5
		// or -1 becomes 0; with an empty list, size() - 1 is -1, so every index becomes 0.
		if(index < 0 || index > items.size() - 1) {
			index = 0;
		}

		final Transition t = idpScreenTransitionWrapper.toIDPGalleryScreen(context, items, index, activityOptionsCompat);
		getView().startActivity(t);
	}

	void guaranteePolicy() {
		getView().startActivity(idpScreenTransitionWrapper.toUrlScreen(
				context,
				context.getString(R.string.guarantee_policy_url),
				context.getString(R.string.idp_guarantee))
		);
	}

	void helpSupport() {
		getView().startActivity(idpScreenTransitionWrapper.toUrlScreen(
				context,
				context.getString(R.string.contact_url),
				context.getString(R.string.idp_help_support))
		);
	}

	void callUs() {
		final Intent in = new Intent(Intent.ACTION_DIAL);
		// ACTION_DIAL only fills in the dialer with the number; the user still has to place the
		// call.
		in.setData(Uri.parse("tel:" + context.getString(R.string.customer_service_number)));
		getView().startActivity(in);
	}

	void onClickSeller(final String sellerId) {
		// This seller opens The Vault collection when Madaluxe is enabled
		if(sellerId.equals("8961272")) {
			// Only the first Madaluxe value is read; when it is false, tapping this seller does
			// nothing.
			disposables.add(madaluxeIsEnabled.firstElement()
					.observeOn(rx2UiScheduler)
					.subscribe(b -> {
						if (b) onClickTheVault();
					}));
		} else {
			closet(sellerId);
		}
	}

	/**
	 * Updates the local model first so the toggle shows the new choice at once. Both failure paths
	 * restore the opposite value and re-render.
	 */
	void notifySellerReturns(final String sellerId, boolean notify) {

		final IDPResponse.Meta meta = model.getMeta();

		// A call that matches the current setting is a no-op, so repeated toggles to the same
		// value send no request.
		if(meta.buyer.beNotifiedUserOffVacation == notify) {
			return;
		}

		if(userSession.isLoggedIn()) {
			meta.buyer.beNotifiedUserOffVacation = notify;

			if(notifySellerReturnSubscription != null) {
				notifySellerReturnSubscription.unsubscribe();
			}

			try {
				notifySellerReturnSubscription = brimerio.notifyOfSellerReturn((NotifyOfSellerReturnRequest) new NotifyOfSellerReturnRequest(sellerId, itemId, notify).session(userSession))
						.compose(Response.success())
						.subscribeOn(scheduler.network())
						.observeOn(scheduler.ui())
						.subscribe(r -> {
							if(!isViewAttached()) {
								return;
							}

							getView().showSnackbar(notify ? R.string.seller_vacation_notify_yes_success : R.string.seller_vacation_notify_no_success);
						}, e -> {
							Timber.e(e, "Failed to update seller return settings");

							// Reverted even if the view has detached, so the shared model stays in
							// line with the server.
							meta.buyer.beNotifiedUserOffVacation = !notify;

							if(!isViewAttached()) {
								return;
							}

							getView().set(model, userSession.isLoggedIn());
							getView().showSnackbar(R.string.seller_vacation_notify_failed);
						});
			} catch (Exception e) {
				meta.buyer.beNotifiedUserOffVacation = !notify;

				if(isViewAttached()) {
					getView().set(model, userSession.isLoggedIn());
					getView().showSnackbar(R.string.seller_vacation_notify_failed);
				}

				Timber.e(e, "Error occurred while making API request");
			}
		} else {
			launchSignUpScreen("notify seller vacation return");
		}
	}

	private Subscription updateSubscription;
	void removeItem() {
		// Drafts move to DeletedDraft and other listings to Deleted; restoreItem is the reverse,
		// choosing Draft or Sale.
		updateStatus(model.getStatus() != null && model.getStatus().isDraft ? "DeletedDraft" : "Deleted");
	}

	void restoreItem() {
		updateStatus(model.getStatus() != null && model.getStatus().isDraft ? "Draft" : "Sale");
	}

	void manageVacation() {
	}

	void editItem() {
		// Makes the next onViewAttached reload the details, so edits made on the listing screen
		// appear when the user returns.
		isEditing = true;
		getView().startActivity(idpScreenTransitionWrapper.toListingScreen(context, itemId, null, true, false));
	}

	void featureItem(final boolean feature) {
		if(featureSubscription != null) {
			featureSubscription.unsubscribe();
		}

		try {
			// Calls either the feature or the unfeature endpoint with the same session request,
			// and both share one result handler.
			featureSubscription = (feature ?
					brimerio.featureItem(itemId, new Request().session(userSession)) :
					brimerio.unfeatureItem(itemId, new Request().session(userSession)))
					.compose(Response.success())
					.subscribeOn(scheduler.network())
					.observeOn(scheduler.ui())
					.subscribe(r -> {
						getView().showSnackbar(feature ? R.string.idp_featured_in_closet : R.string.idp_removed_from_featured);

						// The local flag is updated only when a status exists, meaning the user is
						// the seller; the view is re-rendered either way.
						if(model.getStatus() != null) {
							model.getStatus().isFeatured = feature;
						}

						// Update *featured* button/label
						getView().set(model, userSession.isLoggedIn());
					}, e -> {
						getView().showSnackbar(e.getMessage());
						Timber.e(e, "Failed to " + (feature ? "feature" : "unfeature") + " item");
					});
		} catch (Exception e) {
			getView().showSnackbar(e.getMessage());
			Timber.e(e, "Error occurred while making API request");
		}
	}

	/**
	 * Set by editItem and cleared by onViewAttached after it starts the reload.
	 */
	private boolean isEditing;
	void couponDetails(IDPResponse.Coupons coupons) {
		getView().showCouponDetails(coupons);
	}

	/**
	 * Replaces the tiles of every similar-items model in the dashboard with the stored
	 * recommendations; it requires model to be non-null.
	 */
	private void setRecommendedItems(boolean madaluxeIsEnabled) {
		final List<Object> dashboard = model.getItems();
		for (Object o : dashboard) {
			if (o instanceof IDPSimilarItemsBinder.Model) {
				final IDPSimilarItemsBinder.Model m = (IDPSimilarItemsBinder.Model) o;
				m.setItems(
						Arrays.asList(ItemTileBinder.Tile.fromArray(recommendedItems, madaluxeIsEnabled))
				);
			}
		}
	}

	private void launchSignUpScreen(final String source) {
		// Passes the item id and the action label as the source, so the sign-up screen knows what
		// triggered it.
		final Transition t = idpScreenTransitionWrapper.toSignupScreen(context, true, source, itemId);
		getView().startActivity(t);
	}

	private void launchReportScreen() {
		final Transition t = idpScreenTransitionWrapper.toReportScreen(context, itemId);
		getView().startActivity(t);
	}

	private void launchMessageThreadScreen(final String sellerId) {
		final Transition t = idpScreenTransitionWrapper.toMessageThreadScreen(context, sellerId, itemId);
		getView().startActivity(t);
	}

	/**
	 * Maps the target status to its messages, new banner title, removed flag and undo target, and
	 * throws IllegalStateException for anything else before any request is sent. For example,
	 * "Deleted" uses the idp_listing_removed message, the removed-listing title and an undo target
	 * of "Sale". "Draft" uses the restored message with an undo target of "DeletedDraft".
	 */
	private void updateStatus(final String status) {
		String undoAction, actionType;
		boolean removed;
		int successMessage, newTitleRes;

		switch(status) {
			case "Deleted":
				successMessage = R.string.idp_listing_removed;
				undoAction = "Sale";
				newTitleRes = R.string.idp_removed_listing;
				removed = true;
				actionType = "remove";
				break;
			case "DeletedDraft":
				successMessage = R.string.idp_listing_removed;
				undoAction = "Draft";
				newTitleRes = R.string.idp_removed_draft;
				removed = true;
				actionType = "remove";
				break;
			case "Draft":
				successMessage = R.string.idp_listing_restored;
				undoAction = "DeletedDraft";
				newTitleRes = R.string.idp_draft_listing;
				removed = false;
				actionType = "restore";
				break;
			case "Sale":
				successMessage = R.string.idp_listing_restored;
				undoAction = "Deleted";
				newTitleRes = R.string.idp_live_listing;
				removed = false;
				actionType = "restore";
				break;
			default:
				throw new IllegalStateException("Invalid status");
		}

		getView().setLoading(true);

		if(updateSubscription != null) {
			updateSubscription.unsubscribe();
		}

		try {
			updateSubscription = brimerio.updateItemStatus(itemId, (UpdateItemStatusRequest) new UpdateItemStatusRequest(status).session(userSession))
					.compose(Response.success())
					.subscribeOn(scheduler.network())
					.observeOn(scheduler.ui())
					.subscribe(r -> {
						// Undo calls this method again with the opposite status, which runs its
						// own request and shows another undo snackbar.
						getView().showSnackbar(successMessage, 0, R.string.idp_undo, () -> updateStatus(undoAction));

						// Relies on the status being present, which createViewModelStatus only
						// builds for the item's own seller.
						model.getStatus().setRemoved(removed);
						model.getStatus().setTitle(newTitleRes);

						// Track status
						switch(status) {
							case "Draft":
							case "Sale":
								tracking.listingRestored(model.getItem());
								break;
							case "Deleted":
							case "DeletedDraft":
								tracking.listingRemoved(model.getItem());
								break;
						}

						// Update listing status title
						getView().set(model, userSession.isLoggedIn());

						getView().setLoading(false);

						// Called after the render so the view applies the removed state to the
						// model that has just been set.
						getView().setItemRemoved(model.getStatus().isRemoved);
					}, e -> {
						getView().showSnackbar(e.getMessage());
						getView().setLoading(false);
						Timber.e(e, "Failed to " + actionType + " item");
					});
		} catch (Exception e) {
			getView().showSnackbar(e.getMessage());
			getView().setLoading(false);
			Timber.e(e, "Error occurred while making API request");
		}
	}
}
