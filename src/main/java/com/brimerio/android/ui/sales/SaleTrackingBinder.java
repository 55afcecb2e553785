/*
 * Renders the tracking card of a sale. onBindViewHolder reads the Sale from the Model at that
 * position and fills in the carrier, the tracking number and the optional shipping instructions
 * from sale.tracking and sale.detailMeta. The edit control shows only when the tracking method is
 * METHOD_OWN and the list status is STATUS_PENDING_SHIPMENT, and it reports
 * onClickEditTrackingNumber. A tap on the tracking area reports the number and URL only when a URL
 * is present.
 */
package com.brimerio.android.ui.sales;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.databinding.SaleTrackingBinding;
import com.brimerio.android.domain.model.Sale;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

/**
 * Carrier and tracking number of a shipped sale. A tap opens the carrier's tracking page; the
 * seller's own number (method 1) can be edited while the sale awaits shipment.
 */
public class SaleTrackingBinder extends ItemBinder<SaleTrackingBinder.SaleTrackingVH> {
    Listener listener;

    public SaleTrackingBinder(Class<?> cls, Listener listener) {
        super(cls);
        this.listener = listener;
    }

    @Override
    public SaleTrackingVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SaleTrackingVH(SaleTrackingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SaleTrackingVH holder, int position) {
        Sale sale = ((Model) getItem(position)).sale;
        // Tracking must not be null, since every field set below is read from it.
        Sale.Tracking tracking = sale.tracking;
        SaleTrackingBinding b = holder.binding;

        b.title.setText(tracking.carrier);
        b.number.setText(tracking.trackingNumber);
        b.instructions.setText(sale.detailMeta.shippingInstructions);
        // Empty or null instructions hide the view instead of leaving a blank line.
        b.instructions.setVisibility(TextUtils.isEmpty(sale.detailMeta.shippingInstructions) ? View.GONE : View.VISIBLE);

        // The constant is on the left of equals, so a null status gives false and the number is
        // not editable.
        boolean editable = tracking.method == Sale.Tracking.METHOD_OWN
                && Sale.ListMeta.STATUS_PENDING_SHIPMENT.equals(sale.listMeta.status);
        b.editTrackingNumber.setVisibility(editable ? View.VISIBLE : View.GONE);
        // The handler is set even when the control is hidden; a GONE view receives no taps.
        b.editTrackingNumber.setOnClickListener(v -> listener.onClickEditTrackingNumber());

        // A null listener clears one left over from a recycled row, so with no URL the tracking
        // area does nothing.
        b.tracking.setOnClickListener(TextUtils.isEmpty(tracking.url) ? null
                : v -> listener.onClickTrackingNumber(tracking.trackingNumber, tracking.url));
    }

    interface Listener {
        void onClickTrackingNumber(String formattedNumber, String url);
        void onClickEditTrackingNumber();
    }

    public static class Model {
        Sale sale;

        public Model(Sale sale) {
            this.sale = sale;
        }
    }

    static class SaleTrackingVH extends RecyclerView.ViewHolder {
        final SaleTrackingBinding binding;

        SaleTrackingVH(SaleTrackingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
