/*
 * Activity that shows financing details for a cart total. createTransition puts the total into an
 * Intent, and createPresenter reads it back (0 if absent) and has the presenter injected. The
 * presenter then calls setMonthEstimate or setMonthExact to fill the two text views. The screen
 * slides up on open and slides down on finish.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.framework.UrlScreen;
import com.brimerio.android.util.Utils;

public class AffirmInfoScreen extends Screen<AffirmInfoView, AffirmInfoPresenter> implements AffirmInfoView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.month_estimate) TextView monthEstimate;
    @BindView(R.id.month_estimate_description) TextView monthEstimateDescription;

    /**
     * The extra key "totalPrice" must match the key read in createPresenter. The new screen slides
     * up while the one beneath holds still.
     */
    public static Transition createTransition(Context context, double totalPrice) {
        return new Transition(
            new Intent(context, AffirmInfoScreen.class).putExtra("totalPrice", totalPrice),
            context,
            R.anim.slide_up_in,
            R.anim.hold);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.affirm_info);
        // Binding must come before the toolbar is used, since the bound fields stay null until
        // then.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override public void finish() {
        super.finish();
        // Setting the animation after super.finish makes the exit slide down, which mirrors the
        // slide-up entry.
        overridePendingTransition(0, R.anim.slide_down_out);
    }

    @OnClick(R.id.read_more) void readMore() {
        startActivity(UrlScreen.createTransition(this, "https://www.affirm.com/buy-with-affirm", "Affirm"));
    }

    @Override public void setMonthEstimate(double monthlyTotal, double total, int aprPercent, int totalMonths) {
        // Amounts are formatted with two decimals. The headline gets the monthly amount; the
        // description gets the total, APR and month count.
        monthEstimate.setText(getString(R.string.affirm_info_month_estimate, Utils.formatCurrency(monthlyTotal, 2)));
        monthEstimateDescription.setText(getString(R.string.affirm_info_month_estimate_description,
            Utils.formatCurrency(total, 2), aprPercent, totalMonths
        ));
    }

    @Override public void setMonthExact(double monthTotal, int aprPercent, String date) {
        monthEstimate.setText(getString(R.string.affirm_info_month_exact, aprPercent));
        // The headline shows only the APR, while the description pairs the full amount with the
        // due date.
        monthEstimateDescription.setText(getString(R.string.affirm_info_month_exact_description, Utils.formatCurrency(monthTotal, 2), date));
    }

    @Override public AffirmInfoPresenter createPresenter() {
        return getComponent().inject(new AffirmInfoPresenter(getIntent().getDoubleExtra("totalPrice", 0)));
    }
}
