/*
 * Creates rows from the cancel_sale_warning layout for whatever item class it is registered with.
 * Nothing is bound per position, so any text held by the row model is not read here, and the
 * holder carries no fields.
 */
package com.brimerio.android.ui.sales;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.R;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

public class CancelSaleWarningBinder extends ItemBinder<CancelSaleWarningBinder.CancelSaleWarningVH> {
    public CancelSaleWarningBinder(Class<?> cls) { super(cls); }

    @Override
    public CancelSaleWarningVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cancel_sale_warning, parent, false);
        return new CancelSaleWarningVH(v);
    }

    static class CancelSaleWarningVH extends RecyclerView.ViewHolder {
        CancelSaleWarningVH(View itemView) {
            super(itemView);
        }
    }
}
