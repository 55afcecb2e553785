/*
 * Hosts a two-tab pager (home feed and departments) inside a root container that also holds a
 * debug drawer, and forwards every user action to HomePresenter. onCreate builds the view
 * hierarchy, binds views, and wires the toolbar, adapters, tabs and pull-to-refresh. The pager
 * adapter creates each tab's RecyclerView and calls bindHomeList or bindDepartmentsList. Those set
 * up scroll subscriptions, and pull-to-refresh is only gated once both lists exist. onStop
 * releases the subscriptions and onStart rebinds any list already created. VIEW intents and Branch
 * referral data are passed to DeepLink.
 */
package com.brimerio.android.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.brimerio.android.R;
import com.brimerio.android.feature.debugdrawer.DebugDrawerContentView;
import com.brimerio.android.feature.debugdrawer.DefaultBrimerioEnvironmentView;
import com.brimerio.android.feature.debugdrawer.ForceCrashView;
import com.brimerio.android.feature.debugdrawer.ResetPushNotificationPresenter;
import com.brimerio.android.feature.debugdrawer.ResetPushNotificationView;
import com.brimerio.android.feature.home.HomeContentView;
import com.brimerio.android.feature.home.RootContainerView;
import com.brimerio.android.push.PushNotificationTokenController;
import com.brimerio.android.service.DeepLink;
import com.brimerio.android.ui.collection.ItemTileBinder;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.framework.ViewStatePagerAdapter;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.FontManager;
import com.brimerio.android.ui.util.RxExtensionsKt;

import io.branch.referral.Branch;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import timber.log.Timber;

