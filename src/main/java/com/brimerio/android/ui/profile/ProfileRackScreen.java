/*
 * Activity that lists one rack of a user's closet, reusing ItemCollectionScreen with sort and
 * filter switched off and no editor's pick title. createTransition puts the title, user id and
 * rack type in the intent. The title is applied on each resume, and the user id and type build the
 * presenter. When an opened item returns a removed item id, the screen asks the presenter to drop
 * that item.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brimerio.android.R;
import com.brimerio.android.ui.collection.ItemCollectionScreen;
import com.brimerio.android.ui.framework.Transition;

public class ProfileRackScreen extends ItemCollectionScreen<ProfileRackPresenter> {
    public static Transition createTransition(final Context context, final String title, final String userId, final String type) {
        return new Transition(
                new Intent(context, ProfileRackScreen.class)
                        .putExtra("title", title)
                        .putExtra("userId", userId)
                        .putExtra("type", type),
                context,
                R.anim.slide_left_in,
                R.anim.slide_left_out);
    }

    @Override protected boolean isSortFilterSupported() { return false; }

    @Override public String getEditorsPickTitle() { return null; }

    @Override protected void onResume() {
        super.onResume();

        // Runs on every resume, so the intent's title is applied again each time the screen comes
        // back to the foreground.
        setTitle(getIntent().getStringExtra("title"));
    }

    @Override protected void onActivityResult(final int request, final int response, final Intent data) {
        super.onActivityResult(request, response, data);

        // Only EDIT_ITEM results that carry data are examined, and the result code is not
        // consulted. A null or empty ITEM_REMOVED id is ignored; any other id is handed to the
        // presenter's removeItem through runOnPresenter.
        if (request == ProfileRackPresenter.EDIT_ITEM && data != null) {
            final String itemId = data.getStringExtra(ProfileRackPresenter.ITEM_REMOVED);
            if (!TextUtils.isEmpty(itemId)) runOnPresenter(() -> getPresenter().removeItem(itemId));
        }
    }

    @Override public ProfileRackPresenter createPresenter() {
        // Both extras are read from the launching intent; a missing extra reaches the presenter as
        // null.
        return getComponent().inject(
                new ProfileRackPresenter(
                        getIntent().getStringExtra("userId"),
                        getIntent().getStringExtra("type"))
        );
    }
}
