/*
 * Renders a text header row in a list of sales. The item at the position is cast to SaleHeader,
 * and its title is set on the header view. Unlike the card binders, it takes no listener, and its
 * items are SaleHeader objects rather than a Model.
 */
package com.brimerio.android.ui.sales;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.databinding.SaleHeaderBinding;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

/**
 * Month header between the completed sales.
 */
public class SalesHeaderBinder extends ItemBinder<SalesHeaderBinder.SaleHeaderVH> {

    public SalesHeaderBinder(Class<?> cls) {
        super(cls);
    }

    @Override
    public SaleHeaderVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SaleHeaderVH(SaleHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SaleHeaderVH holder, int position) {
        // The item at this position must be a SaleHeader, the class this binder is constructed
        // for.
        SaleHeader header = (SaleHeader) getItem(position);
        holder.binding.header.setText(header.title);
    }

    public static class SaleHeader {
        String title;

        public SaleHeader(String title) {
            this.title = title;
        }
    }

    static class SaleHeaderVH extends RecyclerView.ViewHolder {
        final SaleHeaderBinding binding;

        SaleHeaderVH(SaleHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
