package com.brimerio.android.ui.collection;

import android.content.Context;
import android.content.Intent;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Transition;

/**
 * All the items similar to one item ("see all" of a home recommendation), page by page. Sorting
 * and filtering don't apply.
 */
public class SimilarItemsScreen extends ItemCollectionScreen<SimilarItemsPresenter> {

    public static Transition createTransition(Context context, String itemId) {
        return new Transition(new Intent(context, SimilarItemsScreen.class).putExtra("itemId", itemId),
                context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override protected boolean isSortFilterSupported() {
        return false;
    }

    @Override public String getEditorsPickTitle() {
        return null;
    }

    @Override public SimilarItemsPresenter createPresenter() {
        return getComponent().inject(new SimilarItemsPresenter(getIntent().getStringExtra("itemId")));
    }
}
