/*
 * Base activity for a screen that shows item tiles in a two-column grid, driven by an
 * ItemCollectionPresenter through the ItemCollectionView methods. Toolbar menu clicks, tile
 * clicks, favorite toggles and sort choices are forwarded to the presenter. The presenter in turn
 * calls setLoading, clear and set to update the grid, the progress indicators and the empty view.
 * Scroll streams are subscribed in onStart and dropped in onStop; one of them asks the presenter
 * for the next page. The adapter, the loading flag and the lazily created empty view are the state
 * these calls share.
 */
package com.brimerio.android.ui.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.framework.ProgressItemBinder;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.ui.widget.FABSpeedDial;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;

import java.util.Collection;

import rx.subscriptions.CompositeSubscription;

public abstract class ItemCollectionScreen<P extends ItemCollectionPresenter> extends Screen<ItemCollectionView, P>
    implements ItemCollectionView, CollectionSortByDialog.OnSortSelectedListener {
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    RecyclerView items;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.fab_speed_dial)
    FABSpeedDial fabSpeedDial;
    @BindView(R.id.refine_overlay)
    View overlay;
    @BindView(R.id.empty_container)
    View emptyContainer;

    @BindView(R.id.toolbar_shadow)
    View toolbarShadow;
    /**
     * Holds both the tile rows and, while more results are loading, the single progressItem row at
     * the end.
     */
    ArrayItemBinderAdapter adapter;
    GridLayoutManager gridLayoutManager;
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The same progressItem instance is both added and removed, so adapter.remove(progressItem)
     * finds exactly the row that setLoading appended.
     */
    ItemCollectionPresenter.Progress progressItem = new ItemCollectionPresenter.Progress();
    /**
     * Last value passed to setLoading; clear reads it so the empty view is not shown while a load
     * is still running.
     */
    boolean loading;
    /**
     * Stays null until getEmptyView first swaps it in for emptyContainer.
     */
    View empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.item_collection);
        // Binding must come after setContentView, because the views are looked up in the content
        // that call inflates.
        ButterKnife.bind(this);

        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        // Routes through onBackPressed so that an open speed dial closes first instead of leaving
        // the screen.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.inflateMenu(R.menu.menu_item_collection);
        // Returns true for the five handled ids and false for any other, so the toolbar's default
        // handling still applies to them.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_inbox:
                    getPresenter().messages();
                    return true;
                case R.id.action_search:
                    getPresenter().search();
                    return true;
                case R.id.action_bag:
                    getPresenter().bag();
                    return true;
                case R.id.action_list:
                    getPresenter().list();
                    return true;
                case R.id.action_me:
                    getPresenter().me();
                    return true;
                default:
                    return false;
            }
        });

        items.setAdapter(adapter = new ArrayItemBinderAdapter());
        // With no item animator, adding or removing tiles and the progress row happens without
        // animation.
        items.setItemAnimator(null);
        adapter.register(new ProgressItemBinder(ItemCollectionPresenter.Progress.class));
        adapter.register(new ItemTileBinder(new ItemTileBinder.Listener() {
            @Override
            public void onClick(ItemTileBinder.Tile tile) {
                getPresenter().item(null, null, tile);
            }

            @Override
            public void onToggleLove(ItemTileBinder.Tile item, int position) {
                getPresenter().favorite(item, position);
            }
        }));

        gridLayoutManager = new GridLayoutManager(this, 2);
        // The progress row spans both columns
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A progress row fills both columns and a tile fills one; for example, after 6
                // tiles the progress row at position 6 gets span 2 and sits on its own row.
                return adapter.getItem(position) instanceof ItemCollectionPresenter.Progress ? 2 : 1;
            }
        });

        items.setHasFixedSize(true);
        items.setLayoutManager(gridLayoutManager);

        // Sets the initial shadow state through the same helper that the atTop stream calls later
        // in onStart.
        Views.hideToolbarShadow(true, appBarLayout, toolbarShadow, false);
        fabSpeedDial.setFabIcons(R.drawable.ic_filter_list_white_24dp, R.drawable.ic_close_white_24dp);
        // The speed dial starts hidden; set shows it once a page arrives, depending on
        // isSortFilterSupported.
        fabSpeedDial.show(false);
    }

    @Override
    public void onBackPressed() {
        // An open speed dial absorbs the back press and is closed; the screen only goes back when
        // the dial is already closed.
        if (fabSpeedDial.isOpen()) {
            fabSpeedDial.open(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Subclasses may override this to supply another empty layout. attachToRoot is false because
     * getEmptyView inserts the view itself at the placeholder's position.
     */
    protected View createEmptyView(ViewGroup parent) {
        return LayoutInflater.from(this).inflate(R.layout.item_collection_empty, parent, false);
    }

    // Lazily replaces the placeholder container with the inflated empty view
    View getEmptyView() {
        if (empty == null) {
            // Example: if the placeholder is child 3 of its parent, it is removed and the new view
            // is added at index 3 with the placeholder's layout params, taking its place in the
            // layout.
            ViewGroup parent = (ViewGroup) emptyContainer.getParent();
            int index = parent.indexOfChild(emptyContainer);
            parent.removeViewInLayout(emptyContainer);
            empty = createEmptyView(parent);
            ViewGroup.LayoutParams params = emptyContainer.getLayoutParams();
            if (params != null) {
                parent.addView(empty, index, params);
            } else {
                parent.addView(empty, index);
            }
        }
        return empty;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first stream calls requestNextPage each time it emits, which depends on the FAB and
        // on the grid's last visible items. Deciding whether a page is already loading is left to
        // the presenter.
        subscriptions.add(Events.scroll(items)
            .compose(Events.coordinate(fabSpeedDial.getFab()))
            .compose(Events.untilLastItem(gridLayoutManager, 8))
            .subscribe(point -> {
                getPresenter().requestNextPage();
            })
        );
        // The second stream emits booleans from the grid's top position and passes them to the
        // shadow helper, this time with the last flag set to true.
        subscriptions.add(Events.scroll(items).compose(Events.atTop(gridLayoutManager))
            .subscribe(b -> {
                Views.hideToolbarShadow(b, appBarLayout, toolbarShadow, true);
            }));
    }

    @Override
    public void onStop() {
        // clear unsubscribes both streams but leaves the CompositeSubscription usable, so the next
        // onStart can add fresh subscriptions to it.
        subscriptions.clear();
        super.onStop();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after finish so that the slide-right animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void setTitle(int title) {
        this.title.setText(title);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title.setText(title);
    }

    @Override
    public void onSortSelected(int sort) {
        getPresenter().sort(sort);
    }

    @Override
    public void setLoading(boolean loading, boolean initial) {
        // The empty view shows only when not loading and the adapter has no rows. An initial load
        // toggles the full-screen progress view, while a later page load appends or removes the
        // progress row; for example, with 20 tiles, loading adds it at position 20.
        getEmptyView().setVisibility(!loading && adapter.isEmpty() ? View.VISIBLE : View.GONE);
        this.loading = loading;
        if (initial) {
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        } else {
            if (loading) {
                adapter.add(adapter.getItemCount(), progressItem);
            } else {
                adapter.remove(progressItem);
            }
        }
    }

    @Override
    public void clear() {
        // The empty view is shown right away unless a load is running, in which case
        // setLoading(false, …) decides later based on the adapter's contents.
        if (!loading) {
            getEmptyView().setVisibility(View.VISIBLE);
        }
        adapter.clear();
    }

    @Override
    public void set(Collection<ItemTileBinder.Tile> page) {
        // Replaces the grid contents with the page, then adds the filter and sort entries. Each
        // entry first closes the dial; the sort entry opens a dialog seeded with the current sort,
        // and the user's choice comes back through onSortSelected.
        adapter.set(page);
        fabSpeedDial.addSpeedDial(R.string.item_collection_filter, R.drawable.ic_filter, () -> {
            fabSpeedDial.open(false);
            getPresenter().filter();
        });
        fabSpeedDial.addSpeedDial(R.string.item_collection_sort, R.drawable.ic_sort, () -> {
            fabSpeedDial.open(false);
            CollectionSortByDialog.newInstance(getPresenter().getSort()).show(getSupportFragmentManager(), null);
        });
        fabSpeedDial.lock(true);
        fabSpeedDial.show(isSortFilterSupported());
        getEmptyView().setVisibility(View.GONE);
    }

    /**
     * Subclasses return false to keep the filter and sort speed dial hidden when set runs.
     */
    protected boolean isSortFilterSupported() {
        return true;
    }
}
