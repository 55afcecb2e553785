/*
 * Screen where the user rates a seller: it shows a title, a message naming the item and seller,
 * and a close button that finishes it. The names travel as intent extras from createTransition to
 * createPresenter. The presenter hands them back through setMessage once the view is attached.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;

public class RateSellerScreen extends Screen<RateSellerView, RateSellerPresenter> implements RateSellerView {
    /** These extra keys must match the ones read in createPresenter. */
    public static Transition createTransition(Context context, String item, String seller) {
        Intent intent = new Intent(context, RateSellerScreen.class)
                .putExtra("item", item)
                .putExtra("seller", seller);
        return new Transition(intent, context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.radios)
    RadioGroup radios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_seller);
        ButterKnife.bind(this);

        // Zero removes the extra start inset the toolbar adds after a navigation icon, so the
        // title sits next to the close icon.
        toolbar.setContentInsetStartWithNavigation(0);
        title.setText(getString(R.string.rate_seller_title));
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void setMessage(String item, String seller) {
        // The format string receives the item first and the seller second, so its placeholders
        // must follow that order.
        message.setText(String.format(getString(R.string.rate_seller_tell), item, seller));
    }

    @Override
    public RateSellerPresenter createPresenter() {
        // The item and seller come from the transition. Fields are injected before the presenter
        // is returned.
        RateSellerPresenter rateSellerPresenter = new RateSellerPresenter(
                getIntent().getStringExtra("item"), getIntent().getStringExtra("seller"));
        getComponent().inject(rateSellerPresenter);
        return rateSellerPresenter;
    }
}
