/*
 * Shows the top-level browse entries in a vertical list under a toolbar whose title comes from the
 * launching Intent. User actions go to a BrowsePresenter. onCreate binds the views, sends
 * navigation and menu clicks to presenter calls, and installs the adapter with this screen as its
 * click listener. The presenter sends entries and the loading state back through setItems and
 * setLoading. Between onStart and onStop a scroll subscription shows or hides the toolbar shadow
 * according to whether the list is at its top.
 */
package com.brimerio.android.ui.home;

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

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.Views;

import java.util.Collection;

import rx.subscriptions.CompositeSubscription;

public class BrowseScreen extends Screen<BrowseView, BrowsePresenter> implements BrowseView, BrowseAdapter.Listener {

    @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_shadow) View toolbarShadow;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(com.appboy.R.id.title) TextView title;
    @BindView(R.id.content) RecyclerView content;
    @BindView(R.id.progress) View progress;

    BrowseAdapter adapter;
    LinearLayoutManager layoutManager;

    CompositeSubscription subscriptions;

    /**
     * The title travels as the "title" extra and is read back in onCreate.
     */
    public static Transition createTransition(Context context, String title) {

        return new Transition(new Intent(context, BrowseScreen.class)
                .putExtra("title", title),
                context,
                R.anim.slide_left_in,
                R.anim.slide_left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.browse);
        // Binding must follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);

        // If the Intent carries no title, the extra is null and the TextView shows empty text.
        title.setText(getIntent().getStringExtra("title"));

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        toolbar.inflateMenu(R.menu.menu_browse);
        // Each recognised menu id calls the matching presenter navigation method.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_search:
                    getPresenter().search();
                    return true;
                case R.id.action_list:
                    getPresenter().list();
                    return true;
                case R.id.action_bag:
                    getPresenter().bag();
                    return true;
                case R.id.action_inbox:
                    getPresenter().messages();
                    break;
                case R.id.action_me:
                    getPresenter().me();
                    break;
            }
            return false;
        });

        content.setAdapter(adapter = new BrowseAdapter());
        // A vertical, non-reversed layout, which is the same as the default LinearLayoutManager.
        content.setLayoutManager(layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.setListener(this);

        // Created once and only cleared in onStop, so each onStart can add a new scroll
        // subscription.
        subscriptions = new CompositeSubscription();

        // Starts with the shadow hidden because a new list sits at its top.
        Views.hideToolbarShadow(true, appBarLayout, toolbarShadow, false);
    }

    @Override
    protected void onStart() {

        super.onStart();

        // Events.atTop turns scroll events into a top-of-list boolean, which is passed as the hide
        // flag.
        subscriptions.add(Events.scroll(content)
                .compose(Events.atTop(layoutManager))
                .subscribe(b -> Views.hideToolbarShadow(b, appBarLayout, toolbarShadow, true)));
    }

    @Override
    protected void onStop() {

        super.onStop();
        // Clearing here stops scroll handling while the screen is stopped and stops subscriptions
        // from stacking across restarts.
        subscriptions.clear();
    }

    @Override
    public void finish() {

        super.finish();
        // Applied after super.finish so the exit slides right, the reverse of the entry.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    @SuppressWarnings("unchecked")
    public BrowsePresenter createPresenter() {
        // The presenter gets its dependencies from the component before use.
        return getComponent().inject(new BrowsePresenter());
    }

    @Override
    public void onItemClick(BrowseAdapter.BrowseItem item) {

        // department rewrites the Filter from the tapped entry and then opens the collection
        // screen.
        getPresenter().department(item);
    }

    @Override
    public void setItems(Collection<BrowseAdapter.BrowseItem> items) {

        adapter.set(items);
    }

    @Override
    public void setLoading(boolean loading) {

        // GONE frees the indicator's layout space while nothing is loading.
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
