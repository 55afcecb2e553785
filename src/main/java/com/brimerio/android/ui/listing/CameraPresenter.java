/*
 * Runs a listing's camera screen, which keeps a fixed-length list of preview slots for one draft's
 * photos and switches between a photo grid and a single-photo preview. onViewAttached asks for
 * camera and storage permissions, loads the draft synchronously and fills empty slots.
 * getLibraryPhotoAsButtonImage reads the newest gallery image, then either creates a server item
 * for the draft or starts uploads, and both routes end in subscribeToPhotos. Each debounced
 * emission of the draft's photo list becomes preview slots in onNewPreviewsRetrieved, which
 * restores or picks the selection, sets the pager state and enables capture, continue and delete.
 * Capture, delete, swap and edit change the draft, whose photo stream then refreshes the slots,
 * while the selection index, pager state and draft id survive recreation through the bundle.
 */
package com.brimerio.android.ui.listing;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.CreateItemRequest;
import com.brimerio.android.domain.model.CreateItemResponse;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.service.Camera;
import com.brimerio.android.service.Image;
import com.brimerio.android.service.ImageUploader;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Media;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.Settings;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public class CameraPresenter extends Presenter<CameraView> {

    // Pager states: photo grid and single photo preview
    private static final int STATE_PHOTOS = 0;
    /**
     * Both values are passed to the view's transitionTo, so they double as pager page indexes.
     */
    private static final int STATE_PREVIEW = 1;

    /**
     * These three keys are written only when a photo is selected, so a restore without them falls
     * back to the constructor draft id, index -1 and the grid.
     */
    private static final String LISTING_DRAFT_ID_KEY = "draftId";
    private static final String ADAPTER_SELECTED_ITEM_INDEX_KEY = "selectedItemIndex";
    private static final String PAGER_STATE_KEY = "state";

    /**
     * Restored from the bundle in onCreate and changed by selection, deletion, back and the
     * max-photos case.
     */
    private int state = STATE_PHOTOS;

    @Inject Scheduler scheduler;

    @Inject Camera camera;
    @Inject Image image;
    @Inject Media media;
    @Inject Context context;
    @Inject Settings settings;
    @Inject Brimerio brimerio;
    @Inject UserSession userSession;
    @Inject Listing listing;
    @Inject Tracking tracking;
    @Inject Permissions permissions;
    @Inject ImageUploader imageUploader;

    /**
     * Builds the transitions for the edit photo, photo library and listing screens.
     */
    @Inject CameraScreenTransition transitionWrapper;

    /**
     * The slot shown in preview; null means no selection, which is exactly what hasSelectedPhoto
     * tests.
     */
    private CameraAdapter.PreviewItem selectedItem;
    private Subscription draftItemsSubscription;
    private Subscription lastUserPhotoSubscription;
    private Subscription createItemSubscription;
    private Subscription pictureSubscription;
    private Subscription permissionSubscription;
    /**
     * Set when the bundle held an index; together with the flag below it makes isSelectedItemSaved
     * true only until the first photo list after recreation applies that index.
     */
    private boolean hasSavedSelectedItem;
    private boolean loadedSavedSelectedItem;
    private Listing.Draft draft;
    /**
     * Slots with filled photos first and empty slots after, padded to Listing.Draft.getMaxPhotos()
     * by getPreviewItems.
     */
    private List<CameraAdapter.PreviewItem> items = new ArrayList<>();

    /**
     * Pixel sizes read from resources in onViewAttached; the crop size is used as both preferred
     * size and crop for captured pictures.
     */
    private int cropDimens;
    private int thumbnailDimens;
    /**
     * -1 when the bundle held no selection.
     */
    private int savedSelectedItemIndex;
    /**
     * Media ids of pictures taken since the last photo list update; they drive zoomImage and the
     * tooltip, and are cleared at the end of onNewPreviewsRetrieved.
     */
    private Set<String> capturedPictures = new HashSet<>();

    /**
     * When false, onNewPreviewsRetrieved selects the last photo automatically if nothing is
     * selected.
     */
    private final boolean capturePhotos;
    /**
     * When true, reaching the photo limit also shows the max dialog.
     */
    private final boolean photosRequired;
    /**
     * Sent as a JSON array string in the "tags" field of createItem.
     */
    private final String[] productTypeTags;
    /**
     * Back target; when null, back(true) just calls the view's back.
     */
    private final Transition previous;
    /**
     * Rebuilt in continueListing; when null, continuing closes the screen instead.
     */
    private Transition next;
    private String draftId;

    public CameraPresenter(final String draftId, final boolean capturePhotos, boolean photosRequired, String[] productTypeTags, Transition previous, Transition next) {
        this.capturePhotos = capturePhotos;
        this.photosRequired = photosRequired;
        this.productTypeTags = productTypeTags;
        this.previous = previous;
        this.next = next;
        this.draftId = draftId;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedState) {
        if (savedState != null) {
            // A saved draft id wins over the constructor one; the constructor value is the
            // fallback.
            this.draftId = savedState.getString(LISTING_DRAFT_ID_KEY, this.draftId);

            // -1 is the "nothing saved" sentinel, so hasSavedSelectedItem is set only for real
            // indexes.
            this.savedSelectedItemIndex = savedState.getInt(ADAPTER_SELECTED_ITEM_INDEX_KEY, -1);
            if (this.savedSelectedItemIndex != -1)
                this.hasSavedSelectedItem = true;

            this.state = savedState.getInt(PAGER_STATE_KEY, STATE_PHOTOS);
        }
    }

    @Override
    protected void onViewAttached(final CameraView view) {
        // Granting both permissions starts the camera; the sizes and draft below load regardless.
        this.requestPermissions();

        this.cropDimens = this.context.getResources().getDimensionPixelSize(R.dimen.listing_image_dimensions);
        this.thumbnailDimens = this.context.getResources().getDimensionPixelSize(R.dimen.listing_image_preview_dimensions);
        // Returns a restored screen to the preview page before the draft loads.
        if(this.state == CameraPresenter.STATE_PREVIEW) {
            getView().transitionTo(this.state);
        }

        // toBlocking().first() blocks the calling thread until the draft emits, and in RxJava 1 it
        // throws if the stream completes empty; every later action needs this draft.
        this.draft = this.listing.draft(this.draftId)
                .toBlocking()
                .first();

        // A first attach shows only empty slots until a photo list arrives; a reattach keeps the
        // old slots and resubscribes to the draft's photos.
        if (this.items.size() == 0) {
            int maxPhotos = Listing.Draft.getMaxPhotos();
            for (int i = 0; i < maxPhotos; i++)
                this.items.add(i, new CameraAdapter.PreviewItem());
            getView().set(items);
        } else
            subscribeToPhotos();
    }

    @Override
    protected void onViewDetached() {
        // createItemSubscription is left running here, and its callback checks isViewAttached
        // itself.
        if (pictureSubscription != null) pictureSubscription.unsubscribe();
        if (draftItemsSubscription != null) draftItemsSubscription.unsubscribe();
        if (lastUserPhotoSubscription != null) lastUserPhotoSubscription.unsubscribe();
        if (permissionSubscription != null) permissionSubscription.unsubscribe();
    }

    @Override
    protected void onSaveState(final Bundle bundle) {
        // Index, state and draft id are saved together and only with a selection, so restoring
        // without one yields the grid.
        if (hasSelectedPhoto()) {
            bundle.putInt(ADAPTER_SELECTED_ITEM_INDEX_KEY, this.getIndexOfTag(this.selectedItem));
            bundle.putInt(PAGER_STATE_KEY, this.state);
            bundle.putString(LISTING_DRAFT_ID_KEY, this.draftId);
        }
    }

    public void requestPermissions() {
        // Success starts the camera; a PermissionException leads either to the settings prompt or
        // to a rationale whose retry calls this method again.
        permissionSubscription = permissions.requestPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .compose(Permissions.granted())
                .subscribeOn(this.scheduler.ui())
                .subscribe(permissionStatus -> getView().startCamera(), throwable -> {
                    if(throwable instanceof Permissions.PermissionException) {
                        if (((Permissions.PermissionException) throwable).permissionStatus.showSettings()) {
                            getView().showPermissionSettings(R.string.listing_category_permission_rationale);
                        } else {
                            getView().showPermissionRationale(this::requestPermissions, R.string.listing_category_permission_rationale);
                        }
                    } else {
                        Timber.e(throwable, "Failed to request permission");
                    }
                });
    }

    public void getLibraryPhotoAsButtonImage() {
        // defer runs the MediaStore query on the disk scheduler at subscribe time; an empty
        // observable emits nothing, so no button image is set and no item is created or uploaded.
        final Subscription subscription = Observable.defer(this::retrieveImagesFromGallery)
                .subscribeOn(scheduler.disk())
                .map(this::retrieveMostRecentImage)
                .observeOn(scheduler.ui())
                .subscribe(this::onMostRecentImageUrlRetrieved,
                        throwable -> {
                            Timber.e(throwable, "Failed to get media photo.");
                        });
        // The older request is cancelled only after the new one is built, so at most one stays
        // referenced.
        if (lastUserPhotoSubscription != null) lastUserPhotoSubscription.unsubscribe();
        lastUserPhotoSubscription = subscription;
    }

    /**
     * Tapping a filled slot moves its selection flag and opens the preview page; tapping an empty
     * slot clears the selection and returns to the grid.
     */
    public void onSelectItem(CameraAdapter.PreviewItem item) {
        if(hasSelectedPhoto()) {
            selectedItem.isSelected = false;
            getView().visuallyUnselectAll();
        }

        selectedItem = item;
        if ((item.getTag()) != null) {
            selectedItem = item;
            selectedItem.isSelected = true;
            getView().updateItem(selectedItem);
            preview(item);
            state = STATE_PREVIEW;
            getView().transitionTo(this.state);
        } else {
            selectedItem = null;
            state = STATE_PHOTOS;
            getView().transitionTo(this.state);
        }
    }

    public void createItem() {
        // Only the latest create request stays subscribed.
        if (createItemSubscription != null) createItemSubscription.unsubscribe();
        final Map<String, Object> createItemParams = new HashMap<>();
        createItemParams.put("status", "Draft");
        createItemParams.put("type-id", draft.getType());
        // Example: tags {"a","b"} are sent as the string ["a","b"], not as a list.
        createItemParams.put("tags", new Gson().toJson(productTypeTags));
        // The catch covers exceptions thrown while the request is built or subscribed
        // synchronously; failures in the stream go to the error callback.
        try {
            this.createItemSubscription = brimerio.createItem((CreateItemRequest) new CreateItemRequest((Map) createItemParams).session(this.userSession))
                    .compose(Response.success())
                    .subscribeOn(scheduler.network())
                    .observeOn(scheduler.ui())
                    .subscribe(this::onNewDraftItemCreated,
                            throwable -> {
                                Timber.e(throwable, "Failed to create item");
                            });
        }catch (Exception e){
            Timber.e(e, "Failed to create item");
        }
    }

    public void takePicture() {
        // Capture stays disabled until onNewPreviewsRetrieved re-enables it based on whether an
        // empty slot is left.
        getView().enableCapture(false, true);
        if (this.pictureSubscription != null) pictureSubscription.unsubscribe();

        // switchMap stores each picture into the draft with square crop and thumbnail sizes, and a
        // new camera emission cancels a store still in flight.
        this.pictureSubscription = this.camera.takePicture()
                .switchMap(picture -> {
                    final Media.Item.Parameters parameters = new Media.Item.Parameters();
                    parameters.setPreferredSize(cropDimens, cropDimens).setThumbnail(thumbnailDimens, thumbnailDimens).setCrop(cropDimens, cropDimens);
                    return this.draft.add(picture.jpeg, parameters, true);
                })
                .observeOn(scheduler.ui())
                .subscribe(item -> {
                    // The stored item's id makes its slot zoom on the next list update.
                    capturedPictures.add(item.getId());
                }, e -> Timber.e(e, "Failed to take picture and store item"));
    }

    /**
     * Removes the selected photo and moves the selection to the next filled slot or, if that is
     * empty or missing, to the previous slot. Example: photos at 0 to 3, deleting 2 selects 3;
     * with 3 empty it selects 1; deleting 0 with slot 1 empty selects nothing and returns to the
     * grid.
     */
    public void deletePhoto() {
        if(selectedItem != null && selectedItem.getTag() != null) {
            int selectedItemIndex = getIndexOfTag(selectedItem);
            if (selectedItemIndex == -1)
                return;

            CameraAdapter.PreviewItem newSelected = null;
            if (selectedItemIndex + 1 < items.size() && items.get(selectedItemIndex + 1).getTag() != null) {
                newSelected = items.get(selectedItemIndex + 1);
            } else if (selectedItemIndex - 1 >= 0) {
                newSelected = items.get(selectedItemIndex -1);
            }

            Listing.Photo selectedPhoto = null;
            if(newSelected != null) {
                selectedPhoto = (Listing.Photo) newSelected.getTag();
                newSelected.isSelected = selectedPhoto != null;
            }

            // A neighbour without a photo or media cannot be previewed, so it is dropped.
            if(newSelected == null || selectedPhoto == null || selectedPhoto.getMedia() == null) {
                newSelected = null;
            }

            selectedItem = newSelected;
            // The position is taken before the removal below, which shifts later slots down by
            // one.
            preview(selectedItem, items.indexOf(selectedItem));
            if (selectedItem == null) {
                state = STATE_PHOTOS;
                getView().transitionTo(this.state);
            }

            // The local list shrinks by one here, and the draft's photo stream later rebuilds it
            // padded back to the full slot count.
            Listing.Photo currentPhoto = (Listing.Photo) items.remove(selectedItemIndex).getTag();
            draft.remove(currentPhoto)
                    .subscribe(draft -> {}, e -> Timber.e(e, "Failed to delete item"));
        }
    }

    public void swapItems(CameraAdapter.PreviewItem currentItem, CameraAdapter.PreviewItem swapItem) {
        // Indexes are captured before the swap, so tracking reports the original positions.
        final int currentIndex = getIndexOfTag(currentItem);
        final int swapIndex = getIndexOfTag(swapItem);

        draft.swap((Listing.Photo) currentItem.getTag(), (Listing.Photo) swapItem.getTag())
                .subscribe(draft -> tracking.listingPhotoReordered(draft.getItemId(), currentIndex, swapIndex),
                        e -> Timber.e(e, "Failed to swap photos"));
    }

    public void deleteDraft() {
        // The server is told only if an item was created; the local draft is removed in every case
        // and the screen closes without the delete dialog.
        if (draft.getItemId() != null) {
            draft.update("DeletedDraft", this.userSession)
                    .subscribeOn(scheduler.network())
                    .observeOn(scheduler.ui())
                    .subscribe(response -> {}, e ->
                            Timber.e(e, "Failed to mark draft as deleted"));
        }
        listing.remove(draft).subscribe(v -> {}, e -> Timber.e(e, "Failed to delete draft locally"));
        back(true);
    }

    public void preview(final @Nullable CameraAdapter.PreviewItem previewItem) {
        preview(previewItem, -1);
    }

    /**
     * Shows the selected slot's cropped image, or clears the preview when the slot, its photo or
     * its media is missing; the one-argument form passes position -1.
     */
    public void preview(final @Nullable CameraAdapter.PreviewItem previewItem, final int position) {
        final @Nullable Media.Item item = previewItem == null || previewItem.getTag() == null ? null : ((Listing.Photo) previewItem.getTag()).getMedia();
        getView().setPreview(item != null ? item.getCropped() : null, position);
    }

    /**
     * With skipDelete the screen closes; otherwise the grid asks to delete the draft and the
     * preview drops the selection and returns to the grid.
     */
    public void back(boolean skipDelete) {
        if (skipDelete) {
            if (previous == null)
                getView().back();
            else
                getView().startActivity(previous);
        } else {
            if (state == STATE_PHOTOS)
                getView().showDeleteDialog();
            else if (state == STATE_PREVIEW) {
                if(hasSelectedPhoto()) {
                    selectedItem.isSelected = false;
                    getView().visuallyUnselectAll();
                }

                selectedItem = null;
                state = STATE_PHOTOS;
                getView().transitionTo(STATE_PHOTOS);
            }
        }
    }

    public void editPhoto() {
        if(hasSelectedPhoto()) {
            Media.Item item = ((Listing.Photo) selectedItem.tag).getMedia();
            // Both cached images are invalidated so the edited versions load on return from the
            // edit screen.
            image.invalidate(item.getCropped());
            image.invalidate(item.getThumbnail());
            getView().startActivity(this.transitionWrapper.toEditPhotoScreen(this.context, item, draftId, this.cropDimens, this.cropDimens));
        }
    }

    public void photoLibrary() {
        // Every matching draft emission opens the library with room for the maximum minus the
        // leading filled slots, e.g. 2 photos leaves max minus 2.
        listing.drafts()
                .filter(draft -> draftId.equals(draft.getId()))
                .subscribe(draft ->
                        (getView()).startActivity(transitionWrapper.toPhotoLibraryScreen(this.context, Listing.Draft.getMaxPhotos() - this.photoCount(items), draft.getId())));
    }

    public void continueListing() {
        if(this.next == null)
            getView().back();
        else {
            // The listing transition is built from the draft's item id and the same back target.
            this.next = transitionWrapper.toListingScreen(this.context,
                    this.draft.getItemId(),
                    this.previous,
                    false,
                    true);

            getView().startActivity(this.next);
        }
    }

    /**
     * Matching uses the tags' equals, so the argument's tag must be non-null; returns -1 when no
     * slot holds an equal tag.
     */
    private int getIndexOfTag(CameraAdapter.PreviewItem previewItem) {
        for(int i = 0; i < items.size(); i++) {
            if (previewItem.tag.equals(items.get(i).getTag()))
                return i;
        }

        return -1;
    }

    public int getSelectedItemIndex() {
        return getIndexOfTag(this.selectedItem);
    }

    public boolean hasSelectedPhoto() {
        return selectedItem != null;
    }

    public int getState() {
        return state;
    }

    /**
     * Counts filled slots up to the first empty one, e.g. [photo, photo, empty, photo] gives 2;
     * since getPreviewItems puts photos first, this is the photo count.
     */
    public int photoCount(final List<CameraAdapter.PreviewItem> items){
        int count = 0;
        for(int i = 0; i < items.size(); i++) {
            if(items.get(i).tag != null)
                count++;
            else
                break;
        }
        return count;
    }

    /**
     * Returns the first empty slot, or 0 when every slot is filled.
     */
    public int getIndexOfNextItem() {
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).tag == null)
                return i;
        }

        return 0;
    }

    private Observable<Cursor> retrieveImagesFromGallery() {
        try {
            // Only _ID is read, newest added first with the bucket name as a tie-break; a null
            // cursor or a thrown exception gives an empty stream.
            final Cursor cursor = this.context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{ MediaStore.Images.Media._ID },
                    null,
                    null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC, " + MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            return cursor == null ? Observable.empty() : Observable.just(cursor);
        } catch (final Exception e) {
            Timber.w(e);
        }
        return Observable.empty();
    }

    /**
     * The cursor is always closed; with no rows the result is null, which is then passed to
     * setUserLibraryPhoto.
     */
    private Uri retrieveMostRecentImage(final Cursor cursor) {
        try {
            final int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            if (cursor.moveToFirst()) {
                final long id = cursor.getLong(columnIndex);
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    private void onMostRecentImageUrlRetrieved(final Uri lastImageUrl) {
        getView().setUserLibraryPhoto(lastImageUrl);
        // A draft without a server item id gets one created first, and its callback starts the
        // uploads; otherwise uploads start at once.
        if (this.draft.getItemId() == null)
            createItem();
        else
            anticipateImages();
    }

    private void onNewDraftItemCreated(final CreateItemResponse response) {
        this.draft.setItemId(response.id);
        draft.uploadUpdate(imageUploader, scheduler, userSession);
        // A detached view gets the photo stream when it is attached again.
        if (isViewAttached()) subscribeToPhotos();
    }

    private void anticipateImages() {
        draft.uploadUpdate(imageUploader, scheduler, userSession);
        subscribeToPhotos();
    }

    private void subscribeToPhotos() {
        // Replacing the subscription keeps only one listener on the draft's photos.
        if (draftItemsSubscription != null) draftItemsSubscription.unsubscribe();
        // debounce merges bursts within 100 ms into one update and in RxJava 1 moves work to the
        // computation scheduler, so the mapping runs off the UI thread.
        draftItemsSubscription = this.draft.photos()
                .debounce(100, TimeUnit.MILLISECONDS)
                .map(this::getPreviewItems)
                .observeOn(scheduler.ui())
                .subscribe(this::onNewPreviewsRetrieved, e -> Timber.e(e, "Failed to receive draft items"));
    }

    /**
     * Builds filled slots for photos up to the first one without media, then pads with empty slots
     * to the maximum. Example: three photos whose third lacks media give two filled slots, and
     * empties from index 2 on.
     */
    private List<CameraAdapter.PreviewItem> getPreviewItems(final List<Listing.Photo> photos) {
        final List<CameraAdapter.PreviewItem> updatedItems = new ArrayList<>();

        int i;
        for (i = 0; i < photos.size(); i++) {
            final @Nullable Media.Item item = photos.get(i).getMedia();
            if (item != null) {
                final CameraAdapter.PreviewItem previewItem = new CameraAdapter.PreviewItem();
                previewItem.thumbnail = item.getThumbnail();
                // Slots below the media store's item count for this draft are marked as still
                // loading.
                previewItem.isAnticipatingPreview = i < media.count(draft.getId());
                previewItem.isClickable = true;
                previewItem.tag = photos.get(i);
                previewItem.imageId = item.getImageKey();
                updatedItems.add(i, previewItem);
            } else {
                break;
            }
        }

        while (i < Listing.Draft.getMaxPhotos()) {
            updatedItems.add(i++, new CameraAdapter.PreviewItem());
        }

        return updatedItems;
    }

    /**
     * Selection is chosen in order: the restored index, applied once; else the slot whose tag
     * equals the current selection; else, when no slot is empty and nothing was restored, the last
     * slot, which also opens the preview.
     */
    private void onNewPreviewsRetrieved(final List<CameraAdapter.PreviewItem> items) {
        boolean anticipated = false;
        CameraView cameraView = getView();
        boolean canShowNewPictures = canAddMorePhotos(items);

        for(int i = 0; i < items.size(); i++) {
            CameraAdapter.PreviewItem item = items.get(i);
            if(isSelectedItemSaved()) {
                if (i == this.savedSelectedItemIndex) {
                    item.isSelected = true;
                    selectedItem = item;

                    this.loadedSavedSelectedItem = true;
                }
            } else if(hasSelectedPhoto()) {
                if (selectedItem.getTag().equals(item.getTag())) {
                    item.isSelected = true;
                    selectedItem = item;
                }
            } else if(hasReachedMaxItems(canShowNewPictures) && i == Listing.Draft.getMaxPhotos() - 1) {
                item.isSelected = true;
                selectedItem = item;

                if(this.photosRequired)
                    cameraView.showMaxDialog();

                state = STATE_PREVIEW;
                getView().transitionTo(this.state);
            }

            // Pictures taken since the last update zoom in, and only the first empty slot is
            // marked as awaiting a picture.
            if (item.getTag() != null) {
                item.zoomImage = capturedPictures.contains(((Listing.Photo) item.getTag()).getMedia().getId());
            } else if (!anticipated) {
                item.isAnticipatingPreview = true;
                anticipated = true;
            }
        }

        int photoCount = photoCount(items);
        // Outside capture mode the last photo is selected by default, e.g. 4 photos select index
        // 3.
        if(selectedItem == null && !capturePhotos && photoCount >=1) {
            selectedItem = items.get(photoCount - 1);
            selectedItem.isSelected = true;
            cameraView.updateItem(selectedItem);
            state = STATE_PREVIEW;
            getView().transitionTo(this.state);
        }

        // The new slots are kept even when the view cannot take them now, so later actions use
        // current data.
        this.items = items;
        if (cameraView.canPreviewsBeUpdated())
            cameraView.set(this.items);

        if(this.hasSelectedPhoto())
            this.preview(this.selectedItem);

        // Capture is enabled only while an empty slot exists.
        cameraView.enableCapture(canShowNewPictures, false);
        // Continue needs at least 3 photos and delete needs more than 3, so with exactly 3 the
        // user can continue but not delete; instructions show until continuing is allowed.
        cameraView.enableContinue(allowContinue(items));
        cameraView.enableDelete(allowDelete(items));
        cameraView.showInstructions(!allowContinue(items));

        // The setting is switched off when shown, so the tooltip appears once, after the first
        // captured picture leaves exactly one photo.
        if (canShowToolTip()) {
            settings.setShowListingCameraTooltip(false);
            cameraView.showTooltip();
        }

        // Cleared last so the zoom and tooltip checks above still see this update's captures.
        this.capturedPictures.clear();
    }

    private boolean canShowToolTip() {
        return settings.showListingCameraTooltip() && capturedPictures.size() == 1 && photoCount(this.items) == 1;
    }

    private boolean hasReachedMaxItems(boolean canShowNewPictures) {
        // A restored selection blocks the automatic selection of the last slot when the list is
        // full.
        return !canShowNewPictures && !this.hasSavedSelectedItem;
    }

    private boolean isSelectedItemSaved() {
        return this.hasSavedSelectedItem && !this.loadedSavedSelectedItem;
    }

    /**
     * True when any slot is empty.
     */
    private boolean canAddMorePhotos(final List<CameraAdapter.PreviewItem> items) {
        boolean canAddMore = false;
        for(int i = 0; i < items.size(); i++) {
            if (items.get(i).getTag() == null) {
                canAddMore = true;
                break;
            }
        }

        return canAddMore;
    }

    private boolean allowContinue(final List<CameraAdapter.PreviewItem> items) {
        return photoCount(items) >= 3;
    }

    private boolean allowDelete(final List<CameraAdapter.PreviewItem> items) {
        return photoCount(items) > 3;
    }

}
