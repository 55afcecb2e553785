/*
 * Renders one sale row in a RecyclerView list. onCreateViewHolder inflates the row layout and the
 * view holder binds its views through ButterKnife. onBindViewHolder then fills those views from a
 * Model, which pairs a Sale with an optional progress track. A tap on the row reports the item id
 * to the Listener given at construction, and a cancelled sale changes the colour of the
 * call-to-action text.
 */
package com.brimerio.android.ui.sales;

import android.content.Context;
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
import com.brimerio.android.domain.model.ItemStandard;
import com.brimerio.android.domain.model.Sale;
import com.brimerio.android.ui.widget.ProgressView;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

public class SaleStatusBinder extends ItemBinder<SaleStatusBinder.SaleStatusVH> {
    /**
     * Receives row taps. It is not null-checked, so a null listener fails only when a row is
     * tapped.
     */
    Listener listener;

    public SaleStatusBinder(Class<?> type, Listener listener) {
        super(type);

        this.listener = listener;
    }

    @Override
    public SaleStatusVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sale_status, parent, false);
        return new SaleStatusVH(view);
    }

    @Override
    public void onBindViewHolder(SaleStatusVH viewHolder, int position) {
        Context context = viewHolder.itemView.getContext();

        // Items handled by this binder must be Model instances; any other item type throws
        // ClassCastException here.
        Model model = (Model) getItem(position);
        ItemStandard item = model.sale.item;

        boolean cancelled = model.sale.cancellation != null;

        viewHolder.cta.setText(model.sale.detailMeta.cta);
        // The colour is chosen on every bind, so a recycled row never keeps the cancelled colour
        // from an earlier sale.
        viewHolder.cta.setTextColor(ContextCompat.getColor(context, cancelled ? R.color.sale_priority : R.color.primary_text));

        // The track is applied only when present. The visibility line after it hides the bar for
        // rows without one, which covers recycled rows too.
        if (model.track != null) {
            viewHolder.progress.set(model.track);
        }

        viewHolder.progress.setVisibility(model.track == null ? View.GONE : View.VISIBLE);

        // The lambda captures this position's item, so a recycled row's click always reports the
        // sale it currently shows.
        viewHolder.item.setOnClickListener(v -> listener.onClickItem(item.id));

        Picasso.with(context)
                .load(item.image)
                .placeholder(R.drawable.image_placeholder)
                .into(viewHolder.image);

        viewHolder.title.setText(item.display.title);

        // Measurements win when present. An empty or null value falls back to size; for example,
        // measurements "" and size "M" show "M".
        String size = TextUtils.isEmpty(item.display.measurements) ? item.display.size : item.display.measurements;
        viewHolder.size.setText(context.getString(R.string.sales_size, size));

        viewHolder.price.setText(context.getString(R.string.sales_price, item.display.price));

        viewHolder.progress.start();
    }

    interface Listener {
        void onClickItem(String id);
    }

    /**
     * Holds one row's data. track may be null, which hides the progress bar.
     */
    public static class Model {
        Sale sale;
        ProgressView.Track track;

        public Model(Sale sale, ProgressView.Track track) {
            this.sale = sale;
            this.track = track;
        }
    }

    /**
     * Holds the row's views. ButterKnife.bind in the constructor fills the annotated fields
     * through the generated binding class.
     */
    static class SaleStatusVH extends RecyclerView.ViewHolder {
        @BindView(R.id.cta) TextView cta;
        @BindView(R.id.progress) ProgressView progress;

        @BindView(R.id.item) View item;

        @BindView(R.id.image) ImageView image;
        @BindView(com.appboy.R.id.title) TextView title;
        @BindView(R.id.size) TextView size;
        @BindView(R.id.price) TextView price;

        @BindView(R.id.chevron) View chevron;

        SaleStatusVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
