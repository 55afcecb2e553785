/*
 * Drives a multi-step item listing screen. It loads or creates a local draft, then builds an
 * ordered list of cards: a photos card first, then one card per property group fetched from the
 * server. It walks the user through these cards and saves the draft after each step. Loading runs
 * as a chain: attaching the view fetches the user's addresses, then the item's values and property
 * schema, which fill the draft and produce the cards. Each card's validity stream feeds a combined
 * check that shows or hides the publish action. Publishing saves the draft, then either moves the
 * item to sale status or first routes the user to pick or enter a selling address.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.UpdateItemStatusRequest;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.internal.di.components.ScreenComponent;
import com.brimerio.android.service.Connectivity;
import com.brimerio.android.service.ImageUploader;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Media;
import com.brimerio.android.service.Settings;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.taxonomy.Value;
import com.brimerio.android.taxonomy.ValueMap;
import com.brimerio.android.taxonomy.ValueSet;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.ListingScreenTransition;
import com.brimerio.android.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Keeps card and subscription state across view detach and reattach; only a partially built card
 * list is discarded on detach.
 */
public class ListingPresenter extends Presenter<ListingView> {

  /**
   * Label resource for the publish action. It starts as the publish-listing string and switches to
   * the update string in edit mode. After the item loads it is set from the item's status.
   */
  public BehaviorSubject<Integer> publishText = BehaviorSubject.create(R.string.listing_publish_listing);
  private final CompositeSubscription subscriptions = new CompositeSubscription();
  /**
   * One validity stream per property card, added as each card is registered.
   * startValidationSubscription combines them, and they are cleared when an unfinished card build
   * is abandoned.
   */
  private final ArrayList<Observable<Boolean>> requiredProperties = new ArrayList<>();
  /**
   * Latest combined validity. It starts false, so publish stays hidden until the combined check
   * reports true; each attach subscribes the view to it again.
   */
  private final BehaviorRelay<Boolean> publishListingSubject = BehaviorRelay.create(false);
  /**
   * Cards not yet opened by the user; close() removes a card from this set on its first close and
   * clears the card's unopened flag.
   */
  private final Set<ListingCard> unopenedCards = new HashSet<>();

  private final String itemId;
  private final boolean isCreating;
  private final ScreenComponent component;
  private final ValueMapper valueMapper;

  private Listing.Draft draft;
  private Subscription itemValuesSubscription;
  private Subscription addressSubscription;
  private Subscription publishSubscription;
  private Subscription saveSubscription;
  private Subscription savePublishSubscription;
  private Subscription cardSubscription;
  /**
   * Running number shown in each card header: the photos card takes 1 and each property card takes
   * the next value.
   */
  private int counter;
  private ArrayList<ListingCard> cards;
  private ArrayMap<ListingCard, CardInfo> cardsInfo;
  private ListingPhotosCard photosCard;
  private ListingCard active;
  private boolean hasAddresses;
  private boolean hasSellingAddress;
  private boolean isOffline;
  private boolean isLoading;
  /**
   * Set once a debounced save reaches the server; exit() uses it to decide whether to report an
   * edit.
   */
  private boolean wasItemUpdated;
  /**
   * True only after the card build stream completes. It decides whether detach discards partial
   * cards, and whether attach reloads everything or only rebinds validation.
   */
  private boolean propertiesAcquired;
  /**
   * Debounce window, in milliseconds, for draft saves.
   */
  static final int UPDATE_COUNTDOWN = 500;
  /**
   * The last action that failed or was blocked while offline. tryAgain() replays it, and a click
   * or step that gets past the offline check clears it.
   */
  private Runnable tryAgain;

  @Inject Listing listing;
  @Inject UserSession userSession;
  @Inject Brimerio brimerio;
  @Inject Context context;
  @Inject Settings settings;
  @Inject Connectivity connectivity;
  @Inject Scheduler scheduler;
  @Inject ListingScreenTransition listingScreenTransition;
  @Inject ImageUploader imageUploader;
  @Inject Tracking tracking;
  @Inject Media media;

