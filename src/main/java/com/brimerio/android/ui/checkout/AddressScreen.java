/*
 * Activity that shows the address form and acts as the AddressView for AddressPresenter. onCreate
 * binds views, fills the state spinner and wires the toolbar, back and save actions.
 * createPresenter builds the presenter from the intent extras that createTransition writes.
 * Between onStart and onStop, one combined stream of the loading flag and every field enables save
 * only when the address is complete and nothing is loading, and reports the first real edit to the
 * presenter. The presenter pushes loading state and a loaded address back through the view
 * methods; setAddress records the loaded values as a baseline, so filling the form does not count
 * as an edit.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;
import com.brimerio.android.domain.State;
import com.brimerio.android.domain.functional.Tuple2;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.FontManager;
import com.brimerio.android.ui.util.Views;

import rx.Observable;
import rx.observables.ConnectableObservable;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class AddressScreen extends Screen<AddressView, AddressPresenter> implements AddressView {
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.appboy.R.id.title)
    TextView title;
    @BindView(R.id.name)
    TextInputLayout name;
    @BindView(R.id.address_line_1)
    TextInputLayout addressLine1;
    @BindView(R.id.address_line_2)
    TextInputLayout addressLine2;
    @BindView(R.id.zip_code)
    TextInputLayout zipCode;
    @BindView(R.id.city)
    TextInputLayout city;
    @BindView(R.id.state)
    Spinner state;
    @BindView(R.id.save)
    View save;
    @BindView(R.id.content)
    ScrollView content;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.last_name_notice)
    View lastNameNotice;
    @BindView(R.id.toolbar_shadow)
    View toolbarShadow;
    /**
     * A BehaviorSubject replays its latest value, so the combined stream built in onStart gets the
     * loading flag at once; it starts as false.
     */
    BehaviorSubject<Boolean> loadingObservable;
    CompositeSubscription subscriptions;
    /**
     * Baseline for detecting edits: an empty Address (all "" and State.NONE) for a new address,
     * replaced by setAddress when one is loaded.
     */
    private Address addressBeforeUserChanges;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.address);
        ButterKnife.bind(this);

        FontManager.create()
                .setTypeface(this, "ProximaNova-Regular.otf", name, addressLine1, addressLine2,
                        zipCode, city);

        // Spinner items are read back as State, both in save() and in the combined stream.
        state.setAdapter(new StateAdapter());

        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> getPresenter().back());
        // The title depends only on whether a shippingId extra is present, matching the
        // presenter's add-or-edit choice.
        title.setText(getIntent().getStringExtra("shippingId") != null ? R.string.shipping_edit
                : R.string.shipping_title);

        loadingObservable = BehaviorSubject.create(false);
        subscriptions = new CompositeSubscription();

        // setOnClickListener replaces the debounced listener installed by ButterKnife.bind, so
        // taps call save() directly.
        save.setOnClickListener((v) -> save());

        lastNameNotice.setVisibility(View.GONE);

        addressBeforeUserChanges = new Address();

        Views.hideToolbarShadow(true, appBarLayout, toolbarShadow, false);
    }

    @Override
    public void finish() {
        super.finish();

        // The exit animation mirrors the entry that createTransition chose for the same modal
        // flag.
        if (getIntent().getBooleanExtra("modal", false)) {
            overridePendingTransition(0, R.anim.slide_down_out);
        } else {
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // combineLatest emits only after every source has emitted once; publish() shares one
        // upstream between the two subscribers added below.
        ConnectableObservable<Tuple2<Boolean, Address>> loadingAddress = Observable.combineLatest(
                loadingObservable,
                Events.textChanged(name),
                Events.textChanged(addressLine1),
                Events.textChanged(addressLine2),
                Events.textChanged(city),
                Events.itemSelected(state),
                Events.textChanged(zipCode),
                (loading, name, addressLine1, addressLine2, city, itemSelected, zipCode) -> new
                        Tuple2<>(loading,
                        new Address(name, addressLine1, addressLine2, city, (State) itemSelected,
                                zipCode)))
                .publish();

        // Save is enabled only while not loading and the address is valid; setLoading(true)
        // disables it even when every field is filled.
        subscriptions.add(loadingAddress.map(loadingAddressTuple -> !loadingAddressTuple.val0 && loadingAddressTuple.val1
                .isValid())
                .subscribe(save::setEnabled));

        // takeFirst completes after the first true, so onAddressChangeStarted fires at most once
        // per onStart; values equal to the baseline emit false and do not count.
        subscriptions.add(loadingAddress.map(loadingAddressTuple -> !loadingAddressTuple.val0 && !loadingAddressTuple.val1
                .equals(addressBeforeUserChanges)).takeFirst(changed -> changed)
                .subscribe(changed -> getPresenter().onAddressChangeStarted()));

        // connect() comes after both subscribers are attached, so neither misses the first
        // emissions.
        subscriptions.add(loadingAddress.connect());

        subscriptions.add(loadingObservable
                .subscribe(loading -> this.loading.setVisibility(loading ? View.VISIBLE :
                        View.GONE)));
    }

    @Override
    public void onStop() {
        // clear() unsubscribes everything but keeps the composite usable, so the next onStart can
        // add to it again.
        subscriptions.clear();

        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void setContentLoading(boolean loading) {
        // Progress and content are always shown opposite each other.
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        content.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setLoading(boolean loading) {
        // Routed through the subject so that both the overlay and the save button's enabled state
        // react.
        loadingObservable.onNext(loading);
    }

    @Override
    public void setAddress(String name, String addressLine1, String addressLine2, String zipCode,
                           String city, State state) {
        // The baseline is set before the fields are filled, so the text events that follow compare
        // equal and are not taken as edits.
        addressBeforeUserChanges = new Address(name, addressLine1, addressLine2, city, state,
                zipCode);

        this.name.getEditText().setText(name);
        this.addressLine1.getEditText().setText(addressLine1);
        this.addressLine2.getEditText().setText(addressLine2);
        this.zipCode.getEditText().setText(zipCode);
        this.city.getEditText().setText(city);
        // The enum ordinal is used as the spinner position, so this relies on the spinner listing
        // states in State's declaration order; a null state leaves the selection unchanged.
        if (state != null) this.state.setSelection(state.ordinal());
    }

    @Override
    public void setAutoCompleteName(String name) {
        this.name.getEditText().setText(name);
    }

    @OnClick(R.id.save)
    void save() {
        // The state is sent as its abbreviation, which getAddress later turns back with
        // State.valueOfAbbreviation.
        getPresenter().save(
                name.getEditText().getText().toString(),
                addressLine1.getEditText().getText().toString(),
                addressLine2.getEditText().getText().toString(),
                city.getEditText().getText().toString(),
                ((State) state.getSelectedItem()).abbreviation,
                zipCode.getEditText().getText().toString());
    }

    @Override
    public void showLastNameNotice(boolean lastNameNoticeVisible) {
        lastNameNotice.setVisibility(lastNameNoticeVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the presenter so that a previous transition, when given, is honoured.
        getPresenter().back();
    }

    @Override
    public AddressPresenter createPresenter() {
        // These extra keys must match the ones createTransition writes.
        return getComponent()
                .inject(new AddressPresenter(getIntent().getStringExtra("shippingId"),
                        getIntent().getStringExtra("type"),
                        getIntent().getStringExtra("task"),
                        getIntent().getParcelableExtra("previous"),
                        getIntent().getParcelableExtra("next"),
                        getIntent().getBooleanExtra("showLastNameNotice", false)));
    }

    /**
     * Overload without a task; it passes null, so the presenter tracks nothing.
     */
    public static Transition createTransition(Context context, String shippingId, String type,
                                              Transition previous, Transition next,
                                              boolean modal,
                                              boolean showLastNameNotice) {
        return createTransition(context, shippingId, type, null, previous, next, modal,
                showLastNameNotice);
    }

    public static Transition createTransition(Context context, String shippingId, String type,
                                              String task, Transition previous, Transition next,
                                              boolean modal,
                                              boolean showLastNameNotice) {
        // A modal screen slides up while the old one holds; otherwise it slides in from the side.
        // finish() plays the matching exit.
        return new Transition(
                new Intent(context, AddressScreen.class)
                        .putExtra("shippingId", shippingId)
                        .putExtra("type", type)
                        .putExtra("task", task)
                        .putExtra("previous", previous)
                        .putExtra("next", next)
                        .putExtra("modal", modal)
                        .putExtra("showLastNameNotice", showLastNameNotice),
                context,
                modal ? R.anim.slide_up_in : R.anim.slide_left_in,
                modal ? R.anim.hold : R.anim.slide_left_out);
    }

    /**
     * Snapshot of the form used for validity checks and for comparing against the baseline.
     */
    private static class Address {
        public String name = "";
        public String street1 = "";
        public String street2 = "";
        public String city = "";
        public State state = State.NONE;
        public String zip = "";

        Address() {
        }

        Address(String name, String street1, String street2, String city, State state, String zip) {
            this.name = name;
            this.street1 = street1;
            this.street2 = street2;
            this.city = city;
            this.state = state;
            this.zip = zip;
        }

        /**
         * True only when every text field is empty and the state is not a valid one.
         */
        public boolean isEmpty() {
            return TextUtils.isEmpty(name) &&
                    TextUtils.isEmpty(street1) &&
                    TextUtils.isEmpty(street2) &&
                    TextUtils.isEmpty(city) &&
                    TextUtils.isEmpty(zip) &&
                    !State.isValidState(state);
        }

        /**
         * Unlike the presenter's isValidAddress, this does not apply the name-space rule; street2
         * may be empty.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(name) &&
                    !TextUtils.isEmpty(street1) &&
                    !TextUtils.isEmpty(city) &&
                    !TextUtils.isEmpty(zip) &&
                    State.isValidState(state);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Address)) return false;

            Address address = (Address) o;

            if (!name.equals(address.name)) return false;
            if (!street1.equals(address.street1)) return false;
            if (!street2.equals(address.street2)) return false;
            if (!city.equals(address.city)) return false;
            // State is an enum, so comparing by identity is enough.
            if (state != address.state) return false;
            return zip.equals(address.zip);
        }

        @Override
        public int hashCode() {
            // Built from the same fields as equals, using the usual multiply-by-31 mixing, so
            // equal addresses hash equally.
            int result = name.hashCode();
            result = 31 * result + street1.hashCode();
            result = 31 * result + street2.hashCode();
            result = 31 * result + city.hashCode();
            result = 31 * result + (state != null ? state.hashCode() : 0);
            result = 31 * result + zip.hashCode();
            return result;
        }
    }
}
