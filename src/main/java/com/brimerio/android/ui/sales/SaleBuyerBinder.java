/*
 * Renders a sale's buyer row in a RecyclerView list. onCreateViewHolder inflates SaleBuyerBinding
 * into a SaleBuyerVH, and onBindViewHolder takes the Buyer from the Model at that position, shows
 * its name and image, and sends taps to the Listener. The photo and the name both report
 * onClickBuyer with the buyer id, and the contact view reports onClickContact with the same id.
 */
package com.brimerio.android.ui.sales;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.databinding.SaleBuyerBinding;
import com.brimerio.android.domain.model.Sale;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

/**
 * The buyer of a sale: photo and name open the buyer's closet, contact opens a message thread.
 */
public class SaleBuyerBinder extends ItemBinder<SaleBuyerBinder.SaleBuyerVH> {
    /**
     * Every click handler set in onBindViewHolder calls into this, so it must not be null.
     */
    Listener listener;

    public SaleBuyerBinder(Class<?> cls, Listener listener) {
        super(cls);
        this.listener = listener;
    }

    @Override
    public SaleBuyerVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SaleBuyerVH(SaleBuyerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SaleBuyerVH holder, int position) {
        // The cast holds only if the item at this position is a Model; SaleScreen registers this
        // binder with Model.class.
        Sale.Purchase.Buyer buyer = ((Model) getItem(position)).buyer;
        holder.binding.buyer.setText(buyer.name);
        holder.binding.image.setName(buyer.name, buyer.image);
        // Handlers are replaced on every bind, so a recycled holder reports the buyer it now shows
        // and not an earlier one.
        holder.binding.image.setOnClickListener(v -> listener.onClickBuyer(buyer.id));
        holder.binding.buyer.setOnClickListener(v -> listener.onClickBuyer(buyer.id));
        holder.binding.contact.setOnClickListener(v -> listener.onClickContact(buyer.id));
    }

    interface Listener {
        void onClickBuyer(String buyerId);
        void onClickContact(String buyerId);
    }

    public static class Model {
        Sale.Purchase.Buyer buyer;

        public Model(Sale.Purchase.Buyer buyer) {
            this.buyer = buyer;
        }
    }

    static class SaleBuyerVH extends RecyclerView.ViewHolder {
        final SaleBuyerBinding binding;

        SaleBuyerVH(SaleBuyerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
