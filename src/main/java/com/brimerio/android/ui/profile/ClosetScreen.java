/*
 * Shows a member's closet in an activity driven by ClosetPresenter, which is built from the userId
 * extra and calls back through the ClosetView methods here. setProfile fills the header, the
 * action buttons, the tab counts and the vacation badge. Each of the four tab pages holds a
 * RecyclerView whose adapter sits in the adapters array for the life of the screen, so the
 * presenter can fill a tab before its page view exists. Scrolling near the end of the sold,
 * followers or following list asks the presenter for the next page. Those scroll subscriptions are
 * collected and cleared in onDestroy. Taps on tiles, followers, racks and brands all go to the
 * presenter.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.databinding.ProfileItemsBinding;
import com.brimerio.android.databinding.ProfileItemsBrandBinding;
import com.brimerio.android.databinding.ProfileItemsBrandItemBinding;
import com.brimerio.android.databinding.ProfileItemsRackBinding;
import com.brimerio.android.databinding.ProfileTabBinding;
import com.brimerio.android.databinding.SellerVacationBadgeBuyerBinding;
import com.brimerio.android.databinding.SellerVacationBadgeSellerBinding;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.model.Brand;
import com.brimerio.android.domain.model.Follower;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.domain.model.Rack;
import com.brimerio.android.domain.model.UserClosetResponse;
import com.brimerio.android.service.Image;
import com.brimerio.android.ui.collection.ItemTileBinder;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.framework.ViewStatePagerAdapter;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.widget.ProfileImageView;
import com.brimerio.android.ui.widget.StateBinderRecyclerView;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * A member's closet: the profile header with follow, message and edit actions, and four tabs
 * (items, sold, followers, following) that page on as they scroll.
 */
