/*
 * Activity that shows a user's designers as a vertical list, passing toolbar and item actions to a
 * ProfileDesignersPresenter and receiving setItems and setLoading back as its view. createIntent
 * stores the user id as the "userId" extra, and createPresenter reads it back to build and inject
 * the presenter. onCreate binds views and wires the toolbar, list and adapter. onStart subscribes
 * to scroll events that ask for further pages, and onStop drops that subscription, so paging
 * requests run only while the screen is started.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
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
import com.brimerio.android.ui.util.Events;

import java.util.List;

import rx.Subscription;

public class ProfileDesignersScreen
        extends Screen<ProfileDesignersView, ProfileDesignersPresenter>
        implements ProfileDesignersView, ProfileDesignersAdapter.Listener {
    /**
     * Enters with a left slide; finish plays the right-slide pair so leaving mirrors entering.
     */
    public static Transition createIntent(final Context context, final String userId) {
        return new Transition(
                new Intent(context, ProfileDesignersScreen.class)
                        .putExtra("userId", userId),
                context,
                R.anim.slide_left_in,
                R.anim.slide_left_out);
    }

    /**
     * Assigned in onStart and released in onStop; onStop relies on onStart having run first, or
     * unsubscribe is called on null.
     */
    Subscription subscription;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.progress) View progress;

    LinearLayoutManager layoutManager;
    ProfileDesignersAdapter adapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.profile_designers);
        // Must follow setContentView, because binding looks up the @BindView ids in the inflated
        // layout; until then toolbar, list and progress are null.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        toolbar.inflateMenu(R.menu.menu_profile_designers);
        // Each recognised menu id is forwarded to the presenter and consumed by returning true;
        // any other id returns false so the toolbar's default handling applies.
        toolbar.setOnMenuItemClickListener(it -> {
            switch (it.getItemId()) {
                case R.id.action_me:
                    getPresenter().me(); return true;
                case R.id.action_inbox:
                    getPresenter().inbox(); return true;
                case R.id.action_list:
                    getPresenter().list(); return true;
                case R.id.action_bag:
                    getPresenter().bag(); return true;
                case R.id.action_search:
                    getPresenter().search(); return true;
            } return false;
        });

        list.setHasFixedSize(true);
        // The layout manager is kept in a field because onStart passes it to untilLastItem to
        // judge how far down the list has been scrolled.
        list.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        list.setAdapter(adapter = new ProfileDesignersAdapter());

        adapter.setListener(this);
    }

    @Override protected void onStart() {
        super.onStart();

        // Scroll positions pass through untilLastItem with the layout manager and 6. Each emission
        // that gets through asks the presenter for the next page.
        subscription = Events.scroll(list).compose(Events.<Point>untilLastItem(layoutManager, 6)).subscribe(it -> {
            getPresenter().getNextPage();
        });
    }

    @Override protected void onStop() {
        subscription.unsubscribe();
        super.onStop();
    }

    @Override public void setItems(final List<ProfileDesignersAdapter.Item> items) {
        adapter.set(items);
    }

    @Override public void setLoading(final boolean loading) {
        // The two visibilities are always opposite, so exactly one of the list and the progress
        // view shows at a time.
        list.setVisibility(loading ? View.GONE : View.VISIBLE);
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override public void finish() {
        super.finish();

        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override public ProfileDesignersPresenter createPresenter() {
        // The presenter is built with the user id from the launching intent, then inject fills its
        // fields before it is returned. A missing extra gives a null user id.
        return getComponent().inject(
                new ProfileDesignersPresenter(getIntent().getStringExtra("userId")));
    }

    @Override public void onItemClicked(final ProfileDesignersAdapter.DesignerItem item) {
        getPresenter().openDesigner(item);
    }
}
