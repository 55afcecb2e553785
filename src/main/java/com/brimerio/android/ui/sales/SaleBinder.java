/*
 * Binds Sale items into RecyclerView rows, choosing per row between a compact collapsed layout and
 * a full expanded layout, both held in the same inflated view. onBindViewHolder casts the holder
 * and item, passes the shared loading flag to the holder and wires the row click. It then uses the
 * collapsed layout for canceled sales and for sales whose earnings are available, and the expanded
 * layout for the rest. Each setup method shows its own container and hides the other. Row clicks
 * and action-button clicks go to the Listener given at construction.
 */
package com.brimerio.android.ui.sales;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.domain.model.Sale;
import com.brimerio.android.service.Time;
import com.brimerio.android.ui.framework.LoadingViewHolder;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.Locale;

public class SaleBinder extends ItemBinder {
    /**
     * Receives row and action clicks through the lambdas set during binding, so it must be
     * non-null before any row is tapped.
     */
    Listener listener;
    Time time;
    /**
     * Loading state that every bound row receives; change it through setLoading.
     */
    boolean loading;

    public SaleBinder(Class itemClass, Listener listener, Time time) {
        super(itemClass);
        this.listener = listener;
        this.time = time;
    }

    /**
     * Stores the flag. If the binder already has an adapter, this rebinds every row so each holder
     * picks up the new flag; otherwise the flag takes effect on the next bind.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        if(getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout params from sales_item apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_item, parent, false);
        return new SaleVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SaleVH vh = (SaleVH) holder;
        Sale item = (Sale) getItem(position);
        vh.setLoading(loading);
        // The click listener is reset on every bind, so a recycled row reports the item it now
        // shows rather than an earlier one.
        vh.itemView.setOnClickListener(v -> listener.onClick(item));

        // The constant-first equals avoids calling a method on a null status. For example, a
        // Completed sale with areEarningsAvailable true goes collapsed, and a Pending Shipment
        // sale with it false goes expanded.
        if("Canceled".equals(item.listMeta.status) || item.listMeta.areEarningsAvailable) {
            setupCollpased(item, vh);
        }
        else {
            setupExpanded(item, vh);
        }
    }

    void setupExpanded(final Sale item, SaleVH vh) {
        Context context = vh.itemView.getContext();
        Sale.ListMeta listMeta = item.listMeta;
        Sale.Action[] actions = listMeta.actions;

        // Priority sales tint the instruction and its date with the priority color; other sales
        // use the normal text color.
        int priorityColor = ContextCompat.getColor(context, listMeta.priority ? R.color.sale_priority : R.color.primary_text);

        // Statuses other than the three listed keep color 0, which is fully transparent, so the
        // indicator shows no color for them.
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
        }

        vh.indicator.setBackgroundColor(color);
        vh.status.setText(listMeta.status);
        vh.instruction.setText(listMeta.instruction);
        vh.instruction.setTextColor(priorityColor);
        vh.instructionDate.setText(listMeta.instructionDate);
        vh.instructionDate.setTextColor(priorityColor);
        vh.note.setText(listMeta.note);
        // The note is hidden only when it is null; an empty note still leaves the view visible.
        vh.note.setVisibility(listMeta.note == null ? View.GONE : View.VISIBLE);
        // Picasso loads the image asynchronously and shows the placeholder until it arrives.
        Picasso.with(context).load(item.item.image).placeholder(R.drawable.image_placeholder).into(vh.image);
        vh.title.setText(item.item.display.title);
        // Measurements are used when present; an empty or null measurements string falls back to
        // size.
        String size = context.getString(R.string.sales_size, TextUtils.isEmpty(item.item.display.measurements) ? item.item.display.size : item.item.display.measurements);
        vh.size.setText(size);
        vh.price.setText(context.getString(R.string.sales_price, item.item.display.price));

        // Three or more actions match no dedicated branch, so the action views are hidden.
        boolean nullActions = actions == null || actions.length == 0;
        boolean oneAction = actions != null && actions.length == 1;
        boolean twoActions = actions != null && actions.length == 2;

        if (nullActions) {
            vh.actions.setVisibility(View.GONE);
        }
        else if (oneAction) {
            vh.actions.setVisibility(View.VISIBLE);
            vh.primaryAction.setVisibility(View.VISIBLE);
            vh.secondaryAction.setVisibility(View.GONE);
            // With one action, only the primary button shows. toUpperCase with Locale.US keeps the
            // casing independent of the device language.
            vh.primaryAction.setText(actions[0].title.toUpperCase(Locale.US));

            // The lambda captures this bind's actions array, so a tap reports the action from the
            // latest bind.
            vh.primaryAction.setOnClickListener(v -> {
                listener.onClickSaleAction(item, actions[0]);
            });
        }
        else if (twoActions) {
            vh.actions.setVisibility(View.VISIBLE);
            vh.primaryAction.setVisibility(View.VISIBLE);
            vh.secondaryAction.setVisibility(View.VISIBLE);

            // With two actions, the first goes on the secondary button and the second on the
            // primary. For example, [Decline, Accept] puts DECLINE on secondary and ACCEPT on
            // primary.
            vh.secondaryAction.setText(actions[0].title.toUpperCase(Locale.US));
            vh.primaryAction.setText(actions[1].title.toUpperCase(Locale.US));

            vh.secondaryAction.setOnClickListener(v -> {
                listener.onClickSaleAction(item, actions[0]);
            });

            vh.primaryAction.setOnClickListener(v -> {
                listener.onClickSaleAction(item, actions[1]);
            });
        }
        else {
            vh.actions.setVisibility(View.GONE);
        }

        // Both containers are set on every bind because a recycled row may last have been shown
        // collapsed.
        vh.expanded.setVisibility(View.VISIBLE);
        vh.collapased.setVisibility(View.GONE);
    }

    void setupCollpased(final Sale item, SaleVH vh) {
        Context context = vh.itemView.getContext();
        Sale.ListMeta listMeta = item.listMeta;

        // Only Completed and Canceled get a color here; any other status leaves the indicator
        // transparent.
        int color = 0;
        switch (listMeta.status) {
            case "Completed":
                color = ContextCompat.getColor(context, R.color.sale_status_completed);
                break;
            case "Canceled":
                color = ContextCompat.getColor(context, R.color.sale_status_canceled);
                break;
        }

        vh.indicator.setBackgroundColor(color);
        vh.status.setText(listMeta.status);
        vh.collapasedTitle.setText(item.item.display.title);
        // The display price is set as given, unlike the expanded price, which passes through the
        // sales_price string.
        vh.collapsedPrice.setText(item.item.display.price);
        // Starting from the current flags and changing only the strike-through bit keeps the other
        // paint flags. It also clears a strike-through left over from a recycled canceled row.
        int paintFlags = vh.collapsedPrice.getPaintFlags();

        if("Canceled".equals(listMeta.status)) {
            paintFlags |= Paint.STRIKE_THRU_TEXT_FLAG;
        }
        else {
            paintFlags &= ~Paint.STRIKE_THRU_TEXT_FLAG;
        }

        vh.collapsedPrice.setPaintFlags(paintFlags);
        vh.expanded.setVisibility(View.GONE);
        vh.collapased.setVisibility(View.VISIBLE);
    }

    /**
     * Row holder that receives the binder's loading flag through the LoadingViewHolder it extends.
     * ButterKnife fills the annotated fields from the row view in the constructor.
     */
    static class SaleVH extends LoadingViewHolder {
        @BindView(R.id.indicator) View indicator;
        @BindView(R.id.status) TextView status;
        @BindView(R.id.instructions) TextView instruction;
        @BindView(R.id.instruction_date) TextView instructionDate;
        @BindView(R.id.note) TextView note;
        @BindView(com.appboy.R.id.title) TextView title;
        @BindView(R.id.image) ImageView image;
        @BindView(R.id.size) TextView size;
        @BindView(R.id.price) TextView price;
        @BindView(R.id.actions) View actions;
        @BindView(R.id.secondary_action) TextView secondaryAction;
        @BindView(R.id.primary_action) TextView primaryAction;
        @BindView(R.id.expanded) View expanded;
        @BindView(R.id.collapsed) View collapased;
        @BindView(R.id.collpased_title) TextView collapasedTitle;
        @BindView(R.id.collpased_price) TextView collapsedPrice;

        SaleVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for a tap on a whole row and on one of its action buttons.
     */
    interface Listener {
        void onClick(Sale sale);
        void onClickSaleAction(Sale sale, Sale.Action action);
    }
}
