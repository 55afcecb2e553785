/*
 * Renders a single-text row in a recycler list. Creation inflates the about layout and lets the
 * holder bind its text view through ButterKnife. Binding casts the item at the position to
 * ClosetPresenter.About and copies its description into that text view.
 */
package com.brimerio.android.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.StateBinderRecyclerView;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

public class ClosetAboutBinder extends ItemBinder {

    public ClosetAboutBinder(Class<?> aClass) {
        super(aClass);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.profile_items_about, viewGroup, false);
        return new ClosetAboutVH(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        // The cast assumes this binder only receives About items; any other item type throws
        // ClassCastException.
        ClosetPresenter.About about = (ClosetPresenter.About) getItem(i);
        ClosetAboutVH avh        = (ClosetAboutVH) vh;
        avh.description.setText(about.description);
    }

    static class ClosetAboutVH extends StateBinderRecyclerView.VH {

        @BindView(R.id.description) TextView description;

        ClosetAboutVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
