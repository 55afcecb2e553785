/*
 * Shows the user's purchases in a two-page pager with tabs, plus a toolbar menu, a progress view
 * and pull-to-refresh. Every user action, from back, menu entries and taps on a purchase or one of
 * its items to refresh, goes straight to PurchasesPresenter. The presenter answers through the
 * PurchasesView methods below, filling each TabPage with a collection of purchases and toggling
 * the two loading indicators. The screen is opened through createTransition, whose previous
 * transition travels as an intent extra and is handed to the presenter on creation.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brimerio.android.R;
import com.brimerio.android.domain.model.Purchase;
import com.brimerio.android.ui.framework.PurchaseBinder;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.TabPage;
import com.brimerio.android.ui.framework.TabPageAdapter;
import com.brimerio.android.ui.framework.Transition;

import java.util.Collection;

/**
 * The user's purchases in two tabs: open orders and delivered purchases. Scrolling to the end of
 * either tab loads the next page.
 */
public class PurchasesScreen extends Screen<PurchasesView, PurchasesPresenter> implements PurchasesView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.pager) ViewPager pager;
    @BindView(R.id.progress) View progress;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.appbar) AppBarLayout appBarLayout;

    TabPage orders;
    TabPage delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.purchases);
        // The views must be bound after setContentView, because the lookups search the layout it
        // inflates.
        ButterKnife.bind(this);

        title.setText(R.string.me_hub_purchases);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        // Navigation taps go to the presenter rather than finishing directly, matching
        // onBackPressed.
        toolbar.setNavigationOnClickListener(v -> getPresenter().back());
        toolbar.inflateMenu(R.menu.menu_purchase_detail);
        // Known menu ids are handled and return true; any other id returns false so the toolbar
        // treats the click as unhandled.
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

        // One listener is shared by both tabs: a tap on a purchase opens its details, and a tap on
        // a single item opens that item.
        PurchaseBinder.Listener listener = new PurchaseBinder.Listener() {
            @Override public void onClick(Purchase purchase) { getPresenter().details(purchase); }
            @Override public void onClickItem(Purchase.Item item) { getPresenter().item(item); }
        };

        // Both pages use the same binder type and the same next-page call, so the two tabs differ
        // only in title and in the collection the presenter sets.
        orders = TabPage.Builder.from(this, R.string.sales_open_sales)
                .listener(() -> getPresenter().nextPurchasesPage(false))
                .binders(new PurchaseBinder(Purchase.class, listener))
                .build();
        delivered = TabPage.Builder.from(this, R.string.purchases_status_delivered)
                .listener(() -> getPresenter().nextPurchasesPage(false))
                .binders(new PurchaseBinder(Purchase.class, listener))
                .build();

        TabPageAdapter adapter = new TabPageAdapter(this);
        adapter.add(orders);
        adapter.add(delivered);
        pager.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither tab's page is destroyed while the user
        // switches between them.
        pager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(pager);

        // A pull-to-refresh asks the presenter to reload; the spinner stays until the presenter
        // calls setRefreshing(false).
        swipeRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());
    }

    @Override
    public void onBackPressed() {
        // Back is routed to the presenter, which decides where to go, instead of the default
        // finish.
        getPresenter().back();
    }

    @Override
    public void finish() {
        super.finish();
        // The slide-right exit mirrors the slide-left entry set in createTransition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void setOrders(Collection<Purchase> purchases) {
        // Replaces the open-orders page's content with the presenter's collection.
        orders.setup(purchases);
    }

    @Override
    public void setDelivered(Collection<Purchase> purchases) {
        delivered.setup(purchases);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * @param previous where back leads; null goes back normally
     */
    public static Transition createTransition(Context context, Transition previous) {
        // The previous transition is stored under KEY_PREVIOUS, the same key createPresenter
        // reads, so the presenter knows where back should lead.
        return new Transition(new Intent(context, PurchasesScreen.class).putExtra(Transition.KEY_PREVIOUS, previous),
                context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    protected PurchasesPresenter createPresenter() {
        // getParcelableExtra returns null when no previous transition was passed, which the
        // javadoc above treats as going back normally.
        return getComponent().inject(new PurchasesPresenter(getIntent().getParcelableExtra(Transition.KEY_PREVIOUS)));
    }
}
