/*
 * Draws the big separator layout for every empty Model in the list. The row carries no data, so
 * binding does nothing; the anonymous subclass exists because RecyclerView.ViewHolder is abstract.
 */
package com.brimerio.android.ui.collection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.R;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

/**
 * A wide gap between two sections of the item page.
 */
public class IDPSeparatorBigBinder extends ItemBinder {

    public IDPSeparatorBigBinder() {
        super(Model.class);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.idp_separator_big, parent, false)) { };
    }

    /**
     * The layout is fixed, so there is nothing to bind.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public static class Model {
    }
}
