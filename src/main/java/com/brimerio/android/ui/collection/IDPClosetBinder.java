/*
 * Renders each Model as a header naming the seller and a horizontal strip of the seller's item
 * tiles. Each holder owns a nested ArrayItemBinderAdapter whose tile binder is registered once
 * when the holder is created, with a narrower tile width and no divider. Binding only refills that
 * adapter and the texts, so recycled holders reuse the nested list. Tile taps go to the item
 * listener, and see all hands the seller id to the closet listener.
 */
package com.brimerio.android.ui.collection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.R;
import com.brimerio.android.databinding.IdpClosetBinding;
import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.List;

/**
 * "More from" the seller: a strip of other items of the seller's closet and a link to the closet.
 */
public class IDPClosetBinder extends ItemBinder<IDPClosetBinder.ClosetVH> {

    public interface ClosetListener {
        void onClickCloset(String sellerId);
    }

    final ItemTileBinder.Listener itemListener;
    final ClosetListener closetListener;

    public IDPClosetBinder(ItemTileBinder.Listener itemListener, ClosetListener closetListener) {
        super(Model.class);
        this.itemListener = itemListener;
        this.closetListener = closetListener;
    }

    @Override public ClosetVH onCreateViewHolder(ViewGroup parent, int viewType) {
        ClosetVH holder = new ClosetVH(IdpClosetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        ItemTileBinder.Options options = new ItemTileBinder.Options();
        // The tile width comes from a dimension resource in pixels and is truncated to an int.
        options.tileWidth = (int) parent.getResources().getDimension(R.dimen.idp_closet_similar_item_width);
        options.showTileDivider = false;
        holder.adapter.register(new ItemTileBinder(itemListener, options));
        return holder;
    }

    @Override public void onBindViewHolder(ClosetVH holder, int position) {
        Model model = (Model) getItem(position);
        // Prefers displayName and falls back to name only when displayName is null.
        String name = model.seller.displayName != null ? model.seller.displayName : model.seller.name;
        holder.binding.moreFrom.setText(holder.itemView.getContext().getString(R.string.idp_more_from, name));
        holder.binding.seeAll.setOnClickListener(v -> closetListener.onClickCloset(model.seller.id));
        // The nested list is replaced on every bind, so a recycled holder shows only this seller's
        // items.
        holder.adapter.set(model.items);
    }

    static class ClosetVH extends RecyclerView.ViewHolder {
        final IdpClosetBinding binding;
        final ArrayItemBinderAdapter adapter = new ArrayItemBinderAdapter();

        ClosetVH(IdpClosetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The horizontal layout manager and the adapter are attached once, when the holder is
            // built.
            binding.closetItems.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            binding.closetItems.setAdapter(adapter);
        }
    }

    public static class Model {
        public final IDPResponse.Seller seller;
        public final List<ItemTileBinder.Tile> items;

        public Model(IDPResponse.Seller seller, List<ItemTileBinder.Tile> items) {
            this.seller = seller;
            this.items = items;
        }
    }
}
