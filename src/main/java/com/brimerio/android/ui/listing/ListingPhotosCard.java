/*
 * Shows a listing's photos as a card in one of three forms, picked by an integer state: state 2 is
 * an editable photo grid, state 0 a summary with the primary thumbnail and a count text, and any
 * other state a static inactive layout. Each view binds to relays of the ListingPhotosViewModel
 * built in the constructor. create starts the model and a validation stream that feeds isValid,
 * close applies the chosen primary photo, and destroy tears both down. Bindings for the shown view
 * are kept in one CompositeSubscription, which is cleared whenever a new view is built, and the
 * grid starts a deferred animator once the photos are laid out.
 */
package com.brimerio.android.ui.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.animation.UnknownContentDrawable;
import com.brimerio.android.internal.di.components.ScreenComponent;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Media;
import com.brimerio.android.ui.widget.NoticeLayout;
import com.brimerio.android.ui.widget.PrimaryPhotoLayout;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public class ListingPhotosCard extends ListingCard {

    /**
     * Holds the subscriptions bound to the currently shown view; createView and destroy clear it,
     * so an old view stops getting updates.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    int currentCount;
    /**
     * Kept apart from subscriptions so that clearing the view bindings in createView does not stop
     * the validation stream started in create.
     */
    Subscription validationSubscription;

    ListingPhotosViewModel model;

    /**
     * The last animator passed to onPrepareAnimation; the active grid starts it after rendering if
     * it was deferred.
     */
    ListingAnimator animator;

    Action0 continueAction;
    Action0 saveAction;

    /**
     * Set to false when the active view is built and to true after the first photo list renders;
     * until then onPrepareAnimation asks for a deferred animation.
     */
    boolean photosLoaded;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, int state) {
        // Drops the bindings of the previous view before a new one is inflated.
        subscriptions.clear();
        currentCount = -1;
        // State 2 is the active editor and 0 the normal summary; any other value, such as 1, falls
        // through to the inactive layout.
        if (state == 2) {
            return createActiveView(inflater, container);
        } else if (state == 0) {
            return createNormalView(inflater, container);
        }
        return createInactiveView(inflater, container);
    }

    public ListingPhotosCard(ScreenComponent component, Action0 continueAction, Action0 saveAction, String id) {
        this.continueAction = continueAction;
        this.saveAction = saveAction;
        // The component fills the model's injected fields and returns it, so create can use them.
        this.model = component.inject(new ListingPhotosViewModel(id));
    }

    @Override
    public void create() {
        model.create();
        // The one-second debounce on the main thread means isValid changes only once the photo
        // list settles; for example, a burst of list updates within a second yields one value,
        // true when the last list has at least one photo.
        Observable<Boolean> hasPhoto = model.photos
                .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(l -> !l.isEmpty());
        // destroy unsubscribes this field, so create must run before destroy.
        validationSubscription = hasPhoto.subscribe(isValid::call);
    }

    @Override
    public void close() {
        // Writes the photo picked in the grid, if any, to the draft as its primary.
        model.applyPrimary();
    }

    @Override
    public void destroy() {
        model.destroy();
        validationSubscription.unsubscribe();
        subscriptions.clear();
    }

    @Override
    public boolean onPrepareAnimation(ListingAnimator animator) {
        this.animator = animator;
        // Returning true when moving to state 2 before photos have rendered defers the animation;
        // the photo subscription in createActiveView later calls start.
        return animator.getToState() == 2 && !photosLoaded;
    }

    View createInactiveView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.listing_photos_inactive, container, false);
    }

    View createNormalView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.listing_photos_normal, container, false);
        final ImageView image = (ImageView) root.findViewById(R.id.image);
        final TextView description = (TextView) root.findViewById(R.id.description);

        // Overview text reaches the description only after 1.5 seconds without a new value.
        subscriptions.add(model.overview
                .debounce(1500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(RxTextView.text(description)));

        // With no primary photo a placeholder drawable is shown; otherwise its thumbnail is loaded
        // with Picasso, without fading.
        subscriptions.add(model.primaryPhoto.subscribe((primary -> {
            if (primary == null) {
                image.setImageDrawable(new UnknownContentDrawable());
            } else {
                Picasso.with(root.getContext())
                        .load(primary.getMedia().getThumbnail())
                        .noFade()
                        .into(image);
            }
        })));
        return root;
    }

    View createActiveView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.listing_photos_active, container, false);

        PrimaryPhotoLayout layout = (PrimaryPhotoLayout) root.findViewById(R.id.layout);
        // Click bindings for the grid items. They are cleared on every new photo list because the
        // items are rebuilt, and they are also added to subscriptions so that a view teardown
        // clears them.
        CompositeSubscription photoSubscriptions = new CompositeSubscription();

        final TextView manage = (TextView) root.findViewById(R.id.manage);
        final View loading = root.findViewById(R.id.loading);
        photosLoaded = false;

        final TextView next = (TextView) root.findViewById(R.id.next);
        // unopened picks both the label and the action: continue for a card not yet opened, save
        // otherwise.
        next.setText(unopened ? R.string.listing_photos_continue : R.string.listing_save);

        final Action0 action = unopened ? continueAction : saveAction;

        subscriptions.add(photoSubscriptions);

        subscriptions.add(RxView.clicks(manage).subscribe(click -> model.managePhotos()));
        subscriptions.add(isValid.subscribe(RxView.enabled(root.findViewById(R.id.next))));
        subscriptions.add(RxView.clicks(next).subscribe(click -> action.call()));
        // Rebuilds the whole grid, including the add tile and the notice, on every emitted photo
        // list.
        subscriptions.add(model.photos.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    final LayoutInflater itemInflater = LayoutInflater.from(root.getContext());
                    // The add tile is offered only while the list is below the draft's maximum
                    // photo count.
                    final boolean canAddPhoto = l.size() < Listing.Draft.getMaxPhotos();

                    layout.removeAllViews();
                    photoSubscriptions.clear();

                    // Both flags start true and stay true for an empty list, so with no photos the
                    // add tile and the manage button show.
                    boolean allPhotosSourceLoaded = true;
                    boolean allPhotosThumbnailLoaded = allPhotosSourceLoaded;

                    if (l.size() > 0) {
                        // The column count includes a slot for the add tile when one may be added;
                        // for example, 5 photos below the maximum give 6 slots and 4 columns.
                        layout.setColumnCount(getColumnCount(canAddPhoto ? l.size() + 1 : l.size()));
                        for (int i = 0; i < l.size(); i++) {
                            Listing.Photo photo = l.get(i);
                            View item = itemInflater.inflate(R.layout.listing_photos_item,
                                    layout, false);
                            ImageView image = (ImageView) item.findViewById(R.id.image);
                            View badge = item.findViewById(R.id.badge);
                            View selector = item.findViewById(R.id.selector);

                            Media.Item photoItem = photo.getMedia();
                            // An image loads only once a thumbnail exists. The cropped file is
                            // preferred over the source, and it is resized to the card's square
                            // dimension.
                            if (photoItem.hasThumbnail()) {
                                File imageFile;
                                if (photoItem.hasCropped()) {
                                    imageFile = photoItem.getCropped();
                                } else {
                                    imageFile = photoItem.getSource();
                                }
                                Picasso.with(root.getContext())
                                        .load(imageFile)
                                        .resizeDimen(
                                                R.dimen.listing_image_photos_card,
                                                R.dimen.listing_image_photos_card)
                                        .noFade()
                                        .noPlaceholder()
                                        .into(image);
                            }

                            badge.setVisibility(photo.isPrimary() ? View.VISIBLE : View.GONE);
                            selector.setSelected(photo.isPrimary());
                            layout.addView(item);
                            // A photo whose download failed counts as loaded for both flags.
                            allPhotosSourceLoaded = allPhotosSourceLoaded && (photoItem.hasSource()
                                    || photoItem.didDownloadFail());
                            allPhotosThumbnailLoaded = allPhotosThumbnailLoaded && (photoItem.hasThumbnail()
                                    || photoItem.didDownloadFail());
                            // The flag is cumulative, so a photo becomes clickable only if it and
                            // every earlier photo have a thumbnail or failed; for example, if the
                            // second of three lacks one, only the first is clickable.
                            if (allPhotosThumbnailLoaded) {
                                photoSubscriptions.add(RxView.clicks(item).subscribe(click -> model.select(photo)));
                            }
                        }
                        manage.setVisibility(allPhotosSourceLoaded ? View.INVISIBLE : View.GONE);
                        loading.setVisibility(allPhotosSourceLoaded ? View.GONE : View.INVISIBLE);
                    }

                    // An empty list gets two columns for the lone add tile.
                    if (allPhotosSourceLoaded && canAddPhoto) {
                        if (l.size() == 0) {
                            layout.setColumnCount(2);
                        }
                        View item = itemInflater.inflate(R.layout.listing_photos_item_add_photo,
                                layout, false);
                        layout.addView(item);
                        photoSubscriptions.add(RxView.clicks(item).subscribe(click -> model.addPhotos()));
                    }

                    final NoticeLayout notice = (NoticeLayout) root.findViewById(R.id.notice);
                    // The arrow sits at a quarter of the width for an empty list and at three
                    // quarters otherwise; the notice shows only while there are fewer than two
                    // photos.
                    notice.setArrowPosition(l.size() == 0 ? 0.25F : 0.75F);
                    notice.setVisibility(l.size() < 2 ? View.VISIBLE : View.GONE);
                    manage.setVisibility(allPhotosSourceLoaded ? View.VISIBLE : View.GONE);
                    loading.setVisibility(allPhotosSourceLoaded ? View.GONE : View.VISIBLE);
                    // Marks the grid as rendered and starts the animator if onPrepareAnimation
                    // deferred it.
                    photosLoaded = true;

                    if (animator != null && animator.isDeferred()) {
                        animator.start();
                    }
                })
        );
        return root;
    }

    /**
     * Maps the number of grid slots to a column count: 1 or fewer give 1, 2 gives 2, 3 to 5 give
     * 3, and 6 or more give 4.
     */
    static int getColumnCount(int photos) {
        if (photos >= 6) {
            return 4;
        } else if (photos > 2) {
            return 3;
        } else if (photos > 1) {
            return 2;
        } else {
            return 1;
        }
    }
}