  public ListingPresenter(final ScreenComponent component, final String itemId, final boolean isCreating) {
    this.component = component;
    this.itemId = itemId;
    valueMapper = new ValueMapper();
    this.isCreating = isCreating;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    propertiesAcquired = false;
    counter = 0;
    cards = new ArrayList<>();
    cardsInfo = new ArrayMap<>();
    try {
      if (isCreating) {
        draft = retrieveDraft(itemId);
        draft.uploadUpdate(imageUploader, scheduler, userSession);
      } else {
        draft = createDraft();
        draft.setItemId(itemId);
        draft.setIsEditingListing(true);
        publishText.onNext(R.string.listing_update);
      }
      // The photos card always comes first with counter 1, so property cards are numbered from 2.
      CardInfo cardInfo = new CardInfo(context.getString(R.string.listing_photos_title), ++counter, true);
      photosCard = new ListingPhotosCard(component, () -> nextStep(), () -> close(active), draft.getId());
      unopenedCards.add(photosCard);
      register(photosCard, cardInfo);
      // The photos card starts active, so the first click or step closes it before opening
      // another.
      active = photosCard;
    } catch (Exception e) {
      onError(e, "Error encountered inside onCreate().");
    }
  }

  @Override
  protected void onViewAttached(final ListingView viewReference) {
    Objects.requireNonNull(draft, "Draft has not been instantiated! onCreate() was never invoked... >:`-(");
    // The draft prompt is shown only for a new draft, not when editing an existing listing.
    viewReference.showDraftPrompt(!draft.isEditingListing());
    if (draft.getType() != null) {
      viewReference.setDraftIcon(Listing.Draft.findTypeIcon(context, draft.getTypeIcon()));
    }
    for (ListingCard card : cards) {
      card.create();
      attach(card);
    }
    if (!propertiesAcquired) {
      getSellingAddress();
    } else {
      startValidationSubscription();
    }
    subscriptions.add(publishListingSubject.subscribe(viewReference::showPublish));
  }

  @Override
  protected void onViewDetached() {
    for (ListingCard card : cards) {
      card.destroy();
    }
    // An unfinished card build is abandoned here. Its stream is cancelled, and every card except
    // photos is dropped from both collections. The validity list is emptied, and counter goes back
    // to 1, so the rebuild on the next attach numbers from 2 again.
    if (cardSubscription != null && !propertiesAcquired) {
      cardSubscription.unsubscribe();
      cards.retainAll(Collections.singletonList(photosCard));
      cardsInfo.retainAll(Collections.singletonList(photosCard));
      requiredProperties.clear();
      counter = cards.size();
    }
    if (itemValuesSubscription != null) {
      itemValuesSubscription.unsubscribe();
    }
    if (addressSubscription != null) {
      addressSubscription.unsubscribe();
    }
    if (saveSubscription != null) {
      saveSubscription.unsubscribe();
    }
    if (publishSubscription != null) {
      publishSubscription.unsubscribe();
    }
    if (savePublishSubscription != null) {
      savePublishSubscription.unsubscribe();
    }
    // clear() rather than unsubscribe() keeps the composite usable for subscriptions added on the
    // next attach.
    subscriptions.clear();
  }

  public void tryAgain() {
    if (tryAgain != null) {
      tryAgain.run();
    }
  }

  /**
   * Disables publish while it runs and cancels any earlier publish chain so only the latest tap
   * proceeds. The draft is saved locally, debounced by UPDATE_COUNTDOWN and pushed to the server.
   * Then, depending on whether loading found a selling address, the item is published directly or
   * the user is sent to choose an address.
   */
  public void publish() {
    ListingView view = getView();
    if (view != null) {
      view.setToolbarLoading(true);
      view.enablePublish(false);
    }
    if (savePublishSubscription != null) {
      savePublishSubscription.unsubscribe();
    }
    try {
      savePublishSubscription = listing.save(draft)
          .debounce(UPDATE_COUNTDOWN, TimeUnit.MILLISECONDS)
          .switchMap(draft -> draft.update("Draft", userSession))
          .compose(Response.success())
          .subscribeOn(scheduler.network())
          .observeOn(scheduler.ui())
          .subscribe(response -> {
            if (hasSellingAddress) {
              publishItem();
            } else {
              promptForSellingAddress();
            }
          }, error -> {
            if (view != null) {
              view.setToolbarLoading(false);
              view.enablePublish(publishListingSubject.getValue());
              view.showError(false);
            }
            Timber.e(error, "Failed to save and update draft");
            // The retry stored on failure replays the draft save, not the publish step.
            tryAgain = () -> update();
          });
    } catch (Exception e) {
      if (view != null) {
        view.setToolbarLoading(false);
        view.enablePublish(publishListingSubject.getValue());
        view.showError(false);
      }
      Timber.e(e, "Failed to save and update draft");
      tryAgain = () -> update();
    }
  }

