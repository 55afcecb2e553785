/*
 * Screen that shows an item collection under a title carried in the Intent extra "title";
 * createTransition opens it with slide-left animations, and that one extra feeds both
 * getEditorsPickTitle and the presenter's constructor.
 */
package com.brimerio.android.ui.home;

import android.content.Context;
import android.content.Intent;

import com.brimerio.android.R;
import com.brimerio.android.ui.collection.ItemCollectionScreen;
import com.brimerio.android.ui.framework.Transition;

public class HomeItemCollectionScreen extends ItemCollectionScreen<HomeItemCollectionPresenter> {
    public static Transition createTransition(Context context, String title) {
        // The key "title" must match the two reads below; an Intent without it makes
        // getStringExtra return null in both places.
        Intent intent = new Intent(context, HomeItemCollectionScreen.class).putExtra("title", title);
        return new Transition(intent, context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    public String getEditorsPickTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public HomeItemCollectionPresenter createPresenter() {
        HomeItemCollectionPresenter presenter = new HomeItemCollectionPresenter(getIntent().getStringExtra("title"));
        // Injection runs after the constructor, so the constructor cannot use any injected field.
        return getComponent().inject(presenter);
    }
}
