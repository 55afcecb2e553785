/*
 * Shows the seller their own vacation notice on their item. The until helper builds the sentence
 * and is also used by the buyer-side vacation binder, so both show the same text.
 */
package com.brimerio.android.ui.collection;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.R;
import com.brimerio.android.databinding.SellerVacationBadgeSellerBinding;
import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.text.DateFormat;
import java.util.Date;

/**
 * Tells the seller, on their own item, that their closet is on vacation and until when.
 */
public class IDPVacationSellerBinder extends ItemBinder<IDPVacationSellerBinder.VacationVH> {

    public IDPVacationSellerBinder() {
        super(Model.class);
    }

    @Override public VacationVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VacationVH(SellerVacationBadgeSellerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override public void onBindViewHolder(VacationVH holder, int position) {
        Model model = (Model) getItem(position);
        holder.binding.text.setText(until(holder.itemView.getContext(), model.seller.onVacationUntil));
    }

    /**
     * The return date as sent (a date, or seconds since the epoch) in the vacation sentence.
     */
    static String until(Context context, String onVacationUntil) {
        // Empty, null and non-numeric values are passed through to the sentence unchanged.
        String date = onVacationUntil;
        // An all-digit value is read as seconds since the epoch and multiplied by 1000 for Date's
        // milliseconds; for example, "86400" becomes 86,400,000 ms. It is then formatted in the
        // default locale's medium style. Digit strings beyond the long range make parseLong throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(onVacationUntil) && TextUtils.isDigitsOnly(onVacationUntil)) {
            date = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(Long.parseLong(onVacationUntil) * 1000));
        }
        // The date, formatted or as sent, fills the format argument of the vacation string.
        return context.getString(R.string.seller_vacation_until, date);
    }

    static class VacationVH extends RecyclerView.ViewHolder {
        final SellerVacationBadgeSellerBinding binding;

        VacationVH(SellerVacationBadgeSellerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class Model {
        public final IDPResponse.Seller seller;

        public Model(IDPResponse.Seller seller) {
            this.seller = seller;
        }
    }
}
