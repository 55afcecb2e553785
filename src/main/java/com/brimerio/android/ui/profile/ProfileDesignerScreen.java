/*
 * Item collection screen for one designer in a user's closet. It shows no editors'-pick title and
 * no sort or filter controls, and it builds its presenter from the userId and brand extras.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;
import android.content.Intent;

import com.brimerio.android.R;
import com.brimerio.android.ui.collection.ItemCollectionScreen;
import com.brimerio.android.ui.framework.Transition;

public class ProfileDesignerScreen extends ItemCollectionScreen<ProfileDesignerPresenter> {

    @Override public String getEditorsPickTitle() {
        return null;
    }

    @Override protected boolean isSortFilterSupported() {
        return false;
    }

    public static Transition createTransition(Context context, String userId, String brand) {
        // The extra keys "userId" and "brand" must match the keys createPresenter reads back.
        return new Transition(new Intent(context, ProfileDesignerScreen.class).putExtra("userId", userId).putExtra("brand", brand), context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override public ProfileDesignerPresenter createPresenter() {
        return getComponent().inject(new ProfileDesignerPresenter(getIntent().getStringExtra("userId"), getIntent().getStringExtra("brand")));
    }
}
