/*
 * Activity for the order-confirmation screen. It binds the toolbar and the view-order button and
 * forwards their clicks, system back presses and the rating dialog's result to its presenter. It
 * implements the view's requestRating by showing the review dialog.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimerio.android.R;
import com.brimerio.android.ui.checkout.ReviewDialog;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;

public class OrderConfirmationScreen extends Screen<OrderConfirmationView, OrderConfirmationPresenter>
    implements OrderConfirmationView, ReviewDialog.ReviewDialogListener {

    @BindView(R.id.toolbar) Toolbar toolbar;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_confirmation);
        ButterKnife.bind(this);

        // A zero inset puts the title right after the close icon, and the icon's clicks go to the
        // same back() as the system back button.
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        toolbar.setNavigationOnClickListener(view -> getPresenter().back());
    }

    @Override public void requestRating() {
        ReviewDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override public void onRateApp(Intent intent) { getPresenter().rateApp(intent); }

    /**
     * The screen enters with the slide-left pair given in createTransition, so leaving plays the
     * slide-right pair to mirror it.
     */
    @Override public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @OnClick(R.id.view_order) void viewOrder() {
        getPresenter().viewOrder();
    }

    /**
     * Does not call super, so back never simply finishes this activity; the presenter starts the
     * home screen transition instead.
     */
    @Override public void onBackPressed() {
        getPresenter().back();
    }

    public static Transition createTransition(Context context) {
        return new Transition(new Intent(context, OrderConfirmationScreen.class), context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override public OrderConfirmationPresenter createPresenter() {
        return getComponent().inject(new OrderConfirmationPresenter());
    }
}
