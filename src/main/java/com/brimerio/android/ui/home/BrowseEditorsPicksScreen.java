/*
 * Shows editor's-pick items in a scrolling list under a toolbar and hands each user action to a
 * BrowseEditorsPicksPresenter. onCreate binds the views, sends toolbar navigation and menu clicks
 * to presenter calls, and installs the adapter with this screen as its click listener. The
 * presenter sends data back through setItems and setLoading. Between onStart and onStop a scroll
 * subscription hides or shows the toolbar shadow depending on whether the list is at its top. The
 * screen slides left on entry and slides right on exit.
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

public class BrowseEditorsPicksScreen extends Screen<BrowseEditorsPicksView, BrowseEditorsPicksPresenter> implements BrowseEditorsPicksView, BrowseEditorsPicksAdapter.Listener {

    @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_shadow) View toolbarShadow;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(com.appboy.R.id.title) TextView title;
    @BindView(R.id.content) RecyclerView content;
    @BindView(R.id.progress) View progress;

    BrowseEditorsPicksAdapter adapter;
    LinearLayoutManager layoutManager;

    CompositeSubscription subscriptions;

    /**
     * Builds the Intent with the slide-left enter animations; finish() applies the slide-right
     * pair on the way out.
     */
    public static Transition createTransition(Context context) {

        return new Transition(new Intent(context, BrowseEditorsPicksScreen.class), context,
                R.anim.slide_left_in,
                R.anim.slide_left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.browse_editors_picks);
        // Binding has to follow setContentView, because the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        toolbar.inflateMenu(R.menu.menu_browse_editors_picks);
        // Each known menu id is passed to the presenter and returns true to mark the click as
        // handled; an unknown id returns false, leaving the click unhandled.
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
                    return true;
                case R.id.action_me:
                    getPresenter().me();
                    return true;
                default:
                    return false;
            }
        });

        // The adapter and layout manager are kept in fields because setItems writes to the adapter
        // and the scroll subscription in onStart needs the layout manager to judge the list
        // position.
        content.setAdapter(adapter = new BrowseEditorsPicksAdapter());
        content.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        // With this screen as listener, item taps reach the presenter through onItemClick.
        adapter.setListener(this);

        // The composite is created once here and only cleared in onStop, so the same container can
        // take a new scroll subscription on each onStart.
        subscriptions = new CompositeSubscription();

        // The shadow starts hidden because a freshly filled list sits at its top; the scroll
        // subscription updates it afterwards.
        Views.hideToolbarShadow(true, appBarLayout, toolbarShadow, false);
    }

    @Override
    protected void onStart() {

        super.onStart();

        // Scroll events pass through Events.atTop with the layout manager, and the boolean it
        // emits is passed directly as the hide flag for the shadow.
        subscriptions.add(Events.scroll(content)
                .compose(Events.atTop(layoutManager))
                .subscribe(b -> Views.hideToolbarShadow(b, appBarLayout, toolbarShadow, true)));
    }

    @Override
    protected void onStop() {

        super.onStop();
        // Clearing here stops a hidden screen from reacting to scrolls. It also keeps the next
        // onStart from stacking a second scroll subscription on top of this one.
        subscriptions.clear();
    }

    @Override
    public void finish() {

        super.finish();
        // This runs after super.finish so the exit uses the reverse of the slide-left pair from
        // createTransition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    @SuppressWarnings("unchecked")
    public BrowseEditorsPicksPresenter createPresenter() {
        // The presenter is built with no arguments and gets its fields from the screen's component
        // before it is used.
        return getComponent().inject(new BrowseEditorsPicksPresenter());
    }

    @Override
    public void onItemClick(BrowseEditorsPicksAdapter.Item item) {

        getPresenter().editorsPick(item);
    }

    @Override
    public void setItems(Collection<BrowseEditorsPicksAdapter.Item> items) {

        adapter.set(items);
    }

    @Override
    public void setLoading(boolean loading) {

        // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
