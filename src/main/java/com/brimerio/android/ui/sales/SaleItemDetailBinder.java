/*
 * Renders the sold item's detail row. The ItemStandard in the Model supplies the title, its id as
 * the item number, the display price and the shipping price. A tap anywhere on the row passes the
 * item id to the Listener, which SaleScreen forwards to its presenter's item method.
 */
package com.brimerio.android.ui.sales;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.databinding.SaleItemDetailsBinding;
import com.brimerio.android.domain.model.ItemStandard;
import com.brimerio.android.util.Utils;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

/**
 * Title, item number, price and shipping of the sold item; a tap opens the item.
 */
public class SaleItemDetailBinder extends ItemBinder<SaleItemDetailBinder.SaleItemDetailVH> {
    Listener listener;

    public SaleItemDetailBinder(Class<?> cls, Listener listener) {
        super(cls);
        this.listener = listener;
    }

    @Override
    public SaleItemDetailVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SaleItemDetailVH(SaleItemDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SaleItemDetailVH holder, int position) {
        ItemStandard item = ((Model) getItem(position)).item;
        holder.binding.title.setText(item.display.title);
        holder.binding.number.setText(item.id);
        holder.binding.price.setText(item.display.price);
        // With no shipping object the field is blanked, so a recycled row never keeps old text.
        // Otherwise the shipping price goes through Utils.formatCurrency, while the item price is
        // shown as its display string unchanged.
        holder.binding.shipping.setText(item.shipping == null ? "" : Utils.formatCurrency(item.shipping.price));
        // The row-wide handler is set again on each bind, so a recycled holder opens the item it
        // now shows.
        holder.itemView.setOnClickListener(v -> listener.onClickItem(item.id));
    }

    interface Listener {
        void onClickItem(String itemId);
    }

    public static class Model {
        ItemStandard item;

        public Model(ItemStandard item) {
            this.item = item;
        }
    }

    static class SaleItemDetailVH extends RecyclerView.ViewHolder {
        final SaleItemDetailsBinding binding;

        SaleItemDetailVH(SaleItemDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
