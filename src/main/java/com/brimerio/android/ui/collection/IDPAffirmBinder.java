/*
 * Places an Affirm block wherever an empty Model appears in the adapter's list; the layout is
 * fixed, and binding only wires the learn more link to the listener passed in.
 */
package com.brimerio.android.ui.collection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.databinding.IdpAffirmBinding;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

/**
 * The Affirm financing mark under the price, with a "learn more" link.
 */
public class IDPAffirmBinder extends ItemBinder<IDPAffirmBinder.AffirmVH> {

    public interface Listener {
        void onClickLearnMore();
    }

    final Listener listener;

    public IDPAffirmBinder(Listener listener) {
        super(Model.class);
        this.listener = listener;
    }

    @Override public AffirmVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AffirmVH(IdpAffirmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override public void onBindViewHolder(AffirmVH holder, int position) {
        // The click listener is set on each bind; nothing else in the row depends on the position.
        holder.binding.affirmLearnMore.setOnClickListener(v -> listener.onClickLearnMore());
    }

    static class AffirmVH extends RecyclerView.ViewHolder {
        final IdpAffirmBinding binding;

        AffirmVH(IdpAffirmBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class Model {
    }
}
