/*
 * Drives the address form: on attach it loads the one address being edited when a shipping id was
 * given, and otherwise looks up the user's saved addresses to decide whether a new one becomes the
 * default. save() uses the same shipping id to choose between add and update. Every request runs
 * on the network scheduler and reports back on the UI scheduler, then moves to the next transition
 * or goes back. Each request keeps its subscription in its own field, so a repeated call cancels
 * the earlier one and detaching cancels all three. Tracking events fire only when task is
 * "checkout".
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;
import android.text.TextUtils;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.State;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.AddAddressRequest;
import com.brimerio.android.domain.model.AddressResponse;
import com.brimerio.android.domain.model.AddressesResponse;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class AddressPresenter extends Presenter<AddressView> {
    @Inject Context context;
    @Inject Scheduler scheduler;
    @Inject Brimerio brimerio;
    @Inject UserSession userSession;
    @Inject Permissions permissions;
    @Inject Tracking tracking;
    /**
     * Null means a new address; this decides getAddress versus getAddresses on attach and add
     * versus update on save.
     */
    String shippingId;
    String shippingType;
    /**
     * Transitions for leaving the screen; when one is null the view's own back() is used instead.
     */
    Transition previous;
    Transition next;
    boolean showLastNameNotice;
    /**
     * Written only by getAddresses and true only when the user has no saved addresses; it stays
     * false while that request runs, if it fails, and always in edit mode.
     */
    boolean setAsDefault;

    String task; // Optional. When set to "checkout" it's tracked.

    /**
     * Each field holds the latest in-flight request of its kind, so it can be cancelled on a
     * repeat call or on detach.
     */
    Subscription addressSubscription;
    Subscription addressesSubscription;
    Subscription saveSubscription;

    public AddressPresenter(String shippingId, String shippingType, String task, Transition previous,
        Transition next, boolean showLastNameNotice) {
        this.task = task;
        this.shippingId = shippingId;
        this.shippingType = shippingType;
        this.previous = previous;
        this.next = next;
        this.showLastNameNotice = showLastNameNotice;
    }

    @Override
    protected void onViewAttached(AddressView view) {
        if (shippingId != null) {
            getAddress();
        } else {
            getAddresses();
        }

        getView().showLastNameNotice(showLastNameNotice);
    }

    @Override
    protected void onViewDetached() {
        // Cancelling here stops late callbacks from calling getView() after the view is gone.
        if (addressSubscription != null) addressSubscription.unsubscribe();
        if (addressesSubscription != null) addressesSubscription.unsubscribe();
        if (saveSubscription != null) saveSubscription.unsubscribe();
    }

    public void getAddress() {
        // Drop any earlier load so that only one result fills the form.
        if (addressSubscription != null) addressSubscription.unsubscribe();

        getView().setLoading(true);
        // Work runs on the network scheduler and results arrive on the UI scheduler, so the view
        // calls in subscribe run on the UI side.
        addressSubscription = brimerio.getAddress(shippingId)
            .compose(Response.<AddressResponse>success())
            .map(response -> response.address)
            .subscribeOn(scheduler.network())
            .observeOn(scheduler.ui())
            .subscribe(address -> {
                // The stored state code is turned back into a State for the spinner; zip comes
                // before city to match AddressView.setAddress.
                getView().setAddress(address.name, address.street1, address.street2,
                    address.zip, address.city, State.valueOfAbbreviation(address.state));
                getView().setLoading(false);
            }, e -> {
                // On failure only the loading flag is cleared and the error logged; the form keeps
                // whatever it held.
                getView().setLoading(false);
                Timber.e(e, "Failed to retrieve address");
            });
    }

    public void getAddresses() {
        if (addressesSubscription != null) addressesSubscription.unsubscribe();

        addressesSubscription = brimerio.addresses(userSession.getUserId())
            .compose(Response.<AddressesResponse>success())
            .subscribeOn(scheduler.network())
            .observeOn(scheduler.ui())
            .subscribe(response -> {
                // For example, an empty list gives length 0, so the first address saved becomes
                // the default; with two saved addresses it is false.
                setAsDefault = response.addresses.length == 0;
            }, e -> Timber.e(e, "Failed to retrieve addresses"));
    }

    /**
     * Entry point from the screen; the state is passed as its abbreviation string.
     */
    public void save(String name, String line1, String line2, String city, String state,
        String zip) {
        if (shippingId == null) {
            add(name, line1, line2, city, state, zip);
        } else {
            update(name, line1, line2, city, state, zip);
        }
    }

    public void add(String name, String line1, String line2, String city, String state,
        String zip) {
        // add and update share saveSubscription, so a new save cancels any save still in flight.
        if (saveSubscription != null) saveSubscription.unsubscribe();

        getView().setLoading(true);

        AddAddressRequest addressRequest = (AddAddressRequest) new AddAddressRequest(name, line1, line2, city,
            state, zip, shippingType)
            .isDefault(setAsDefault)
            .session(userSession);

        saveSubscription = brimerio.addAddress(addressRequest)
            .compose(Response.success())
            .subscribeOn(scheduler.network())
            .observeOn(scheduler.ui())
            .subscribe(response -> {
                getView().setLoading(false);

                // Tracking is recorded before navigating away.
                shippingAddressCompleted();

                // With no next transition the screen just goes back; otherwise it starts the next
                // screen.
                if (next == null) {
                    getView().back();
                } else {
                    getView().startActivity(next);
                }
            }, e -> {
                getView().setLoading(false);
                // A failed save leaves the form filled so the user can retry after the message.
                getView().showSnackbar(R.string.shipping_failed_message);
                Timber.e(e, "Failed to add address");
            });
    }

    /**
     * Same flow as add, except the request goes to updateAddress under the existing shippingId.
     */
    private void update(String name, String line1, String line2, String city, String state,
        String zip) {
        if (saveSubscription != null) saveSubscription.unsubscribe();

        getView().setLoading(true);

        AddAddressRequest addressRequest = (AddAddressRequest) new AddAddressRequest(name, line1, line2, city,
            state, zip, shippingType)
            .isDefault(setAsDefault)
            .session(userSession);

        saveSubscription = brimerio.updateAddress(shippingId, addressRequest)
            .compose(Response.success())
            .subscribeOn(scheduler.network())
            .observeOn(scheduler.ui())
            .subscribe(response -> {
                getView().setLoading(false);

                shippingAddressCompleted();

                if (next == null) {
                    getView().back();
                } else {
                    getView().startActivity(next);
                }
            }, e -> {
                getView().setLoading(false);
                getView().showSnackbar(R.string.shipping_failed_message);
                Timber.e(e, "Failed to add address");
            });
    }

    public void back() {
        if (previous == null) {
            getView().back();
        } else {
            getView().startActivity(previous);
        }
    }

    /**
     * Static check usable without a presenter. The empty checks come first, so isValidName never
     * sees a null name. For example, name "Ann Lee", line1 "1 Main St", zip "10001", city
     * "Springfield", loading false and a valid state gives true; loading true alone gives false.
     */
    public static boolean isValidAddress(String name, String line1, String zip, String city,
        boolean loading,
        Object state) {
        return !loading &&
            !TextUtils.isEmpty(name) && isValidName(name) &&
            !TextUtils.isEmpty(line1) &&
            !TextUtils.isEmpty(zip) &&
            !TextUtils.isEmpty(city) &&
            State.isValidState(state);
    }

    /**
     * Only the first space counts: it must be neither first nor last. "Ann Lee" has it at 3 with
     * length 7, and 3 != 6, so true. "Ann" gives -1 and " Ann" gives 0, both false. "Ann " has it
     * at 3 == 3, so false.
     */
    public static boolean isValidName(String name) {
        int index = name.indexOf(' ');
        if (index < 1) return false;
        return index != name.length() - 1;
    }

    /**
     * Completion is tracked only for the checkout task; a null or other task tracks nothing.
     */
    private void shippingAddressCompleted() {
        if (task != null && task.equals("checkout")) {
            tracking.shippingAddressCompleted();
        }
    }

    /**
     * Called by the screen on the user's first real edit; also tracked only for checkout.
     */
    void onAddressChangeStarted() {
        if (task != null && task.equals("checkout")) {
            tracking.shippingAddressStarted();
        }
    }
}
