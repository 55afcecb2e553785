// Stand-in for the binder library's ArrayItemBinderAdapter (com.brimerio.binder, not published
// anywhere): the RecyclerView adapter behind IDPScreen, ItemCollectionScreen, OrderScreen, TabPage
// (sales/purchases tabs), AdjustExactPricingScreen, IDPSimilarItemsBinder, StateBinderRecyclerView
// and SwipeableItemBinderAdapter (messages); written from those callers.
package com.brimerio.binder.support.v7.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds a list of items of mixed classes. Each item is shown by the first registered binder that
 * can bind it; each binder is one view type.
 */
public class ArrayItemBinderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ItemBinder> binders = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();

    public void register(ItemBinder binder) {
        binder.setAdapter(this);
        binders.add(binder);
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public int getPosition(Object item) {
        return items.indexOf(item);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /** Replaces all items. */
    public void set(Collection<?> items) {
        this.items.clear();
        if (items != null) this.items.addAll(items);
        notifyDataSetChanged();
    }

    /** Replaces the item at a position. */
    public void set(int position, Object item) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void add(Object item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void add(int position, Object item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(Object item) {
        int position = items.indexOf(item);
        if (position == -1) return;
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /** The binder that created the holder (its view type is the binder's index). */
    public ItemBinder getItemBinder(RecyclerView.ViewHolder holder) {
        return binders.get(holder.getItemViewType());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).canBindData(item)) return i;
        }
        throw new IllegalStateException("No ItemBinder registered for " + item.getClass().getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return binders.get(viewType).onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        getItemBinder(holder).onBindViewHolder(holder, position);
    }
}
