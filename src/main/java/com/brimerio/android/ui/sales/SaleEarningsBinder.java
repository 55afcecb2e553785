/*
 * Binds one sale's earnings row in a RecyclerView: it inflates the row layout, lets ButterKnife
 * fill the holder's views, and on each bind writes the formatted total and the breakdown amounts
 * from the sale's earnings details. A cancelled sale gets a struck-through total, a hidden expand
 * marker and a header that no longer toggles the breakdown. Any other sale toggles the breakdown
 * when the header is tapped. Taps on learn more go to the listener.
 */
package com.brimerio.android.ui.sales;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.domain.model.Sale;
import com.brimerio.android.ui.util.AnimationUtils;
import com.brimerio.android.util.Utils;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

public class SaleEarningsBinder extends ItemBinder<SaleEarningsBinder.SaleEarningsVH> {

	Listener listener;

	public SaleEarningsBinder(Class itemClass, Listener listener) {
		super(itemClass);
		this.listener = listener;
	}

	/**
	 * Wraps the sale shown in a row; onBindViewHolder casts the item at its position to this type,
	 * so items handled by this binder must be Model instances.
	 */
	public static class Model {

		Sale sale;

		Model(final Sale sale) {
			this.sale = sale;
		}
	}

	@Override
	public SaleEarningsVH onCreateViewHolder(final ViewGroup parent, final int viewType) {
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sale_earnings, parent, false);
		return new SaleEarningsVH(view);
	}

	@Override
	public void onBindViewHolder(final SaleEarningsVH vh, final int position) {
		final Context context = vh.itemView.getContext();
		final Model item = (Model) getItem(position);
		final Sale.Earnings detailMeta = item.sale.detailMeta.earnings;
		final boolean cancelled = item.sale.cancellation != null;
		final int flags = vh.earnings.getPaintFlags();
		int newFlags;
		// Collapses the breakdown on every bind, since a recycled holder may still show it
		// expanded from an earlier row.
		AnimationUtils.collapse(vh.breakdown, 0);
		if (cancelled) {
			// The strike flag is set or cleared bitwise, so other paint flags keep their values;
			// clearing it matters because a recycled view may still carry the strike from a
			// cancelled sale.
			newFlags = flags | Paint.STRIKE_THRU_TEXT_FLAG;
			// Removing the listener stops a recycled header from toggling the breakdown of a
			// cancelled sale.
			vh.header.setOnClickListener(null);
		} else {
			newFlags = flags & (~Paint.STRIKE_THRU_TEXT_FLAG);
			vh.header.setOnClickListener(v -> AnimationUtils.toggle(vh.breakdown));
		}
		vh.learnMore.setOnClickListener(v -> listener.onClickLearnMore());
		vh.earnings.setPaintFlags(newFlags);
		vh.earnings.setText(Utils.formatCurrency(item.sale.earnings));
		vh.expand.setVisibility(cancelled? View.GONE : View.VISIBLE);
		vh.sellingPrice.setText(Utils.formatCurrency(detailMeta.sellingPrice));
		vh.commissionTitle.setText(detailMeta.commissionTitle);
		// Commission and transfer fee wrap the formatted amount in the sale_amount_deduction
		// string, unlike the other amounts, which are shown bare.
		vh.commission.setText(context.getString(R.string.sale_amount_deduction, Utils.formatCurrency(detailMeta.commissionAmount)));
		vh.spendOnBrimerio.setText(Utils.formatCurrency(detailMeta.brimerioCashAmount));
		vh.transferFeeTitle.setText(detailMeta.transferTitle);
		vh.transferFee.setText(context.getString(R.string.sale_amount_deduction, Utils.formatCurrency(detailMeta.transferAmount)));
		vh.withdraw.setText(Utils.formatCurrency(detailMeta.withdrawAmount));
	}

	static class SaleEarningsVH extends RecyclerView.ViewHolder {

		@BindView(R.id.header) View header;
		@BindView(R.id.earnings) TextView earnings;
		@BindView(R.id.expand) View expand;
		@BindView(R.id.breakdown) View breakdown;
		@BindView(R.id.selling_price) TextView sellingPrice;
		@BindView(R.id.commission_title) TextView commissionTitle;
		@BindView(R.id.commission) TextView commission;
		@BindView(R.id.spend_on_brimerio) TextView spendOnBrimerio;
		@BindView(R.id.transfer_fee_title) TextView transferFeeTitle;
		@BindView(R.id.transfer_fee) TextView transferFee;
		@BindView(R.id.withdraw) TextView withdraw;
		@BindView(R.id.learn_more) View learnMore;

		SaleEarningsVH(final View itemView) {
			super(itemView);
			// Fills the @BindView fields from itemView; a missing id throws here.
			ButterKnife.bind(this, itemView);
		}
	}

	public interface Listener {
		void onClickLearnMore();
	}
}
