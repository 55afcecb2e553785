/*
 * Drives a RecyclerView from a list of items where each item names its own layout resource and a
 * factory for its holder, so the adapter needs no per-type switch. The layout ID doubles as the
 * view type: getItemViewType returns it, and onCreateViewHolder finds the first item with that ID
 * to get a factory, inflates that layout and links the new holder back to the adapter.
 * onBindViewHolder hands the item at a position to the holder, which stores it and calls onBind.
 * Every list-changing method fires the matching notify call so RecyclerView can animate the
 * change.
 */
package com.brimerio.android.ui.framework;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public abstract class BindableAdapter<Item extends BindableAdapter.BindableItem, Listener>
    extends RecyclerView.Adapter<BindableAdapter.BindableViewHolder> {

  /**
   * Items that share a layout ID should build the same kind of holder, because the factory is
   * taken from whichever such item comes first in the list.
   */
  public static abstract class BindableItem {

    public Object tag;

    /**
     * The cast is unchecked, so asking for the wrong type fails with ClassCastException at the
     * caller's assignment, not here.
     */
    @SuppressWarnings("unchecked")
    public <T> T getTag() {
      return (T) tag;
    }

    protected abstract int getLayoutId();

    protected abstract BindableViewHolder.Factory getViewHolder();
  }

  public static class BindableViewHolder<Item extends BindableItem, Listener>
      extends RecyclerView.ViewHolder {

    /**
     * Set by the adapter right after the factory returns; getListener and getInflater read through
     * it, so a holder built outside this adapter would have it null.
     */
    BindableAdapter adapter;
    Item item;

    public BindableViewHolder(View itemView) {
      super(itemView);
    }

    @SuppressWarnings("unchecked")
    protected Listener getListener() {
      return (Listener) adapter.getListener();
    }

    protected LayoutInflater getInflater() {
      return adapter.inflater;
    }

    @SuppressWarnings("unchecked")
    public Item getItem() {
      return (Item) item;
    }

    protected void onBind(Item item) {
    }

    /**
     * Final so the item is always stored before onBind runs; update() relies on that stored item
     * to re-run onBind later.
     */
    protected final void bind(Item item) {
      this.item = item;
      onBind(item);
    }

    /**
     * Re-binds the current item without any adapter notify, and does nothing before the first
     * bind.
     */
    public void update() {
      if (item != null) {
        onBind((Item) item);
      }
    }

    public boolean isItemViewSwipeEnabled() {
      return false;
    }

    public boolean isItemLongPressDragEnabled() {
      return false;
    }

    public interface Factory {

      BindableViewHolder create(View itemView);
    }
  }

  /**
   * Created lazily from the first parent's context in onCreateViewHolder, so getInflater returns
   * null until a holder has been created.
   */
  private LayoutInflater inflater;

  private ArrayList<Item> items = new ArrayList<>();

  private Listener listener;

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public Listener getListener() {
    return listener;
  }

  @SuppressWarnings("unchecked")
  public <T extends Item> T getItem(int position) {
    return (T) items.get(position);
  }

  public void clear() {
    items.clear();
    notifyDataSetChanged();
  }

  public void set(int position, Item item) {
    items.set(position, item);
    notifyItemChanged(position);
  }

  public int indexOf(Item item) {
    return items.indexOf(item);
  }

  public boolean contains(Item item) {
    return items.contains(item);
  }

  public void remove(int position) {
    items.remove(position);
    notifyItemRemoved(position);
  }

  /**
   * Returns the index the item had before removal, or -1 when it is absent, in which case nothing
   * changes or is notified.
   */
  public int remove(Item item) {
    final int index = items.indexOf(item);
    if (index >= 0) remove(index);
    return index;
  }

  public void add(Item item) {
    items.add(item);
    notifyItemInserted(items.size() - 1);
  }

  public void swapItems(int from, int to) {
    Collections.swap(items, from, to);
    notifyItemMoved(from, to);
  }

  public void add(int position, Item item) {
    items.add(position, item);
    notifyItemInserted(position);
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  /**
   * The range start is worked out after addAll: with 3 items and 2 new ones the size becomes 5, so
   * insertion is reported at 5 - 2 = 3 for 2 items.
   */
  public void add(Collection<? extends Item> newItems) {
    items.addAll(newItems);
    notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
  }

  public void set(Collection<? extends Item> newItems) {
    // Copies into a new list, so later changes to the passed collection do not reach the adapter.
    items = new ArrayList<>(newItems);
    notifyDataSetChanged();
  }

  /**
   * Replaces by removing and re-adding at the same index, reported as a change rather than a
   * removal and insertion.
   */
  public void update(int position, Item item) {
    items.remove(position);
    items.add(position, item);
    notifyItemChanged(position);
  }

  /**
   * Update view holder of {@code item}.
   */
  public void update(Item item, ViewHolderFinder finder) {
    // Lookup uses equals; an item not in the list, or one whose holder is off screen and so not
    // found, is silently skipped.
    final int index = items.indexOf(item);
    if (index >= 0) {
      RecyclerView.ViewHolder holder = finder.findViewHolderForAdapterPosition(index);
      if (holder instanceof BindableViewHolder) {
        ((BindableViewHolder) holder).update();
      }
    }
  }

  @Override public final BindableViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    if (inflater == null) {
      // Inflating against parent with attachToRoot false gives the item view the parent's layout
      // params while leaving attachment to RecyclerView.
      inflater = LayoutInflater.from(parent.getContext());
    }
    return createViewHolder(inflater, parent, viewType);
  }

  @Override public final void onBindViewHolder(BindableViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @Override public final int getItemViewType(int position) {
    // The layout resource ID is the view type, which createViewHolder later inflates directly.
    return items.get(position).getLayoutId();
  }

  @Override public final int getItemCount() {
    return items.size();
  }

  private <T extends BindableViewHolder> T createViewHolder(LayoutInflater inflater,
      ViewGroup parent, int viewType) {
    BindableViewHolder.Factory factory = getViewHolderByType(viewType);
    // Null when no current item has this layout ID, for example if the list changed between type
    // lookup and creation.
    if (factory == null) {
      throw new IllegalStateException(
          "Layout ID is invalid view type or make sure return non-null factory");
    }
    BindableViewHolder viewHolder = factory.create(inflater.inflate(viewType, parent, false));
    if (viewHolder == null) {
      throw new IllegalStateException("ViewHolder cannot be null!");
    }
    // Must be set before the holder is bound, since onBind code may call getListener or
    // getInflater.
    viewHolder.adapter = this;
    //noinspection unchecked
    return (T) viewHolder;
  }

  private BindableViewHolder.Factory getViewHolderByType(int viewType) {
    // Linear scan per holder creation; the first matching item decides the factory.
    for (int i = 0, size = items.size(); i < size; i++) {
      BindableItem item = items.get(i);
      if (item.getLayoutId() == viewType) {
        return item.getViewHolder();
      }
    }
    return null;
  }

  public interface ViewHolderFinder {

    RecyclerView.ViewHolder findViewHolderForAdapterPosition(int position);
  }
}
