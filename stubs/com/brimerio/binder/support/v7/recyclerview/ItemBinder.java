// Stand-in for the binder library's ItemBinder (com.brimerio.binder, not published anywhere): one
// row type of an ArrayItemBinderAdapter. Subclassed by the app's *Binder classes (ItemTileBinder,
// IDP*Binder, Sale*Binder, Closet*Binder, PaymentMethodBinder, SwipeableItemBinderAdapter's
// EmptyItemBinder, ...); written from those callers.
package com.brimerio.binder.support.v7.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Creates and binds the view holder for the items of one class (and its subclasses). */
public abstract class ItemBinder<VH extends RecyclerView.ViewHolder> {

    private final Class<?> itemClass;
    private ArrayItemBinderAdapter adapter;

    public ItemBinder(Class<?> itemClass) {
        this.itemClass = itemClass;
    }

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    /** Binds the item at the position; a binder whose views show no item data keeps this no-op. */
    public void onBindViewHolder(VH holder, int position) {
    }

    /** True when this binder shows the given item: the item is an instance of its item class. */
    public boolean canBindData(Object item) {
        return itemClass.isInstance(item);
    }

    /** The item at an adapter position of the adapter this binder is registered with. */
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    /** The adapter this binder is registered with, or null before registration. */
    public ArrayItemBinderAdapter getAdapter() {
        return adapter;
    }

    void setAdapter(ArrayItemBinderAdapter adapter) {
        this.adapter = adapter;
    }
}
