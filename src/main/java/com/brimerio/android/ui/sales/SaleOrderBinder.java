/*
 * Binds a sale's order row. It shows the purchase creation date, formatted month-day-year through
 * the item's Time, and the order number. The cancel controls appear only while the listed status
 * is Unconfirmed or Pending Shipment, and taps on cancel are passed to the listener.
 */
package com.brimerio.android.ui.sales;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.domain.model.Sale;
import com.brimerio.android.service.Time;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

public class SaleOrderBinder extends ItemBinder<SaleOrderBinder.SaleOrderVH> {

	Listener listener;

	public SaleOrderBinder(Class itemClass, Listener listener) {
		super(itemClass);
		this.listener = listener;
	}

	public static class Model {

		Sale sale;
		Time time;

		public Model(Sale sale, Time time) {
			this.sale = sale;
			this.time = time;
		}
	}

	@Override
	public SaleOrderVH onCreateViewHolder(final ViewGroup parent, final int viewType) {
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sale_order, parent, false);
		return new SaleOrderVH(view);
	}

	@Override
	public void onBindViewHolder(final SaleOrderVH vh, final int position) {
		final Model item = (Model) getItem(position);
		Sale sale = item.sale;
		Time time = item.time;
		// Each Model carries its own Time, which turns the purchase timestamp into a moment that
		// can then be formatted.
		Time.Moment date = time.getMoment(sale.purchase.createdAt);

		vh.orderDate.setText(time.format(date, Time.MONTH_DAY_YEAR));
		vh.orderNumber.setText(sale.detailMeta.orderNumber);

		vh.cancelSale.setOnClickListener(v -> listener.onClickCancelSale());

		// Status is compared as an exact string, so any other spelling or case hides the cancel
		// controls.
		final boolean shouldShowCancel = "Unconfirmed".equals(sale.listMeta.status) || "Pending Shipment".equals(sale.listMeta.status);
		// The note becomes INVISIBLE and keeps its space in the layout, while the button becomes
		// GONE and frees its space; with any other status, a blank gap is left where the note was.
		vh.cancelNote.setVisibility(shouldShowCancel ? View.VISIBLE : View.INVISIBLE);
		vh.cancelSale.setVisibility(shouldShowCancel ? View.VISIBLE : View.GONE);

	}

	static class SaleOrderVH extends RecyclerView.ViewHolder {

		@BindView(R.id.order_date) TextView orderDate;
		@BindView(R.id.order_number) TextView orderNumber;
		@BindView(R.id.cancel_note) View cancelNote;
		@BindView(R.id.cancel_sale) View cancelSale;

		SaleOrderVH(final View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	interface Listener {
		void onClickCancelSale();
	}
}
