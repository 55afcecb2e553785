/*
 * Shows buyers the seller's vacation sentence, built by the shared IDPVacationSellerBinder.until,
 * next to a switch. The switch reflects whether the buyer has asked to be told when the seller is
 * back. Flipping it reports the seller id and the new state to the listener.
 */
package com.brimerio.android.ui.collection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.databinding.SellerVacationBadgeBuyerBinding;
import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

/**
 * Tells a buyer the seller is on vacation until when, with a switch to be told when they're back.
 */
public class IDPVacationBuyerBinder extends ItemBinder<IDPVacationBuyerBinder.VacationVH> {

    public interface NotifyListener {
        void onNotifyChanged(String sellerId, boolean notify);
    }

    final NotifyListener listener;

    public IDPVacationBuyerBinder(NotifyListener listener) {
        super(Model.class);
        this.listener = listener;
    }

    @Override public VacationVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VacationVH(SellerVacationBadgeBuyerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override public void onBindViewHolder(VacationVH holder, int position) {
        Model model = (Model) getItem(position);
        holder.binding.text.setText(IDPVacationSellerBinder.until(holder.itemView.getContext(), model.seller.onVacationUntil));
        // The old listener is removed before setChecked. Otherwise, setting a recycled holder's
        // state would fire a callback, possibly for the seller the holder showed before.
        holder.binding.notify.setOnCheckedChangeListener(null);
        // The switch is off whenever meta or meta.buyer is missing.
        holder.binding.notify.setChecked(model.meta != null && model.meta.buyer != null
                && model.meta.buyer.beNotifiedUserOffVacation);
        holder.binding.notify.setOnCheckedChangeListener(
                (button, checked) -> listener.onNotifyChanged(model.seller.id, checked));
    }

    static class VacationVH extends RecyclerView.ViewHolder {
        final SellerVacationBadgeBuyerBinding binding;

        VacationVH(SellerVacationBadgeBuyerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class Model {
        public final IDPResponse.Seller seller;
        public final IDPResponse.Meta meta;

        public Model(IDPResponse.Seller seller, IDPResponse.Meta meta) {
            this.seller = seller;
            this.meta = meta;
        }
    }
}
