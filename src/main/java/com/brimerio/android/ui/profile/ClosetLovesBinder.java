/*
 * Renders a loved item as a card in a recycler list. Binding loads the item's first image with
 * Picasso into the ItemView's image, sets its title and fills its details from ItemDetails. A tap
 * on the card is passed to the Listener with that item.
 */
package com.brimerio.android.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.ui.widget.ItemView;
import com.brimerio.android.ui.widget.StateBinderRecyclerView;
import com.brimerio.android.util.ItemDetails;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

public class ClosetLovesBinder extends ItemBinder {

    public interface Listener {
        void onClickItem(Item item);
    }

    Listener listener;

    public ClosetLovesBinder(Class<?> type, Listener listener) {
        super(type);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_collection_item, viewGroup, false);
        return new CLosetLovesVH(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        Item item = (Item) getItem(i);

        CLosetLovesVH lvh = (CLosetLovesVH) vh;

        // Reset on every bind because holders are reused; the lambda captures the item for this
        // position.
        lvh.itemView.setOnClickListener(v -> listener.onClickItem(item));

        // Reads imagePaths[0], so each item needs at least one image path. The same dimension for
        // width and height resizes the image to a square.
        Picasso.with(lvh.view.getContext())
                .load(item.imagePaths[0].url)
                .placeholder(R.drawable.image_placeholder)
                .resizeDimen(R.dimen.profile_items_rack_image_size, R.dimen.profile_items_rack_image_size)
                .into(lvh.view.getImage());
        lvh.view.setTitle(item.title);
        lvh.view.setDetails(ItemDetails.from(item));
    }

    static class CLosetLovesVH extends StateBinderRecyclerView.VH {

        @BindView(R.id.item) ItemView view;

        CLosetLovesVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
