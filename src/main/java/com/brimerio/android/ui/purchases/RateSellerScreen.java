package com.brimerio.android.ui.purchases;

import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;

/**
 * Asks the buyer to rate a seller. The message names the item and seller that the presenter
 * supplies.
 */
public class RateSellerScreen extends Screen<RateSellerView, RateSellerPresenter> implements RateSellerView {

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
        // Must follow setContentView so the bound ids resolve.
        ButterKnife.bind(this);

        // A zero inset places the title directly beside the navigation icon.
        toolbar.setContentInsetStartWithNavigation(0);
        title.setText(getString(R.string.rate_seller_title));
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        toolbar.setNavigationOnClickListener(view -> {
        });
    }

    @Override
    public void setMessage(String item, String seller) {
        // The format string takes the item first and the seller second.
        message.setText(String.format(getString(R.string.rate_seller_tell), item, seller));
    }

    @Override
    public RateSellerPresenter createPresenter() {
        // No constructor arguments. Fields are injected before the presenter is returned.
        RateSellerPresenter rateSellerPresenter = new RateSellerPresenter();
        getComponent().inject(rateSellerPresenter);
        return rateSellerPresenter;
    }
}
