/*
 * Turns items from three different sources into a common Tile and draws each Tile into a reusable
 * grid cell of a RecyclerView. The static from and fromArray factories copy and format fields from
 * Item, ItemStandard or IDPResponse.Item. onCreateViewHolder inflates the cell, and
 * onBindViewHolder first applies the shared Options and click handlers, then fills the image,
 * text, price colour and status badges. Clicks go back out through Listener, while the love toggle
 * also changes the Tile in place so the cell redraws at once.
 */
package com.brimerio.android.ui.collection;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.domain.model.ItemStandard;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.IconOverlayView;
import com.brimerio.android.util.ItemDetails;
import com.brimerio.android.util.Utils;
import com.brimerio.android.util.UtilsKt;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.Locale;

import timber.log.Timber;

public class ItemTileBinder extends ItemBinder {
    /**
     * Alpha used to dim a sold item's image and a love counter of zero. FULL is set back
     * explicitly because holders are reused.
     */
    static final float FADED = .25f;
    static final float FULL = 1f;

    /**
     * By default the divider and next-day badge show, loving is allowed and there is no size
     * override. The one-argument constructor keeps these defaults.
     */
    Options options = new Options();
    Listener listener;

    public ItemTileBinder(Listener listener) {
        super(Tile.class);
        this.listener = listener;
    }

    public ItemTileBinder(Listener listener, Options options) {
        super(Tile.class);
        this.listener = listener;
        this.options = options;
    }

