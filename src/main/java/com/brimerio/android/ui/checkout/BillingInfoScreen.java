/*
 * Implements the billing-info form Activity that BillingInfoPresenter drives. Text, switch and
 * spinner events are combined into a BillingInfoScreenForm stream, and each form value re-renders
 * the switch labels, address visibility, loading overlay, card badge and save button state. The
 * presenter reports back through setLoading, setContentLoading, setBillingAddressOptional and the
 * autocomplete setters. createTransition writes the intent extras that createPresenter reads back.
 * The form subscriptions live only between onStart and onStop.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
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
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.FontManager;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.util.CreditCard;
import com.brimerio.android.util.Utils;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class BillingInfoScreen extends Screen<BillingInfoView, BillingInfoPresenter>
        implements BillingInfoView
{
    /**
     * These are bound by ButterKnife in onCreate and are null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.card_badge)
    ImageView cardBadge;
    @BindView(R.id.card_name)
    TextInputLayout cardName;
    @BindView(R.id.card_number)
    TextInputLayout cardNumber;
    @BindView(R.id.card_expiration_date)
    TextInputLayout cardExpirationDate;
    @BindView(R.id.card_security_code)
    TextInputLayout cardSecurityCode;
    @BindView(R.id.address_line_1)
    TextInputLayout addressLine1;
    @BindView(R.id.address_line_2)
    TextInputLayout addressLine2;
    @BindView(R.id.city)
    TextInputLayout addressCity;
    @BindView(R.id.state)
    Spinner addressState;
    @BindView(R.id.zip_code)
    TextInputLayout addressZipCode;
    @BindView(R.id.same_shipping_address)
    CompoundButton sameShippingAddress;
    @BindView(R.id.same_shipping_address_title)
    View sameShippingAddressTitle;
    @BindView(R.id.same_shipping_address_text)
    TextView sameShippingAddressText;
    @BindView(R.id.set_default)
    CompoundButton setDefault;
    @BindView(R.id.set_default_text)
    TextView setDefaultText;
    @BindView(R.id.billing_address)
    View address;
    @BindView(R.id.save)
    View save;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.content)
    ScrollView content;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_shadow)
    View toolbarShadow;

    /**
     * A BehaviorSubject replays its latest value, so combineLatest sees the current loading state
     * at once instead of waiting for the next change.
     */
    BehaviorSubject<Boolean> isLoading;
    /**
     * Filled in onStart and cleared in onStop; clear() rather than unsubscribe() keeps it usable
     * for the next onStart.
     */
    CompositeSubscription subscriptions;
    /**
     * Stays false until the presenter has loaded a shipping address, and it gates both the
     * same-address switch UI and the flag passed to save.
     */
    boolean billingAddressOptional;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.billing_info);
        ButterKnife.bind(this);
        FontManager.create().setTypeface(this, "ProximaNova-Regular.otf", cardName, cardNumber, cardExpirationDate,
                cardSecurityCode, addressLine1, addressLine2, addressZipCode, addressCity);
        addressState.setAdapter(new StateAdapter());
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        // The keyboard is hidden before navigating so it doesn't stay open over the previous
        // screen.
        toolbar.setNavigationOnClickListener(v -> {
            Views.hideKeyboard(v);
            getPresenter().back();
        });
        // These must exist before onStart subscribes, and setLoading pushes into isLoading.
        isLoading = BehaviorSubject.create(false);
        subscriptions = new CompositeSubscription();
        Utils.prepareCreditCardExpirationDateInput(cardExpirationDate);
        Utils.prepareCreditCardInput(cardNumber);
        // The shadow starts hidden because the content starts scrolled to the top.
        Views.hideToolbarShadow(true, appBarLayout, toolbarShadow, false);
    }

    @Override
    public void finish()
    {
        super.finish();
        // The slide-right animation reverses the slide-left used by createTransition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        subscriptions.add(
                billingInfoScreenFormObservable()
                        .subscribe(form -> {
                            setDefaultText.setText(form.getSetAsDefault() ? R.string.billing_info_switch_yes :
                                    R.string.billing_info_switch_no);
                            // Because the same-address switch is part of the form stream, toggling
                            // it re-renders here, hiding or showing the address block.
                            updateBillingAddressFields();
                            loading.setVisibility(form.isLoading() ? View.VISIBLE : View.GONE);
                            save.setEnabled(form.isValid());
                            CreditCard creditCard = CreditCard.valueOfNumber(form.getCardInfo().getNumber());
                            cardBadge.setImageResource(creditCard.badge);
                        })
        );
        // The toolbar shadow is shown only while the content is scrolled away from the top.
        subscriptions.add(
                Events.scroll(content)
                        .compose(Events.atTop())
                        .subscribe(atTop -> Views.hideToolbarShadow(atTop, appBarLayout, toolbarShadow, true))
        );
    }

    @Override
    public void onStop()
    {
        subscriptions.clear();
        super.onStop();
    }

    private Observable<BillingInfoScreenForm> billingInfoScreenFormObservable()
    {
        // combineLatest waits until every source has emitted once, and then emits on any later
        // change.
        Observable<BillingInfoScreenForm.CardInfo> cardInfoObservable = Observable.<CharSequence, CharSequence, CharSequence, CharSequence,
                BillingInfoScreenForm.CardInfo>combineLatest(Events.textChanged(cardName), Events.textChanged(cardNumber),
                Events.textChanged(cardExpirationDate), Events.textChanged(cardSecurityCode),
                (name, number, expiration, code) -> new BillingInfoScreenForm.CardInfo(name.toString(), number.toString(), expiration.toString(), code.toString()));
        // startWith provides an empty address, so the form can emit before all five address
        // streams have produced a value.
        Observable<BillingInfoScreenForm.BillingAddress> billingAddressObservable = Observable.<CharSequence, CharSequence, CharSequence, State,
                CharSequence, BillingInfoScreenForm.BillingAddress>combineLatest(Events.textChanged(addressLine1), Events.textChanged(addressLine2),
                Events.textChanged(addressCity), Events.itemSelected(addressState).map(o -> (State) o), Events.textChanged(addressZipCode),
                (line1, line2, city, state, zip) -> new BillingInfoScreenForm.BillingAddress(line1.toString(), line2.toString(), city.toString(), state, zip.toString()))
                .startWith(new BillingInfoScreenForm.BillingAddress());
        // Loading, card info, both switches and the address are combined into one form, so a
        // change to any of them re-runs the whole render.
        return Observable.<Boolean, BillingInfoScreenForm.CardInfo, Boolean, Boolean, BillingInfoScreenForm.BillingAddress, BillingInfoScreenForm>
                combineLatest(isLoading, cardInfoObservable, Events.checkedChanged(setDefault), Events.checkedChanged(sameShippingAddress),
                billingAddressObservable, BillingInfoScreenForm::new);
    }

    @OnClick(R.id.save)
    void save()
    {
        // Values are read directly from the widgets rather than from the last form value. The
        // final argument is true only when a shipping address was loaded and the switch is on;
        // this way the presenter never reads a shipping address it does not have.
        getPresenter().save(cardName.getEditText().getText().toString(), cardNumber.getEditText().getText().toString(),
                cardExpirationDate.getEditText().getText().toString(), cardSecurityCode.getEditText().getText().toString(),
                addressLine1.getEditText().getText().toString(), addressLine2.getEditText().getText().toString(),
                addressZipCode.getEditText().getText().toString(), addressCity.getEditText().getText().toString(),
                (State) addressState.getSelectedItem(), setDefault.isChecked(),
                billingAddressOptional && sameShippingAddress.isChecked());
    }

    void updateBillingAddressFields()
    {
        // With an optional address, the switch is shown and the address block is hidden while the
        // switch is checked. Without one, the switch is hidden and the address block is always
        // shown.
        if (billingAddressOptional)
        {
            sameShippingAddress.setVisibility(View.VISIBLE);
            sameShippingAddressText.setVisibility(View.VISIBLE);
            sameShippingAddressTitle.setVisibility(View.VISIBLE);
            address.setVisibility(!sameShippingAddress.isChecked() ? View.VISIBLE : View.GONE);
            sameShippingAddressText.setText(sameShippingAddress.isChecked() ? R.string.billing_info_switch_yes :
                    R.string.billing_info_switch_no);
        } else
        {
            address.setVisibility(View.VISIBLE);
            sameShippingAddress.setVisibility(View.GONE);
            sameShippingAddressText.setVisibility(View.GONE);
            sameShippingAddressTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoading(boolean isLoading)
    {
        // The loading overlay and save button update through the form subscription, so this value
        // takes effect on screen only between onStart and onStop.
        this.isLoading.onNext(isLoading);
    }

    @Override
    public void setContentLoading(boolean isLoading)
    {
        // Swaps the whole content for the progress view while the shipping address loads; this is
        // separate from the save-time loading overlay.
        progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        content.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setBillingAddressOptional(boolean optional)
    {
        this.billingAddressOptional = optional;
        if (optional)
        {
            // Turning the switch on makes reuse of the shipping address the default once it is
            // available.
            sameShippingAddress.setChecked(true);
        }
        updateBillingAddressFields();
    }

    @Override
    public void setAutoCompleteAddress(String city, State state)
    {
        addressCity.getEditText().setText(city);
        if (state != null)
        {
            // The spinner position is the enum ordinal, so the adapter must list states in State's
            // declaration order.
            addressState.setSelection(state.ordinal());
        }
    }

    @Override
    public void setAutoCompleteAddress(String line1, String line2, String zipCode, String city, State state)
    {
        // Fills every address field, setting each one in turn.
        addressLine1.getEditText().setText(line1);
        addressLine2.getEditText().setText(line2);
        addressZipCode.getEditText().setText(zipCode);
        addressCity.getEditText().setText(city);
        if (state != null)
        {
            addressState.setSelection(state.ordinal());
        }
    }

    @Override
    public void setAutoCompleteName(String name)
    {
        cardName.getEditText().setText(name);
        // Focus jumps to the card number only when a name was prefilled.
        if (!TextUtils.isEmpty(name))
        {
            cardNumber.requestFocus();
        }
    }

    @Override
    public void onBackPressed()
    {
        getPresenter().back();
    }

    @Override
    public BillingInfoPresenter createPresenter()
    {
        // The presenter is built from the intent extras and injected before it is returned, so its
        // services are set before the view attaches.
        return getComponent().inject(
                new BillingInfoPresenter(getIntent().getStringExtra("task"),
                        getIntent().getParcelableExtra("previous"),
                        getIntent().getParcelableExtra("next")));
    }

    public static Transition createTransition(Context context, String task, Transition previous, Transition next)
    {
        // The extra keys here must match those read in createPresenter; previous and next may be
        // null.
        return new Transition(new Intent(context, BillingInfoScreen.class)
                .putExtra("task", task)
                .putExtra("previous", previous)
                .putExtra("next", next),
                context, R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