public class ClosetScreen extends Screen<ClosetView, ClosetPresenter> implements ClosetView,
        ItemTileBinder.Listener, ClosetFollowerBinder.Listener {

    /**
     * Tab positions: they index the adapters array and the pager pages, and must match the order
     * of titles in ClosetPagerAdapter.
     */
    static final int PAGE_ITEMS = 0;
    static final int PAGE_SOLD = 1;
    static final int PAGE_FOLLOWERS = 2;
    static final int PAGE_FOLLOWING = 3;

    @BindView(R.id.title) TextView title;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.pager) ViewPager pager;
    @BindView(R.id.progress) View progress;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.username) TextView username;
    @BindView(R.id.image) ProfileImageView image;
    @BindView(R.id.cover_image) ImageView coverImage;
    @BindView(R.id.cover_image_overlay) View coverImageOverlay;
    @BindView(R.id.cover_image_back) ImageView coverImageBack;
    @BindView(R.id.message) View message;
    @BindView(R.id.follow) View follow;
    @BindView(R.id.following) View following;
    @BindView(R.id.edit_profile) View editProfile;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar) AppBarLayout appBarLayout;
    @BindView(R.id.options_group) View optionsGroup;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tab_separator) View tabSeparator;

    @Inject Image imageService;
    @Inject Scheduler scheduler;

    /**
     * One adapter per tab. All four are created in onCreate before the pager, so setItems, setSold
     * and the follower setters work whether or not a tab's page has been built.
     */
    final StateBinderRecyclerView.Adapter[] adapters = new StateBinderRecyclerView.Adapter[4];
    /**
     * Kept so setFollowers and setFollowing can set each binder's userId.
     */
    ClosetFollowerBinder followersBinder;
    ClosetFollowerBinder followingBinder;
    /**
     * Null until the first profile on vacation; the badge stub is inflated at most once.
     */
    View vacationBadge;
    /**
     * Gets one scroll subscription per page built by the pager; it is cleared in onDestroy.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * The userId extra is read back in createPresenter.
     */
    public static Transition createTransition(Context context, String userId) {
        return new Transition(new Intent(context, ClosetScreen.class).putExtra("userId", userId),
                context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setContentView(R.layout.closet);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.inflateMenu(R.menu.menu_home);
        // Each menu id maps to one presenter call; any other id returns false, which marks the
        // click as not handled.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_search: getPresenter().search(); return true;
                case R.id.action_list: getPresenter().list(); return true;
                case R.id.action_inbox: getPresenter().inbox(); return true;
                case R.id.action_bag: getPresenter().bag(); return true;
                case R.id.action_me: getPresenter().me(); return true;
                default: return false;
            }
        });

        // All four adapters must exist before the pager adapter is set, because createView reads
        // adapters[position].
        for (int i = 0; i < adapters.length; i++) {
            adapters[i] = new StateBinderRecyclerView.Adapter();
        }
        // The items tab mixes three row kinds: racks, the brands block and the about block.
        adapters[PAGE_ITEMS].register(new RackBinder(this));
        adapters[PAGE_ITEMS].register(new BrandsBinder(this));
        adapters[PAGE_ITEMS].register(new ClosetAboutBinder(ClosetPresenter.About.class));
        adapters[PAGE_SOLD].register(new ItemTileBinder(this));
        // Followers and following each get their own binder instance, so each can carry its own
        // userId.
        adapters[PAGE_FOLLOWERS].register(followersBinder = new ClosetFollowerBinder(Follower.class, this, null));
        adapters[PAGE_FOLLOWING].register(followingBinder = new ClosetFollowerBinder(Follower.class, this, null));

        // With four pages and an offscreen limit of three, the pager keeps every page once it is
        // built, so none is torn down and rebuilt while switching tabs.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(new ClosetPagerAdapter());
        // setupWithViewPager builds the tabs from getPageTitle, which is why the custom views
        // below copy each tab's text.
        tabLayout.setupWithViewPager(pager);
        // Each tab gets a custom view with its title and a count slot, which setCount later fills.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            ProfileTabBinding tab = ProfileTabBinding.inflate(getLayoutInflater());
            tab.text1.setText(tabLayout.getTabAt(i).getText());
            tabLayout.getTabAt(i).setCustomView(tab.getRoot());
        }

        swipeRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());
        // Pull to refresh only while the header is fully expanded, so it doesn't fight the lists.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener)
                (layout, offset) -> swipeRefreshLayout.setEnabled(offset == 0));
    }

    @Override protected void onDestroy() {
        // Stops the page scroll streams so they no longer call the presenter once the screen is
        // gone.
        subscriptions.clear();
        super.onDestroy();
    }

    @Override public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override public ClosetPresenter createPresenter() {
        // If the extra was not set, getStringExtra returns null, and that null is passed to the
        // presenter as it is.
        ClosetPresenter presenter = new ClosetPresenter(getIntent().getStringExtra("userId"));
        getComponent().inject(presenter);
        return presenter;
    }

    @OnClick(R.id.message) void message() {
        getPresenter().message();
    }

    @OnClick(R.id.follow) void follow() {
        getPresenter().follow();
    }

    /**
     * This button shows only while the user already follows the member, so tapping it unfollows.
     */
    @OnClick(R.id.following) void unfollow() {
        getPresenter().unfollow();
    }

    @OnClick(R.id.edit_profile) void editProfile() {
        getPresenter().editProfile();
    }

    // CLOSET VIEW...

    @Override public void setProfile(Profile profile) {
        title.setText(profile.name);
        name.setText(profile.name);
        username.setText(profile.username);
        username.setVisibility(TextUtils.isEmpty(profile.username) ? View.GONE : View.VISIBLE);
        image.setName(profile.name, profile.imageUrl);
        // With no cover url, nothing is loaded or cleared, so any cover already shown stays.
        if (!TextUtils.isEmpty(profile.coverUrl)) {
            Picasso.with(this).load(profile.coverUrl).into(coverImage);
        }

        // On the user's own closet, message, follow and following are all hidden; otherwise
        // exactly one of follow and following shows.
        message.setVisibility(profile.currentUser ? View.GONE : View.VISIBLE);
        follow.setVisibility(!profile.currentUser && !profile.following ? View.VISIBLE : View.GONE);
        following.setVisibility(!profile.currentUser && profile.following ? View.VISIBLE : View.GONE);
        // editable is checked on its own, apart from currentUser.
        editProfile.setVisibility(profile.editable ? View.VISIBLE : View.GONE);

        // Counts go into the tab custom views made in onCreate.
        setCount(PAGE_ITEMS, profile.itemsCount);
        setCount(PAGE_SOLD, profile.soldCount);
        setCount(PAGE_FOLLOWERS, profile.followersCount);
        setCount(PAGE_FOLLOWING, profile.followingCount);

        setVacationBadge(profile);
    }

    void setCount(int page, int count) {
        TabLayout.Tab tab = tabLayout.getTabAt(page);
        // A missing tab, or one without the custom view, is skipped.
        if (tab != null && tab.getCustomView() != null) {
            ProfileTabBinding.bind(tab.getCustomView()).count.setText(String.valueOf(count));
        }
    }

    /**
     * The owner sees until when the closet is on vacation; a visitor can also ask to be told when
     * the seller is back.
     */
    void setVacationBadge(Profile profile) {
        if (vacationBadge == null) {
            // Not on vacation and no badge yet: there is nothing to show or hide.
            if (!profile.onVacation) return;
            // The layout is chosen from currentUser at the first inflation and is kept for the
            // life of the screen.
            android.view.ViewStub stub = findViewById(R.id.vacation_badge);
            stub.setLayoutResource(profile.currentUser
                    ? R.layout.seller_vacation_badge_seller
                    : R.layout.seller_vacation_badge_buyer);
            vacationBadge = stub.inflate();
        }
        // After the vacation ends, the inflated badge is hidden, not removed.
        vacationBadge.setVisibility(profile.onVacation ? View.VISIBLE : View.GONE);
        // onVacationUntil is the format argument of seller_vacation_until.
        String until = getString(R.string.seller_vacation_until, profile.onVacationUntil);
        // This branch picks the binding class by the same currentUser test used to pick the layout
        // above.
        if (profile.currentUser) {
            SellerVacationBadgeSellerBinding.bind(vacationBadge).text.setText(until);
        } else {
            SellerVacationBadgeBuyerBinding badge = SellerVacationBadgeBuyerBinding.bind(vacationBadge);
            badge.text.setText(until);
            // The listener is removed around setChecked, so showing the saved preference does not
            // call notifySellerOffVacation.
            badge.notify.setOnCheckedChangeListener(null);
            badge.notify.setChecked(profile.beNotifiedUserOffVacation);
            badge.notify.setOnCheckedChangeListener(
                    (button, checked) -> getPresenter().notifySellerOffVacation(checked));
        }
    }

    @Override public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Empties all four tabs.
     */
    @Override public void clear() {
        for (StateBinderRecyclerView.Adapter adapter : adapters) {
            adapter.clear();
        }
    }

    @Override public void setItems(List<Object> items) {
        adapters[PAGE_ITEMS].set(items);
    }

    @Override public void setSold(List<ItemTileBinder.Tile> tiles) {
        adapters[PAGE_SOLD].set(tiles);
    }

    /**
     * Appends the tiles one by one after those already in the sold list; setSold replaces the list
     * instead.
     */
    @Override public void addSold(List<ItemTileBinder.Tile> tiles) {
        for (ItemTileBinder.Tile tile : tiles) {
            adapters[PAGE_SOLD].add(tile);
        }
    }

    @Override public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * @param cursor the logged in user's id, whose own row shows no follow button
     */
    @Override public void setFollowers(List<Follower> followers, String cursor) {
        // The userId is set before the list, so rows bound by set already see it.
        followersBinder.userId = cursor;
        adapters[PAGE_FOLLOWERS].set(followers);
    }

    @Override public void setFollowing(List<Follower> following, String cursor) {
        followingBinder.userId = cursor;
        adapters[PAGE_FOLLOWING].set(following);
    }

    // CALLBACKS...

    @Override public void onClick(ItemTileBinder.Tile model) {
        getPresenter().select(model);
    }

    @Override public void onToggleLove(ItemTileBinder.Tile model, int position) {
        getPresenter().favorite(model, position);
    }

    @Override public void onClickFollower(Follower user) {
        getPresenter().select(user);
    }

    @Override public void onFollow(Follower follower) {
        getPresenter().follow(follower);
    }

    @Override public void onUnfollow(Follower follower) {
        getPresenter().unfollow(follower);
    }

    /**
     * The four tab pages; each list asks the presenter for its next page near its end.
     */
    class ClosetPagerAdapter extends ViewStatePagerAdapter {
        /**
         * Indexed by page position, so the order must match the PAGE_ constants; the array's
         * length is the page count.
         */
        final int[] titles = {
                R.string.closet_tab_items,
                R.string.closet_tab_sold,
                R.string.closet_tab_followers,
                R.string.closet_tab_following,
        };

        @Override public View createView(ViewGroup container, int position) {
            ProfileItemsBinding page = ProfileItemsBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            // The sold tab is a two-column grid. GridLayoutManager extends LinearLayoutManager, so
            // one variable holds either kind and feeds untilLastItem.
            LinearLayoutManager layoutManager = position == PAGE_SOLD
                    ? new GridLayoutManager(container.getContext(), 2)
                    : new LinearLayoutManager(container.getContext());
            page.list.setLayoutManager(layoutManager);
            page.list.setAdapter(adapters[position]);
            // The empty view starts hidden, and nothing in this class shows it.
            page.empty.setVisibility(View.GONE);
            // Emits when the list scrolls close to its last item, with 6 passed as the threshold.
            // For the items tab no branch matches, so its stream does nothing.
            subscriptions.add(Events.scroll(page.list)
                    .compose(Events.untilLastItem(layoutManager, 6))
                    .subscribe(point -> {
                        if (position == PAGE_SOLD) getPresenter().nextSoldPage();
                        else if (position == PAGE_FOLLOWERS) getPresenter().nextFollowersPage();
                        else if (position == PAGE_FOLLOWING) getPresenter().nextFollowingPage();
                    }));
            return page.getRoot();
        }

        /**
         * Nothing to release: pages are never destroyed here, and their subscriptions are cleared
         * only in onDestroy.
         */
        @Override public void destroyView(View view, int position) { }

        @Override public int getCount() {
            return titles.length;
        }

        @Override public CharSequence getPageTitle(int position) {
            // getText keeps any styling in the string resource.
            return getText(titles[position]);
        }
    }

    /**
     * A rack of the closet: its title, a "see all" link and a horizontal strip of its items.
     * Drafts and removed items show as plain rack items, the others as item tiles.
     */
    static class RackBinder extends ItemBinder<RackBinder.RackVH> {
        /**
         * The screen supplies resources and the presenter that handles clicks.
         */
        final ClosetScreen screen;

        RackBinder(ClosetScreen screen) {
            super(ClosetPresenter.TileRack.class);
            this.screen = screen;
        }

        @Override public RackVH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RackVH(ProfileItemsRackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override public void onBindViewHolder(RackVH holder, int position) {
            ClosetPresenter.TileRack rack = (ClosetPresenter.TileRack) getItem(position);
            holder.binding.title.setText(ClosetPresenter.getRackTitle(screen, rack));
            holder.binding.seeAll.setOnClickListener(v -> screen.getPresenter().seeAll(rack));

            // A fresh inner adapter is built on every bind, so a recycled rack row never keeps the
            // previous rack's items or binder.
            ArrayItemBinderAdapter adapter = new ArrayItemBinderAdapter();
            // Each branch reads only its own array: items for drafts and removed racks, tiles
            // otherwise. A null array is passed on as a null list.
            if (Rack.TYPE_DRAFTS.equals(rack.type) || Rack.TYPE_REMOVED.equals(rack.type)) {
                // The raw item is wrapped with Tile.from, so select handles it the same as a tile
                // tapped elsewhere.
                adapter.register(new ClosetRackItemBinder(Item.class,
                        item -> screen.getPresenter().select(ItemTileBinder.Tile.from(item))));
                adapter.set(rack.items == null ? null : Arrays.asList(rack.items));
            } else {
                ItemTileBinder.Options options = new ItemTileBinder.Options();
                // The tiles get a fixed width from a dimension resource; getDimension returns
                // pixels as a float, cut down to int.
                options.tileWidth = (int) screen.getResources().getDimension(R.dimen.idp_closet_similar_item_width);
                options.showTileDivider = false;
                adapter.register(new ItemTileBinder(screen, options));
                adapter.set(rack.tiles == null ? null : Arrays.asList(rack.tiles));
            }
            holder.binding.list.setAdapter(adapter);
        }

        static class RackVH extends RecyclerView.ViewHolder {
            final ProfileItemsRackBinding binding;

            RackVH(ProfileItemsRackBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // The horizontal layout manager is set once per holder; only the adapter changes
                // from bind to bind.
                binding.list.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(),
                        LinearLayoutManager.HORIZONTAL, false));
            }
        }
    }

    /**
     * The closet's designers with their item counts, and a "see all" link.
     */
    static class BrandsBinder extends ItemBinder<BrandsBinder.BrandsVH> {
        final ClosetScreen screen;

        BrandsBinder(ClosetScreen screen) {
            super(UserClosetResponse.Brands.class);
            this.screen = screen;
        }

        @Override public BrandsVH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BrandsVH(ProfileItemsBrandBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override public void onBindViewHolder(BrandsVH holder, int position) {
            UserClosetResponse.Brands brands = (UserClosetResponse.Brands) getItem(position);
            holder.binding.title.setText(R.string.filter_designer);
            // seeAll with no argument, unlike a rack's seeAll(rack).
            holder.binding.seeAll.setOnClickListener(v -> screen.getPresenter().seeAll());
            ArrayItemBinderAdapter adapter = new ArrayItemBinderAdapter();
            // An anonymous Brand binder, made anew on each bind like the rack adapters.
            adapter.register(new ItemBinder<RecyclerView.ViewHolder>(Brand.class) {
                @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(ProfileItemsBrandItemBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false).getRoot()) { };
                }

                @Override public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
                    Brand brand = (Brand) getItem(i);
                    ProfileItemsBrandItemBinding item = ProfileItemsBrandItemBinding.bind(vh.itemView);
                    item.title.setText(brand.name);
                    item.counter.setText(String.valueOf(brand.total));
                    vh.itemView.setOnClickListener(v -> screen.getPresenter().select(brand));
                }
            });
            adapter.set(brands.items == null ? null : Arrays.asList(brands.items));
            holder.binding.list.setAdapter(adapter);
        }

        static class BrandsVH extends RecyclerView.ViewHolder {
            final ProfileItemsBrandBinding binding;

            BrandsVH(ProfileItemsBrandBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // Brands are listed vertically inside the block, unlike the horizontal rack
                // strips.
                binding.list.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            }
        }
    }
}
