/*
 * Keeps per-item UI state for rows whose holders extend VH, both while rows are recycled and
 * across instance-state save and restore. The adapter caches each VH's saveState result by adapter
 * position when the view is recycled, and hands it back through restoreState right after the row
 * is bound again. On save, cached states and the states of the holders currently on screen are
 * merged into a Bundle under keys "v" plus position. On restore, those keys are parsed back into
 * the cache. Both paths cast the adapter to this Adapter, so it must be set before state is
 * restored for the item states to come back.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;

import java.util.List;

public class StateBinderRecyclerView extends RecyclerView {

    public StateBinderRecyclerView(@NonNull Context context) {
        super(context);
    }

    public StateBinderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StateBinderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("state", super.onSaveInstanceState());
        if (getAdapter() != null)
            state.putParcelable("viewStates", ((Adapter) getAdapter()).saveState(this));
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle savedState = (Bundle) state;
        // Item states are put back into the adapter's map before the superclass restores its own
        // state. If no adapter is set yet, the saved item states are dropped.
        if (getAdapter() != null)
            ((Adapter) getAdapter()).restoreState(savedState.getParcelable("viewStates"));
        super.onRestoreInstanceState(savedState.getParcelable("state"));
    }


    /**
     * Holder base whose subclasses return a Parcelable to keep. The default null means nothing is
     * stored for the row.
     */
    public static class VH extends ViewHolder {

        protected VH(View itemView) {
            super(itemView);
        }

        @Nullable
        public Parcelable saveState () {
            return null;
        }

        public void restoreState (Parcelable state) {

        }
    }

    public static class Adapter extends ArrayItemBinderAdapter {

        /**
         * Cached item states keyed by the adapter position at the time they were saved, not by
         * item identity. Binding reads an entry without removing it.
         */
        SparseArray<Parcelable> viewStates = new SparseArray<>();
        RecyclerView recyclerView;

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            // Only VH holders take part in state caching. Other holders get the superclass
            // handling.
            if (!(holder instanceof VH)) {
                super.onViewRecycled(holder);
                return;
            }
            Parcelable state = ((VH) holder).saveState();
            if (state != null)
                viewStates.put(holder.getAdapterPosition(), state);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (!(holder instanceof VH)) {
                super.onBindViewHolder(holder, position, payloads);
                return;
            }
            // Binding goes through onBindViewStateHolder, which uses holder.getAdapterPosition()
            // rather than the position argument. Payloads are not passed on for VH holders.
            onBindViewStateHolder(holder);
            Parcelable state = viewStates.get(position);
            // Restored after binding, so the saved state overrides what the binder just set.
            if (state != null)
                ((VH) holder).restoreState(state);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.recyclerView = recyclerView;
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
        }

        public void onBindViewStateHolder (ViewHolder holder) {
            if (holder != null) {
                // The item binder chosen for this holder by ArrayItemBinderAdapter does the actual
                // binding.
                getItemBinder(holder).onBindViewHolder(holder, holder.getAdapterPosition());
            }
        }

        void restoreState(Parcelable state) {
            // Cleared first, so positions missing from the new state do not keep stale entries.
            viewStates.clear();
            if (state != null) {
                Bundle bundle = (Bundle) state;
                for (String key : bundle.keySet()) {
                    if (key.startsWith("v")) {
                        // Key "v12" becomes position 12. Keys without the "v" prefix are ignored.
                        int position = Integer.parseInt(key.substring(1));
                        viewStates.put(position, bundle.getParcelable(key));
                    }
                }
            }
        }

        Parcelable saveState(StateBinderRecyclerView recyclerView) {
            Bundle state = new Bundle();
            // Cached states are written first. Visible holders then overwrite the same keys, so
            // for any on-screen row its current state wins.
            if (viewStates.size() > 0) {
                for (int i = 0, length = viewStates.size(); i < length; i++) {
                    state.putParcelable("v" + viewStates.keyAt(i), viewStates.valueAt(i));
                }
            }
            for (int i = 0, length = recyclerView.getChildCount(); i < length; i++) {
                // Children whose holder is not a VH are skipped.
                if (recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) instanceof VH) {
                    VH holder = (VH) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                    Parcelable viewState = holder.saveState();
                    if (viewState != null)
                        state.putParcelable("v" + holder.getAdapterPosition(), viewState);
                }
            }
            return state;
        }
    }
}
