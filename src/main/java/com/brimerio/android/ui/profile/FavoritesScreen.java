/*
 * An item collection screen that lists the user's favorites, backed by a FavoritesPresenter
 * obtained from the component. It supplies its own empty-state layout, turns off sort and filter,
 * and sets its title each time it starts. createTransition builds the intent and slide-left
 * animations that other screens use to open it.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brimerio.android.R;
import com.brimerio.android.ui.collection.ItemCollectionScreen;
import com.brimerio.android.ui.framework.Transition;

public class FavoritesScreen extends ItemCollectionScreen<FavoritesPresenter> {
    @Override
    protected View createEmptyView(ViewGroup container) {
        // Passing false inflates the view with the container's layout parameters but leaves
        // attaching it to the caller.
        return LayoutInflater.from(this).inflate(R.layout.favorites_empty_view, container, false);
    }

    @Override
    protected boolean isSortFilterSupported() {
        return false;
    }

    @Override
    public String getEditorsPickTitle() {
        return null;
    }

    @Override public void onStart() {
        super.onStart();
        // The title is set in onStart, after super.onStart(), so it is applied again each time the
        // screen becomes visible.
        setTitle(R.string.favorites_title);
    }

    public static Transition createTransition(Context context) {
        return new Transition(new Intent(context, FavoritesScreen.class), context,
                R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    public FavoritesPresenter createPresenter() {
        // The component fills the new presenter's injected fields before it is returned.
        return getComponent().inject(new FavoritesPresenter());
    }
}
