/*
 * Keeps per-item UI state for a RecyclerView whose adapter subclasses the generic Adapter here.
 * When a row is recycled, its holder's saveState result is cached by adapter position. The final
 * onBindViewHolder calls the subclass's onBindViewStateHolder and then hands any cached state back
 * to the holder. On instance save, cached states and the states of visible holders go into a
 * Bundle under keys "v" plus position, and restore parses them back before the superclass state.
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

public class StateRecyclerView extends RecyclerView {

    public StateRecyclerView(@NonNull Context context) {
        super(context);
    }

    public StateRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StateRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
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
        if (getAdapter() != null)
            ((Adapter) getAdapter()).restoreState(savedState.getParcelable("viewStates"));

        super.onRestoreInstanceState(savedState.getParcelable("state"));
    }


    /**
     * Subclasses override saveState and restoreState. A null result stores nothing for that row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Nullable
        public Parcelable saveState () {
            return null;
        }

        public void restoreState (Parcelable state) {

        }
    }

    public static abstract class Adapter<VH extends ViewHolder> extends RecyclerView.Adapter<VH> {

        /**
         * Keyed by the adapter position when saved. Entries stay until restoreState clears them.
         */
        SparseArray<Parcelable> viewStates = new SparseArray<>();

        @Override
        public void onViewRecycled(@NonNull VH holder) {
            Parcelable state = holder.saveState();
            if (state != null)
                viewStates.put(holder.getAdapterPosition(), state);
        }

        @Override
        public final void onBindViewHolder(@NonNull VH holder, int position) {
            onBindViewStateHolder(holder, position);

            // Restored after binding so the saved state overrides the freshly bound values. For
            // example, a row bound at position 3 gets the state last saved for position 3.
            Parcelable state = viewStates.get(position);
            if (state != null)
                holder.restoreState(state);
        }

        public abstract void onBindViewStateHolder (VH holder, int position);

        void restoreState(Parcelable state) {
            // Cleared before loading, so only positions present in the new state remain.
            viewStates.clear();
            if (state != null) {
                Bundle bundle = (Bundle) state;
                for (String key : bundle.keySet()) {
                    if (key.startsWith("v")) {
                        // Key "v7" becomes position 7.
                        int position = Integer.parseInt(key.substring(1));
                        viewStates.put(position, bundle.getParcelable(key));
                    }
                }
            }
        }

        Parcelable saveState(StateRecyclerView recyclerView) {
            Bundle state = new Bundle();
            if (viewStates.size() > 0) {
                for (int i = 0, length = viewStates.size(); i < length; i++) {
                    state.putParcelable("v" + viewStates.keyAt(i), viewStates.valueAt(i));
                }
            }
            // Visible holders overwrite cached entries for the same position. Every child is cast,
            // so all children must use this ViewHolder type.
            for (int i = 0, length = recyclerView.getChildCount(); i < length; i++) {
                ViewHolder holder = (ViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                Parcelable viewState = holder.saveState();
                if (viewState != null)
                    state.putParcelable("v" + holder.getAdapterPosition(), viewState);
            }
            return state;
        }
    }
}
