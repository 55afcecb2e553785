/*
 * Drives the shipping-address step of a listing: on attach it prefills the name from the user
 * session, and saveAddress posts the address as the default selling address before moving on. The
 * request runs on the network scheduler and reports on the UI scheduler; success continues to the
 * stored transition, while failure re-enables Continue and shows a message. Both request
 * subscriptions are ended when the view detaches.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.AddAddressRequest;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class ListingShippingPresenter extends Presenter<ListingShippingView> {

    String draftId;
    /**
     * Started by publishListing once the address is saved.
     */
    Transition next;

    @Inject Context context;
    @Inject Brimerio brimerio;
    @Inject UserSession userSession;
    @Inject Scheduler scheduler;

    Subscription zipCodeAddressSubscription;
    Subscription continueSubscription;

    public ListingShippingPresenter(String draftId, Transition next) {
        this.draftId = draftId;
        this.next = next;
    }

    @Override
    protected void onViewAttached(ListingShippingView view) {
        getView().setAutoCompleteName(userSession.getName());
    }

    @Override
    protected void onViewDetached() {
        if (zipCodeAddressSubscription != null) {
            zipCodeAddressSubscription.unsubscribe();
        }

        if (continueSubscription != null) {
            continueSubscription.unsubscribe();
        }
    }

    public void saveAddress(String name, String street, String street2, String zipCode, String city, String state) {
        getView().setLoading(true);
        getView().enableContinue(false);

        // Cancelling any earlier request first means only the latest save can call back into the
        // view.
        if (continueSubscription != null) continueSubscription.unsubscribe();
        // The request takes city and state before zipCode, in a different order from this method's
        // parameters, and is marked as the default address with the selling type and tied to the
        // current session.
        continueSubscription = brimerio.addAddress((AddAddressRequest) new AddAddressRequest(name, street, street2, city, state, zipCode, "selling").isDefault(true).session(userSession))
                .compose(Response.success())
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(
                        success -> {
                            getView().setLoading(false);
                            publishListing();
                        },
                        error -> {
                            getView().setLoading(false);
                            // Continue was disabled at the start of the save, so a failure must
                            // turn it back on for a retry.
                            getView().enableContinue(true);
                            getView().showSnackbar(R.string.listing_shipping_failure_message);
                            Timber.e(error, "Failed to add shipping address");
                        });
    }

    public void publishListing() {
        getView().startActivity(next);
    }

    public void back() {
        getView().back();
    }
}
