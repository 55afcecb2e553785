/*
 * Loads the user's addresses when the view attaches, turns them into picker rows with one marked
 * selected, and handles taps from the screen. A tap marks that row selected locally and asks the
 * server to make it the default for the current shipping type. Edit and add open the address form,
 * and back and done pick where to go from the previous and next transitions. The rows from the
 * last load are kept in items, which select then walks, so select needs a load to have finished.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.AddressDefaultRequest;
import com.brimerio.android.domain.model.AddressesResponse;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.checkout.AddressScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class SelectAddressPresenter extends Presenter<SelectAddressView> {

    @Inject
    Context context;

    @Inject
    Scheduler scheduler;

    @Inject
    Brimerio brimerio;

    @Inject
    UserSession userSession;

    List<SelectAddressAdapter.Item> items;
    boolean isSelectingSellingAddress;
    String shippingType;
    Subscription addressesSubscription;
    Transition next, previous;
    String task;

    public SelectAddressPresenter(final String shippingType, String task, Transition previous, Transition next) {
        this.shippingType = shippingType;
        // Any shippingType other than "selling", null included, is treated as picking a buying
        // address.
        this.isSelectingSellingAddress = "selling".equals(shippingType);
        this.task = task;
        this.next = next;
        this.previous = previous;
    }

    @Override
    protected void onViewAttached(SelectAddressView view) {
        addresses();
    }

    @Override
    protected void onViewDetached() {
        // Cancelling on detach stops the load's callbacks from touching a view that is gone.
        if (addressesSubscription != null) {
            addressesSubscription.unsubscribe();
        }
    }

    private void addresses() {
        // A reattach cancels any load still running, so two responses can't both set the list.
        if (addressesSubscription != null) {
            addressesSubscription.unsubscribe();
        }
        getView().setLoading(true);
        addressesSubscription = brimerio.addresses(userSession.getUserId())
                .compose(Response.success())
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .map(response -> {
                    List<SelectAddressAdapter.Item> items = new ArrayList<>();
                    AddressesResponse.Address selling = response.selling;
                    if (selling != null) {
                        // The selling address is selected only when selecting a selling address.
                        items.add(new SelectAddressAdapter.Item(isSelectingSellingAddress, isSelectingSellingAddress, selling));
                    }
                    for (AddressesResponse.Address a : response.addresses) {
                        // Example: selling has id S and addresses holds S and a default buying B.
                        // In buying mode this gives the selling row unselected, then B selected,
                        // and the duplicate S is skipped; in selling mode S is selected and B is
                        // not.
                        if (selling == null || !a.id.equals(selling.id)) {
                            // The default buying address is selected, unless a selling address is being selected.
                            boolean isSelected = !isSelectingSellingAddress && a.isDefaultBuying();
                            items.add(new SelectAddressAdapter.Item(isSelectingSellingAddress, isSelected, a));
                        }
                    }
                    return items;
                }).subscribe(items -> {
                    // Keeps the same list the view shows, so select can change its items in place.
                    getView().set(this.items = items);
                    getView().setLoading(false);
                }, e -> {
                    Timber.e(e, "Failed to retrieve addresses");
                    getView().setLoading(false);
                    getView().showSnackbar(R.string.encountered_internal_error);
                });
    }

    public void select(SelectAddressAdapter.Item item) {
        for (int i = 0; i < items.size(); i++) {
            SelectAddressAdapter.Item it = items.get(i);
            // Matching is by id, not by object: every row whose id equals the tapped one becomes
            // selected and all others are cleared.
            it.isSelected = it.address.id.equals(item.address.id);
            // Every row is refreshed, not just the two that changed.
            getView().update(i);
        }

        // The result is ignored and a failure is only logged; the local selection set above stays
        // as it is.
        brimerio.defaultAddress(item.address.id, (AddressDefaultRequest) new AddressDefaultRequest(shippingType).session(userSession))
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .doOnCompleted(() -> Timber.d("Completed setting default address %s", item.address))
                .subscribe(v -> {}, e -> Timber.e(e, "Failed to set default address"));
    }

    public void edit(SelectAddressAdapter.Item item) {
        // Like add, this always passes "selling" as the type whatever shippingType is; it differs
        // from add by passing this address's id and false as the first flag.
        getView().startActivity(AddressScreen.createTransition(context, item.address.id, "selling", task, null, null, false,false) );
    }

    public void add() {
        // Add address always goes to the selling address screen flow.
        getView().startActivity(AddressScreen.createTransition(context, null, "selling", task, null, null,true,false) );
    }

    public void back() {
        if (previous != null) {
            getView().startActivity(previous);
        } else {
            getView().back();
        }
    }

    public void done() {
        // Prefers next, then previous, then a plain back.
        if (next != null) {
            getView().startActivity(next);
        } else {
            if (previous != null) {
                getView().startActivity(previous);
            } else {
                getView().back();
            }
        }
    }
}
