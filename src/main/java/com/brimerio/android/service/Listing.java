/*
 * Keeps listing drafts in one JSON index file under the app's files directory. The index is read
 * once on the disk scheduler and cached, so every subscriber shares the same Index object. create,
 * clear, remove and save change that shared list under lock and rewrite the whole file. A Draft
 * holds photos, type data and item properties. Its photos() stream folds media items from the
 * draft's bucket into its photo list, and uploadUpdate pushes new images and then their keys to
 * the Brimerio service. Changes to photo lists are guarded by Listing.lock and announced through
 * each draft's relay.
 */
package com.brimerio.android.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.jakewharton.rxrelay.PublishRelay;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.UpdateItemImagesRequest;
import com.brimerio.android.domain.model.UpdateItemRequest;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.taxonomy.Value;
import com.brimerio.android.taxonomy.ValueSet;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.util.GsonUtils;
import com.brimerio.android.util.PropertiesTypeAdapter;
import com.brimerio.android.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class Listing {
  final Gson gson;
  /**
   * Guards index.drafts and every draft's photos list; draft methods lock on it through their
   * listing reference.
   */
  final Object lock;
  final Observable<Index> index;

  Context context;
  Media media;
  Scheduler scheduler;
  Brimerio brimerio;
  Tracking tracking;

  public Listing(
      Context context, Scheduler scheduler, Media media, Brimerio brimerio, Tracking tracking) {
    this.context = context;
    this.media = media;
    this.scheduler = scheduler;
    this.brimerio = brimerio;
    this.tracking = tracking;

    lock = new Object();
    // Only @Expose fields are written or read. The creator makes each loaded Draft with its
    // Listing, Brimerio and Tracking wired in, since those fields are not stored; Gson then
    // replaces the fresh id and lists with stored values.
    gson =
        new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .registerTypeAdapter(
                Draft.class, (InstanceCreator<Draft>) type -> new Draft(this, brimerio, tracking))
            .registerTypeAdapter(ItemProperties.class, new PropertiesTypeAdapter())
            .create();
    // Deferred, so the file is not read until the first subscriber arrives. After that the cache
    // replays the same Index instance, which is why changes made through one subscription are
    // visible to all others and to the next write.
    index =
        Observable.defer(() -> Observable.just(readFromDisk()))
            .subscribeOn(scheduler.disk())
            .cacheWithInitialCapacity(1);
  }

  /**
   * Emits each draft in the current index once, then completes.
   */
  public Observable<Draft> drafts() {
    return index.switchMap(index -> Observable.from(index.drafts));
  }

  /**
   * Returns the first draft whose item id matches, or completes empty. equals is called on itemId,
   * so it must not be null.
   */
  public Observable<Draft> draftByItem(String itemId) {
    return index.switchMap(
        index -> {
          for (Draft draft : index.drafts) {
            if (itemId.equals(draft.getItemId())) {
              return Observable.just(draft);
            }
          }
          return Observable.empty();
        });
  }

  public Observable<Draft> draft(String draftId) {
    return index.switchMap(
        index -> {
          // A null or blank id gives an empty stream instead of scanning drafts whose ids are
          // random UUIDs.
          if (draftId == null || draftId.trim().isEmpty()) {
            return Observable.empty();
          }

          for (Draft draft : index.drafts) {
            if (draftId.equals(draft.getId())) {
              return Observable.just(draft);
            }
          }
          return Observable.empty();
        });
  }

  /**
   * observeOn moves the work to the disk scheduler even when the cached index is replayed on the
   * caller's thread, because writeToDisk asserts it is off the UI thread.
   */
  public Observable<Draft> create() {
    return index
        .observeOn(scheduler.disk())
        .map(
            index -> {
              // The new draft gets a fresh UUID. It is added and written to the file before it is
              // emitted, so a caller that receives it already finds it in the stored index.
              Draft draft = new Draft(Listing.this, brimerio, tracking);
              synchronized (lock) {
                index.drafts.add(draft);
                writeToDisk(index);
                return draft;
              }
            });
  }

  /**
   * Empties the index and rewrites the file, then emits whatever media.clear() emits, so the draft
   * list and the stored images are both cleared.
   */
  public Observable<Void> clear() {
    return index
        .observeOn(scheduler.disk())
        .doOnNext(
            index -> {
              synchronized (lock) {
                index.drafts.clear();
                writeToDisk(index);
              }
            })
        .flatMap(index -> media.clear());
  }

  /**
   * Draft does not override equals, so only this exact instance is removed from the list. Its
   * media bucket, which is its id, is then removed as well.
   */
  public Observable<Void> remove(Draft draft) {
    return index
        .observeOn(scheduler.disk())
        .doOnNext(
            index -> {
              synchronized (lock) {
                index.drafts.remove(draft);
                writeToDisk(index);
              }
            })
        .flatMap(index -> media.remove(draft.getMediaBucket()));
  }

  /**
   * Rewrites the whole index and then emits the given draft. Changes to a draft reach the file
   * only if that draft object is in the cached index.
   */
  public Observable<Draft> save(Draft draft) {
    return index
        .observeOn(scheduler.disk())
        .doOnNext(
            index -> {
              synchronized (lock) {
                writeToDisk(index);
              }
            })
        .map(index -> draft);
  }

  /**
   * Falls back to a new empty Index when the file is unreadable, fails to parse, or parses to
   * null. A damaged file therefore behaves like having no drafts.
   */
  Index readFromDisk() {
    Utils.assertNonUiThread();

    File directory = new File(context.getFilesDir(), "listing");
    File file = new File(directory, "index.json");

    if (!file.canRead()) {
      return new Index();
    }

    try {
      Index index = GsonUtils.fromJson(gson, file, Index.class);
      if (index != null) {
        return index;
      }
    } catch (IOException | JsonSyntaxException e) {
      Timber.e(e, "Failed to retrieve index");
    }
    return new Index();
  }

  /**
   * Serializes the whole index over index.json. The result of mkdirs is not checked, and an
   * IOException is dropped, so callers get no signal and the in-memory index keeps the change
   * either way.
   */
  void writeToDisk(Index index) {
    Utils.assertNonUiThread();

    File directory = new File(context.getFilesDir(), "listing");

    //noinspection ResultOfMethodCallIgnored
    directory.mkdirs();

    File file = new File(directory, "index.json");
    try {
      GsonUtils.toJson(gson, index, file);
    } catch (IOException ignore) {
    }
  }

  /**
   * One photo of a draft, pointing at a stored media item and carrying a stored primary flag.
   */
  public static class Photo {
    @Expose Media.Item media;

    @Expose boolean primary;

    public Photo() {}

    public Media.Item getMedia() {
      return media;
    }

    public boolean isPrimary() {
      return primary;
    }

    public void setPrimary(boolean primary) {
      this.primary = primary;
    }

    @Override
    public String toString() {
      return "Photo{" + "media='" + media + '\'' + ", primary=" + primary + '}';
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Photo photo = (Photo) o;
      // Equality and hash use only the media item, so two Photo objects for the same media count
      // as the same photo in list lookups and removal. media must be non-null here.
      return media.equals(photo.media);
    }

    @Override
    public int hashCode() {
      return media.hashCode();
    }
  }

  public static class Draft {
    /**
     * Random UUID set in the constructor; it also names the media bucket that holds this draft's
     * images.
     */
    @Expose String id;
    /**
     * Null until setItemId is called. uploadUpdate skips work while it is null, and update(String,
     * UserSession) throws.
     */
    @Expose String itemId;

    Listing listing;
    Brimerio brimerio;
    Tracking tracking;

    /**
     * Pushes snapshot copies of the photo list after remove, swap and insert, so photos()
     * subscribers see reorders and deletions.
     */
    PublishRelay<List<Photo>> subjectPhotos;

    /**
     * Keeps uploadUpdate from starting a second pipeline. It is set back to false only when the
     * pipeline ends with an error.
     */
    boolean isUpdatingPhotos;

    @Expose List<Photo> photos;

    @Expose String type;
    @Expose String typeName;
    @Expose String typeIcon;

    @Expose boolean isFirstTimePublishing;
    boolean isEditingListing;

    @Expose ItemProperties itemProperties;

    Draft(Listing listing, Brimerio brimerio, Tracking tracking) {
      this.listing = listing;
      this.brimerio = brimerio;
      this.tracking = tracking;

      id = UUID.randomUUID().toString();

      photos = new ArrayList<>();
      itemProperties = new ItemProperties();

      // Built for every draft, new or loaded, because the relay is never stored.
      subjectPhotos = PublishRelay.create();
    }

    /**
     * Linear search comparing each photo's media with equals. Every photo in the list must have
     * non-null media. Returns null when there is no match.
     */
    public Photo findPhotoByMedia(Media.Item media) {
      for (Photo photo : photos) {
        if (photo.media.equals(media)) {
          return photo;
        }
      }
      return null;
    }

    public ItemProperties getItemProperties() {
      return itemProperties;
    }

    public List<Photo> getPhotos() {
      return photos;
    }

    /**
     * Merges three sources. The first emits an empty list once if there are no photos at subscribe
     * time. The second is the relay. The third turns each media item from this draft's bucket into
     * a photo, saves the draft, and emits the updated list.
     */
    public Observable<List<Photo>> photos() {
      return Observable.merge(
          Observable.defer(
              () -> {
                synchronized (listing.lock) {
                  if (photos.isEmpty()) {
                    return Observable.just(Collections.emptyList());
                  }
                  return Observable.empty();
                }
              }),
          subjectPhotos,
          listing
              .media
              .items(id)
              .flatMap(
                  media -> {
                    // A media item already linked to a photo only replaces that photo's media. An
                    // unknown item is appended as a new Photo, so repeated emissions do not create
                    // duplicates.
                    synchronized (listing.lock) {
                      Photo photo = findPhotoByMedia(media);
                      if (photo == null) {
                        photo = new Photo();
                        photos.add(photo);
                      }
                      photo.media = media;

                      // The copy is taken under the lock so downstream code never iterates the
                      // live list while another thread changes it.
                      List<Photo> value = new ArrayList<>(photos);
                      return listing.save(Draft.this).map(draft -> value);
                    }
                  }));
    }

    /**
     * Stores the bitmap in this draft's bucket. The tracking flag photos.size() == 0 is evaluated
     * when the stored item is emitted, marking whether the draft had no photos yet.
     */
    public Observable<Media.Item> add(Bitmap photo, Media.Item.Parameters max, boolean camera) {
      return listing
          .media
          .add(getMediaBucket(), photo, max)
          .doOnNext(
              item -> tracking.listingPhotoAdded(itemId, camera, photos.size() == 0));
    }

    public Observable<Media.Item> add(byte[] photo, Media.Item.Parameters max, boolean camera) {
      return listing
          .media
          .add(getMediaBucket(), photo, max)
          .doOnNext(
              item -> tracking.listingPhotoAdded(itemId, camera, photos.size() == 0));
    }

    public Observable<Media.Item> add(Uri photo, Media.Item.Parameters max, boolean camera) {
      return listing
          .media
          .add(getMediaBucket(), photo, max)
          .doOnNext(
              item -> tracking.listingPhotoAdded(itemId, camera, photos.size() == 0));
    }

    public Observable<Draft> remove(Photo photo) {
      // Computed when remove is called, not when the stream is subscribed. Being first in the list
      // counts as primary here; the Photo.primary flag is not consulted.
      boolean primary = photos.indexOf(photo) == 0;
      // Deferred, so the photo is not removed from the list until the returned stream is
      // subscribed.
      Observable<List<Photo>> photos =
          Observable.defer(
              () -> {
                ArrayList<Photo> value;
                synchronized (listing.lock) {
                  Draft.this.photos.remove(photo);
                  value = new ArrayList<>(Draft.this.photos);
                }
                return Observable.just(value);
              });

      // A failure to delete the media item is logged and the snapshot still flows on. The
      // in-memory removal is therefore tracked, broadcast on the relay and saved even when the
      // stored image remains.
      photos =
          photos
              .flatMap(
                  value ->
                      listing
                          .media
                          .remove(photo.media)
                          .map(v -> value)
                          .onErrorReturn(
                              e -> {
                                Timber.e(e, "Failed to remove media item, recovering");
                                return value;
                              }))
              .doOnNext(value -> tracking.listingPhotoRemoved(itemId, primary))
              .doOnNext(subjectPhotos::call);
      // The emitted value is the draft once the index has been rewritten.
      return photos.flatMap(value -> listing.save(Draft.this));
    }

    public void uploadUpdate(ImageUploader imageUploader, Scheduler scheduler, UserSession userSession) {
      // The flag is set before any work starts, so a second call returns at once while a pipeline
      // is live.
      if (isUpdatingPhotos) return;
      isUpdatingPhotos = true;
      PublishSubject<Void> trigger = PublishSubject.create();
      // Waits for one second of quiet in the photos stream. It then acts only when the draft has
      // an item id and at least one photo.
      photos()
          .debounce(1000, TimeUnit.MILLISECONDS)
          .filter(value -> itemId != null)
          .filter(value -> value.size() > 0)
          .switchMap(
              value -> {
                Timber.d("New photos");

                int updates = 0;
                for (Photo photo : value) {
                  Media.Item media = photo.getMedia();
                  // Marked uploaded before the upload finishes so later emissions of the list do
                  // not schedule the same file again. The error handler clears the mark so the
                  // next emission retries it.
                  if (media != null && !media.isUploaded) {
                    media.isUploaded = true;
                    File file;
                    // The cropped file is uploaded when one exists; otherwise the source file is
                    // used.
                    if (media.getCropped() == null) {
                      file = media.getSource();
                    } else {
                      file = media.getCropped();
                    }

                    Timber.d("Uploading file " + file.getAbsolutePath());
                    imageUploader
                        .schedule(file, null, 2, null)
                        .subscribe(
                            s -> {
                              // Each finished upload stores its key on the media item and fires
                              // the trigger that drives the item update below.
                              media.setImageKey(s);
                              trigger.onNext(null);
                            },
                            e -> {
                              Timber.e(e, "Failed to upload image");
                              media.isUploaded = false;
                            });
                    updates++;
                  }
                }

                Observable<Response> updates_ = null;
                // With nothing new to upload, the image keys are written into the item properties
                // straight away, the draft is saved, and the service is updated.
                if (updates == 0) {
                  updateItemPropertiesImageKeys(value);
                  updates_ =
                      listing.save(Draft.this).switchMap(draft -> update(value, userSession));
                } else {
                  List<Photo> photos = new ArrayList<>(value);
                  // After uploads, each success fires the trigger, and the two second debounce
                  // folds uploads that finish close together into one save and one service call.
                  // For example, three uploads ending within two seconds of each other give one
                  // update. switchMap drops this wait when a newer photo list arrives.
                  updates_ =
                      trigger
                          .doOnNext(v -> Timber.d("Updates"))
                          .debounce(2000, TimeUnit.MILLISECONDS)
                          .doOnNext(v -> updateItemPropertiesImageKeys(photos))
                          .switchMap(v -> listing.save(Draft.this))
                          .switchMap(draft -> update(value, userSession));
                }
                return updates_;
              })
          .compose(Response.success())
          .subscribeOn(scheduler.disk())
          .subscribe(
              response -> Timber.d("Item images updated"),
              e -> {
                Timber.e(e, "Failed to update item images");
                isUpdatingPhotos = false;
              });
    }

    /**
     * Replaces the "image-keys" property with every photo's key in list order. Each photo must
     * have media; a key not yet set is stored as given.
     */
    private void updateItemPropertiesImageKeys(List<Photo> photos) {
      itemProperties.set("image-keys", toItemPropertiesValue(photos));
    }

    private ValueSet toItemPropertiesValue(List<Photo> photos) {
      List<Value> values = new ArrayList<>();
      for (Photo photo : photos) {
        values.add(new StringValue(photo.getMedia().getImageKey()));
      }
      return new ValueSet(values.toArray(new Value[values.size()]));
    }

    /**
     * Builds a key array the same length as the list. Slots whose photo or media is null stay
     * null, so [photo with key "a", photo without media] gives ["a", null]. The keys are then sent
     * for this draft's item id.
     */
    public Observable<Response> update(List<Photo> photos, UserSession userSession) {
      String[] keys = new String[photos.size()];
      Timber.d("Updating item images");
      for (int i = 0; i < keys.length; i++) {
        Photo photo = photos.get(i);
        if (photo == null) continue;

        Media.Item photo_ = photo.getMedia();
        if (photo_ == null) continue;

        keys[i] = photo_.imageKey;
      }
      return brimerio.updateItemImages(
          itemId, (UpdateItemImagesRequest) new UpdateItemImagesRequest(keys).session(userSession));
    }

    /** @see Collections#swap(List, int, int) */
    public Observable<Draft> swap(Photo photo1, Photo photo2) {
      // indexOf returns -1 for a photo not in the list, and Collections.swap then throws
      // IndexOutOfBoundsException inside the deferred stream. Otherwise the new order is pushed on
      // the relay before the draft is saved.
      return Observable.defer(
          () -> {
            List<Photo> photos;
            synchronized (listing.lock) {
              Collections.swap(
                  Draft.this.photos,
                  Draft.this.photos.indexOf(photo1),
                  Draft.this.photos.indexOf(photo2));
              photos = new ArrayList<>(Draft.this.photos);
            }
            subjectPhotos.call(photos);
            return listing.save(Draft.this);
          });
    }

    /**
     * Only moves a photo already in the list. If the photo is absent, nothing changes but the
     * draft is still saved.
     */
    public Observable<Draft> insert(int index, Photo photo) {
      return Observable.defer(
          () -> {
            synchronized (listing.lock) {
              boolean removed = photos.remove(photo);
              if (removed) {
                // The index counts positions after the photo was taken out. For [A, B, C],
                // insert(2, A) removes A to give [B, C] and then adds it at 2, giving [B, C, A].
                photos.add(index, photo);
                List<Photo> photos = new ArrayList<>(Draft.this.photos);
                subjectPhotos.call(photos);
              }
            }
            return listing.save(Draft.this);
          });
    }

    /**
     * Same value as getId, so media stored through add and read in photos() share one bucket per
     * draft.
     */
    public String getMediaBucket() {
      return id;
    }

    public boolean hasType() {
      return !TextUtils.isEmpty(type);
    }

    public String getType() {
      return type;
    }

    public void setType(String type) {
      this.type = type;
    }

    public void setItemId(String itemId) {
      this.itemId = itemId;
    }

    public String getId() {
      return id;
    }

    public String getItemId() {
      return itemId;
    }

    public boolean isEditingListing() {
      return isEditingListing;
    }

    public void setIsEditingListing(boolean isEditingListing) {
      this.isEditingListing = isEditingListing;
    }

    public void setTypeName(String typeName) {
      this.typeName = typeName;
    }

    public String getTypeName() {
      return typeName;
    }

    public void setTypeIcon(String typeIcon) {
      this.typeIcon = typeIcon;
    }

    public String getTypeIcon() {
      return typeIcon;
    }

    public Observable<com.brimerio.android.domain.model.Response> update(
        String status, UserSession userSession) {
      if (itemId == null) {
        throw new IllegalStateException("Item ID is null");
      }
      // The status is written into the draft's own properties before sending, so the draft keeps
      // it afterwards; this method does not save the draft.
      itemProperties.set("status", status);
      return brimerio.updateItem(
          itemId,
          (UpdateItemRequest)
              new UpdateItemRequest(itemProperties.formatted(), status).session(userSession));
    }

    /**
     * Fixed limit of 12, which nothing in this class enforces.
     */
    public static int getMaxPhotos() {
      return 12;
    }

    /**
     * Looks up a drawable named "ic_product_type_" plus the type id in the app package.
     * getIdentifier returns 0 when no such drawable exists.
     */
    public static int findTypeIcon(Context context, String productTypeId) {
      return context
          .getResources()
          .getIdentifier(
              "ic_product_type_" + productTypeId, "drawable", context.getPackageName());
    }

    public boolean isFirstTimePublishing() {
      return isFirstTimePublishing;
    }

    public void setisFirstTimePublishing(boolean isFirstTimePublishing) {
      this.isFirstTimePublishing = isFirstTimePublishing;
    }
  }

  /**
   * Root object of index.json; it starts with an empty list so a fresh index can take drafts at
   * once.
   */
  static class Index {
    @Expose List<Draft> drafts = new ArrayList<>();
  }
}
