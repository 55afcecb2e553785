/*
 * Shows a sale's selling address as a list row: the holder binds its text views through
 * ButterKnife when created, and onBindViewHolder fills them from the Model at that position.
 */
package com.brimerio.android.ui.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.domain.model.Sale;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

public class SaleAddressBinder extends ItemBinder<SaleAddressBinder.SellingAddressVH> {
    public SaleAddressBinder(Class<?> cls) {
        super(cls);
    }

    @Override
    public SellingAddressVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sale_selling_address, parent, false);
        return new SellingAddressVH(view);
    }

    /**
     * The item at position must be a Model with a non-null address, or the cast or field access
     * throws. City, state and zip are joined into one line by the sale_city_state_zip string, and
     * an empty street2 leaves a blank but still visible line.
     */
    @Override
    public void onBindViewHolder(SellingAddressVH holder, int position) {
        Context context = holder.itemView.getContext();
        Model m = (Model) getItem(position);
        Sale.Address a = m.address;

        holder.addressLine1.setText(a.street1);
        holder.addressLine2.setText(a.street2);
        holder.cityStateZip.setText(context.getString(R.string.sale_city_state_zip, a.city, a.state, a.zip));
    }

    static class SellingAddressVH extends RecyclerView.ViewHolder {
        @BindView(R.id.address_line_1) TextView addressLine1;
        @BindView(R.id.address_line_2) TextView addressLine2;
        @BindView(R.id.city_state_zip) TextView cityStateZip;

        SellingAddressVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class Model {
        Sale.Address address;

        public Model(Sale.Address address) {
            this.address = address;
        }
    }
}
