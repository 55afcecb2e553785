/*
 * Activity that lists one order. It reads the order id from its launching intent to build the
 * presenter, binds the toolbar, title, progress view and a vertical RecyclerView, and forwards
 * menu, back and row clicks to the presenter. The presenter pushes the title, loading state and
 * purchases back through the OrderView methods.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.domain.model.Purchase;
import com.brimerio.android.ui.framework.PurchaseBinder;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;

import java.util.Collection;

public class OrderScreen extends Screen<OrderView, OrderPresenter> implements OrderView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.progress) View progress;
    @BindView(R.id.content) RecyclerView content;

    /**
     * Holds the purchase rows; it is created in onCreate with a PurchaseBinder registered for
     * Purchase values.
     */
    ArrayItemBinderAdapter adapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(view -> getPresenter().back());
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.inflateMenu(R.menu.menu_order);
        // Returns true only for the inbox and me items, marking them handled; any other id returns
        // false, so the toolbar treats it as unhandled.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.action_inbox:
                    getPresenter().inbox();
                    return true;
                case R.id.action_me:
                    getPresenter().me();
                    return true;
            }
            return false;
        });

        adapter = new ArrayItemBinderAdapter();
        // The binder sends a tap on a whole purchase to purchaseDetails and a tap on one of its
        // items to item.
        adapter.register(new PurchaseBinder(Purchase.class, new PurchaseBinder.Listener() {
            @Override public void onClick(Purchase purchase) { getPresenter().purchaseDetails(purchase); }
            @Override public void onClickItem(Purchase.Item purchaseItem) { getPresenter().item(purchaseItem); }
        }));

        content.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        content.setAdapter(adapter);

        // Starts hidden; the presenter shows it with setLoading(true) when it begins fetching.
        progress.setVisibility(View.GONE);

    }

    @Override public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override public void onBackPressed() {
        getPresenter().back();
    }

    @Override
    public void setTitle(String orderId) {
        // The id is passed as the format argument to the order_title string resource.
        title.setText(getString(R.string.order_title, orderId));
    }

    @Override public void set(Collection<Purchase> purchases) {
        adapter.set(purchases);
    }

    @Override public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * The "orderId" key must match the one createPresenter reads; for example,
     * createTransition(ctx, "A1") leads to new OrderPresenter("A1").
     */
    public static Transition createTransition(Context context, String orderId) {
        return new Transition(new Intent(context, OrderScreen.class).putExtra("orderId", orderId));
    }

    @Override protected OrderPresenter createPresenter() {
        // If the intent lacks the extra, getStringExtra returns null and the presenter gets a null
        // id, which it then shows and fetches.
        return getComponent().inject(new OrderPresenter(getIntent().getStringExtra("orderId")));
    }
}
