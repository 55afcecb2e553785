/*
 * Shows RecommendedItem values as cards in a RecyclerView. set copies the list and swaps it in,
 * each bind fills the title, prices and picture, and a tap on a card reports that card's item to
 * an optional listener. The price text, and whether the original price shows, come from
 * ItemDetails.from, so the rules for them live in that helper.
 */
package com.brimerio.android.ui.home;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.databinding.HomeSimilarItemBinding;
import com.brimerio.android.util.ItemDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of recommended items: picture, title, price and, when it is higher, the original price.
 */
public class RecommendedItemsAdapter extends RecyclerView.Adapter<RecommendedItemsAdapter.RecommendedItemVH> {

    public interface Listener {
        void onItemClick(RecommendedItem item);
    }

    /**
     * Replaced by a copy on each set, so edits to the caller's list do not reach the cards until
     * set is called again.
     */
    List<RecommendedItem> items = new ArrayList<>();
    Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void set(List<RecommendedItem> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override public RecommendedItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendedItemVH(HomeSimilarItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override public void onBindViewHolder(RecommendedItemVH holder, int position) {
        RecommendedItem item = items.get(position);
        // One ItemDetails per bind supplies both formatted prices and the decision to show the
        // original price, so all three come from the same item.
        ItemDetails details = ItemDetails.from(item);
        holder.binding.title.setText(item.title);
        holder.binding.price.setText(details.getFormattedPrice());
        holder.binding.originalPrice.setText(details.getFormattedOriginalPrice());
        holder.binding.originalPrice.setVisibility(details.shouldShowOriginalPrice() ? View.VISIBLE : View.GONE);
        Picasso.with(holder.itemView.getContext())
                .load(item.imageUrl)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.binding.image);
        holder.itemView.setOnClickListener(v -> {
            // Checked for null at tap time, so the listener can be set after binding.
            if (listener != null) listener.onItemClick(item);
        });
    }

    @Override public int getItemCount() {
        return items.size();
    }

    static class RecommendedItemVH extends RecyclerView.ViewHolder {
        final HomeSimilarItemBinding binding;

        RecommendedItemVH(HomeSimilarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Strike-through is applied once per holder, so the original price is always drawn
            // struck through when it shows.
            binding.originalPrice.setPaintFlags(binding.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public static class RecommendedItem {
        public String id;
        public String title;
        public String imageUrl;
        public double price;
        public double originalPrice;
        public double shippingPrice;
        public double askingPrice;
        public String status;
        public int reservedStatus;
    }
}
