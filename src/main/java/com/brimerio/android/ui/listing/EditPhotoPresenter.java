/*
 * Drives the photo editor for one media item of a listing draft. On attach it looks up the draft.
 * If no bitmap is held yet, it decodes the item's source file at the output size on the disk
 * scheduler, rotates it by its stored orientation, restores any saved editor parameters and hands
 * the image to the view. apply renders the image through the editor's matrix onto a white bitmap
 * of the output size, stores the result as the cropped image and thumbnail, saves the editor
 * parameters and goes back. The decoded bitmap stays in a field across detach and reattach, and
 * detaching cancels all running work through the subscription set.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Media;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.util.BitmapUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class EditPhotoPresenter extends Presenter<EditPhotoView> {

  @Inject Context context;
  @Inject Scheduler scheduler;
  @Inject Media media;
  @Inject Tracking tracking;
  @Inject Listing listing;

  Media.Item item;
  /**
   * Set by the constructor; outputWidth and outputHeight are both the decode target size and the
   * exact size of the cropped bitmap.
   */
  int outputWidth;
  int outputHeight;
  /**
   * Decoded and rotated source bitmap; kept after detach so a reattach skips decoding.
   */
  Bitmap image;
  /**
   * Recreated on every attach because a CompositeSubscription that has been unsubscribed cancels
   * anything added to it afterwards.
   */
  CompositeSubscription subscriptions;
  String draftId;
  /**
   * Filled on attach and read by trackRotation, which therefore needs an attach first.
   */
  Listing.Draft draft;

  public EditPhotoPresenter(Media.Item item, String draftId, int outputWidth, int outputHeight) {
    this.item = item;
    this.draftId = draftId;
    this.outputWidth = outputWidth;
    this.outputHeight = outputHeight;
  }

  @Override protected void onViewAttached(EditPhotoView view) {
    subscriptions = new CompositeSubscription();
    Observable<Listing.Draft> itemObservable;

    itemObservable = listing.draft(draftId);

    // toBlocking().first() waits on the calling thread for the first draft and throws if the
    // observable errors or completes empty.
    draft = itemObservable.toBlocking().first();

    // no need to reload the image if it's already loaded
    if (image != null) {
      return;
    }

    // The UI stays disabled until the image is set or loading fails.
    getView().setUiEnabled(false);

    // defer runs the decode only at subscription time, on the disk scheduler, and turns a null
    // bitmap into an error so the failure branch handles it.
    Subscription subscription = Observable.defer(() -> {
      Bitmap uncropped =
         BitmapUtils.decode(
            context,
            Uri.fromFile(item.getSource()),
            outputWidth,
            outputHeight);

      if (uncropped == null)
        return Observable.error(
            new Exception("Failed to load image " + item.getSource()));

      return Observable.just(uncropped);
    })
    .subscribeOn(scheduler.disk())
    .map(uncropped -> // rotate
        BitmapUtils.rotate(
           uncropped, BitmapUtils.getOrientation(context, Uri.fromFile(item.getSource()))))
    .observeOn(scheduler.ui())
    .subscribe(image -> {
      // set editor
      Media.Item.Editor editor = item.getParameters().getEditor();
      // Saved editor values are restored only when the item has some; an empty editor leaves the
      // view's default transform.
      if (!editor.isEmpty()) {
        EditPhotoView.Editor viewEditor = new EditPhotoView.Editor();
        viewEditor.scaleFocusX = editor.scaleFocusX;
        viewEditor.scaleFocusY = editor.scaleFocusY;
        viewEditor.scaleFactor = editor.scaleFactor;
        viewEditor.rotateAngle = editor.rotateAngle;
        viewEditor.offsetX = editor.offsetX;
        viewEditor.offsetY = editor.offsetY;

        getView().setEditor(viewEditor);
      }

      // The assignment also stores the bitmap in the field, which is what the early return on
      // later attaches checks.
      getView().setImage(this.image = image);
      getView().setUiEnabled(true);
    }, e -> {
      // After a load failure the view is sent back, so the editor is never left open without an
      // image.
      Timber.e(e, "Failed to load image " + item.getSource());
      getView().showSnackbar(R.string.edit_photo_failed_load_image);
      getView().back();
    } );

    subscriptions.add(subscription);
  }

  @Override protected void onViewDetached() {
    subscriptions.unsubscribe();
  }

  /**
   * Requires image to be loaded. The editor's matrix maps the source bitmap into the output
   * rectangle, and any area it leaves uncovered stays white.
   */
  public void apply(EditPhotoView.Editor editor) {
    getView().setUiEnabled(false);

    Subscription subscription =
       Observable.defer(() -> {
         // ARGB_8888 uses 4 bytes per pixel, so an output of 1000 by 1000 allocates 4,000,000
         // bytes.
         final Bitmap cropped = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
         final Paint paint = new Paint();

         paint.setAntiAlias(true);
         paint.setFilterBitmap(true);

         final Canvas canvas = new Canvas(cropped);
         // fill with white
         canvas.drawColor(Color.WHITE);
         canvas.drawBitmap(image, editor.matrix, paint);

         return Observable.just(cropped);
       })
          .subscribeOn(scheduler.computation())
          .switchMap(cropped -> media.putCropped(item, cropped, true)
              .switchMap(item1 -> media.putThumbnail(item1, cropped)))
          .switchMap(item1 -> {
            // Copies the view editor's values onto the stored item's parameters, so a later attach
            // restores the same transform through setEditor.
            Media.Item.Editor e = item1.getParameters().getEditor();
            e.offsetY = editor.offsetY;
            e.offsetX = editor.offsetX;
            e.rotateAngle = editor.rotateAngle;
            e.scaleFocusY = editor.scaleFocusY;
            e.scaleFocusX = editor.scaleFocusX;
            e.scaleFactor = editor.scaleFactor;
            return media.setParameters(item1);
          })
          .observeOn(scheduler.ui())
          .subscribe(
              item -> {
                // The saved item is flagged as not uploaded before the view closes.
                item.setIsUploaded(false);

                getView().back();
              },
              throwable -> {
                Timber.e(throwable, "Failed to save image " + item);
                getView().showSnackbar(R.string.edit_photo_failed_save_image);
                // On a save failure the UI is re-enabled so apply can be tried again.
                getView().setUiEnabled(true);
              } );

    subscriptions.add(subscription);
  }

  /**
   * Reports the angle negated and rounded to whole degrees, with Java's remainder keeping the
   * sign: 30.6 gives -31, and -450.2 gives 450, then 90.
   */
  public void trackRotation(double angle) {
    Timber.d("rotation: " + angle);
    int roundedAndNormalizedAngle = ((int) Math.round(-angle)) % 360;

    // The draft photo matching this media item supplies the primary flag sent with the event.
    Listing.Photo photo = draft.findPhotoByMedia(item);
    tracking.listingPhotoRotated(draft.getItemId(),
       roundedAndNormalizedAngle,
       photo.isPrimary()
    );
  }
}
