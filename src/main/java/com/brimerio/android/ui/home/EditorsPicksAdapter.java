/*
 * Feeds a horizontal list of picture-and-title cards from a list of EditorsPicksItem values. set
 * replaces the list and redraws everything, onCreateViewHolder inflates one card binding per
 * holder, and onBindViewHolder fills the title, starts the image load and attaches a click handler
 * for that position's item. The listener is optional and is read only when a card is tapped, so it
 * can be set or changed after binding.
 */
package com.brimerio.android.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.databinding.HomeEditorsPicksItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of editors' picks cards in the home feed. A tap hands the card's item to the
 * listener.
 */
public class EditorsPicksAdapter extends RecyclerView.Adapter<EditorsPicksAdapter.EditorsPicksVH> {

    public interface Listener {
        void onEditorsPicksItemClick(EditorsPicksItem item);
    }

    /**
     * Starts empty and is replaced by a fresh copy on each call to set.
     */
    List<EditorsPicksItem> items = new ArrayList<>();
    Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Copies the list, so later changes to the caller's list do not change the cards.
     */
    public void set(List<EditorsPicksItem> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override public EditorsPicksVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EditorsPicksVH(HomeEditorsPicksItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override public void onBindViewHolder(EditorsPicksVH holder, int position) {
        EditorsPicksItem item = items.get(position);
        holder.binding.title.setText(item.title);
        Picasso.with(holder.itemView.getContext())
                .load(item.imageUrl)
                .placeholder(R.drawable.unknown_placeholder)
                .into(holder.binding.image);
        // The handler captures this position's item, so a tap reports the item the card had at its
        // last bind. With a null listener the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEditorsPicksItemClick(item);
            }
        });
    }

    @Override public int getItemCount() {
        return items.size();
    }

    static class EditorsPicksVH extends RecyclerView.ViewHolder {
        final HomeEditorsPicksItemBinding binding;

        EditorsPicksVH(HomeEditorsPicksItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class EditorsPicksItem {
        public final String imageUrl;
        public final String title;
        public Object tag;

        public EditorsPicksItem(String imageUrl, String title) {
            this.imageUrl = imageUrl;
            this.title = title;
        }

        /**
         * Returns tag cast to whatever type the caller assigns it to. The cast is unchecked, so a
         * mismatch fails with ClassCastException only where the caller uses the value.
         */
        @SuppressWarnings("unchecked")
        public <T> T getTag() {
            return (T) tag;
        }
    }
}
