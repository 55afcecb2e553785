/*
 * Drives a photo picker. When the view attaches, it loads the draft and asks for the storage read
 * permission; once that is granted, it fills the view with one content URI per MediaStore image,
 * newest first. Taps toggle selection and number the selected items 1..n, capped at
 * maxSelectPhotos, and apply adds each selected image to the draft. The items list and numSelected
 * are the shared state: they are saved in onSaveState and restored in onCreate, and getPhotos
 * reuses a non-empty list instead of querying again. Both subscriptions are cancelled in
 * onViewDetached.
 */
package com.brimerio.android.ui.listing;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Media;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.ui.framework.Presenter;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public class PhotoLibraryPresenter extends Presenter<PhotoLibraryView> {

    @Inject Context context;
    @Inject Scheduler scheduler;
    @Inject Permissions permissions;
    @Inject Listing listing;

    /**
     * Null until the first request; each new request cancels and replaces the previous
     * subscription.
     */
    Subscription permissionSubscription;
    Subscription photosSubscription;
    /**
     * Fetched in onViewAttached, so it is null until a view attaches; apply calls add on it.
     */
    Listing.Draft draft;
    /**
     * Non-null after onCreate; getPhotos replaces it with the list it hands to the view, so the
     * selection methods always work on the list the view is showing.
     */
    ArrayList<PhotoLibraryAdapter.PhotoItem> items;
    boolean permissionGranted;
    /**
     * Kept equal to the highest selection counter by select, and saved with the items.
     */
    int numSelected = 0;
    int maxSelectPhotos;
    String draftId;

    /**
     * maxSelectPhotos caps how many items can be selected at once; draftId names the draft that
     * apply adds images to.
     */
    public PhotoLibraryPresenter(int maxSelectPhotos, String draftId) {
        this.maxSelectPhotos = maxSelectPhotos;
        this.draftId = draftId;
    }

    @Override
    protected void onCreate(Bundle savedState) {
        items = new ArrayList<>();

        // A missing bundle or key leaves items empty, which makes getPhotos query MediaStore
        // again.
        ArrayList<PhotoLibraryAdapter.PhotoItem> restoredItems = null;
        if (savedState != null) {
            restoredItems = savedState.getParcelableArrayList("items");
        }
        if (restoredItems != null) {
            items.addAll(restoredItems);
        }

        if (savedState != null) {
            numSelected = savedState.getInt("numSelected", 0);
        }
    }

    @Override
    protected void onViewAttached(PhotoLibraryView view) {
        // Blocks the calling thread until listing emits the first draft; toBlocking().first()
        // throws if the observable completes without emitting.
        draft = listing.draft(draftId).toBlocking().first();

        // Pushes the restored count before permission is requested, so the label and apply button
        // reflect a saved selection at once.
        getView().setNumSelected(numSelected, maxSelectPhotos);
        requestPermissions();
    }

    @Override
    protected void onViewDetached() {
        if (permissionSubscription != null) {
            permissionSubscription.unsubscribe();
        }
        if (photosSubscription != null) {
            photosSubscription.unsubscribe();
        }
    }

    @Override
    protected void onSaveState(Bundle outState) {
        // Lets a recreated presenter show the same grid and selection without querying MediaStore
        // again.
        outState.putParcelableArrayList("items", items);
        outState.putInt("numSelected", numSelected);
    }

    public void requestPermissions() {
        // A retry from the rationale dialog calls this method again, so the earlier request is
        // cancelled first to keep only one live subscription.
        if (permissionSubscription != null) {
            permissionSubscription.unsubscribe();
        }

        permissionSubscription = permissions
                .requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .compose(Permissions.granted())
                .observeOn(scheduler.ui())
                .subscribe(permissionStatus -> {
                    permissionGranted = true;
                    getPhotos();
                }, e -> {
                    permissionGranted = false;
                    if (e instanceof Permissions.PermissionException) {
                        if (((Permissions.PermissionException) e).permissionStatus.showSettings()) {
                            getView().showPermissionSettings(R.string.photo_library_rationale);
                        } else {
                            getView().showPermissionRationale(this::requestPermissions,
                                    R.string.photo_library_rationale);
                        }
                    } else {
                        // Any other error is only logged, and the grid stays empty.
                        Timber.e(e, "Failed to request permission");
                    }
                });
    }

    public void getPhotos() {
        Observable<ArrayList<PhotoLibraryAdapter.PhotoItem>> promise;
        // A non-empty list from restored state or an earlier load is re-emitted as is; an empty
        // list always triggers a fresh query, so a library with no images is queried on every
        // call.
        if (!items.isEmpty()) {
            promise = Observable.just(items);
        } else {
            promise = retrievePhotos();
        }

        if (photosSubscription != null) {
            photosSubscription.unsubscribe();
        }
        photosSubscription = promise
                .observeOn(scheduler.ui())
                .subscribe(items -> {
                    PhotoLibraryView view = getView();
                    // On the reuse path this is the same list; on the query path it replaces the
                    // field.
                    this.items = items;
                    view.set(items);
                }, e -> Timber.e(e, "Failed to get media photos"));
    }

    public Observable<ArrayList<PhotoLibraryAdapter.PhotoItem>> retrievePhotos() {
        return Observable
                .defer(() -> {
                    Cursor cursor = context.getContentResolver().query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
                                    MediaStore.Images.Media._ID,
                            }, null, null,
                            MediaStore.Images.Media.DATE_ADDED + " DESC, "
                            + MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                    if (cursor == null) {
                        return Observable.empty();
                    }
                    return Observable.just(cursor);
                })
                .subscribeOn(scheduler.disk())
                .map(cursor -> {
                    try {
                        // Each row's _ID is appended to the content URI, so id 42 gives
                        // EXTERNAL_CONTENT_URI/42. The finally closes the cursor even if the
                        // column lookup throws.
                        int index = cursor
                                .getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                        ArrayList<PhotoLibraryAdapter.PhotoItem> items = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            Uri uri =
                                    Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                            String.valueOf(cursor.getLong(index)));
                            items.add(new PhotoLibraryAdapter.PhotoItem(uri));
                        }
                        return items;
                    } finally {
                        cursor.close();
                    }
                });
    }

    /**
     * Selecting gives the item the next number after the highest counter. Deselecting removes its
     * number and shifts higher numbers down, so counters stay 1..n with no gaps. Example: A=1,
     * B=2, C=3; deselecting B calls adjustCounter(2), C becomes 2, and numSelected becomes 3-1=2.
     * Once the cap is reached, taps on unselected items do nothing.
     */
    public void select(PhotoLibraryAdapter.PhotoItem item) {
        int currentCounter = getCurrentCounter();

        if (item.selected) {
            item.selected = false;
            // item.selected is already false here, so adjustCounter skips this item while shifting
            // the others.
            adjustCounter(item.counter);
            item.counter = 0;
            getView().update(item);

            // currentCounter was taken before deselection, so one less is the new highest counter.
            numSelected = currentCounter - 1;
            getView().setNumSelected(numSelected, maxSelectPhotos);
        } else if (currentCounter < maxSelectPhotos) {
            item.selected = true;
            item.counter = currentCounter + 1;
            getView().update(item);

            numSelected = currentCounter + 1;
            getView().setNumSelected(numSelected, maxSelectPhotos);
        }
    }

    /**
     * Decrements every selected item numbered above counter and refreshes each changed item in the
     * view.
     */
    void adjustCounter(int counter) {
        for (PhotoLibraryAdapter.PhotoItem item : items) {
            if (!item.selected) {
                continue;
            }
            if (item.counter > counter) {
                item.counter--;
                getView().update(item);
            }
        }
    }

    /**
     * Returns the highest counter among selected items, or 0 when none is selected; because
     * counters have no gaps, this equals the number selected.
     */
    int getCurrentCounter() {
        int count = 0;
        for (PhotoLibraryAdapter.PhotoItem item : items) {
            if (!item.selected) {
                continue;
            }
            if (item.counter > count) {
                count = item.counter;
            }
        }
        return count;
    }

    public void apply() {
        // Each image is sized and cropped to a listing_image_dimensions square, with a
        // listing_image_preview_dimensions square thumbnail.
        int size = context.getResources().getDimensionPixelSize(R.dimen.listing_image_dimensions);
        int previewSize =
                context.getResources()
                        .getDimensionPixelSize(R.dimen.listing_image_preview_dimensions);
        // getView().back() runs for each emitted draftMedia rather than once after all adds
        // finish; with nothing selected, nothing is emitted and back is not called.
        Observable
                .from(items)
                .filter(item -> item.selected)
                .flatMap(item -> draft.add(item.image, new Media.Item.Parameters()
                        .setPreferredSize(size, size)
                        .setCrop(size, size)
                        .setThumbnail(previewSize, previewSize), false))
                .subscribeOn(scheduler.disk())
                .observeOn(scheduler.ui())
                .subscribe(draftMedia -> getView().back(),
                        e -> Timber.e(e, "Failed to import images"));
    }

    public void camera() {
        getView().back();
    }
}
