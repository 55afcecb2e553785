/*
 * The checkout payment-method screen. It inflates a toolbar with a custom Next action, a loading
 * overlay and a RecyclerView backed by PaymentMethodsAdapter. It implements PaymentMethodsView, so
 * the presenter can push rows and toolbar state to it, and it implements the adapter's Listener,
 * sending each row tap to the matching presenter method. The presenter is built from intent extras
 * written by the two createTransition factories.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.feature.googlepay.GooglePayPaymentMethod;
import com.brimerio.android.ui.framework.BindableAdapter;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;

import java.util.Collection;

public class PaymentMethodsScreen extends Screen<PaymentMethodsView, PaymentMethodsPresenter>
        implements PaymentMethodsView,
        PaymentMethodsAdapter.Listener,
        BindableAdapter.ViewHolderFinder {

    public static final String KEY_TOTAL_PRICE = "totalPrice";
    /**
     * The task extra uses the bare key "task", which both factories and createPresenter spell the
     * same way.
     */
    public static final String KEY_GOOGLE_PAY_PAYMENT_METHOD = "googlePayPaymentMethod";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.loading) View loading;
    @BindView(R.id.content) RecyclerView content;

    PaymentMethodsAdapter adapter;

    MenuItem next;
    TextView nextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the component's fields are in place before the
        // base Screen's creation logic runs.
        getComponent().inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_methods);
        ButterKnife.bind(this);

        content.setAdapter(adapter = new PaymentMethodsAdapter());
        content.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The screen is the adapter's listener, so every row tap is sent on to the presenter.
        adapter.setListener(this);

        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.inflateMenu(R.menu.menu_payment_methods);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener((v) -> getPresenter().back());

        // The custom action view lets the presenter change the label and enabled state through
        // nextView, instead of through the menu item.
        nextView = (TextView) LayoutInflater.from(this).inflate(R.layout.toolbar_action, toolbar, false);
        nextView.setText(R.string.menu_action_next);
        nextView.setOnClickListener((v) -> getPresenter().next());

        next = toolbar.getMenu().findItem(R.id.action_next);
        next.setActionView(nextView);
    }

    @Override
    public void finish() {
        super.finish();
        // Uses the slide-right animations when closing, the reverse of the slide-left ones the
        // transitions use to open.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onBackPressed() {
        // System back goes through the presenter, so it is ignored while a default-card update is
        // loading.
        getPresenter().back();
    }

    @Override
    public void clear() {
        adapter.clear();
    }

    @Override
    public void set(Collection<PaymentMethodsAdapter.Item> items) {
        adapter.set(items);
    }

    @Override
    public void setNavigationText(int text) {
        nextView.setText(text);
    }

    @Override
    public void setNavigationEnabled(boolean isEnabled) {
        nextView.setEnabled(isEnabled);
    }

    @Override
    public void add(PaymentMethodsAdapter.Item item) {
        adapter.add(item);
    }

    @Override
    public void update(PaymentMethodsAdapter.Item item) {
        // Passes this screen as the ViewHolderFinder, so the adapter can look up the on-screen
        // holder for the item it is updating.
        adapter.update(item, this);
    }

    @Override
    public void addCreditCard() {
        getPresenter().addCard();
    }

    @Override
    public void onClickCreditCard(PaymentMethodsAdapter.CreditCardsItem.CreditCard card) {
        getPresenter().cardSelected(card);
    }

    @Override
    public void onClickAffirm() {
        getPresenter().affirmSelected();
    }

    @Override
    public void onClickLearnMore() {
        getPresenter().affirmLearnMore();
    }

    @Override
    public void onClickGooglePay() {
        getPresenter().googlePaySelected();
    }

    @Override
    public void onClickPayPal() {
        getPresenter().payPalSelected();
    }

    @Override
    public void setLoading(boolean isLoading) {
        loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder findViewHolderForAdapterPosition(int position) {
        return content.findViewHolderForAdapterPosition(position);
    }

    /**
     * Gives no previous or next transition, so the presenter gets null for both and shows Done.
     */
    public static Transition createTransition(Context context, double totalPrice, String task, GooglePayPaymentMethod googlePayPaymentMethod) {
        Intent intent = new Intent(context, PaymentMethodsScreen.class)
                .putExtra("task", task)
                .putExtra(KEY_TOTAL_PRICE, totalPrice);
        // Without this extra, getParcelableExtra returns null, and the presenter then shows no
        // Google Pay row.
        if(googlePayPaymentMethod != null) {
            intent.putExtra(KEY_GOOGLE_PAY_PAYMENT_METHOD, googlePayPaymentMethod);
        }
        return new Transition(intent, context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public static Transition createTransition(Context context, double totalPrice, String task, GooglePayPaymentMethod googlePayPaymentMethod, Transition previous, Transition next) {
        Intent intent = new Intent(context, PaymentMethodsScreen.class)
                .putExtra(KEY_TOTAL_PRICE, totalPrice)
                .putExtra("task", task)
                .putExtra(Transition.KEY_PREVIOUS, previous)
                .putExtra(Transition.KEY_NEXT, next);
        if(googlePayPaymentMethod != null) {
            intent.putExtra(KEY_GOOGLE_PAY_PAYMENT_METHOD, googlePayPaymentMethod);
        }
        return new Transition(intent, context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    public PaymentMethodsPresenter createPresenter() {
        // If the total extra is absent, the -1 default makes the presenter constructor throw.
        return getComponent().inject(new PaymentMethodsPresenter(getIntent().getDoubleExtra(KEY_TOTAL_PRICE, -1),
                getIntent().getStringExtra("task"),
                getIntent().getParcelableExtra(KEY_GOOGLE_PAY_PAYMENT_METHOD),
                getIntent().getParcelableExtra(Transition.KEY_PREVIOUS),
                getIntent().getParcelableExtra(Transition.KEY_NEXT)));
    }

}