    //region Delegate
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tile, parent, false);
        return new ItemTileNewVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemTileNewVH holder = (ItemTileNewVH) viewHolder;
        Context context = holder.itemView.getContext();
        // A raw cast: any Tile is accepted regardless of its source model type.
        Tile tile = (Tile) getItem(position);
        
        // Runs first on every bind because a recycled holder still carries the size, visibility
        // and click handlers of the previous tile.
        applyOptions(holder, tile);

        holder.theVault.setVisibility(tile.madaluxeIsEnabled ? View.VISIBLE : View.GONE);
        holder.sold.setVisibility(tile.isSold ? View.VISIBLE : View.GONE);
        // Reserved uses INVISIBLE rather than GONE, so its space in the layout is kept whether or
        // not the badge shows. The vault and sold views collapse when hidden.
        holder.reserved.setVisibility(tile.isReserved ? View.VISIBLE : View.INVISIBLE);

        holder.bindLoves(tile.loveCount, tile.isFavorite);

        // A tile whose image cannot be loaded still gets the placeholder, because Picasso errors
        // are caught, logged and replaced by setting the placeholder directly. Only an
        // IllegalArgumentException is also recorded in Crashlytics; a NullPointerException is only
        // logged.
        try {
            Picasso.with(holder.image.getContext())
                    .load(tile.image)
                    .placeholder(R.drawable.image_placeholder)
                    .into(holder.image);
        } catch (NullPointerException | IllegalArgumentException e) {
            Timber.e(e, "Item has no images");
            if (IllegalArgumentException.class.isAssignableFrom(e.getClass())) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.log("Image has no images");
                crashlytics.recordException(e);
            }
            holder.image.setImageResource(R.drawable.image_placeholder);
        }
        // Set on every bind, so a sold tile shows at 25% opacity and any other tile is restored to
        // full.
        holder.image.setAlpha(tile.isSold ? FADED : FULL);
        holder.brand.setText(tile.brand);
        holder.title.setText(tile.title);
        holder.price.setText(resolvePriceText(tile, context));
        holder.price.setTextColor(ItemTileBinder.resolvePriceColor(tile, context));

        // Measurements win over size. With measurements empty and size "M", the label is the
        // item_size string formatted with "M". If both are null or empty, the view is hidden with
        // INVISIBLE, so its space is kept.
        String size = resolveSize(tile.measurements, context);
        size = size == null ? resolveSize(tile.size, context) : size;
        holder.size.setText(size);
        holder.size.setVisibility(size == null ? View.INVISIBLE : View.VISIBLE);
    }
    //endregion

    @Nullable
    static String resolveSize(String size, Context context) {
        return TextUtils.isEmpty(size) ? null : context.getString(R.string.item_size, size);
    }

    /**
     * Reserved takes priority over sale, so a reserved item that is also on sale shows the
     * reserved text. Only the ItemStandard factory sets isOnSale, so tiles from the other sources
     * show the plain price unless reserved.
     */
    protected static String resolvePriceText(Tile tile, Context context) {
        if (tile.isReserved) {
            return context.getString(R.string.item_tile_reserved, tile.price);
        }
        if (tile.isOnSale) {
            return context.getString(R.string.item_tile_price_sale, tile.price);
        } else {
            return tile.price;
        }
    }

    /**
     * Sold outranks every other state. The accent colour is used only when the item is neither
     * sold nor reserved, so a reserved sale item stays primary_text and a sold sale item gets
     * secondary_text.
     */
    protected static int resolvePriceColor(Tile model, Context context) {
        Resources res = context.getResources();
        int id = R.color.primary_text;
        if (model.isSold) {
            id = R.color.secondary_text;
        } else if (!model.isReserved && model.isOnSale) {
            id = R.color.accent;
        }
        return res.getColor(id);
    }

    /**
     * A null width or height leaves the inflated layout size in place. The next-day badge needs
     * both the option and the tile's own flag.
     */
    void applyOptions(ItemTileNewVH holder, Tile tile) {
        if (options.tileWidth != null) holder.itemView.getLayoutParams().width = options.tileWidth;
        if (options.tileHeight != null) holder.itemView.getLayoutParams().height = options.tileHeight;
        holder.nextDayShipping.setVisibility((options.showShipsNextDay && tile.hasNextDayShipping) ? View.VISIBLE : View.INVISIBLE);
        holder.divider.setVisibility(options.showTileDivider ? View.VISIBLE : View.INVISIBLE);

        // Handlers are set again on each bind and capture this tile, so a recycled holder reports
        // the item it currently shows.
        holder.itemView.setOnClickListener(b -> listener.onClick(tile));
        holder.loves.setOnClickListener(b -> {
            // The listener is told first, even when allowLoving is false. It gets the holder's
            // adapter position at click time.
            listener.onToggleLove(tile, holder.getAdapterPosition());
            if (options.allowLoving) {
                // Local toggle: a tile with 3 loves that was not a favourite becomes a favourite
                // with 4 and is redrawn, and toggling back gives 3. The Tile object itself is
                // changed, so a later rebind shows the same state.
                tile.isFavorite = !tile.isFavorite;
                tile.loveCount += tile.isFavorite ? 1 : -1;
                holder.bindLoves(tile.loveCount, tile.isFavorite);
            }
            // Checked after the toggle, so the overlay plays when the tile ends up loved. With
            // allowLoving off, it plays whenever the tile was already a favourite.
            if (tile.isFavorite) holder.iconOverlay.start();
        });
    }

    public static class ItemTileNewVH extends RecyclerView.ViewHolder {
        @BindView(R.id.sold) View sold;
        @BindView(R.id.reserved) View reserved;
        @BindView(R.id.loves) TextView loves;
        @BindView(R.id.icon_overlay) IconOverlayView iconOverlay;
        @BindView(R.id.image) ImageView image;
        @BindView(R.id.brand) TextView brand;
        @BindView(R.id.title) TextView title;
        @BindView(R.id.price) FontTextView price;
        @BindView(R.id.size) TextView size;
        @BindView(R.id.next_day_shipping) View nextDayShipping;
        @BindView(R.id.divider) View divider;
        @BindView(R.id.the_vault) View theVault;

        ItemTileNewVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Locale.US keeps the count in ASCII digits whatever the device locale. The heart drawable
         * follows the favourite flag, and a count of zero is dimmed to FADED.
         */
        void bindLoves(int loveCount, boolean isFavorite) {
            loves.setText(String.format(Locale.US,"%d", loveCount));
            loves.setCompoundDrawablesWithIntrinsicBounds(isFavorite
                    ? R.drawable.ic_heart_loved_black
                    : R.drawable.ic_heart_unloved, 0, 0, 0);
            loves.setAlpha(loveCount == 0 ? FADED : FULL);
        }
    }

    /**
     * Callbacks for the host screen. onToggleLove receives the holder's adapter position at click
     * time.
     */
    public interface Listener {
        void onClick(Tile model);
        void onToggleLove(Tile model, int position);
    }

    /**
     * Display settings shared by ItemTileBinder and LoadingItemTileBinder. A null tileWidth or
     * tileHeight keeps the layout's own dimension.
     */
    public static class Options {
        public Integer tileWidth, tileHeight;
        public boolean showTileDivider = true;
        public boolean showShipsNextDay = true;
        public boolean allowLoving = true;
    }

    /**
     * A flat, source-independent model for one cell, and source keeps the original object for
     * getModel. Fields are public and mutable, and the love handler updates isFavorite and
     * loveCount directly.
     */
    public static class Tile<Model> {
        public final Model source;
        public String id, brand, title, price, originalPrice, size, measurements, type, image;
        public boolean isFavorite, isSold, hasNextDayShipping, madaluxeIsEnabled, isReserved;
        public boolean isOnSale;
        public int loveCount;

        public Tile(Model source) {
            this.source = source;
        }


        public Model getModel() {
            return source;
        }


        /**
         * Leaves madaluxeIsEnabled and isOnSale false. The image is the first entry of imagePaths,
         * or null when the array is null or empty, which leads to the placeholder. item.favorites
         * must be non-null because it is dereferenced.
         */
        public static Tile<Item> from(Item item) {
            Tile<Item> tile = new Tile<>(item);
            ItemDetails itemDetails = ItemDetails.from(item);

            tile.id = item.id;
            tile.price = itemDetails.getFormattedPrice();
            tile.originalPrice = itemDetails.getFormattedOriginalPrice();
            tile.image = item.imagePaths == null || item.imagePaths.length == 0
                    ? null : item.imagePaths[0].url;
            tile.brand = item.brand;
            tile.title = item.title;
            tile.size = itemDetails.getFormattedSize();
            tile.measurements = itemDetails.getFormattedMeasurements();
            tile.type = item.type;
            tile.isFavorite = item.favorites.isUserFavorite;
            tile.isSold = itemDetails.isNotAvailableForPurchase();
            tile.isReserved = itemDetails.isReserved();
            tile.hasNextDayShipping = item.hasNextDayShipping;
            tile.loveCount = item.favorites.count;

            return tile;
        }

        /**
         * Same mapping as the one-argument form plus the vault flag. That flag is false whenever
         * the seller or its id is null; otherwise madaluxeIsEnabledForSellerId decides it using
         * the given switch.
         */
        public static Tile<Item> from(Item item, boolean madaluxeIsEnabled) {
            Tile<Item> tile = new Tile<>(item);
            ItemDetails itemDetails = ItemDetails.from(item);

            tile.id = item.id;
            tile.price = itemDetails.getFormattedPrice();
            tile.originalPrice = itemDetails.getFormattedOriginalPrice();
            tile.image = item.imagePaths == null || item.imagePaths.length == 0
                    ? null : item.imagePaths[0].url;
            tile.brand = item.brand;
            tile.title = item.title;
            tile.size = itemDetails.getFormattedSize();
            tile.measurements = itemDetails.getFormattedMeasurements();
            tile.type = item.type;
            tile.isFavorite = item.favorites.isUserFavorite;
            tile.isSold = itemDetails.isNotAvailableForPurchase();
            tile.isReserved = itemDetails.isReserved();
            tile.hasNextDayShipping = item.hasNextDayShipping;
            tile.loveCount = item.favorites.count;
            tile.madaluxeIsEnabled = item.seller != null && item.seller.id != null
                    && UtilsKt.madaluxeIsEnabledForSellerId(madaluxeIsEnabled, item.seller.id);

            return tile;
        }

        public static Tile[] fromArray(Item[] items) {
            // A null array gives an empty result instead of failing.
            int len = items != null ? items.length : 0;
            Tile[] tiles = new Tile[len];
            for (int i = 0; i < len; i++) {
                tiles[i] = from(items[i]);
            }
            return tiles;
        }

        public static Tile[] fromArray(Item[] items, boolean madaluxeIsEnabled) {
            int len = items != null ? items.length : 0;
            Tile[] tiles = new Tile[len];
            for (int i = 0; i < len; i++) {
                tiles[i] = from(items[i], madaluxeIsEnabled);
            }
            return tiles;
        }

        /**
         * Reads display-ready strings from item.display, so no ItemDetails formatting happens
         * here. This is the only factory that sets isOnSale, and display, loves and shipping must
         * be non-null.
         */
        public static Tile<ItemStandard> from(ItemStandard item, boolean madaluxeIsEnabled) {
            Tile<ItemStandard> tile = new Tile<>(item);

            tile.id = item.id;
            tile.price = item.display.price;
            tile.originalPrice = item.display.originalPrice;
            tile.image = item.image;
            tile.brand = item.brand;
            tile.title = item.display.title;
            tile.size = item.size;
            tile.measurements = item.display.measurements;
            tile.type = item.type;
            tile.isFavorite = item.loves.isUserLoved;
            tile.isSold = item.isSold;
            tile.isOnSale = item.isOnSale;
            tile.isReserved = item.isReserved;
            tile.hasNextDayShipping = item.shipping.hasNextDayShipping;
            tile.loveCount = item.loves.count;
            tile.madaluxeIsEnabled = UtilsKt.madaluxeIsEnabledForSellerId(madaluxeIsEnabled, item.userId);

            return tile;
        }

        /**
         * items must not be null here, since its length sizes the result. Each element goes
         * through the ItemStandard factory.
         */
        public static Tile[] fromArray(ItemStandard[] items, boolean madaluxeIsEnabled) {
            Tile[] tiles = new Tile[items.length];
            for (int i = 0; i < tiles.length; i++) {
                tiles[i] = from(items[i], madaluxeIsEnabled);
            }
            return tiles;
        }

        /**
         * The shown price includes shipping: an asking price of 40 with shipping of 7 is formatted
         * from 47. The vault flag is the caller's switch taken as is, with no seller check.
         */
        public static Tile<IDPResponse.Item> from(IDPResponse.Item item, boolean madaluxeIsEnabled) {
            Tile<IDPResponse.Item> tile = new Tile<>(item);

            tile.id = item.id;
            tile.price = Utils.formatCurrency(item.askingPrice + item.shipping.price);
            tile.originalPrice = Utils.formatCurrency(item.originalPrice);
            tile.image = item.image;
            tile.brand = item.brand;
            tile.title = item.title;
            tile.size = item.size;
            tile.measurements = item.measurementsFormatted;
            tile.type = item.type;
            tile.isFavorite = item.isUserFavorite;
            tile.isSold = item.isSold();
            tile.isReserved = item.isReserved();
            tile.hasNextDayShipping = item.shipping.hasNextDayShipping;
            tile.loveCount = item.loveCount;
            tile.madaluxeIsEnabled = madaluxeIsEnabled;

            return tile;
        }
    }
}