  /**
   * Moves the item to "Sale" status on the server. On success it always records an edit, and also
   * a publish event when creating or when buildDraft found no publish date. It then removes the
   * local draft without waiting for that removal to finish. Any failure re-enables publish from
   * the last validity and sets this method as the retry.
   */
  public void publishItem() {
    if (publishSubscription != null) {
      publishSubscription.unsubscribe();
    }
    try {
      UpdateItemStatusRequest request =
          (UpdateItemStatusRequest) new UpdateItemStatusRequest("Sale").session(userSession);
      publishSubscription = brimerio.updateItemStatus(draft.getItemId(), request)
          .compose(Response.success())
          .subscribeOn(scheduler.network())
          .observeOn(scheduler.ui())
          .subscribe(response -> {
            ListingView view = getView();
            tracking.listingEdited(draft, userSession.getUserId());
            if (isCreating || draft.isFirstTimePublishing()) tracking.listingPublished(draft, userSession.getUserId());
            listing.remove(draft).subscribe(v -> {
            }, error -> Timber.e(error, "Failed to remove draft"));
            // A new listing opens the item screen with a home transition beneath it and CLEAR_TOP;
            // an edited listing just goes back.
            if (isCreating && view != null) {
              Transition transition = listingScreenTransition.toHomeScreen(context);
              view.startActivity(listingScreenTransition.toIDPScreen(context, itemId, transition)
                  .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (view != null) {
              view.back();
            }
            if (view != null) {
              view.setToolbarLoading(false);
              view.enablePublish(publishListingSubject.getValue());
            }
          }, error -> {
            Timber.e(error, "Failed to publish draft");
            ListingView view = getView();
            if (view != null) {
              view.setToolbarLoading(false);
              view.enablePublish(publishListingSubject.getValue());
              view.showError(true);
            }
            tryAgain = this::publishItem;
          });
    } catch (Exception e) {
      ListingView view = getView();
      if (view != null) {
        view.setToolbarLoading(false);
        view.enablePublish(publishListingSubject.getValue());
        view.showError(true);
      }
      tryAgain = this::publishItem;
    }
  }

  /**
   * Both routes end on the published screen, which is passed in as the follow-on transition. A
   * user with saved addresses goes to address selection with role "selling"; a user with none goes
   * to the shipping screen. The draft's shipping-method value is handed to the published screen.
   */
  public void promptForSellingAddress() {
    String shippingMethod = draft.getItemProperties().getAsString("shipping-method");
    Transition published = listingScreenTransition.toListingPublishedScreen(context, draft.getId(), shippingMethod);
    Transition select = listingScreenTransition.toSelectAddressScreen(context,
        "selling", null, published);
    Transition shipping = listingScreenTransition.toListingShippingScreen(context, draft.getId(), published);
    select = hasAddresses ? select : shipping;
    ListingView view = getView();
    if (view != null) {
      view.setToolbarLoading(false);
      view.enablePublish(publishListingSubject.getValue());
      if (select != null) view.startActivity(select);
      else Timber.e("The transition to the next screen just happens to be NULL!!");
    }
  }

  /**
   * The first non-forced exit only shows the exit dialog and turns that setting off, so the next
   * call proceeds whether forced or not. Proceeding sends the draft to the server, removes the
   * local draft on the disk scheduler and then navigates. The two requests are not chained, and
   * the saved toast appears at once.
   */
  public void exit(final boolean force) {
    ListingView view = getView();
    if (settings.showListingExitDialog() && !force) {
      settings.setShowListingExitDialog(false);
      if (view != null) view.showExitDialog();
    } else {
      try {
        draft.update("Draft", userSession)
            .subscribeOn(scheduler.network())
            .observeOn(scheduler.ui())
            .subscribe(response -> {
              // An edit is reported only if at least one debounced save has reached the server
              // since this presenter was made.
              if (wasItemUpdated) tracking.listingEdited(draft, userSession.getUserId());
            }, error -> Timber.e(error, "Failed to update draft before leaving listing process"));
        listing.remove(draft).subscribeOn(scheduler.disk()).observeOn(scheduler.ui()).subscribe(v -> {
          if (isCreating && view != null) {
            view.startActivity(listingScreenTransition.toIDPScreen(context, draft.getItemId(), true));
          } else if (view != null) view.back();
        }, error -> Timber.e(error, "Failed to remove draft"));
        if (view != null) view.showToast(R.string.listing_draft_saved);
      } catch (Exception e) {
        onError(e, "Error Encountered while attempting to save the item draft and exit.");
      }
    }
  }

  /**
   * Refreshes the offline flag first; when offline, it stores this click as the retry and stops.
   * Otherwise the current card is closed, the clicked card opened, and a debounced save started.
   */
  public void click(final ListingCard listingCard) {
    if (isOffline()) {
      tryAgain = () -> click(listingCard);
      return;
    }
    tryAgain = null;
    // The isOffline() call above has just set this field to false, so here only isLoading can stop
    // the click.
    if (isLoading || isOffline) {
      return;
    }
    if (active != null) {
      close(active);
    }
    active = listingCard;
    open(listingCard);
    update();
  }

  /**
   * Saves locally and on the server without debounce, then opens the item screen. The subscription
   * is held in the composite, so detach cancels it.
   */
  public void preview() {
    try {
      Transition transition = listingScreenTransition.toIDPScreen(context,  itemId, true);
      Subscription subscription = listing.save(draft)
          .switchMap(draft -> draft.update("Draft", userSession))
          .compose(Response.success())
          .subscribeOn(scheduler.network())
          .observeOn(scheduler.ui())
          .subscribe(response -> {
            ListingView view = getView();
            if (view != null) view.startActivity(transition);
          }, error -> {
            Timber.e(error, "Failed to save draft");
            ListingView view = getView();
            if (view != null) view.showError(false);
            tryAgain = this::preview;
          });
      subscriptions.add(subscription);
    } catch (Exception e) {
      Timber.e(e, "Failed to save draft");
      ListingView view = getView();
      if (view != null) view.showError(false);
      tryAgain = this::preview;
    }
  }

  public void termsOfService() {
    ListingView view = getView();
    if (view != null) view.startActivity(listingScreenTransition.toUrlScreen(context,
            context.getString(R.string.terms_of_service_url),
            context.getString(R.string.terms_of_service)));
  }

  public void returnPolicy() {
    ListingView view = getView();
    if (view != null) view.startActivity(listingScreenTransition.toUrlScreen(context,
            context.getString(R.string.return_policy_seller_url),
            context.getString(R.string.return_policy)));
  }

  public void finalSale() {
    ListingView view = getView();
    if (view != null) view.startActivity(listingScreenTransition.toUrlScreen(context,
            context.getString(R.string.return_policy_final_sale_url),
            context.getString(R.string.return_policy_final_sale)));
  }

  private Listing.Draft retrieveDraft(final String itemId) {
    // toBlocking().first() throws if the stream completes without a draft; onCreate catches that.
    return listing.draftByItem(itemId).toBlocking().first();
  }

  private Listing.Draft createDraft() {
    // Creates a draft and returns the result of saving it, blocking the caller.
    return listing.create().flatMap(listing::save).toBlocking().first();
  }

  /**
   * First step of loading. Loading is marked only when a view is present. Errors go to
   * onLoadError, which sets this method as the retry, so the whole chain restarts from here.
   */
  private void getSellingAddress() {
    ListingView view = getView();
    if (view != null) {
      isLoading = true;
      view.setLoading(true);
    }
    if (addressSubscription != null) {
      addressSubscription.unsubscribe();
    }
    try {
      addressSubscription = brimerio.addresses(userSession.getUserId())
          .compose(Response.success())
          .subscribeOn(scheduler.network())
          .observeOn(scheduler.ui())
          .subscribe(response -> {
            hasSellingAddress = response.selling != null;
            // For example, a response with selling null and two addresses gives hasSellingAddress
            // false and hasAddresses true, so publishing later leads to address selection.
            hasAddresses = response.addresses != null && response.addresses.length > 0;
            itemPropertiesAndValues();
          }, error -> onLoadError(error, "Received an error from brimerio::addresses()"));
    } catch (Exception e) {
      onError(e, "Error encountered while attempting to retrieve selling address");
    }
  }

  /**
   * The values fill the draft before cards are built, so each card element and each emptiness
   * check sees them.
   */
  private void itemPropertiesAndValues() {
    propertiesAcquired = false;
    if (itemValuesSubscription != null) {
      itemValuesSubscription.unsubscribe();
    }
    try {
      itemValuesSubscription = brimerio.getItem(draft.getItemId())
          .compose(Response.success())
          .subscribeOn(scheduler.network())
          .observeOn(scheduler.ui())
          .subscribe(response -> {
            buildDraft(response.item);
            buildCards(response.properties);
            String status = draft.getItemProperties().getAsString("status");
            // A status of "Draft" gives the publish string; any other status gives the update
            // string.
            publishText.onNext(status.equals("Draft") ? R.string.listing_publish : R.string.listing_update);
          }, error -> onLoadError(error, "Failed to retrieve item itemProperties and values"));
    } catch (Exception e) {
      Timber.e(e, "Failed to build drafts and cards");
      ListingView view = getView();
      if (view != null) {
        view.showSnackbar(e.getMessage());
      }
    }
  }

  private void buildDraft(final Map<String, Object> listingValueMap) {
    ItemProperties itemProperties = draft.getItemProperties();
    // Photos in the server values are handed to processPhotos before the other keys are copied.
    ItemProperties.processPhotos(listingValueMap, listing, draft, media, scheduler);
    for (Map.Entry<String, Object> entries : listingValueMap.entrySet()) {
      String key = entries.getKey();
      Object value = entries.getValue();
      // Server values map by type: a ValueMap is stored as is, and a list becomes a ValueSet.
      // Everything else is stored as its string form, except the "id" key and null values.
      if (value instanceof ValueMap) itemProperties.set(key, (ValueMap) value);
      else if (value instanceof ArrayList<?>) {
        // Every list entry must be a String. A list like ["a", 3] throws on its second entry, and
        // no ValueSet is stored for that key.
        ArrayList<?> itemPropertiesValueSet = (ArrayList<?>) value;
        Value[] stringValues = new Value[itemPropertiesValueSet.size()];
        for (int i = 0; i < itemPropertiesValueSet.size(); i++) {
          if (itemPropertiesValueSet.get(i) instanceof String) {
            stringValues[i] = new StringValue((String) itemPropertiesValueSet.get(i));
          } else {
            throw new IllegalStateException("Encountered illegal value set: " + key);
          }
        }
        itemProperties.set(key, new ValueSet(stringValues));
      } else {
        String stringValue = value == null ? null : String.valueOf(value);
        if (stringValue != null && !"id".equals(key)) itemProperties.set(key, stringValue);
      }
    }
    // When isCreating, these four pricing and shipping keys are cleared from the draft's
    // properties.
    if (isCreating) {
      itemProperties.remove("retail-price");
      itemProperties.remove("shipping-method");
      itemProperties.remove("kit-type");
      itemProperties.remove("shipping-price");
    }
    Double price = valueMapper.mapDouble(itemProperties.getAsString("retail-price"));
    // A retail price that valueMapper maps to zero is removed, so it counts as unset.
    if (price != null && price == 0) itemProperties.remove("retail-price");
    // A missing publish-date key marks the item as never published; publishItem then also sends
    // the publish event.
    boolean isFirstTimePublishing = !listingValueMap.containsKey("publish-date");
    draft.setisFirstTimePublishing(isFirstTimePublishing);
  }

  /**
   * Turns the property schema into one card per group. Properties without a group are dropped,
   * each group's properties are sorted by order, and groups are sorted by numeric id. Cards are
   * built on the disk scheduler and registered on the UI scheduler in that order. When the stream
   * completes, loading ends, the photos card opens, the earnings card is installed and validation
   * is bound.
   */
  private void buildCards(final Property[] listingElements) {
    List<Property> propertyList = new ArrayList<>();
    boolean hasSizeByCountry = false;
    boolean hasSize = false;
    for (Property element : listingElements) {
      if ("size-by-country".equals(element.name)) hasSizeByCountry = true;
      if ("size".equals(element.name)) hasSize = true;
    }
    // Plain size is left out only when size-by-country is also present; with only size it stays.
    boolean countryWillSort = hasSize && hasSizeByCountry;
    for (Property element : listingElements) {
      if ("size".equals(element.name) && countryWillSort) continue;
      propertyList.add(element);
    }
    if (cardSubscription != null) {
      cardSubscription.unsubscribe();
    }
    cardSubscription = Observable.from(propertyList)
        .filter(element -> element.element.group != null)
        .groupBy(element -> element.element.group)
        .flatMap(groups -> groups
            .toSortedList((property1, property2) -> Utils.compare(property1.element.order, property2.element.order))
            .map(properties -> Tuple.create(groups.getKey(), properties)))
        .toSortedList((groupPair1, groupPair2) -> {
          // The filter above keeps null group keys out, so the id branch decides here. For
          // example, ids "2" and "10" compare as integers, putting 2 first.
          if (groupPair1.val0 == null && groupPair2.val0 == null) {
            return 0;
          } else if (groupPair1.val0 != null && groupPair2.val0 != null) {
            return Utils.compare(Utils.parseInteger(groupPair1.val0.id, 0),
                Utils.parseInteger(groupPair2.val0.id, 0));
          }
          return 1;
        })
        .flatMap(Observable::from)
        .map(groupPair -> {
          // Any required property makes the group non-optional. The group counts as empty only if
          // no property's element holds a value.
          boolean isAllPropertiesEmpty = true;
          boolean onlyOptional = true;
          for (Property property : groupPair.val1) {
            if (property.required) onlyOptional = false;
            isAllPropertiesEmpty = isAllPropertiesEmpty && !property.element.hasValue();
          }
          ListingPropertiesCard card = new ListingPropertiesCard(() -> nextStep(), () -> close(active));
          // A card with no values yet goes into unopenedCards; a card that already has values gets
          // its unopened flag set instead.
          if (isAllPropertiesEmpty) {
            unopenedCards.add(card);
          } else {
            card.setUnopened(true);
          }
          for (Property property : groupPair.val1) {
            try {
              ListingPropertiesElement element = new ListingPropertiesElement.Builder(property, draft.getId())
                  .withComponent(component)
                  .withProperties(draft.getItemProperties())
                  .withNoOptional(onlyOptional)
                  .build();
              // Elements that fail to build or come back null are logged and skipped, so a card
              // can hold fewer elements than its group has properties.
              if (element == null) Timber.e("Null element found when building cards");
              else card.add(element);
            } catch (Exception e) {
              Timber.e("Unable to build element from property=[" + property.toString() + "]");
            }
          }
          // counter is incremented here, on the disk scheduler, in sorted group order.
          return Tuple.create(card, new CardInfo(groupPair.val0.title,
              ++counter, groupPair.val1).setOptional(onlyOptional));
        })
        .subscribeOn(scheduler.disk())
        .observeOn(scheduler.ui())
        .subscribe(cardCardInfoPair -> {
          ListingCard card = cardCardInfoPair.val0;
          CardInfo info = cardCardInfoPair.val1;
          register(card, info);
          card.create();
          attach(card);
          // Each card's validity joins the combined check in registration order.
          requiredProperties.add(card.isValid);
        }, e -> {
          // On error, loading ends but propertiesAcquired stays false, so the next attach rebuilds
          // the cards.
          Timber.e(e, "Failed to request item itemProperties");
          ListingView view = getView();
          if (view != null) {
            isLoading = false;
            view.setLoading(false);
          }
        }, () -> {
          propertiesAcquired = true;
          photosCard.create();
          open(photosCard);
          ListingView view = getView();
          if (view != null) {
            isLoading = false;
            view.setLoading(false);
            view.installEarningsBreakdownCard(new ListingEarningsBreakdownCard(component, draft.getId()));
          }
          startValidationSubscription();
        });
  }

  private void startValidationSubscription() {
    // combineLatest emits only after every card stream has emitted at least once. The result is
    // true only when every Boolean value is true; non-Boolean values are ignored. For example,
    // [true, false, true] gives false.
    subscriptions.add(Observable.combineLatest(requiredProperties, args -> {
      boolean isValid = true;
      for (Object valid : args) {
        if (valid instanceof Boolean) {
          isValid = isValid && Boolean.TRUE.equals(valid);
        }
      }
      return isValid;
    })
        .subscribeOn(scheduler.network())
        .observeOn(scheduler.ui())
        .subscribe(publishListingSubject,
            e -> Timber.e(e, "Failed to bind required property validation")));
  }

  private boolean isOffline() {
    // Refreshes the field from connectivity and updates the offline error and card enabling on the
    // view. Every card is closed while offline.
    isOffline = !connectivity.hasNetworkAccess();
    ListingView view = getView();
    if (view != null) {
      view.showOfflineError(isOffline);
      view.disableCards(isOffline);
    }
    if (isOffline) {
      closeAll();
    }
    return isOffline;
  }

  /**
   * Cancels any pending save so only the latest counts. It saves the draft locally, waits
   * UPDATE_COUNTDOWN ms of quiet, then switches to the server update and marks wasItemUpdated on
   * success. A failure in the stream sets update as the retry; a thrown exception only shows the
   * error.
   */
  private void update() {
    if (saveSubscription != null) {
      saveSubscription.unsubscribe();
    }
    try {
      saveSubscription = listing.save(draft)
          .debounce(UPDATE_COUNTDOWN, TimeUnit.MILLISECONDS)
          .switchMap(draft -> draft.update("Draft", userSession))
          .compose(Response.success())
          .subscribeOn(scheduler.network())
          .observeOn(scheduler.ui())
          .subscribe(response -> wasItemUpdated = true, error -> {
            ListingView view = getView();
            Timber.e(error, "Failed to save and update draft");
            if (view != null) view.showError(false);
            tryAgain = () -> update();
          });
    } catch (Exception e) {
      ListingView view = getView();
      Timber.e(e, "An error occurred while attempting to save and update draft");
      if (view != null) view.showError(false);
    }
  }

  /**
   * Runs from a card's next callback. It closes the active card and opens the one after it in
   * registration order, saving the draft. For example, with cards [photos, A, B] and A active, B
   * opens; with B active, index 3 equals the size, so active becomes null.
   */
  private void nextStep() {
    if (isOffline()) {
      tryAgain = () -> nextStep();
      return;
    }
    tryAgain = null;
    close(active);
    int nextIndex = cards.indexOf(active) + 1;
    if (nextIndex < cards.size()) {
      active = cards.get(nextIndex);
      open(active);
      update();
    } else {
      active = null;
    }
  }

  /**
   * Clears the card's unopened flag on its first close and makes it clickable. It then derives
   * completed or incomplete from the card's current validity and emptiness, and maps that to a
   * non-active state before animating.
   */
  private void close(final ListingCard card) {
    if (unopenedCards.remove(card)) {
      card.setUnopened(false);
    }
    Timber.d("isValid: "+card.isValid.getValue()+" isEmpty: "+isAllPropertiesEmpty(card));
    CardInfo cardInfo = cardsInfo.get(card);
    if (cardInfo != null) {
      transformSequentially(card, cardInfo.setClickable(true)
          .setCompletedOrEmpty(card.isValid.getValue(), isAllPropertiesEmpty(card), card.unopened).setNonActive());
    }
  }

  private void closeAll() {
    for (ListingCard card : cards) {
      close(card);
    }
  }

  /**
   * Marks the card dirty and not clickable, and sets it active: state 2 with both completion bits
   * cleared.
   */
  private void open(final ListingCard card) {
    CardInfo cardInfo = cardsInfo.get(card);
    if (cardInfo != null) {
      transformSequentially(card, cardInfo.setDirty(true).setClickable(false).setActive());
    }
  }

  private void register(final ListingCard card, final CardInfo cardInfo) {
    cards.add(card);
    cardsInfo.put(card, cardInfo);
  }

  /**
   * Applies config and state immediately through view.transform; validity changes use this path.
   */
  private void transform(final ListingCard card, final CardInfo cardInfo) {
    ListingView view = getView();
    if (view != null) {
      view.configure(card, cardInfo.config);
      view.transform(card, cardInfo.state);
    }
  }

  /**
   * Open and close use this path, which needs isViewAttached() and goes through the view's
   * sequential transition.
   */
  private void transformSequentially(final ListingCard card, final CardInfo cardInfo) {
    ListingView view = getView();
    if (!isViewAttached()) {
      return;
    }
    if (view != null) {
      view.configure(card, cardInfo.config);
      view.transformSequentially(card, cardInfo.state);
    }

  }

  /**
   * Installs the card with its title, number and state, then follows its validity. Each distinct
   * validity value re-derives config and state unless the card is active (state 2), so an open
   * card keeps its active look while being edited. A missing CardInfo throws and is reported as an
   * internal error.
   */
  private void attach(final ListingCard card) {
    try {
      CardInfo cardInfo = cardsInfo.get(card);
      if (cardInfo == null) {
        throw new NullPointerException("Card info not found for the listing card. " + card.toString());
      }
      ListingView view = getView();
      if (view != null) {
        view.install(card, cardInfo.title, cardInfo.counter, cardInfo.state);
        view.configure(card, cardInfo.config);
      }
      subscriptions.add(card.isValid.distinctUntilChanged()
          .subscribeOn(scheduler.network())
          .observeOn(scheduler.ui())
          .subscribe(valid -> {
            if (cardInfo.state != 2) transform(card, cardInfo
                .setCompletedOrEmpty(valid, isAllPropertiesEmpty(cardInfo), card.unopened).setNonActive());
          }, error -> onError(error, "Error encountered while reviewing valid card status.")));
    } catch (Exception e) {
      onError(e, "Error while attempting to attach card");
    }
  }

  /**
   * Logs and shows a generic error toast; no retry is set.
   */
  private void onError(final Throwable e, final String logMessage) {
    Timber.e(e, logMessage);
    ListingView view = getView();
    if (view != null) {
      view.showToast(R.string.encountered_internal_error);
    }
  }

  /**
   * Ends loading and sets getSellingAddress as the retry, restarting the whole load chain.
   */
  private void onLoadError(final Throwable e, final String logMessage) {
    Timber.e(e, logMessage);
    isLoading = false;
    ListingView view = getView();
    if (view != null) {
      view.setLoading(false);
      view.showError(false);
    }
    tryAgain = this::getSellingAddress;
  }

  private boolean isAllPropertiesEmpty(final ListingCard card) {
    // A card without CardInfo counts as empty.
    CardInfo cardInfo = cardsInfo.get(card);
    return cardInfo == null || isAllPropertiesEmpty(cardInfo);
  }

  private boolean isAllPropertiesEmpty(final CardInfo cardInfo) {
    // No item properties, or no card properties, count as empty. The photos card's CardInfo holds
    // an empty list, so it always counts as empty here.
    ItemProperties itemProperties = draft.getItemProperties();
    List<Property> properties = cardInfo.properties;
    return (itemProperties == null || properties == null || properties.size() == 0) ||
        isAllPropertiesEmpty(draft.getItemProperties(), cardInfo.properties);
  }

  /**
   * Only a non-empty StringValue or a non-empty ValueSet counts as filled; a missing value or any
   * other Value type counts as empty. For example, brand "" with color ValueSet[red] is not empty
   * because of color.
   */
  private static boolean isAllPropertiesEmpty(final ItemProperties itemProperties, final List<Property> properties) {
    for (Property property : properties) {
      Value value = itemProperties.get(property.name);
      if (value instanceof StringValue && !TextUtils.isEmpty(((StringValue) value).value)) {
        return false;
      } else if (value instanceof ValueSet && !((ValueSet) value).isEmpty()) {
        return false;
      }
    }
    return true;
  }

  // state: 1 inactive, 2 active; config bits: 1 optional, 2 incomplete, 4 completed, 8 clickable, 0x10 dirty
  static class CardInfo {
    String title;
    int counter;
    List<Property> properties;
    int state;
    int config;
    /**
     * Only the first constructor sets this; the second leaves it false.
     */
    boolean reserved;

    public CardInfo(final String title, final int counter, final boolean reserved) {
      this.title = title;
      this.counter = counter;
      this.properties = Collections.emptyList();
      this.state = 1;
      this.config = 8;
      this.reserved = reserved;
    }

    public CardInfo(final String title, final int counter, final List<Property> properties) {
      this.title = title;
      this.counter = counter;
      this.properties = properties;
      this.state = 1;
      this.config = 8;
    }

    /**
     * Clears both completion bits; for example, config 0x1C becomes 0x18.
     */
    public CardInfo setActive() {
      state = 2;
      config &= ~4;
      config &= ~2;
      return this;
    }

    public CardInfo setInactive() {
      state = 1;
      config &= ~4;
      config &= ~2;
      return this;
    }

    /**
     * Chooses state from the completion bits. Completed gives 0, incomplete and required gives 0,
     * incomplete but optional gives 1, and neither gives 1. For example, config 12 gives 0, while
     * config 11 (clickable, incomplete, optional) gives 1.
     */
    public CardInfo setNonActive() {
      boolean isOptional = (config & 1) != 0;
      boolean isIncomplete = (config & 2) != 0;
      boolean isCompleted = (config & 4) != 0;
      if (isCompleted) {
        state = 0;
      } else if (isIncomplete) {
        if (isOptional) {
          state = 1;
        } else {
          state = 0;
        }
      } else {
        state = 1;
      }
      return this;
    }

    public CardInfo setClickable(final boolean clickable) {
      if (clickable) {
        config |= 8;
      } else {
        config &= ~8;
      }
      return this;
    }

    public CardInfo setOptional(final boolean optional) {
      if (optional) {
        config |= 1;
      } else {
        config &= ~1;
      }
      return this;
    }

    public CardInfo setDirty(final boolean dirty) {
      if (dirty) {
        config |= 0x10;
      } else {
        config &= ~0x10;
      }
      return this;
    }

    public boolean isOptional() {
      return (config & 1) != 0;
    }

    /**
     * Only an unopened, empty card skips the validity check and becomes inactive; every other case
     * sets completion from isValid. For example, unopened and empty gives state 1 with both
     * completion bits cleared.
     */
    public CardInfo setCompletedOrEmpty(final boolean isValid, final boolean isEmpty, final boolean unopened) {
      if (unopened && !isEmpty) {
        return setCompleted(isValid);
      } else if (unopened) { // ...isEmpty is implied
        return setInactive();
      } else { // ...unopened is false
        return setCompleted(isValid);
      }
    }

    /**
     * Valid sets completed and clears incomplete. Invalid clears completed and sets incomplete
     * only when the card is required. For an invalid optional card, the incomplete bit keeps
     * whatever value it had.
     */
    public CardInfo setCompleted(final boolean isValid) {
      boolean isOptional = (config & 1) != 0;
      if (isValid) { // ...marked completed
        config |= 4;
        config &= ~2;
      } else {
        if (isOptional) {
          config &= ~4;
        } else {
          config &= ~4;
          config |= 2;
        }
      }
      return this;
    }
  }
}
