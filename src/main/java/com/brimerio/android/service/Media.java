/*
 * Keeps a local image store split into named buckets. Each Item holds paths to a source image, a
 * cropped copy and a thumbnail under the app's files directory, and Storage saves the whole item
 * set to index.json through a Gson that reads only @Expose fields. The public methods return
 * RxJava Observables whose disk work runs on the scheduler's disk thread. A typical write
 * allocates or changes an item in Storage, writes bitmap files, calls commit to rewrite the index,
 * and then pushes the item into the items subject. items(bucket) emits the stored items followed
 * by later pushes, and runs process on each one to build any missing cropped or thumbnail file
 * from its Parameters.
 */
package com.brimerio.android.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.util.BitmapUtils;
import com.brimerio.android.util.GsonUtils;
import com.brimerio.android.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class Media {

  /**
   * One stored image. Identity is the id and bucket pair only, through equals and hashCode, so
   * membership in Storage's HashSet and replacement by Storage.update depend on those two fields
   * alone.
   */
  public static class Item implements Parcelable {

    public static class Editor implements Parcelable {
      @Expose
      public float scaleFactor;
      @Expose
      public float scaleFocusX;
      @Expose
      public float scaleFocusY;
      @Expose
      public float rotateAngle;
      @Expose
      public float offsetX;
      @Expose
      public float offsetY;

      /**
       * Starts with all six fields at zero, the state that isEmpty reports as true.
       */
      public Editor() {}

      /**
       * Copy constructor. A null argument leaves every field at zero, which lets Parameters copy
       * an Editor without a null check.
       */
      public Editor(Editor other) {
        if (other != null) {
          this.scaleFactor = other.scaleFactor;
          this.scaleFocusX = other.scaleFocusX;
          this.scaleFocusY = other.scaleFocusY;
          this.rotateAngle = other.rotateAngle;
          this.offsetX = other.offsetX;
          this.offsetY = other.offsetY;
        }
      }

      /**
       * Reads the six floats in exactly the order writeToParcel writes them. Changing either
       * method alone would mix up the fields.
       */
      protected Editor(Parcel p) {
        scaleFactor = p.readFloat();
        scaleFocusX = p.readFloat();
        scaleFocusY = p.readFloat();
        rotateAngle = p.readFloat();
        offsetX = p.readFloat();
        offsetY = p.readFloat();
      }

      /**
       * True only when all six values are exactly zero. That is a fresh Editor, so a zero
       * scaleFactor here means no edit has been made, not a scale of zero.
       */
      public boolean isEmpty() {
        return scaleFactor == 0 && scaleFocusX == 0 && scaleFocusY == 0
            && rotateAngle == 0 && offsetX == 0 && offsetY == 0;
      }

      @Override public String toString() {
        return "Editor{" +
            "offsetX=" + offsetX +
            ", scaleFactor=" + scaleFactor +
            ", scaleFocusX=" + scaleFocusX +
            ", scaleFocusY=" + scaleFocusY +
            ", rotateAngle=" + rotateAngle +
            ", offsetY=" + offsetY +
            '}';
      }

      @Override public int describeContents() {
        return 0;
      }

      @Override public void writeToParcel(Parcel p, int flags) {
        p.writeFloat(scaleFactor);
        p.writeFloat(scaleFocusX);
        p.writeFloat(scaleFocusY);
        p.writeFloat(rotateAngle);
        p.writeFloat(offsetX);
        p.writeFloat(offsetY);
      }

      /**
       * Parcelable factory that Android uses to rebuild an Editor, or an array of them, from a
       * Parcel.
       */
      public static final Parcelable.Creator<Editor> CREATOR
          = new Parcelable.Creator<Editor>() {
        public Editor createFromParcel(Parcel in) {
          return new Editor(in);
        }

        public Editor[] newArray(int size) {
          return new Editor[size];
        }
      };
    }

    /**
     * Processing targets read by process. A positive cropDstWidth and cropDstHeight turn on
     * cropping, positive thumbnail sizes turn on the thumbnail, and maxWidth and maxHeight bound
     * the decode of the source before it is cropped. Any zero dimension turns its step off.
     */
    public static class Parameters implements Parcelable {

      @Expose int cropDstHeight;
      @Expose Rect cropSrc;
      @Expose int cropDstWidth;
      @Expose int thumbnailWidth;
      @Expose int thumbnailHeight;
      @Expose int maxWidth;
      @Expose int maxHeight;
      /**
       * Given a default so that a Parameters built with either plain constructor always has an
       * Editor to return.
       */
      @Expose Editor editor = new Editor();

      public Parameters() {
      }

      public Parameters(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
      }

      /**
       * Field order must match writeToParcel below: Rect first, then six ints, then the Editor.
       */
      protected Parameters(Parcel p) {
        cropSrc = p.readParcelable(Rect.class.getClassLoader());
        cropDstWidth = p.readInt();
        cropDstHeight = p.readInt();
        thumbnailWidth = p.readInt();
        thumbnailHeight = p.readInt();
        maxWidth = p.readInt();
        maxHeight = p.readInt();
        editor = p.readParcelable(Editor.class.getClassLoader());
      }

      /**
       * Deep copy. The Rect and the Editor are duplicated, so editing the copy leaves the original
       * alone. A null argument keeps the zero sizes and the fresh Editor from the field
       * initializer.
       */
      public Parameters(Parameters other) {
        if (other != null) {
          this.cropSrc = other.cropSrc == null ? null : new Rect(other.cropSrc);
          this.cropDstWidth = other.cropDstWidth;
          this.cropDstHeight = other.cropDstHeight;
          this.thumbnailWidth = other.thumbnailWidth;
          this.thumbnailHeight = other.thumbnailHeight;
          this.maxWidth = other.maxWidth;
          this.maxHeight = other.maxHeight;
          this.editor = new Editor(other.editor);
        }
      }

      /**
       * The setters return this so calls can be chained, for example new
       * Parameters().setThumbnail(200, 200).setCrop(800, 600).
       */
      public Parameters setPreferredSize(int width, int height) {
        this.maxWidth = width;
        this.maxHeight = height;
        return this;
      }

      public Parameters setThumbnail(int width, int height) {
        this.thumbnailWidth = width;
        this.thumbnailHeight = height;
        return this;
      }

      /**
       * Stores a null source rectangle. process then hands null to BitmapUtils.crop together with
       * the target size.
       */
      public Parameters setCrop(int dstWidth, int dstHeight) {
        return setCrop((Rect) null, dstWidth, dstHeight);
      }

      Parameters setCrop(Rect src, int dstWidth, int dstHeight) {
        this.cropSrc = src;
        this.cropDstWidth = dstWidth;
        this.cropDstHeight = dstHeight;
        return this;
      }

      /**
       * Anchors the source region at the top-left corner of the image.
       */
      Parameters setCrop(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        return setCrop(0, 0, srcWidth, srcHeight, dstWidth, dstHeight);
      }

      /**
       * Turns a left/top/width/height region into Rect's edge form. For example, (10, 20, 100, 50)
       * becomes Rect(10, 20, 110, 70).
       */
      Parameters setCrop(int srcLeft, int srcTop, int srcWidth, int srcHeight, int dstWidth,
          int dstHeight) {
        return setCrop(new Rect(srcLeft, srcTop, srcLeft + srcWidth, srcTop + srcHeight),
            dstWidth,
            dstHeight);
      }

      @Override public String toString() {
        return "Parameters{" +
            "cropDstHeight=" + cropDstHeight +
            ", cropSrc=" + cropSrc +
            ", cropDstWidth=" + cropDstWidth +
            ", thumbnailWidth=" + thumbnailWidth +
            ", thumbnailHeight=" + thumbnailHeight +
            ", maxWidth=" + maxWidth +
            ", maxHeight=" + maxHeight +
            ", editor=" + editor +
            '}';
      }

      public Editor getEditor() {
        return editor;
      }

      public int getMaxHeight() {
        return maxHeight;
      }

      public int getMaxWidth() {
        return maxWidth;
      }

      public int getCropDstHeight() {
        return cropDstHeight;
      }

      public int getCropDstWidth() {
        return cropDstWidth;
      }

      public int getThumbnailHeight() {
        return thumbnailHeight;
      }

      public int getThumbnailWidth() {
        return thumbnailWidth;
      }

      @Override public int describeContents() {
        return 0;
      }

      /**
       * Writes the fields in the order the Parcel constructor reads them. Note that cropDstWidth
       * comes before cropDstHeight here, unlike the field declarations.
       */
      @Override public void writeToParcel(Parcel p, int flags) {
        p.writeParcelable(cropSrc, flags);
        p.writeInt(cropDstWidth);
        p.writeInt(cropDstHeight);
        p.writeInt(thumbnailWidth);
        p.writeInt(thumbnailHeight);
        p.writeInt(maxWidth);
        p.writeInt(maxHeight);
        p.writeParcelable(editor, flags);
      }

      public static final Parcelable.Creator<Parameters> CREATOR
          = new Parcelable.Creator<Parameters>() {
        public Parameters createFromParcel(Parcel in) {
          return new Parameters(in);
        }

        public Parameters[] newArray(int size) {
          return new Parameters[size];
        }
      };
    }

    /**
     * A UUID string assigned by Storage.createId. Together with bucket it is the item's identity.
     */
    @Expose String id;
    @Expose Parameters parameters;
    @Expose String bucket;
    /**
     * The source, cropped and thumbnail fields are absolute paths fixed at allocation, in the form
     * <media dir>/<bucket>/image-<id> plus a suffix for the derived files.
     */
    @Expose String source;
    @Expose String cropped;
    @Expose String thumbnail;
    @Expose String imageKey;
    @Expose boolean isUploaded;
    @Expose boolean downloadFailed;

    /**
     * Reads the strings in the same order writeToParcel writes them: id, bucket, source,
     * thumbnail, cropped. It then falls back to empty Parameters, so getParameters never returns
     * null for an unparcelled item.
     */
    protected Item(Parcel p) {
      this.id = p.readString();
      this.bucket = p.readString();
      this.source = p.readString();
      this.thumbnail = p.readString();
      this.cropped = p.readString();
      this.parameters = p.readParcelable(Parameters.class.getClassLoader());
      if (this.parameters == null) {
        this.parameters = new Parameters();
      }
    }

    /**
     * Parameters are copied rather than shared, so later changes by the caller do not reach the
     * item. A null argument gives default Parameters with every step turned off.
     */
    Item(String bucket, String id, String source, String cropped, String thumbnail,
        Parameters parameters) {
      this.bucket = bucket;
      this.id = id;
      this.source = source;
      this.cropped = cropped;
      this.thumbnail = thumbnail;
      this.parameters = new Parameters(parameters);
    }

    @Override public void writeToParcel(Parcel p, int flags) {
      p.writeString(id);
      p.writeString(bucket);
      p.writeString(source);
      p.writeString(thumbnail);
      p.writeString(cropped);
      p.writeParcelable(parameters, flags);
    }

    public Parameters getParameters() {
      return parameters;
    }

    public String getId() {
      return id;
    }

    public String getImageKey() {
      return imageKey;
    }

    public void setImageKey(String imageKey) {
      this.imageKey = imageKey;
    }

    public void setIsUploaded(boolean isUploaded) {
      this.isUploaded = isUploaded;
    }

    public void setDownloadFailed(boolean downloadFailed) {
      this.downloadFailed = downloadFailed;
    }

    public boolean didDownloadFail() {
      return this.downloadFailed;
    }

    public String getBucket() {
      return bucket;
    }

    /**
     * Builds a new File from the stored path on each call without checking that it exists. The
     * has* methods below check whether the path is an existing regular file.
     */
    public File getSource() {
      return new File(source);
    }

    public File getThumbnail() {
      return new File(thumbnail);
    }

    public boolean hasThumbnail() {
      return new File(thumbnail).isFile();
    }

    public boolean hasCropped() {
      return new File(cropped).isFile();
    }

    public boolean hasSource() {
      return new File(source).isFile();
    }

    public File getCropped() {
      return new File(cropped);
    }

    @Override public int describeContents() {
      return 0;
    }

    /**
     * Paths, parameters and flags are left out on purpose: Storage.update relies on an edited
     * instance being equal to the stored one so it can swap it in.
     */
    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      Item item = (Item) o;

      return id.equals(item.id) && bucket.equals(item.bucket);
    }

    /**
     * Combines the same two fields as equals, using the usual multiply-by-31 scheme, so equal
     * items hash alike in the HashSet.
     */
    @Override public int hashCode() {
      int result = id.hashCode();
      result = 31 * result + bucket.hashCode();
      return result;
    }

    @Override public String toString() {
      return "Item{" +
          "bucket='" + bucket + '\'' +
          ", id='" + id + '\'' +
          ", source='" + source + '\'' +
          ", thumbnail='" + thumbnail + '\'' +
          ", cropped='" + cropped + '\'' +
          ", parameters=" + parameters +
          '}';
    }

    public static final Parcelable.Creator<Item> CREATOR
        = new Parcelable.Creator<Item>() {
      public Item createFromParcel(Parcel in) {
        return new Item(in);
      }

      public Item[] newArray(int size) {
        return new Item[size];
      }
    };
  }

  /**
   * State shared by all methods: context for content access and bitmap helpers, the disk
   * scheduler, a live feed of written items, and the persistent store.
   */
  Context context;
  Scheduler scheduler;
  /**
   * Carries items only after they are written or changed. Subscribers to items() get stored items
   * from Storage and new ones from here.
   */
  PublishSubject<Item> items;
  Storage storage;
  Gson gson;

  /**
   * Builds the Gson and loads the stored index right away. Creating a Media therefore reads
   * index.json on the calling thread.
   */
  public Media(Context context, Scheduler scheduler) {
    this.context = context;
    this.scheduler = scheduler;
    // Item has no no-arg constructor, so the InstanceCreator supplies a blank Item that Gson fills
    // from the @Expose fields in the JSON. The placeholder strings are then overwritten.
    this.gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
        .registerTypeAdapter(Item.class, new InstanceCreator<Item>() {
          @Override public Item createInstance(Type type) {
            return new Item("", "", "", "", "", null);
          }
        }).create();
    this.storage = new Storage(gson, new File(context.getFilesDir(), "media"));
    this.items = PublishSubject.create();
  }

  /**
   * Emits the first stored item whose id matches. When none matches, RxJava's first(predicate)
   * ends with a NoSuchElementException error.
   */
  Observable<Item> item(final String id) {
    return Observable.from(storage.items).first(new Func1<Item, Boolean>() {
      @Override public Boolean call(Item item) {
        return id.equals(item.id);
      }
    });
  }

  /**
   * Stored items are emitted first, followed by anything pushed into the items subject afterwards.
   * The stream stays open because the subject does not complete here.
   */
  public Observable<Item> items(String bucket) {
    final String bucketFilter = bucket;
    return Observable.from(storage.items).subscribeOn(scheduler.disk())
        .mergeWith(items)
        .observeOn(scheduler.disk())
        .filter(new Func1<Item, Boolean>() {
          @Override public Boolean call(Item item) {
            // TextUtils.isEmpty also accepts null, so a null or empty bucket lets every item
            // through.
            return TextUtils.isEmpty(bucketFilter) || bucketFilter.equals(item.bucket);
          }
        })
        .switchMap(new Func1<Item, Observable<Item>>() {
          @Override public Observable<Item> call(final Item item) {
            return Observable.create(new Observable.OnSubscribe<Item>() {
              @Override public void call(Subscriber<? super Item> subscriber) {
                Media.this.process(item);
                subscriber.onNext(item);
              }
            });
          }
        });
  }

  /**
   * Blocks the calling thread. The order of the names follows the HashSet copy and is not sorted.
   */
  public List<String> buckets() {
    return Observable.from(snapshot()).map(new Func1<Item, String>() {
      @Override public String call(Item item) {
        return item.bucket;
      }
    }).distinct().toList().toBlocking().first();
  }

  /**
   * Blocking count over a copy of the set. An empty store, or a bucket with no items, gives 0.
   */
  public int count(final String bucket) {
    return Observable.from(snapshot())
        .filter(new Func1<Item, Boolean>() {
          @Override public Boolean call(Item item) {
            return TextUtils.isEmpty(bucket) || bucket.equals(item.bucket);
          }
        })
        .count().toBlocking().single();
  }

  /**
   * Copies the set under Storage's lock so the count and bucket queries do not see items being
   * added or removed while they iterate.
   */
  private Set<Item> snapshot() {
    synchronized (storage.lock) {
      return new HashSet<>(storage.items);
    }
  }

  /**
   * Deletes only the derived thumbnail and cropped files, leaving the source and the index
   * untouched. The next process call for the item can rebuild both files if its Parameters ask for
   * them.
   */
  public Observable<Void> invalidate(final Item item) {
    return Observable.defer(new Func0<Observable<Void>>() {
      @Override public Observable<Void> call() {
        storage.thumbnail(item).delete();
        storage.cropped(item).delete();
        return Observable.just((Void) null);
      }
    }).subscribeOn(scheduler.disk());
  }

  /**
   * buckets() is evaluated as soon as clear() is called, not on subscribe. Each bucket is then
   * removed, and the first failing bucket errors the merged stream.
   */
  Observable<Void> clear() {
    return Observable.from(buckets()).flatMap(new Func1<String, Observable<Void>>() {
      @Override public Observable<Void> call(String bucket) {
        return remove(bucket);
      }
    }).subscribeOn(scheduler.disk());
  }

  /**
   * Commits only on success. It errors when Storage.remove(bucket) returns false, which happens
   * when the bucket directory exists but cannot be deleted.
   */
  public Observable<Void> remove(final String bucket) {
    return Observable.defer(new Func0<Observable<Void>>() {
      @Override public Observable<Void> call() {
        if (storage.remove(bucket)) {
          storage.commit();
          return Observable.just((Void) null);
        }
        return Observable.error(new Exception("Failed to remove bucket " + bucket));
      }
    }).subscribeOn(scheduler.disk());
  }

  /**
   * Errors when no stored item has the same id and bucket. In that case no files are touched.
   */
  public Observable<Void> remove(final Item item) {
    return Observable.defer(new Func0<Observable<Void>>() {
      @Override public Observable<Void> call() {
        if (storage.remove(item)) {
          storage.commit();
          return Observable.just((Void) null);
        }
        return Observable.error(new Exception("Failed to remove item " + item));
      }
    }).subscribeOn(scheduler.disk());
  }

  /**
   * Swaps the edited item in for the stored equal one and saves the index. An item that is not
   * stored is still emitted and pushed, which makes items() subscribers process it with its new
   * Parameters.
   */
  public Observable<Item> setParameters(final Item item) {
    return Observable.defer(new Func0<Observable<Item>>() {
      @Override public Observable<Item> call() {
        if (storage.update(item)) {
          storage.commit();
        }
        return Observable.just(item);
      }
    }).subscribeOn(scheduler.disk()).doOnNext(new Action1<Item>() {
      @Override public void call(Item next) {
        items.onNext(next);
      }
    });
  }

  /**
   * Overwrites the source image but keeps the existing cropped and thumbnail files, because clean
   * is false.
   */
  public Observable<Item> putSource(final Item item, final Bitmap bitmap) {
    return Observable.defer(new Func0<Observable<Item>>() {
      @Override public Observable<Item> call() {
        try {
          storage.store(item, bitmap, false);
          storage.commit();
          return Observable.just(item);
        } catch (IOException e) {
          return Observable.error(e);
        }
      }
    }).subscribeOn(scheduler.disk()).doOnNext(new Action1<Item>() {
      @Override public void call(Item next) {
        items.onNext(next);
      }
    });
  }

  /**
   * Writes only the thumbnail. Pushing the item afterwards lets items() subscribers run process,
   * which still builds a crop if one is missing.
   */
  public Observable<Item> putThumbnail(final Item item, final Bitmap bitmap) {
    return Observable.defer(new Func0<Observable<Item>>() {
      @Override public Observable<Item> call() {
        try {
          storage.storeThumbnail(item, bitmap);
          storage.commit();
          return Observable.just(item);
        } catch (IOException e) {
          return Observable.error(e);
        }
      }
    }).subscribeOn(scheduler.disk()).doOnNext(new Action1<Item>() {
      @Override public void call(Item next) {
        items.onNext(next);
      }
    });
  }

  /**
   * keys, sources and thumbnails are parallel arrays, one entry per image, so sources and
   * thumbnails need at least keys.length entries. The work runs on whatever thread subscribes,
   * since there is no subscribeOn. A failed image does not stop the loop: the first IOException is
   * reported only after every image has been tried.
   */
  public Observable<Void> downloadImages(final Listing.Draft draft, final String[] keys,
      final String[] sources, final String[] thumbnails) {

    return Observable.create(new Observable.OnSubscribe<Void>() {
      @Override public void call(Subscriber<? super Void> subscriber) {
        InputStream content = null;
        HttpsURLConnection conn = null;

        // Every pending item is allocated before any download starts, so each key already has an
        // item in the store while the network work runs.
        Item[] items = new Item[keys.length];
        IOException failure = null;
        for (int i = 0; i < keys.length; i++) {
          // Blocks until addPending has allocated the item on the disk scheduler.
          items[i] = Media.this.addPending(draft.getMediaBucket(),
              keys[i])
              .toBlocking().first();
        }

        for (int i = 0; i < keys.length; i++) {
          // The loop does blocking network I/O, so each pass checks that it is not on the UI
          // thread.
          Utils.assertNonUiThread();

          String source = sources[i];
          String thumb = thumbnails[i];
          Item item = items[i];

          try {
            try {
              // The thumbnail is fetched first, so a small preview is stored and committed before
              // the full image.
              conn = (HttpsURLConnection) new URL(thumb).openConnection();
              conn.setDoInput(true);
              // Read timeout of 30000 ms, that is 30 seconds. No connect timeout is set here.
              conn.setReadTimeout(30000);
              conn.connect();

              content = conn.getInputStream();
              Bitmap bitmap = BitmapFactory.decodeStream(content);
              // decodeStream returns null for data it cannot decode. Throwing here sends that case
              // into the same failure handling as network errors.
              if (bitmap == null) {
                throw new IOException("Unable to decode thumbnail");
              }
              storage.storeThumbnail(item, bitmap);
              storage.commit();
              // Releases the thumbnail bitmap, stream and connection before the same variables are
              // reused for the full image.
              bitmap.recycle();
              content.close();
              conn.disconnect();
              conn = (HttpsURLConnection) new URL(source).openConnection();
              conn.setDoInput(true);
              conn.setReadTimeout(30000);
              conn.connect();

              content = conn.getInputStream();
              bitmap = BitmapFactory.decodeStream(content);
              if (bitmap == null) {
                throw new IOException("Unable to decode image");
              }
              // Do not clean existing thumbnails.
              storage.store(item, bitmap, false);
              storage.commit();
              // Writes the full image straight to the cropped file at quality 95. Because
              // hasCropped is then true, a later process call skips cropping for this item.
              storage.storeCropped(item, bitmap, 95);
              storage.commit();
              bitmap.recycle();
              Media.this.items.onNext(item);
            } catch (IOException e) {
              // The flag is an @Expose field, so the commit saves it in index.json. Subscribers
              // still get the item through the subject.
              item.setDownloadFailed(true);
              storage.commit();
              Media.this.items.onNext(item);
              // Only the first error is kept and the rest are dropped.
              if (failure == null) {
                failure = e;
              }
            }
          } finally {
            // Runs after every image, whether it succeeded or failed, so each pass releases its
            // own stream and connection.
            if (content != null) {
              try {
                content.close();
              } catch (IOException e) {
                Timber.e(e, "Unable to close content");
              }
            }
            if (conn != null) {
              conn.disconnect();
            }
          }
        }

        if (failure != null) {
          subscriber.onError(failure);
          return;
        }
        // A single null emission is the success signal for a Void stream.
        subscriber.onNext(null);
        subscriber.onCompleted();
      }
    });
  }

  /**
   * With clean set, the old thumbnail is deleted so that process builds a new one, preferring the
   * new cropped file.
   */
  public Observable<Item> putCropped(final Item item, final Bitmap bitmap, final boolean clean) {
    return Observable.defer(new Func0<Observable<Item>>() {
      @Override public Observable<Item> call() {
        try {
          if (clean) {
            storage.thumbnail(item).delete();
          }
          storage.storeCropped(item, bitmap);
          storage.commit();
          return Observable.just(item);
        } catch (IOException e) {
          return Observable.error(e);
        }
      }
    }).subscribeOn(scheduler.disk()).doOnNext(new Action1<Item>() {
      @Override public void call(Item next) {
        items.onNext(next);
      }
    });
  }

  /**
   * Without parameters the item gets default Parameters with all sizes zero, so process creates
   * neither a crop nor a thumbnail for it.
   */
  public Observable<Item> add(String bucket, Bitmap bitmap) {
    return add(bucket, bitmap, (Item.Parameters) null);
  }

  /**
   * Allocation runs on the disk scheduler, and the flatMap writes the file on the same thread. The
   * new item is in the in-memory set before its file exists.
   */
  protected Observable<Item> add(final String bucket, final Bitmap bitmap,
      final Item.Parameters parameters) {
    return Observable.defer(new Func0<Observable<Item>>() {
      @Override public Observable<Item> call() {
        return Observable.just(storage.allocate(bucket, parameters));
      }
    }).subscribeOn(scheduler.disk())
        .flatMap(new Func1<Item, Observable<Item>>() {
          @Override public Observable<Item> call(Item item) {
            try {
              storage.store(item, bitmap, true);
              storage.commit();
              return Observable.just(item);
            } catch (IOException e) {
              return Observable.error(e);
            }
          }
        }).doOnNext(new Action1<Item>() {
          @Override public void call(Item next) {
            items.onNext(next);
          }
        });
  }

  /**
   * The bytes are written to the source file exactly as given, with no decoding or re-encoding.
   */
  protected Observable<Item> add(final String bucket, final byte[] bytes,
      final Item.Parameters parameters) {
    return Observable.defer(new Func0<Observable<Item>>() {
      @Override public Observable<Item> call() {
        return Observable.just(storage.allocate(bucket, parameters));
      }
    }).subscribeOn(scheduler.disk())
        .flatMap(new Func1<Item, Observable<Item>>() {
          @Override public Observable<Item> call(Item item) {
            try {
              storage.store(item, bytes);
              storage.commit();
              return Observable.just(item);
            } catch (IOException e) {
              return Observable.error(e);
            }
          }
        }).doOnNext(new Action1<Item>() {
          @Override public void call(Item next) {
            items.onNext(next);
          }
        });
  }

  /**
   * Copies whatever the content resolver returns for the Uri into the source file.
   */
  protected Observable<Item> add(final String bucket, final Uri uri,
      final Item.Parameters parameters) {
    return Observable.defer(new Func0<Observable<Item>>() {
      @Override public Observable<Item> call() {
        return Observable.just(storage.allocate(bucket, parameters));
      }
    }).subscribeOn(scheduler.disk()).flatMap(new Func1<Item, Observable<Item>>() {
      @Override public Observable<Item> call(Item item) {
        try {
          storage.store(item, uri);
          storage.commit();
          return Observable.just(item);
        } catch (IOException e) {
          return Observable.error(e);
        }
      }
    }).doOnNext(new Action1<Item>() {
      @Override public void call(Item next) {
        items.onNext(next);
      }
    });
  }

  /**
   * Creates an item with no image files and marks it as already uploaded under the given key.
   * Nothing is committed here, so these values reach index.json with the next commit.
   */
  public Observable<Item> addPending(final String bucket, final String imageKey) {
    return Observable.defer(new Func0<Observable<Item>>() {
      @Override public Observable<Item> call() {
        return Observable.just(storage.allocate(bucket, null));
      }
    }).subscribeOn(scheduler.disk()).flatMap(new Func1<Item, Observable<Item>>() {
      @Override public Observable<Item> call(Item item) {
        item.imageKey = imageKey;
        item.isUploaded = true;
        item.downloadFailed = false;
        return Observable.just(item);
      }
    }).doOnNext(new Action1<Item>() {
      @Override public void call(Item next) {
        items.onNext(next);
      }
    });
  }

  /**
   * Builds the derived files that are missing. First the crop, only when there is no cropped file
   * and both crop sizes are positive: the source is decoded within maxWidth by maxHeight, rotated
   * by its orientation and cropped. Then the thumbnail, only when it is missing and both thumbnail
   * sizes are positive. The index is committed once at the end if either file was written.
   */
  void process(Item item) {
    final Item.Parameters parameters = item.getParameters();
    Timber.d("crop: " + parameters.cropDstWidth + " x " + parameters.cropDstHeight);
    Timber.d("thumbnail: " + parameters.thumbnailWidth + " x " + parameters.thumbnailHeight);
    long started = System.currentTimeMillis();
    Bitmap bitmap = null;
    boolean commit = false;
    // For example, a crop target of 0 by 0 skips this whole block, even when no cropped file
    // exists.
    if ((item.hasCropped() == false) &&
        parameters.cropDstWidth > 0 && parameters.cropDstHeight > 0) {
      Uri source = Uri.fromFile(item.getSource());
      BitmapFactory.Options options =
          BitmapUtils.prepareOptions(context, source, parameters.maxWidth, parameters.maxHeight);
      Bitmap decoded = BitmapUtils.decode(context, source, options);
      if (decoded != null) {
        Bitmap transform = BitmapUtils.rotate(decoded, BitmapUtils.getOrientation(context, source));
        bitmap = BitmapUtils.crop(transform, parameters.cropSrc,
            parameters.cropDstWidth,
            parameters.cropDstHeight);
        try {
          storage.storeCropped(item, bitmap);
          commit = true;
        } catch (IOException e) {
          Timber.e(e, "Failed to store cropped for item " + item);
        }
        // transform is released now, while the cropped bitmap is kept so the thumbnail step can
        // reuse it.
        transform.recycle();
      }
    }
    long cropTime = System.currentTimeMillis();

    // Reuse the freshly cropped bitmap for the thumbnail when there is one.
    Bitmap thumbnail = null;
    if ((item.hasThumbnail() == false) &&
        parameters.thumbnailWidth > 0 && parameters.thumbnailHeight > 0) {
      // With no crop made in this call, the image is decoded from disk at roughly thumbnail size.
      if (bitmap == null) {
        // An existing cropped file is preferred so the thumbnail matches the crop. Otherwise the
        // thumbnail comes from the source.
        Uri source = item.hasCropped() ? Uri.fromFile(item.getCropped())
            : Uri.fromFile(item.getSource());
        thumbnail =
            BitmapUtils.decode(context, source, parameters.thumbnailWidth,
                parameters.thumbnailHeight);
        if (thumbnail != null) {
          thumbnail = BitmapUtils.rotate(thumbnail,
              BitmapUtils.getOrientation(context, source));
        }
      } else {
        // The crop was already rotated, so it is used as it stands.
        thumbnail = bitmap;
      }
      if (thumbnail != null) {
        Bitmap scale =
            BitmapUtils.scaleProportionally(thumbnail,
                parameters.thumbnailWidth,
                parameters.thumbnailHeight);
        try {
          storage.storeThumbnail(item, scale);
          commit = true;
        } catch (IOException e) {
          Timber.e(e, "Failed to store thumbnail for item " + item);
        } finally {
          // Released in finally so the scaled bitmap is freed even when the write fails.
          scale.recycle();
        }
        // The crop bitmap is skipped here because it is recycled below. Recycling it in both
        // places would free it twice.
        if (thumbnail != bitmap) {
          thumbnail.recycle();
        }
      }
    }
    long thumbnailTime = System.currentTimeMillis();
    if (bitmap != null) {
      bitmap.recycle();
    }
    // A single commit covers both writes. Write failures were logged above, and a call that saved
    // nothing leaves the index alone.
    if (commit) {
      storage.commit();
    }
  }

  class Storage {

    @Expose Set<Item> items;
    File directory;
    Gson gson;
    /**
     * Guards every read and change of items and the serialization in commit.
     */
    final Object lock = new Object();

    /**
     * Loads index.json if it exists. A failed read or parse is logged and the store starts empty,
     * leaving the files on disk as they are.
     */
    public Storage(Gson gson, File directory) {
      this.gson = gson;
      this.directory = directory;
      this.items = new HashSet<>();

      File index = new File(directory, "index.json");
      if (index.isFile()) {
        try {
          Storage storage = GsonUtils.fromJson(gson, index, Storage.class);
          this.items.addAll(storage.items);
        } catch (IOException | JsonSyntaxException | NullPointerException e) {
          Timber.e(e, "Failed to load storage index, starting fresh!");
        }
      }
    }

    public String createId() {
      return UUID.randomUUID().toString();
    }

    /**
     * Paths come from the bucket and the new id. The item is added under the lock but not
     * committed, so callers must commit after writing files.
     */
    public Item allocate(String bucket, Item.Parameters parameters) {
      String id = createId();
      Item item =
          new Item(bucket, id, source(bucket, id).getAbsolutePath(),
              cropped(bucket, id).getAbsolutePath(),
              thumbnail(bucket, id).getAbsolutePath(), parameters);
      synchronized (lock) {
        items.add(item);
      }
      return item;
    }

    public File bucket(String bucket) {
      return new File(directory, bucket);
    }

    public File bucket(Item item) {
      return bucket(item.bucket);
    }

    public File source(String bucket, String id) {
      return new File(bucket(bucket), "image-" + id);
    }

    public File source(Item item) {
      return source(item.bucket, item.id);
    }

    public File thumbnail(String bucket, String id) {
      return new File(bucket(bucket), "image-" + id + "-thumbnail");
    }

    public File thumbnail(Item item) {
      return thumbnail(item.bucket, item.id);
    }

    public File cropped(String bucket, String id) {
      return new File(bucket(bucket), "image-" + id + "-cropped");
    }

    public File cropped(Item item) {
      return cropped(item.bucket, item.id);
    }

    /**
     * Rewrites the whole index every time. Serializing under the lock keeps the set from changing
     * mid-write. An IOException is only logged and is not passed to callers.
     */
    public void commit() {
      File dst = new File(directory, "index.json");
      try {
        synchronized (lock) {
          GsonUtils.toJson(gson, this, dst);
        }
      } catch (IOException e) {
        Timber.e(e, "Failed to save store index");
      }
    }

    public int count() {
      synchronized (lock) {
        return items.size();
      }
    }

    public boolean contains(Item item) {
      synchronized (lock) {
        return items.contains(item);
      }
    }

    /**
     * HashSet.add keeps an existing equal element, so the old instance is removed first so the
     * given one, with its new fields, is stored. Returns false when no equal item was stored.
     */
    public boolean update(Item item) {
      synchronized (lock) {
        return items.remove(item) && items.add(item);
      }
    }

    /**
     * Same swap as update, and it also deletes the derived files so they are rebuilt from the new
     * data.
     */
    public boolean set(Item item) {
      synchronized (lock) {
        if (items.remove(item) && items.add(item)) {
          thumbnail(item).delete();
          cropped(item).delete();
          return true;
        }
        return false;
      }
    }

    /**
     * Deletes all three files only if the item was in the set. An unknown item leaves the disk
     * untouched.
     */
    public boolean remove(Item item) {
      synchronized (lock) {
        if (items.remove(item)) {
          thumbnail(item).delete();
          cropped(item).delete();
          source(item).delete();
          return true;
        }
        return false;
      }
    }

    /**
     * Items are dropped under the lock, while files are deleted outside it. listFiles returns null
     * for a missing directory, and only direct children are deleted. Returns true if the directory
     * is absent; otherwise the result of deleting the directory.
     */
    public boolean remove(String bucket) {
      synchronized (lock) {
        for (Iterator<Item> iter = items.iterator(); iter.hasNext(); ) {
          Item item = iter.next();
          if (item.bucket.equals(bucket)) {
            iter.remove();
          }
        }
      }
      File[] children = bucket(bucket).listFiles();
      if (children != null) {
        for (File child : children) {
          child.delete();
        }
      }
      File dir = bucket(bucket);
      if (!dir.exists())
        return true;
      return dir.delete();
    }

    /**
     * BitmapFactory.decodeFile returns null when the source file is missing or cannot be decoded.
     */
    public Bitmap obtain(Item item) {
      return BitmapFactory.decodeFile(source(item).getAbsolutePath());
    }

    public void storeCropped(Item item, Bitmap bitmap) throws IOException {
      // Full quality, 100, for crops made by process and putCropped.
      storeCropped(item, bitmap, 100);
    }

    public void storeCropped(Item item, Bitmap bitmap, int qual) throws IOException {
      File dst = bucket(item);
      // mkdirs returns false when the directory already exists, so isDirectory tells that case
      // apart from a real failure.
      if (!dst.mkdirs() && !dst.isDirectory()) {
        throw new IOException("Failed to create directory " + dst);
      }
      BitmapUtils.compress(bitmap, Bitmap.CompressFormat.JPEG, qual, cropped(item));
    }

    public void storeThumbnail(Item item, Bitmap bitmap) throws IOException {
      File dst = bucket(item);
      if (!dst.mkdirs() && !dst.isDirectory()) {
        throw new IOException("Failed to create directory " + dst);
      }
      BitmapUtils.compress(bitmap, Bitmap.CompressFormat.JPEG, 100, thumbnail(item));
    }

    public void store(Item item, Bitmap bitmap, boolean clean) throws IOException {
      File dst = bucket(item);
      if (!dst.mkdirs() && !dst.isDirectory()) {
        throw new IOException("Failed to create directory " + dst);
      }
      if (clean) {
        thumbnail(item).delete();
        cropped(item).delete();
      }
      BitmapUtils.compress(bitmap, Bitmap.CompressFormat.JPEG, 100, source(item));
    }

    /**
     * A new source makes the old derived files stale, so both are deleted before the bytes are
     * written.
     */
    public void store(Item item, byte[] bytes) throws IOException {
      File dst = bucket(item);
      if (!dst.mkdirs() && !dst.isDirectory()) {
        throw new IOException("Failed to create directory " + dst);
      }
      thumbnail(item).delete();
      cropped(item).delete();
      try (OutputStream out = new FileOutputStream(source(item))) {
        out.write(bytes);
      }
    }

    public void store(Item item, Uri uri) throws IOException {
      File dst = bucket(item);
      if (!dst.mkdirs() && !dst.isDirectory()) {
        throw new IOException("Failed to create directory " + dst);
      }
      thumbnail(item).delete();
      cropped(item).delete();
      // Both streams close when the block ends, the input before the output.
      try (FileOutputStream out = new FileOutputStream(source(item));
          InputStream in = context.getContentResolver().openInputStream(uri)) {
        // openInputStream can return null. The copy is then skipped and the source file is left
        // empty.
        if (in != null) {
          // Copies in 1024-byte chunks until read returns -1 at end of stream, writing only the
          // count just read.
          byte[] buf = new byte[1024];
          for (; ; ) {
            int read = in.read(buf);
            if (read == -1) {
              break;
            }
            out.write(buf, 0, read);
          }
        }
      }
    }
  }
}
