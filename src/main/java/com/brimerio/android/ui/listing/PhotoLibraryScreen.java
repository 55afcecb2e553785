/*
 * Activity that shows the photo grid in four columns and passes taps to PhotoLibraryPresenter,
 * which calls back into set, update and setNumSelected. Holding an item loads a bitmap and zooms
 * it from the cell's bounds to the grid's bounds. Releasing, tapping the preview or pressing back
 * zooms it back to the cell. The presenter is built from the intent extras written by
 * createTransition, and currentAnimator and previewSubscription are shared by the hold, release
 * and stop paths.
 */
package com.brimerio.android.ui.listing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.service.Image;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;

import java.util.Collection;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class PhotoLibraryScreen
        extends Screen<PhotoLibraryView, PhotoLibraryPresenter>
        implements PhotoLibraryView, PhotoLibraryAdapter.Listener {

    @BindView(R.id.list)
    RecyclerView items;
    @BindView(R.id.preview_group)
    View previewGroup;
    @BindView(R.id.preview)
    ImageView preview;
    @BindView(R.id.selected)
    TextView selected;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    Image imageService;

    /**
     * Hidden until setNumSelected sees at least one selected item; it must be looked up in
     * onCreate before any setNumSelected call.
     */
    PhotoLibraryAdapter adapter;
    MenuItem apply;
    /**
     * At most one bitmap load is in flight: each hold replaces it, and onStop cancels it.
     */
    Subscription previewSubscription;
    /**
     * The running zoom animation, or null when idle; each new animation cancels the previous one
     * so two animators never drive the preview at once.
     */
    Animator currentAnimator;

    /**
     * The extra names must match the ones read in createPresenter; slide_left is used on entry and
     * slide_right in finish.
     */
    public static Transition createTransition(Context context, int maxSelectPhotos, String draftId) {
        return new Transition(
                new Intent(context, PhotoLibraryScreen.class)
                        .putExtra("maxSelectPhotos", maxSelectPhotos)
                        .putExtra("draftId", draftId),
                context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        getComponent().inject(this);
        setContentView(R.layout.photo_library);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        // Navigation goes through the presenter's camera, which calls the view's back.
        toolbar.setNavigationOnClickListener(view -> getPresenter().camera());
        toolbar.inflateMenu(R.menu.menu_photo_library);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_apply) {
                getPresenter().apply();
                return true;
            }
            return false;
        });
        apply = toolbar.getMenu().findItem(R.id.action_apply);
        apply.setVisible(false);

        GridLayoutManager manager = new GridLayoutManager(this, 4);

        adapter = new PhotoLibraryAdapter();
        adapter.setListener(this);

        // The grid's size does not depend on the adapter's contents.
        items.setHasFixedSize(true);
        items.setLayoutManager(manager);
        items.setAdapter(adapter);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stops a pending bitmap load so its callback cannot start a zoom after the activity has
        // stopped.
        if (previewSubscription != null) {
            previewSubscription.unsubscribe();
        }
    }

    @Override
    public void onItemClick(PhotoLibraryAdapter.PhotoItem item) {
        getPresenter().select(item);
    }

    @Override
    public void onBackPressed() {
        // While a preview is open, back closes the preview instead of leaving the screen.
        if (previewGroup.getVisibility() != View.VISIBLE) {
            getPresenter().camera();
        } else {
            // Simulate what would happen if the user pressed the preview
            preview.performClick();
        }
    }

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onItemHold(PhotoLibraryAdapter.PhotoItem item) {
        // If there's an animation in progress, cancel it immediately and proceed.
        if (currentAnimator != null) {
            // Cancelling runs that set's onAnimationCancel; for a closing set, this restores the
            // cell and hides the preview.
            currentAnimator.cancel();
        }

        if (previewSubscription != null) {
            previewSubscription.unsubscribe();
        }

        int position = adapter.indexOf(item);
        RecyclerView.ViewHolder holder = items.findViewHolderForAdapterPosition(position);
        // A cell that is not laid out, for example one scrolled off screen, gets no preview.
        if (holder == null) {
            return;
        }

        Rect startBounds = new Rect();
        Rect finalBounds = new Rect();
        Point globalOffset = new Point();

        // Both bounds are shifted by the grid's global offset, so finalBounds starts at 0,0 and
        // startBounds is relative to the same origin.
        holder.itemView.getGlobalVisibleRect(startBounds);
        // Example: grid at window (0,200) sized 1080x1500 and cell at (270,470)-(540,740) give
        // finalBounds (0,0)-(1080,1500) and startBounds (270,270)-(540,540).
        findViewById(R.id.list).getGlobalVisibleRect(finalBounds, globalOffset);
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);

        // The bitmap is sized to the grid with centerInside, so it fits without cropping.
        previewSubscription = imageService.load(item.image)
                .resize(finalBounds.width(), finalBounds.height())
                .centerInside()
                .bitmap()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    preview.setImageBitmap(bitmap);

                    // Scales so the shrunk preview covers the cell, padding start bounds along one
                    // axis. Example: the grid ratio of 0.72 is not above the cell ratio of 1.0, so
                    // startScale=270/1080=0.25, startHeight=375, deltaHeight=52.5, and the start
                    // top and bottom become 217 and 592 after int truncation.
                    float startScale;
                    if ((float) finalBounds.width() / finalBounds.height()
                            > (float) startBounds.width() / startBounds.height()) {
                        startScale = (float) startBounds.height() / finalBounds.height();
                        float startWidth = startScale * finalBounds.width();
                        float deltaWidth = (startWidth - startBounds.width()) / 2;
                        startBounds.left -= deltaWidth;
                        startBounds.right += deltaWidth;
                    } else {
                        startScale = (float) startBounds.width() / finalBounds.width();
                        float startHeight = startScale * finalBounds.height();
                        float deltaHeight = (startHeight - startBounds.height()) / 2;
                        startBounds.top -= deltaHeight;
                        startBounds.bottom += deltaHeight;
                    }

                    // The cell is hidden so the preview seems to lift out of it; the 0,0 pivot
                    // makes scaling grow from the top-left corner, which matches the X and Y
                    // animation.
                    holder.itemView.setAlpha(0f);
                    previewGroup.setVisibility(View.VISIBLE);
                    preview.setVisibility(View.VISIBLE);
                    preview.setAlpha(1f);
                    preview.setPivotX(0f);
                    preview.setPivotY(0f);

                    // The closing animation reuses the same duration.
                    int duration =
                            getResources().getInteger(android.R.integer.config_shortAnimTime);

                    AnimatorSet set = new AnimatorSet();
                    set.play(ObjectAnimator
                            .ofFloat(preview, View.X, startBounds.left, finalBounds.left))
                            .with(ObjectAnimator.ofFloat(preview, View.Y, startBounds.top,
                                    finalBounds.top))
                            .with(ObjectAnimator.ofFloat(preview, View.SCALE_X, startScale, 1f))
                            .with(ObjectAnimator.ofFloat(preview, View.SCALE_Y, startScale, 1f))
                            .with(ObjectAnimator.ofFloat(previewGroup, View.ALPHA, 0f, 1f));
                    set.setDuration(duration);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            currentAnimator = null;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            currentAnimator = null;
                        }
                    });
                    set.start();
                    currentAnimator = set;

                    // The listener captures this hold's holder, bounds and startScale, so the
                    // preview closes back into this cell; the next hold replaces it.
                    preview.setOnClickListener(view -> {
                        // If there's an animation in progress, cancel it immediately and proceed.
                        if (currentAnimator != null) {
                            currentAnimator.cancel();
                        }

                        ObjectAnimator previewAnimator =
                                ObjectAnimator.ofFloat(preview, View.ALPHA, 0f);
                        // The preview fades out and the cell reappears only in the last 100 ms,
                        // when the preview is nearly back over the cell.
                        previewAnimator.setStartDelay(duration - 100);
                        previewAnimator.setDuration(100);

                        ObjectAnimator holderAnimator =
                                ObjectAnimator.ofFloat(holder.itemView, View.ALPHA, 1f);
                        holderAnimator.setStartDelay(duration - 100);
                        holderAnimator.setDuration(100);

                        AnimatorSet activeSet = new AnimatorSet();
                        activeSet.play(ObjectAnimator
                                .ofFloat(preview, View.X, startBounds.left))
                                .with(ObjectAnimator.ofFloat(preview, View.Y, startBounds.top))
                                .with(ObjectAnimator.ofFloat(preview, View.SCALE_X, startScale))
                                .with(ObjectAnimator.ofFloat(preview, View.SCALE_Y, startScale))
                                .with(ObjectAnimator.ofFloat(previewGroup, View.ALPHA, 0f))
                                .with(previewAnimator)
                                .with(holderAnimator);
                        activeSet.setDuration(duration);
                        activeSet.setInterpolator(new DecelerateInterpolator());
                        activeSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // End and cancel both restore the cell and hide the preview, so an
                                // interrupted close never leaves a cell invisible.
                                holder.itemView.setAlpha(1f);
                                previewGroup.setVisibility(View.INVISIBLE);
                                preview.setVisibility(View.INVISIBLE);
                                currentAnimator = null;
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                holder.itemView.setAlpha(1f);
                                previewGroup.setVisibility(View.INVISIBLE);
                                preview.setVisibility(View.INVISIBLE);
                                currentAnimator = null;
                            }
                        });
                        activeSet.start();
                        currentAnimator = activeSet;
                    });
                }, e -> {
                    Timber.e(e, "Failed to load image " + item.image);
                });
    }

    @Override
    public void onItemRelease() {
        // Acts only if a preview is already showing; a release before the bitmap arrives does
        // nothing.
        if (preview.getVisibility() == View.VISIBLE) {
            preview.performClick();
        }
    }

    @Override
    public void setNumSelected(int numSelected, int maxSelectPhotos) {
        // Shows the slots left: with a maximum of 10 and 3 selected, the plural string gets 7; no
        // slots left uses a separate string.
        int max = maxSelectPhotos - numSelected;

        String text;
        if (max == 0) {
            text = getString(R.string.photo_library_selected_zero);
        } else {
            text = getResources().getQuantityString(
                    R.plurals.photo_library_selected, max, max);
        }
        selected.setText(text);

        apply.setVisible(numSelected > 0);
    }

    @Override
    public void set(Collection<? extends PhotoLibraryAdapter.PhotoItem> items) {
        adapter.set(items);
    }

    @Override
    public void update(PhotoLibraryAdapter.PhotoItem item) {
        // Passes a lookup from adapter position to its bound view holder, which is null for cells
        // that are not laid out.
        adapter.update(item, position -> items.findViewHolderForAdapterPosition(position));
    }

    @Override
    public PhotoLibraryPresenter createPresenter() {
        // A missing maxSelectPhotos extra defaults to 0, which blocks every selection; a missing
        // draftId gives null.
        return getComponent().inject(new PhotoLibraryPresenter(
                getIntent().getIntExtra("maxSelectPhotos", 0),
                getIntent().getStringExtra("draftId")));

    }
}
