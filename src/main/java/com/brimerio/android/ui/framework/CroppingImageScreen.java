/*
 * Lets the user crop an image from a content URI to a fixed output size and writes the result as a
 * JPEG, returning its path to the caller. onCreate reads the input URI, output path and size from
 * the launching intent, sets a cancelled result up front and loads the bitmap off the main thread,
 * decoded at the requested size and rotated to its orientation, into the cropping view. apply()
 * stops any pending load, crops and writes the file on an IO thread, then sets an OK result and
 * finishes. The saving flag blocks touches and back presses while the file is written, and
 * subscription holds whichever job is current so onDestroy can stop it.
 */
package com.brimerio.android.ui.framework;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.CroppingImageView;
import com.brimerio.android.util.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CroppingImageScreen extends AppCompatActivity {

  public static final String EXTRA_OUTPUT = "output";
  public static final String EXTRA_INPUT_URI = "input";
  public static final String EXTRA_OUTPUT_WIDTH = "outputWidth";
  public static final String EXTRA_OUTPUT_HEIGHT = "outputHeight";

  /**
   * A null output file sends no path, so the cropped image goes to the cache directory; a zero
   * width or height makes the screen close at once.
   */
  public static Intent createIntent(Context context, Uri input, File output, int outputWidth,
      int outputHeight) {
    return new Intent(context, CroppingImageScreen.class) //
        .putExtra(EXTRA_INPUT_URI, input) //
        .putExtra(EXTRA_OUTPUT, output == null ? null : output.getAbsolutePath()) //
        .putExtra(EXTRA_OUTPUT_WIDTH, outputWidth) //
        .putExtra(EXTRA_OUTPUT_HEIGHT, outputHeight);
  }

  @BindView(R.id.crop) CroppingImageView cropping;
  @BindView(R.id.toolbar) Toolbar toolbar;

  /**
   * Result intent; replaced with one carrying the output path once the crop is written.
   */
  Intent data;
  /**
   * Set by apply and never cleared, since a save always ends with finish.
   */
  boolean saving;

  File outputFile;

  Subscription subscription;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cropping_image);
    ButterKnife.bind(this);

    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    toolbar.setNavigationOnClickListener(v -> finish());
    toolbar.inflateMenu(R.menu.menu_crop);
    toolbar.setOnMenuItemClickListener(item -> {
      switch (item.getItemId()) {
        case R.id.action_apply:
          apply();
          return true;
        case R.id.action_cancel:
          finish();
          return true;
      }
      return false;
    });

    final Intent intent = getIntent();
    // A missing or empty path is treated as no output file.
    outputFile = TextUtils.isEmpty(intent.getStringExtra(EXTRA_OUTPUT)) ? null
        : new File(intent.getStringExtra(EXTRA_OUTPUT));
    final Context applicationContext = getApplicationContext();
    final Uri uri = intent.getParcelableExtra(EXTRA_INPUT_URI);
    final int outputWidth = intent.getIntExtra(EXTRA_OUTPUT_WIDTH, 0);
    final int outputHeight = intent.getIntExtra(EXTRA_OUTPUT_HEIGHT, 0);
    // Setting a cancelled result first means closing via back, the toolbar or any failure reports
    // RESULT_CANCELED with the input values echoed.
    setResult(RESULT_CANCELED, data = new Intent() //
        .putExtra(EXTRA_INPUT_URI, uri) //
        .putExtra(EXTRA_OUTPUT_WIDTH, outputWidth) //
        .putExtra(EXTRA_OUTPUT_HEIGHT, outputHeight));
    // Without a URI or a non-zero size there is nothing to crop, so the screen closes with the
    // cancelled result.
    if (outputHeight == 0 || outputWidth == 0 || uri == null) {
      finish();
    } else {
      cropping.setCropArea(outputWidth, outputHeight);
      // defer keeps the decode from running until subscription, so it happens on the IO thread; a
      // null decode becomes an error that is only logged, leaving the view without a bitmap.
      subscription = Observable.defer(() -> {
        Bitmap bitmap = BitmapUtils.decode(applicationContext, uri, outputWidth, outputHeight);
        return bitmap == null ? Observable.error(new Exception("Failed to load bitmap"))
            : Observable.just(bitmap);
      }).subscribeOn(Schedulers.io()).map(
          b -> BitmapUtils.rotate(b, BitmapUtils.getOrientation(applicationContext, uri))).observeOn(AndroidSchedulers.mainThread()).subscribe(
          new Observer<Bitmap>() {
            @Override public void onCompleted() {
            }

            @Override public void onError(Throwable e) {
              Timber.e(e, "Failed to loading bitmap from " + uri);
            }

            @Override public void onNext(Bitmap bitmap) {
              cropping.setBitmap(bitmap);
            }
          });
    }
  }

  /**
   * Stops a load or save still running so its callbacks do not touch a destroyed screen.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if (subscription != null) {
      subscription.unsubscribe();
    }
  }

  @Override public void onBackPressed() {
    if (!saving) {
      super.onBackPressed();
    }
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    // While saving, returning true consumes every touch without passing it to the views.
    return saving || super.dispatchTouchEvent(ev);
  }

  void apply() {
    saving = true;
    // Drops a load still in flight so it cannot replace the bitmap while the crop is being
    // written.
    if (subscription != null) {
      subscription.unsubscribe();
    }
    // The crop info is read on the main thread when apply is called; the crop and file write in
    // flatMap run on the IO thread.
    subscription = Observable.just(cropping.getCroppingInfo()).flatMap(info -> {
      try {
        final File file =
            outputFile != null ? outputFile : new File(getCacheDir(), "cropped.image.jpg");
        FileOutputStream out = new FileOutputStream(file);
        //noinspection TryFinallyCanBeTryWithResources
        try {
          final Bitmap bitmap = BitmapUtils.crop(info);
          bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
          bitmap.recycle();
        } finally {
          out.close();
        }
        return Observable.just(file);
      } catch (IOException e) {
        return Observable.error(e);
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
        new Observer<File>() {
          // Runs after onNext, so the OK result is already set when the screen closes.
          @Override public void onCompleted() {
            finish();
          }

          // On failure the cancelled result from onCreate stays in place.
          @Override public void onError(Throwable e) {
            Timber.e(e, "Failed to crop image " + getIntent().getParcelableExtra(EXTRA_INPUT_URI));
            finish();
          }

          @Override public void onNext(File file) {
            final Intent intent = getIntent();
            final Uri uri = intent.getParcelableExtra(EXTRA_INPUT_URI);
            final int outputWidth = intent.getIntExtra(EXTRA_OUTPUT_WIDTH, 0);
            final int outputHeight = intent.getIntExtra(EXTRA_OUTPUT_HEIGHT, 0);
            data = new Intent().putExtra(EXTRA_OUTPUT, file.getAbsolutePath()) //
                .putExtra(EXTRA_INPUT_URI, uri) //
                .putExtra(EXTRA_OUTPUT_WIDTH, outputWidth) //
                .putExtra(EXTRA_OUTPUT_HEIGHT, outputHeight);
            setResult(RESULT_OK, data);
          }
        });
  }

  /**
   * Adds the slide-out animation to every way the screen closes, including the calls made from
   * onCreate and the observers.
   */
  @Override public void finish() {
    super.finish();
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }
}
