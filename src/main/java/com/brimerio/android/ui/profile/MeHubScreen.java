/*
 * Shows the me hub: a toolbar with a back arrow and search, list, inbox and bag actions above a
 * vertical list fed by MeHubAdapter. Row taps and menu actions go to MeHubPresenter, which in turn
 * uses the MeHubView methods to replace the items, redraw one sales row or raise the
 * account-compromised dialog. onCreate builds the views and the subscription holder. onStart adds
 * a scroll watcher that toggles the toolbar shadow, and onStop removes it.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.login.AccountCompromisedDialog;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.Views;

import java.util.Collection;

import rx.subscriptions.CompositeSubscription;

public class MeHubScreen extends Screen<MeHubView, MeHubPresenter> implements MeHubView, MeHubAdapter.Listener {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.content) RecyclerView content;
    @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_shadow) View toolbarShadow;

    LinearLayoutManager layoutManager;
    MeHubAdapter adapter;
    CompositeSubscription subscriptions;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes Android finish any activities above an existing MeHubScreen in
     * the task and bring that one forward instead of stacking a second copy; the slide-left
     * animations pair with the slide-right ones in finish().
     */
    public static Transition createTransition(Context context) {
        return new Transition(new Intent(context, MeHubScreen.class), context, R.anim.slide_left_in, R.anim.slide_left_out)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.me_hub);
        ButterKnife.bind(this);

        title.setText(getString(R.string.me_hub_title));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.inflateMenu(R.menu.menu_me_hub);
        // Handled ids return true; any other id returns false so the toolbar falls back to its
        // default handling.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_search: getPresenter().search(); return true;
                case R.id.action_list: getPresenter().list(); return true;
                case R.id.action_inbox: getPresenter().messages(); return true;
                case R.id.action_bag: getPresenter().bag(); return true;
                default: return false;
            }
        });

        content.setAdapter(adapter = new MeHubAdapter());
        content.setLayoutManager(layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        adapter.setListener(this);

        // Created once here, then filled in each onStart and emptied in each onStop, so it has to
        // exist before the first onStart.
        subscriptions = new CompositeSubscription();

        // Starts the shadow in the same state the scroll watcher sets when the list reports it is
        // at its top.
        Views.hideToolbarShadow(true, appBarLayout, toolbarShadow, false);
    }

    @Override protected void onStart() {
        super.onStart();

        subscriptions.add(Events.scroll(content).compose(Events.atTop(layoutManager)).subscribe(atTop -> {
            Views.hideToolbarShadow(atTop, appBarLayout, toolbarShadow, true);
        }));
    }

    @Override protected void onStop() {
        super.onStop();

        // clear() unsubscribes the scroll watcher but keeps the composite usable, so the next
        // onStart can add a new one; unsubscribe() would make every later add cancel at once.
        subscriptions.clear();
    }

    @Override public MeHubPresenter createPresenter() {
        return getComponent().inject(new MeHubPresenter());
    }

    @Override public void finish() {
        super.finish();

        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    // CALLBACKS...

    @Override public void onItemClick(MeHubAdapter.ListItem listItem) {
        getPresenter().navigate(listItem);
    }

    // MEHUB VIEW...

    @Override public void set(Collection<MeHubAdapter.Item> items) {
        adapter.set(items);
    }

    @Override public void updateSalesItem(MeHubAdapter.ListItem listItem) {
        adapter.notifyItemChanged(adapter.indexOf(listItem));
    }

    @Override public void showAccountCompromisedDialog() {
        FragmentManager manager = getSupportFragmentManager();

        // Returns early when a dialog with this tag is already attached, so repeated requests show
        // only one dialog.
        if (manager.findFragmentByTag("account-compromised") != null) return;

        new AccountCompromisedDialog()
            .show(manager, "account-compromised");
        // Commits the show now instead of later, so a call arriving right after this one already
        // finds the tag and returns early.
        manager.executePendingTransactions();
    }
}
