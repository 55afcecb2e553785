/*
 * Activity that lists the rows of a return request and relays user actions to its presenter.
 * createTransition puts the purchase id in an intent extra, and createPresenter reads it back to
 * build the injected presenter. Toolbar menu items map to the presenter's navigation methods. As
 * the adapter's listener, the screen passes reason-row submits to the presenter. The view methods
 * hand rows to the adapter and show or hide the loading indicator.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.framework.UrlScreen;

import java.util.Collection;

public class ReturnRequestScreen extends Screen<ReturnRequestView, ReturnRequestPresenter> implements ReturnRequestView, ReturnRequestAdapter.Listener {
    /**
     * The extra key must match the one createPresenter reads.
     */
    public static Transition createTransition(Context context, String purchaseId) {
        return new Transition(new Intent(context, ReturnRequestScreen.class).putExtra("purchaseId", purchaseId), context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.loading) View loading;
    ReturnRequestAdapter adapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.return_request);
        // Must run after setContentView so that the bound views exist in the inflated layout.
        ButterKnife.bind(this);

        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        // The close icon goes through onBackPressed, so it follows the normal back handling and
        // ends in the finish override below.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.inflateMenu(R.menu.menu_purchase_detail);
        // Returning true marks the click as handled. Unknown ids return false and are left to
        // other handlers.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_bag:
                    getPresenter().bag();
                    return true;
                case R.id.action_inbox:
                    getPresenter().inbox();
                    return true;
                case R.id.action_me:
                    getPresenter().me();
                    return true;
                case R.id.action_search:
                    getPresenter().search();
                    return true;
                default:
                    return false;
            }
        });

        // Fixed size tells the RecyclerView that changes to the adapter's contents do not change
        // the list's own dimensions, so it can skip some layout passes.
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter = new ReturnRequestAdapter());
        // Registering the screen as the listener routes submit and policy taps from the reason row
        // back to this activity.
        adapter.setListener(this);
    }

    @Override public void setLoading(boolean value) {
        loading.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override public void set(Collection<ReturnRequestAdapter.Item> items) {
        adapter.set(items);
    }

    @Override public void clear() {
        adapter.clear();
    }

    @Override public void add(ReturnRequestAdapter.Item item) {
        adapter.add(item);
    }

    @Override public void onSubmit(ReturnRequestAdapter.ReasonItem item, String text) {
        getPresenter().submit(item, text);
    }

    @Override public void onReturnPolicy(ReturnRequestAdapter.ReasonItem item) {
        // Opens the policy page directly rather than through the presenter. It builds the same URL
        // screen from the same string resources.
        startActivity(UrlScreen.createTransition(this, getString(R.string.return_policy_url), getString(R.string.return_policy)));
    }

    @Override public void finish() {
        super.finish();
        // The slide-right pair reverses the slide-left animation used on entry.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override public ReturnRequestPresenter createPresenter() {
        // If the extra is missing, the presenter gets a null purchase id.
        return getComponent().inject(new ReturnRequestPresenter(getIntent().getStringExtra("purchaseId")));
    }
}