public class HomeScreen extends Screen<HomeView, HomePresenter>
        implements HomeView, DepartmentAdapter.Listener, PromoAdapter.OnPromoItemClickListener, EditorsPicksAdapter.Listener {

    /**
     * Page indexes follow the order of the pages array in HomeDepartmentPagerAdapter; createView
     * and bindRefreshList branch on them.
     */
    static final int PAGE_HOME = 0;
    static final int PAGE_DEPARTMENTS = 1;
    @Inject PushNotificationTokenController pushNotificationTokenController;
    private ResetPushNotificationPresenter resetPushNotificationPresenter;
    @Inject
    DeepLink deepLink;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because pushNotificationTokenController is read below and
        // deepLink is used by handleIntent.
        getComponent().inject(this);

        LayoutInflater inflater = LayoutInflater.from(this);

        // The debug drawer is built from these three views, in this list order, and
        // RootContainerView places it beside the home content.
        ResetPushNotificationView resetPushNotificationView = new ResetPushNotificationView(inflater, null);
        ForceCrashView forceCrashView = new ForceCrashView(inflater, null);
        DefaultBrimerioEnvironmentView defaultBrimerioEnvironmentView = new DefaultBrimerioEnvironmentView(inflater);

        List contentViews = new ArrayList<>();
        contentViews.add(resetPushNotificationView);
        contentViews.add(forceCrashView);
        contentViews.add(defaultBrimerioEnvironmentView);
        DebugDrawerContentView debugDrawerContentView = new DebugDrawerContentView(inflater, null, contentViews);
        HomeContentView homeContentView = new HomeContentView(inflater, null);
        RootContainerView rootContainerView = new RootContainerView(inflater, null, homeContentView, debugDrawerContentView, false);
        // The content view has to be set before ButterKnife.bind so the @BindView ids resolve
        // against this hierarchy.
        setContentView(rootContainerView.getRootView());
        resetPushNotificationPresenter = new ResetPushNotificationPresenter(resetPushNotificationView, pushNotificationTokenController, Dispatchers.getMain());


        // From here on toolbar, pager, tabLayout, swipeRefresh, empty and progress are bound, and
        // the code below relies on that.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_toolbar_brimerio);
        toolbar.inflateMenu(R.menu.menu_home);
        // Each known menu id forwards to a presenter action and consumes the click; any other id
        // returns false so the event is left unhandled.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_bag:
                    getPresenter().bag();
                    return true;
                case R.id.action_inbox:
                    getPresenter().messages();
                    return true;
                case R.id.action_list:
                    getPresenter().list();
                    return true;
                case R.id.action_me:
                    getPresenter().me();
                    return true;
                case R.id.action_search:
                    getPresenter().search();
                    return true;
            }
            return false;
        });

        // createView reads homeLayoutManager, homeAdapter, departmentLayoutManager and
        // departmentAdapter, so they must be assigned before the pager actually creates its pages.
        pager.setAdapter(pagerAdapter = new HomeDepartmentPagerAdapter());

        homeLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // The overloads of onClickItem and onClickLoveItem differ only by item type (HomeItem or
        // Tile), and each goes to the matching presenter overload.
        homeAdapter = new HomeAdapter(this, new HomeAdapter.Listener() {
            @Override
            public void onClickItem(View clicked, View savedTo, HomeAdapter.HomeItem item) {
                getPresenter().item(item);
            }

            @Override
            public void onClickSimilarItem(ItemTileBinder.Tile tile) {
                getPresenter().item(tile);
            }

            @Override
            public void onClickItem(ItemTileBinder.Tile tile) {
                getPresenter().item(tile);
            }

            @Override
            public void onClickRecommendedSeeAll(String lastItemId) {
                getPresenter().recommendedItems(lastItemId);
            }

            @Override
            public void onClickEditorsPicksSeeAll() {
                getPresenter().editorsPicksSeeAll();
            }

            @Override
            public void onClickLoveItem(HomeAdapter.HomeItem item, int position) {
                getPresenter().favorite(item, position);
            }

            @Override
            public void onClickLoveItem(ItemTileBinder.Tile tile, int position) {
                getPresenter().favorite(tile, position);
            }
        });
        // The nested promo and editors-picks adapters report clicks to this screen's
        // onPromoItemClick and onEditorsPicksItemClick.
        homeAdapter.promoAdapter.setPromoItemClickListener(this);
        homeAdapter.editorsPicksAdapter.setListener(this);

        departmentLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        departmentAdapter = new DepartmentAdapter();
        departmentAdapter.setListener(this);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Tabs are built from the pager adapter's page titles.
        tabLayout.setupWithViewPager(pager);
        FontManager.create().setTypeface(this, "ProximaNova-Regular.otf", tabLayout);

        // Pull-to-refresh calls getHome(true), while the try-again button calls getHome(false).
        swipeRefresh.setOnRefreshListener(() -> getPresenter().getHome(true));

        runOnPresenter(() -> handleIntent(getIntent()));
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Only ACTION_VIEW intents with a non-null data string reach deepLink. For example, a launcher
     * MAIN intent is ignored.
     */
    void handleIntent(Intent intent) {
        String action = intent.getAction();
        String data = intent.getDataString();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            deepLink.handle(data);
        }
    }

    @Override protected void onStart() {
        super.onStart();

        // Paired with resetPushNotificationPresenter.onDestroy in onDestroy.
        resetPushNotificationPresenter.onStart();

        // Branch init
        Branch.getInstance().initSession((referringParams, error) -> {
            // On success the referring params go to resolveDeepLink under the provider name
            // "Branch"; on error only the message is logged.
            if (error == null) {
                resolveDeepLink("Branch", referringParams);
            } else {
                Timber.e(error.getMessage());
            }
        }, getIntent().getData(), this);

        // onStop disposed the list subscriptions, so lists the pager already created are rebound
        // here. On the first start both are still null, and createView binds them when the pager
        // creates them.
        if (homeList != null) {
            bindHomeList(homeList);
        }

        if (departmentsList != null) {
            bindDepartmentsList(departmentsList);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        resetPushNotificationPresenter.onDestroy();
    }

    /**
     * Uses the "brimerioUrl" value from the referring params. A missing key throws JSONException,
     * which is swallowed, so nothing happens. The screen finishes only when deepLink reports that
     * it handled the path.
     */
    protected void resolveDeepLink(String provider, JSONObject referringParams) {
        Timber.d(referringParams.toString());
        try {
            String deepLinkPath = referringParams.getString("brimerioUrl");
            if (deepLinkPath != null && deepLink.handle(provider, deepLinkPath)) {
                finish();
            }
        } catch (JSONException ignore) { }
    }

    @Override protected void onStop() {
        super.onStop();

        // Releases all three subscriptions made by bindRefreshList and bindHomeList; onStart
        // recreates them.
        if (refreshSubscription != null)
            refreshSubscription.unsubscribe();

        if (homeSubscription != null)
            homeSubscription.unsubscribe();

        if (firstRecommendationDisplayedDisposable != null)
            firstRecommendationDisplayedDisposable.dispose();
    }

    void bindDepartmentsList(RecyclerView recyclerView) {
        departmentsList = recyclerView;

        // Passes the stored homeList. bindRefreshList does nothing until both lists exist, so
        // whichever tab is bound second starts the refresh gating.
        bindRefreshList(homeList, recyclerView);
    }

    HomeDepartmentPagerAdapter pagerAdapter;

    LinearLayoutManager homeLayoutManager;
    HomeAdapter homeAdapter;
    LinearLayoutManager departmentLayoutManager;
    DepartmentAdapter departmentAdapter;

    RecyclerView homeList;
    RecyclerView departmentsList;

    Subscription refreshSubscription;
    /**
     * switchMap follows the selected page and resubscribes to that page's list scroll events,
     * mapping them to whether the list is at its top. For example, on the departments tab scrolled
     * down swipeRefresh is disabled; switching to a home list at its top enables it again.
     */
    void bindRefreshList(RecyclerView home, RecyclerView department) {
        if (home == null || department == null)
            return;

        // Dropping the previous chain keeps a single subscription driving swipeRefresh when a list
        // is rebound.
        if (refreshSubscription != null)
            refreshSubscription.unsubscribe();
        refreshSubscription = Events.pageChanged(pager).switchMap(page -> {
            if (page == PAGE_HOME) {
                return Events.scroll(home).compose(Events.atTop(homeLayoutManager));
            } else {
                return Events.scroll(department).compose(Events.atTop(departmentLayoutManager));
            }
        }).subscribe(b -> swipeRefresh.setEnabled(b));
    }

    void bindHomeList(RecyclerView recyclerView) {
        homeList = recyclerView;

        bindRefreshList(recyclerView, departmentsList);

        if (homeSubscription != null)
            homeSubscription.unsubscribe();

        // Each emission of Events.untilLastItem with homeLayoutManager and 6 asks the presenter
        // for the next page.
        homeSubscription = Events.scroll(recyclerView).compose(Events.untilLastItem(homeLayoutManager, 6)).subscribe(point -> getPresenter().nextPage());

        if (firstRecommendationDisplayedDisposable != null)
            firstRecommendationDisplayedDisposable.dispose();
        // Calls recommendationsViewed once, when an item of class RecommendedSectionItem, looked
        // up through getItemAt, is first displayed. The lambda returns Unit because the Kotlin
        // helper expects a function returning it.
        firstRecommendationDisplayedDisposable = RxExtensionsKt.onFirstDisplayOfItem(recyclerView,
                homeLayoutManager,
                homeAdapter::getItemAt,
                HomeAdapter.RecommendedSectionItem.class,
                () -> {
                    getPresenter().recommendationsViewed();
                    return Unit.INSTANCE;
                }
        );
    }

    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.empty) View empty;
    @BindView(R.id.progress) View progress;

    @Override public void setRefreshing(boolean refreshing) {
        // Returns silently when the refresh view is not bound.
        if (swipeRefresh == null) {
            return;
        }

        swipeRefresh.setRefreshing(refreshing);
    }

    @OnClick(R.id.try_again)
    void tryAgain() {
        getPresenter().getHome(false);
    }

    /**
     * The first load uses the full-screen progress view, and later loads use the adapter's inline
     * progress bar. For example, (true, true) shows progress and hides the inline bar, while
     * (true, false) hides progress and shows the inline bar.
     */
    @Override public void setLoading(boolean loading, boolean initialLoading) {
        if (initialLoading) {
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
            homeAdapter.setProgressBarVisible(false);
        } else {
            progress.setVisibility(View.GONE);
            homeAdapter.setProgressBarVisible(loading);
        }
    }

    @Override public void setHome(List<HomeAdapter.Item> items) {
        homeAdapter.set(items);
    }

    @Override public void updateHomeObject(Object tag) {
        homeAdapter.update(tag);
    }

    @Override public void setDepartment(List<DepartmentAdapter.Item> items) {
        departmentAdapter.set(items);
    }

    @Override public void updateDepartmentsItem(int position, DepartmentAdapter.DepartmentsItem updated) {
        departmentAdapter.update(position, updated);
    }

    @Override public HomePresenter createPresenter() {
        // requireAccount defaults to true when the extra is absent. Intents from
        // createDeepLinkTransition carry no such extra, so they give true, while
        // createTransition(context) sets it explicitly to false.
        HomePresenter homePresenter = new HomePresenter(getIntent().getBooleanExtra("requireAccount", true));
        getComponent().inject(homePresenter);
        return homePresenter;
    }

    @Override public void onDepartmentEditorsPickClick(DepartmentAdapter.Item item) {
        getPresenter().departmentItem(item);
    }

    @Override public void onDepartmentItemClick(DepartmentAdapter.DepartmentsItem.DepartmentItem item) {
        getPresenter().departmentItem(item);
    }

    @Override public void onPromoItemClick(PromoAdapter.PromoItem promoItem) {
        getPresenter().promo(promoItem);
    }

    @Override public void onEditorsPicksItemClick(EditorsPicksAdapter.EditorsPicksItem item) {
        getPresenter().editorsPick(item);
    }

    @BindView(R.id.pager) ViewPager pager;
    Subscription homeSubscription;
    Disposable firstRecommendationDisplayedDisposable;

    @Override public void setLovingEnabled(boolean enabled) {
        homeAdapter.setAllowLoves(enabled);
    }

    @Override public void showError(boolean hasError) {
        // The error view and the pager are shown exclusively: one is visible while the other is
        // gone.
        empty.setVisibility(hasError ? View.VISIBLE : View.GONE);
        pager.setVisibility(hasError ? View.GONE : View.VISIBLE);
    }

    /**
     * Both pages share the screen's layout managers and adapters, and creating a page also binds
     * its scroll subscriptions on the screen.
     */
    public class HomeDepartmentPagerAdapter extends ViewStatePagerAdapter {
        /**
         * Titles are listed in PAGE_HOME, PAGE_DEPARTMENTS order, and getCount returns their
         * number, 2.
         */
        final int[] pages = {
                R.string.home_home,
                R.string.home_departments,
        };

        @Override public View createView(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());

            if (position == PAGE_HOME) {
                RecyclerView view = (RecyclerView) inflater.inflate(R.layout.home_home_tab, container, false);
                view.setHasFixedSize(true);
                view.setLayoutManager(homeLayoutManager);
                view.setAdapter(homeAdapter);

                bindHomeList(view);

                return view;
            } else if (position == PAGE_DEPARTMENTS) {
                RecyclerView view = (RecyclerView) inflater.inflate(R.layout.home_department_tab, container, false);
                view.setHasFixedSize(true);
                view.setLayoutManager(departmentLayoutManager);
                view.setAdapter(departmentAdapter);

                bindDepartmentsList(view);

                return view;
            }

            // Only reached for a position other than the two pages, which getCount does not
            // expose.
            return null;
        }

        @Override public void destroyView(View view, int position) { }

        @Override public int getCount() {
            return pages.length;
        }

        @Override public CharSequence getPageTitle(int position) {
            // getText resolves the string resource through the enclosing activity.
            return getText(pages[position]);
        }
    }

    @BindView(R.id.toolbar) Toolbar toolbar;

    /**
     * Defaults requireAccount to false.
     */
    public static Transition createTransition(Context context) {
        return createTransition(context, false);
    }

    public static Transition createTransition(Context context, boolean requireAccount) {
        // FLAG_ACTIVITY_CLEAR_TOP removes activities that sit above an existing HomeScreen in the
        // task.
        return new Transition(new Intent(context, HomeScreen.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("requireAccount", requireAccount));
    }

    /**
     * Builds the intent without CLEAR_TOP and without a requireAccount extra, so createPresenter
     * reads requireAccount as true.
     */
    public static Transition createDeepLinkTransition(Context context, String provider, String url) {
        return new Transition(new Intent(context, HomeScreen.class)
                .putExtra("provider", provider)
                .putExtra("url", url));
    }
}
