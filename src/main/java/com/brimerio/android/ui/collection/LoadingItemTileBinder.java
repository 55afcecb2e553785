/*
 * Draws placeholder cells from the loading_item_tile layout, sized and styled with the same
 * Options type as ItemTileBinder. list builds the empty Tile markers a caller can put into the
 * adapter. Binding only sets the cell size, the next-day badge and the divider, because a
 * placeholder carries no data.
 */
package com.brimerio.android.ui.collection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.ArrayList;
import java.util.List;

public class LoadingItemTileBinder extends ItemBinder {
    /**
     * Always replaced by the constructor argument. A null argument would fail at the first bind.
     */
    ItemTileBinder.Options options = new ItemTileBinder.Options();

    public LoadingItemTileBinder(ItemTileBinder.Options options) {
        super(Tile.class);
        this.options = options;
    }

    //region Delegate
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_item_tile, parent, false);
        return new LoadingItemTileNewVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LoadingItemTileNewVH holder = (LoadingItemTileNewVH) viewHolder;

        if (options.tileWidth != null) holder.itemView.getLayoutParams().width = options.tileWidth;
        if (options.tileHeight != null) holder.itemView.getLayoutParams().height = options.tileHeight;
        // Unlike ItemTileBinder, a hidden next-day badge uses GONE here, and no per-tile flag is
        // checked.
        holder.nextDayShipping.setVisibility(!options.showShipsNextDay ? View.GONE : View.VISIBLE);
        holder.divider.setVisibility(options.showTileDivider ? View.VISIBLE : View.INVISIBLE);
    }
    //endregion

    static class LoadingItemTileNewVH extends RecyclerView.ViewHolder {
        @BindView(R.id.next_day_shipping) View nextDayShipping;
        @BindView(R.id.divider) View divider;

        LoadingItemTileNewVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A marker type with no fields. Its class, passed to ItemBinder in the constructor, is its
     * only content.
     */
    public static class Tile {

        /**
         * Returns a new list of six placeholders on each call.
         */
        public static List<Tile> list() {
            List<Tile> tiles = new ArrayList<>();
            tiles.add(new Tile());
            tiles.add(new Tile());
            tiles.add(new Tile());
            tiles.add(new Tile());
            tiles.add(new Tile());
            tiles.add(new Tile());
            return tiles;
        }
    }
}
