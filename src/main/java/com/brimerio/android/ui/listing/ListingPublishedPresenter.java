/*
 * Drives the screen shown after a listing is published. On attach it publishes the draft on the
 * network scheduler and picks the shipping steps the view shows. The draft's item id, captured
 * while publishing, is what viewListing() later opens; back() and addListing() only start other
 * screens.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.content.Intent;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.UpdateItemStatusRequest;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.collection.IDPScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.home.HomeScreen;

import javax.inject.Inject;

import timber.log.Timber;

public class ListingPublishedPresenter extends Presenter<ListingPublishedView> {
  @Inject Context context;
  @Inject Brimerio brimerio;
  @Inject UserSession userSession;
  @Inject Scheduler scheduler;
  @Inject Listing listing;
  @Inject Tracking tracking;

  String draftId, shippingMethod;
  /**
   * Written from the publish chain, which is subscribed on the network scheduler, and read on the
   * UI thread by viewListing(). volatile makes the write visible across threads.
   */
  volatile String itemId;
  ValueMapper valueMapper;

  public ListingPublishedPresenter(String draftId, String shippingMethod) {
    this.draftId = draftId;
    this.shippingMethod = shippingMethod;
    this.valueMapper = new ValueMapper();
  }

  @Override
  protected void onViewAttached(ListingPublishedView view) {
    // Starts publishing on each attach, before the shipping steps are chosen.
    publishItem();

    // Any mapped value other than 0, 1 or 2 leaves the view's steps as they are.
    switch (valueMapper.mapInt(shippingMethod)) {
      case 0:
        getView().setKitShipping();
        break;
      case 1:
        getView().setOwnShipping();
        break;
      case 2:
        getView().setLabelShipping();
        break;
    }
  }

  private void publishItem() {
    // Loads the draft, sets the item status to "Sale", then removes the local draft. itemId stays
    // null until the draft loads. An error is logged and shown.
    listing.draft(draftId).doOnNext(draft -> itemId = draft.getItemId())
        .switchMap(draft -> brimerio.updateItemStatus(draft.getItemId(), (UpdateItemStatusRequest) new UpdateItemStatusRequest("Sale").session(userSession))
            .compose(Response.success())
            .doOnNext(response -> {
              // Both tracking events fire only for a first-time publish, edited before published;
              // a republish skips them.
              if (draft.isFirstTimePublishing()) {
                tracking.listingEdited(draft, userSession.getUserId());
                tracking.listingPublished(draft, userSession.getUserId());
              }
            })
            .switchMap(response -> listing.remove(draft))
        )
        .subscribeOn(scheduler.network())
        .observeOn(scheduler.ui())
        .subscribe(
            ignored -> {
            },
            error -> {
              Timber.e(error, "Failed to publish draft or remove draft");
              // The view can detach before the error arrives, so it is null-checked here, unlike
              // in the other methods.
              ListingPublishedView view = getView();
              if (view != null) view.showSnackbar(R.string.listing_something_wrong_try);
            }
        );
  }

  public void back() {
    // The screen calls this for both its close icon and the back key.
    getView().startActivity(HomeScreen.createTransition(context));
  }

  public void addListing() {
    getView().startActivity(ListingCategoryScreen.createTransition(context, null, false, userSession.isLoggedIn()));
  }

  public void viewListing() {
    // Clears any activities above an existing item screen. Does nothing until the draft has
    // loaded.
    String id = itemId;
    if (id == null) {
      return;
    }
    getView().startActivity(IDPScreen.createTransition(context, id).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
  }
}
