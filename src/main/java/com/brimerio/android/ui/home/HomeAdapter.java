/*
 * Drives one RecyclerView of mixed rows, where each Item subclass names its own layout and holder
 * factory. It gives the rows two shared nested adapters, one for the promo carousel and one for
 * the editors' picks strip. Before any row binds, onBindViewHolder hands the holder this adapter,
 * which is how section holders reach those nested adapters and how item holders read allowLoves. A
 * single ProgressItem is kept at the end by set and setProgressBarVisible, and update rebinds a
 * row whose item changed in place.
 */
package com.brimerio.android.ui.home;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.databinding.HomeEditorsPicksBinding;
import com.brimerio.android.databinding.HomeItemBinding;
import com.brimerio.android.databinding.HomePromoBinding;
import com.brimerio.android.databinding.HomeRecommendedBinding;
import com.brimerio.android.service.RecentItems;
import com.brimerio.android.ui.collection.ItemTileBinder;
import com.brimerio.android.ui.collection.LoadingItemTileBinder;
import com.brimerio.android.ui.framework.BindableAdapter;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * The home feed: the promo carousel, the editors' picks strip, sections of items recommended from
 * recently viewed items, and the regular items, with a progress row while a next page loads.
 */
public class HomeAdapter extends BindableAdapter<HomeAdapter.Item, HomeAdapter.Listener> {

    public interface Listener {
        void onClickItem(View clicked, View savedTo, HomeItem item);

        void onClickSimilarItem(ItemTileBinder.Tile tile);

        void onClickItem(ItemTileBinder.Tile tile);

        void onClickRecommendedSeeAll(String lastItemId);

        void onClickEditorsPicksSeeAll();

        void onClickLoveItem(HomeItem item, int position);

        void onClickLoveItem(ItemTileBinder.Tile tile, int position);
    }

    /**
     * One instance serves every promo section holder, and each bind replaces its views with that
     * row's promo items.
     */
    public final PromoAdapter promoAdapter = new PromoAdapter();
    public final EditorsPicksAdapter editorsPicksAdapter = new EditorsPicksAdapter();

    final Context context;
    /**
     * A single instance, so set and setProgressBarVisible always add and remove the same row
     * object.
     */
    final ProgressItem progressItem = new ProgressItem();
    boolean progressBarVisible;
    boolean allowLoves;

    public HomeAdapter(Context context, Listener listener) {
        this.context = context;
        setListener(listener);
    }

    /**
     * Keeps the progress row last when it is showing.
     */
    @Override public void set(Collection<? extends Item> newItems) {
        // The new collection does not contain the progress row, so it is appended after the items
        // while progressBarVisible is true, keeping the spinner last.
        super.set(newItems);
        if (progressBarVisible) {
            add(progressItem);
        }
    }

    public void setProgressBarVisible(boolean visible) {
        progressBarVisible = visible;
        // The contains check avoids a second progress row when true is passed twice. Hiding calls
        // remove unconditionally.
        if (visible && !contains(progressItem)) {
            add(progressItem);
        } else if (!visible) {
            remove(progressItem);
        }
    }

    /**
     * Loving from the feed is only allowed to a logged in user; otherwise a tap on a heart only
     * reaches the listener.
     */
    public void setAllowLoves(boolean allowLoves) {
        this.allowLoves = allowLoves;
    }

