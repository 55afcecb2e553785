/*
 * Fills one detailed sale card from a Model that wraps a Sale, for display in a RecyclerView.
 * onBindViewHolder colors the status indicator, shows the instruction, date and note, and offers
 * the first available action. It turns the shipping, kit, address and earnings sections on or off
 * from the sale's status and from which detail fields are present. Taps on the action and on the
 * find-nearest-location view go to the Listener given at construction.
 */
package com.brimerio.android.ui.sales;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.domain.model.Sale;
import com.brimerio.android.util.Utils;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.Locale;

public class SaleCardBinder extends ItemBinder<SaleCardBinder.SaleCardVH> {
    /**
     * Receives card taps through the click lambdas set during binding.
     */
    Listener listener;

    public SaleCardBinder(Class<?> itemClass, Listener listener) {
        super(itemClass);
        this.listener = listener;
    }

    @Override
    public SaleCardVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates sale_card against the parent without attaching it, leaving that to the
        // RecyclerView.
        return new SaleCardVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.sale_card, parent, false));
    }

    @Override
    public void onBindViewHolder(SaleCardVH holder, int position) {
        Context context = holder.itemView.getContext();
        // Every item must be a Model; any other type throws ClassCastException here.
        Model model = (Model) getItem(position);
        Sale sale = model.sale;

        Sale.DetailMeta detailMeta = sale.detailMeta;
        Sale.ListMeta listMeta = sale.listMeta;
        // The buyer is read for every status, so shipping and its buyer must be present even for
        // sales that are not pending shipment.
        Sale.Address buyer = sale.shipping.buyer;

        // All four statuses get a color here; any other status leaves 0, a transparent indicator.
        int color = 0;
        switch (listMeta.status) {
            case "Unconfirmed":
                color = ContextCompat.getColor(context, R.color.sale_status_unconfirmed);
                break;
            case "Pending Shipment":
                color = ContextCompat.getColor(context, R.color.sale_status_pending);
                break;
            case "Completed":
                color = ContextCompat.getColor(context, R.color.sale_status_completed);
                break;
            case "Canceled":
                color = ContextCompat.getColor(context, R.color.sale_status_canceled);
                break;
        }

        holder.indicator.setBackgroundColor(color);
        holder.title.setText(detailMeta.instruction);
        holder.subtitle.setText(detailMeta.instructionDate);
        // The empty-or-null checks hide the subtitle and note when there is nothing to show; for
        // example, an empty instructionDate gives GONE.
        holder.subtitle.setVisibility(TextUtils.isEmpty(detailMeta.instructionDate) ? View.GONE : View.VISIBLE);
        holder.note.setText(detailMeta.note);
        holder.note.setVisibility(TextUtils.isEmpty(detailMeta.note) ? View.GONE : View.VISIBLE);

        // A null or empty actions array hides the whole action group. The action views then keep
        // any text from an earlier bind, but they are not visible.
        boolean actionAvailable = detailMeta.actions != null && detailMeta.actions.length > 0;

        if(actionAvailable) {
            Sale.Action action = detailMeta.actions[0]; // only the first action is shown
            holder.actionNote.setText(action.note);
            holder.actionNote.setVisibility(TextUtils.isEmpty(action.note) ? View.GONE : View.VISIBLE);
            holder.action.setText(action.title.toUpperCase(Locale.US));
            // Captures this bind's action, so a recycled card reports the action it currently
            // shows.
            holder.action.setOnClickListener(v -> listener.onClickCardAction(action));
        }

        holder.actionGroup.setVisibility(actionAvailable ? View.VISIBLE : View.GONE);

        // The ship section is visible only while the status is exactly Pending Shipment.
        boolean pendingShipment = "Pending Shipment".equals(listMeta.status);
        holder.ship.setVisibility(pendingShipment ? View.VISIBLE : View.GONE);
        holder.shipBy.setText(detailMeta.shipBy);

        // The ship-using and find-location views appear only when shipBy and a carrier are both
        // set and there is no carrier note. For example, a carrier with a note hides both views.
        boolean shipManually = detailMeta.shipBy != null && detailMeta.shipUsingCarrier != null
            && detailMeta.shipUsingNote == null;
        holder.shipUsing.setVisibility(shipManually ? View.VISIBLE : View.GONE);
        holder.findNearestLocation.setVisibility(shipManually ? View.VISIBLE : View.GONE);
        // The listener is attached even while the view is hidden; it can fire only once the view
        // is visible.
        holder.findNearestLocation.setOnClickListener(v -> listener.onClickFindNearestLocation());

        holder.kitStatus.setText(detailMeta.receiveKitBy);
        // The kit date and its title are hidden together when receiveKitBy is null; an empty
        // string still shows them.
        holder.kitStatus.setVisibility(detailMeta.receiveKitBy == null ? View.GONE : View.VISIBLE);
        holder.kitStatusTitle.setVisibility(detailMeta.receiveKitBy == null ? View.GONE : View.VISIBLE);

        holder.buyerName.setText(buyer.name);
        holder.addressLine1.setText(buyer.street1);
        holder.addressLine2.setText(buyer.street2);
        holder.addressLine2.setVisibility(TextUtils.isEmpty(buyer.street2) ? View.GONE : View.VISIBLE);
        // City, state and zip are combined into the third address line through the
        // sale_city_state_zip format string.
        holder.addressLine3.setText(context.getString(R.string.sale_city_state_zip, buyer.city, buyer.state, buyer.zip));

        holder.carrier.setText(detailMeta.shipUsingCarrier);
        holder.carrierNote.setText(detailMeta.shipUsingNote);

        holder.shippingInstructions.setText(detailMeta.shippingInstructions);

        // The earnings section shows only for Completed sales, but its texts are set for every
        // status, so detailMeta.earnings must be non-null on every sale.
        boolean completed = "Completed".equals(listMeta.status);
        holder.earn.setVisibility(completed ? View.VISIBLE : View.GONE);
        // Amounts go through Utils.formatCurrency, while the breakdowns and instructions are set
        // as given.
        holder.withdraw.setText(Utils.formatCurrency(detailMeta.earnings.withdrawAmount));
        holder.withdrawBreakdown.setText(detailMeta.earnings.withdrawBreakdown);
        holder.spendOnBrimerio.setText(Utils.formatCurrency(detailMeta.earnings.brimerioCashAmount));
        holder.spendOnBrimerioBreakdown.setText(detailMeta.earnings.brimerioCashBreakdown);
        holder.earningsInstructions.setText(detailMeta.earnings.instructions);

        // The divider appears whenever the ship section or the earnings section is shown.
        holder.divider.setVisibility((pendingShipment || completed) ? View.VISIBLE : View.GONE);
    }

    interface Listener {
        void onClickFindNearestLocation();
        void onClickCardAction(Sale.Action action);
    }

    /**
     * Wrapper that each card item must be, since getItem results are cast to it; it carries the
     * sale shown on the card.
     */
    public static class Model {
        Sale sale;

        public Model(Sale sale) {
            this.sale = sale;
        }
    }

    /**
     * Holder whose annotated fields ButterKnife fills from the card view in the constructor.
     * mainCard and shipTo are bound, but onBindViewHolder never changes them.
     */
    static class SaleCardVH extends RecyclerView.ViewHolder {
        @BindView(R.id.indicator) View indicator;
        @BindView(R.id.main_card) View mainCard;
        @BindView(com.appboy.R.id.title) TextView title;
        @BindView(R.id.subtitle) TextView subtitle;
        @BindView(R.id.note) TextView note;
        @BindView(R.id.action_group) View actionGroup;
        @BindView(R.id.action_text) TextView actionNote;
        @BindView(R.id.action) TextView action;
        @BindView(R.id.divider) View divider;
        @BindView(R.id.ship) View ship;
        @BindView(R.id.ship_by) TextView shipBy;
        @BindView(R.id.kit_status_title) View kitStatusTitle;
        @BindView(R.id.kit_status) TextView kitStatus;
        @BindView(R.id.ship_to) View shipTo;
        @BindView(R.id.buyer_name) TextView buyerName;
        @BindView(R.id.address_line_1) TextView addressLine1;
        @BindView(R.id.address_line_2) TextView addressLine2;
        @BindView(R.id.address_line_3) TextView addressLine3;
        @BindView(R.id.ship_using) View shipUsing;
        @BindView(R.id.carrier) TextView carrier;
        @BindView(R.id.carrier_note) TextView carrierNote;
        @BindView(R.id.find_nearest_location) View findNearestLocation;
        @BindView(R.id.shipping_instructions) TextView shippingInstructions;
        @BindView(R.id.earn) View earn;
        @BindView(R.id.withdraw) TextView withdraw;
        @BindView(R.id.withdraw_breakdown) TextView withdrawBreakdown;
        @BindView(R.id.spend_on_brimerio) TextView spendOnBrimerio;
        @BindView(R.id.spend_on_brimerio_breakdown) TextView spendOnBrimerioBreakdown;
        @BindView(R.id.earnings_instructions) TextView earningsInstructions;

        SaleCardVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
