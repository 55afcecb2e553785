/*
 * Holds the photo state of one listing draft and publishes it through three BehaviorRelays that
 * the card binds to. create subscribes to the draft's photo list, marking the first photo as
 * primary while none has been chosen, and derives the primary photo and a count text from each
 * list; destroy clears these streams. select marks one photo as primary in memory and re-emits the
 * list, and applyPrimary then inserts that photo at index 0 of the draft and saves it. addPhotos
 * and managePhotos open the camera screen for the same draft id, differing only in one boolean
 * argument.
 */
package com.brimerio.android.ui.listing;

import android.app.Activity;
import android.content.Context;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Media;
import com.brimerio.android.ui.framework.Transition;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ListingPhotosViewModel implements ListingViewModel {

    @Inject
    Activity activity;

    @Inject
    Context context;

    @Inject
    Listing listing;

    @Inject
    Media media;

    @Inject
    Scheduler scheduler;

    String id;

    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The last list received from the draft, kept so that select can change flags on it and
     * re-emit it.
     */
    List<Listing.Photo> photoList;

    public final BehaviorRelay<List<Listing.Photo>> photos = BehaviorRelay.create();
    public final BehaviorRelay<Listing.Photo> primaryPhoto = BehaviorRelay.create();
    public final BehaviorRelay<String> overview = BehaviorRelay.create();

    /**
     * The photo chosen through select. It stays null until then, and while it is null create keeps
     * marking the first photo of each list as primary.
     */
    Listing.Photo primary;

    public ListingPhotosViewModel(String id) {
        this.id = id;
    }

    @Override
    public void create() {
        subscriptions.add(listing.draft(id)
                .switchMap(Listing.Draft::photos)
                .map(photos -> {
                    if (primary == null && photos.size() > 0) {
                        // Default marking of the first as primary
                        photos.get(0).setPrimary(true);
                    }
                    return photos;
                })
                .observeOn(scheduler.ui())
                .subscribe(
                        l -> photos.call(photoList = l),
                        e -> Timber.e(e, "Failed to retrieve draft photos")
                ));

        // Emits the first photo flagged primary, else the first photo, else null for an empty
        // list; switchMap drops a pending result when a newer list arrives.
        subscriptions.add(photos
                .switchMap(l -> Observable.from(l)
                        .filter(Listing.Photo::isPrimary)
                        .take(1)
                        .defaultIfEmpty(l.isEmpty() ? null : l.get(0)))
                .subscribe(photo -> primaryPhoto.call(photo)));

        subscriptions.add(photos.map(List::size).subscribe(size -> {
            // No text for fewer than two photos; otherwise the plural counts the photos besides
            // the primary, so 4 photos give a quantity of 3.
            overview.call(
                    size < 2 ? null : context.getResources().getQuantityString(
                            R.plurals.listing_photos_description_count,
                            size - 1, size - 1));
        }));
    }

    @Override
    public void destroy() {
        subscriptions.clear();
    }

    public void addPhotos() {
        Transition transition = CameraScreen.createTransition(context, id, false, true, null, null);
        activity.startActivity(transition.intent, transition.options);
    }

    public void managePhotos() {
        Transition transition = CameraScreen.createTransition(context, id, false, false, null, null);
        activity.startActivity(transition.intent, transition.options);
    }

    public void select(Listing.Photo photo) {
        primary = photo;
        // Needs a list to have been received already. Flags change while the list is locked, and
        // only the exact instance given is marked, since the check compares identity.
        synchronized (photoList) {
            for (Listing.Photo p : photoList) {
                p.setPrimary(p == primary);
            }
        }
        photos.call(photoList);
    }

    public void applyPrimary() {
        // Nothing is written unless select has picked a photo.
        if (primary != null) {
            primaryPhoto.call(primary);

            // Reads the draft, inserts the chosen photo at position 0 and saves it, subscribing on
            // the disk scheduler; errors are only logged.
            listing.draft(id)
                    .switchMap(draft -> draft.insert(0, primary))
                    .switchMap(listing::save)
                    .subscribeOn(scheduler.disk())
                    .observeOn(scheduler.ui())
                    .subscribe(
                            draft -> { /* Nothing to do */},
                            e -> Timber.e(e, "Failed to set primary photo")
                    );
        }
    }
}