    /**
     * Rebinds the row showing {@code tag}, e.g. a recommended section whose tiles arrived.
     */
    public void update(Object tag) {
        // Matches rows by identity with the given object, not by equality or by their tag field,
        // and rebinds every match. Pass the very Item instance whose fields were changed.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i) == tag) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * The item at an adapter position, or null past the end.
     */
    public Item getItemAt(int position) {
        // Negative positions also give null, for example RecyclerView.NO_POSITION.
        return position >= 0 && position < getItemCount() ? getItem(position) : null;
    }

    /**
     * Lets each row reach this adapter's shared state (nested adapters, loving) before it binds.
     */
    @Override public void onBindViewHolder(BindableViewHolder holder, int position, List<Object> payloads) {
        // Set before the super call because the holder's onBind reads homeAdapter while binding.
        if (holder instanceof HomeVH) {
            ((HomeVH) holder).homeAdapter = this;
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    static class HomeVH<I extends Item> extends BindableViewHolder<I, Listener> {
        /**
         * Null until the first bind. The click handlers set up in constructors read it only when
         * tapped, which comes after a bind.
         */
        HomeAdapter homeAdapter;

        HomeVH(View itemView) {
            super(itemView);
        }
    }

    public static abstract class Item extends BindableAdapter.BindableItem {
        public void setTag(Object tag) {
            this.tag = tag;
        }
    }

    /**
     * One regular item of the feed.
     */
    public static class HomeItem extends Item {
        public String price;
        public String originalPrice;
        public int loveCount;
        public String image;
        public String brand;
        public String title;
        public boolean isFavorite;
        public boolean hasNextDayShipping;

        @Override protected int getLayoutId() {
            return R.layout.home_item;
        }

        @Override protected BindableViewHolder.Factory getViewHolder() {
            return HomeItemVH::new;
        }
    }

    public static class PromoSectionItem extends Item {
        public List<PromoAdapter.PromoItem> items = new ArrayList<>();

        @Override protected int getLayoutId() {
            return R.layout.home_promo;
        }

        @Override protected BindableViewHolder.Factory getViewHolder() {
            return PromoSectionVH::new;
        }
    }

    public static class EditorsPicksSectionItem extends Item {
        public List<EditorsPicksAdapter.EditorsPicksItem> items = new ArrayList<>();

        @Override protected int getLayoutId() {
            return R.layout.home_editors_picks;
        }

        @Override protected BindableViewHolder.Factory getViewHolder() {
            return EditorsPicksSectionVH::new;
        }
    }

    /**
     * Items recommended from one recently viewed item: loading tiles until the recommendations
     * arrive, then item tiles.
     */
    public static class RecommendedSectionItem extends Item {
        public final RecentItems.Item item;
        /**
         * Holds both loading placeholders and tiles, so the nested adapter chooses a binder per
         * element. Change it, then call update with this section to redraw.
         */
        public final List<Object> items = new ArrayList<>();

        public RecommendedSectionItem(RecentItems.Item item) {
            this.item = item;
        }

        @Override protected int getLayoutId() {
            return R.layout.home_recommended;
        }

        @Override protected BindableViewHolder.Factory getViewHolder() {
            return RecommendedSectionVH::new;
        }
    }

    /**
     * Uses the plain BindableViewHolder, so it binds nothing beyond its layout.
     */
    static class ProgressItem extends Item {
        @Override protected int getLayoutId() {
            return R.layout.progress;
        }

        @Override protected BindableViewHolder.Factory getViewHolder() {
            return BindableViewHolder::new;
        }
    }

    static class HomeItemVH extends HomeVH<HomeItem> {
        final HomeItemBinding binding;

        HomeItemVH(View itemView) {
            super(itemView);
            binding = HomeItemBinding.bind(itemView);
            // Set once here because holders are reused and the flag does not vary by item.
            binding.originalPrice.setPaintFlags(binding.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Handlers call getItem() when tapped, so a recycled holder reports its current item.
            // The image view is passed along as a second view.
            itemView.setOnClickListener(v -> getListener().onClickItem(itemView, binding.image, getItem()));
            binding.heartsCount.setOnClickListener(v -> {
                HomeItem item = getItem();
                // The listener hears every heart tap first, whether loves are allowed or not.
                getListener().onClickLoveItem(item, getAdapterPosition());
                if (homeAdapter.allowLoves) {
                    // Flips the heart and moves the count with it: an unloved item at 4 becomes
                    // loved at 5, and a second tap returns it to unloved at 4.
                    item.isFavorite = !item.isFavorite;
                    item.loveCount += item.isFavorite ? 1 : -1;
                    bindLoves(item);
                    // The overlay animation plays only on loving, not on unloving.
                    if (item.isFavorite) {
                        binding.iconOverlay.start();
                    }
                }
            });
        }

        @Override protected void onBind(HomeItem item) {
            // An empty image string is turned into null. Picasso treats null as no image and shows
            // the placeholder, whereas it would reject an empty path.
            Picasso.with(itemView.getContext())
                    .load(TextUtils.isEmpty(item.image) ? null : item.image)
                    .placeholder(R.drawable.image_placeholder)
                    .into(binding.image);
            binding.brand.setText(item.brand);
            binding.title.setText(item.title);
            binding.price.setText(item.price);
            binding.originalPrice.setText(item.originalPrice);
            binding.originalPrice.setVisibility(TextUtils.isEmpty(item.originalPrice) ? View.GONE : View.VISIBLE);
            binding.shipsNextDay.setVisibility(item.hasNextDayShipping ? View.VISIBLE : View.GONE);
            bindLoves(item);
        }

        void bindLoves(HomeItem item) {
            // Locale.US keeps the count in ASCII digits whatever the device locale.
            binding.heartsCount.setText(String.format(Locale.US, "%d", item.loveCount));
            binding.heartsCount.setCompoundDrawablesWithIntrinsicBounds(item.isFavorite
                    ? R.drawable.ic_heart_loved_black
                    : R.drawable.ic_heart_unloved, 0, 0, 0);
        }
    }

    static class PromoSectionVH extends HomeVH<PromoSectionItem> {
        final HomePromoBinding binding;

        PromoSectionVH(View itemView) {
            super(itemView);
            binding = HomePromoBinding.bind(itemView);
        }

        @Override protected void onBind(PromoSectionItem item) {
            // setViews runs on every bind. The adapter is attached and the indicator wired to the
            // pager only when this holder is not already using that adapter, so rebinding does not
            // repeat the setup.
            PromoAdapter promoAdapter = homeAdapter.promoAdapter;
            promoAdapter.setViews(item.items);
            if (binding.content.getAdapter() != promoAdapter) {
                binding.content.setAdapter(promoAdapter);
                binding.indicator.setupWithViewPager(binding.content);
            }
            binding.indicator.setPageCount(item.items.size());
            // An empty promo list hides the row's view while the row keeps its place in the list.
            itemView.setVisibility(item.items.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    static class EditorsPicksSectionVH extends HomeVH<EditorsPicksSectionItem> {
        final HomeEditorsPicksBinding binding;

        EditorsPicksSectionVH(View itemView) {
            super(itemView);
            binding = HomeEditorsPicksBinding.bind(itemView);
            // The layout manager, title and see-all handler do not depend on the item, so they are
            // set once per holder.
            binding.content.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.title.setText(R.string.home_editors_picks);
            binding.seeAll.setOnClickListener(v -> getListener().onClickEditorsPicksSeeAll());
        }

        @Override protected void onBind(EditorsPicksSectionItem item) {
            EditorsPicksAdapter editorsPicksAdapter = homeAdapter.editorsPicksAdapter;
            // set copies the list and redraws the strip on each bind. The adapter is attached only
            // the first time this holder uses it.
            editorsPicksAdapter.set(item.items);
            if (binding.content.getAdapter() != editorsPicksAdapter) {
                binding.content.setAdapter(editorsPicksAdapter);
            }
        }
    }

    static class RecommendedSectionVH extends HomeVH<RecommendedSectionItem> {
        final HomeRecommendedBinding binding;
        /**
         * Each recommended section holder owns its nested adapter, unlike the promo and editors'
         * picks rows, which share one from HomeAdapter.
         */
        final ArrayItemBinderAdapter adapter = new ArrayItemBinderAdapter();

        RecommendedSectionVH(View itemView) {
            super(itemView);
            binding = HomeRecommendedBinding.bind(itemView);
            binding.content.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.content.setAdapter(adapter);

            ItemTileBinder.Options options = new ItemTileBinder.Options();
            // Casting to int drops the fraction of the pixel size, for example 120.75 becomes 120.
            options.tileWidth = (int) itemView.getResources().getDimension(R.dimen.idp_closet_similar_item_width);
            options.showTileDivider = false;
            // Tile clicks and love toggles from the strip are forwarded to the feed listener
            // unchanged.
            adapter.register(new ItemTileBinder(new ItemTileBinder.Listener() {
                @Override public void onClick(ItemTileBinder.Tile model) {
                    getListener().onClickItem(model);
                }

                @Override public void onToggleLove(ItemTileBinder.Tile model, int position) {
                    getListener().onClickLoveItem(model, position);
                }
            }, options));
            // Registered alongside the tile binder so the same strip can show loading placeholders
            // before the recommendations arrive.
            adapter.register(new LoadingItemTileBinder(options));
            // Reads the bound section at click time, so the id is that of the recent item this
            // holder currently shows.
            binding.seeAll.setOnClickListener(v -> getListener().onClickRecommendedSeeAll(getItem().item.id));
        }

        @Override protected void onBind(RecommendedSectionItem item) {
            binding.title.setText(itemView.getContext().getString(R.string.home_recommended_title, item.item.title));
            adapter.set(item.items);
        }
    }
}
