/*
 * Wraps the legacy android.hardware.Camera API in RxJava streams: setup finds the first
 * back-facing camera on the computation scheduler, opens it, then on the UI thread adds a preview
 * surface and a focus indicator to the given container and emits this object once the surface
 * exists. The opened camera and its id are kept in fields that takePicture, focus, autoFocus and
 * the torch methods read, so those need setup to have emitted first. Unsubscribing from setup
 * removes the views, releases the camera and clears the field. A tap on the preview is mapped
 * through previewMatrix into driver focus coordinates. takePicture serialises captures with a
 * one-permit semaphore and reads JPEG bounds and EXIF orientation on the disk scheduler, and
 * bitmap decodes and rotates the result.
 */
package com.brimerio.android.service;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.domain.functional.Tuple2;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.ui.widget.CameraFocusView;
import com.brimerio.android.util.BitmapUtils;
import com.brimerio.android.util.Exif;
import com.brimerio.android.util.Utils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;

import rx.Observable;
import rx.android.MainThreadSubscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

import static rx.Observable.error;
import static rx.Observable.just;

public class CameraImpl implements Camera {

    Context context;
    Scheduler scheduler;

    public CameraImpl(Context context, Scheduler scheduler) {
        this.context = context;
        this.scheduler = scheduler;
    }

    /**
     * Id of the camera opened by setup, stored together with camera whenever setup emits.
     */
    int cameraId;
    /**
     * One shared exception instance, sent when the preview cannot read camera parameters during
     * measurement.
     */
    Camera.CameraException unsupportedParameters = new Camera.CameraException("Failed to configure camera, parameters are not supported");
    /**
     * Camera opened by setup; null before setup emits and again after its stream is unsubscribed,
     * which takePicture and the torch methods check.
     */
    android.hardware.Camera camera;
    /**
     * One permit: a second takePicture while a capture is in flight fails at once instead of
     * waiting; the permit is returned in the JPEG callback or when takePicture throws.
     */
    Semaphore takePictureLock = new Semaphore(1);
    /**
     * Maps view pixels into the driver's -1000..1000 focus coordinate space; rebuilt on each
     * preview measurement and read by calculateTapArea, and the identity until then.
     */
    Matrix previewMatrix = new Matrix();

    @Override
    public Observable<Camera> setup(final ViewGroup view, final int preferredPictureWidth, final int preferredPictureHeight) {
        // Checked eagerly, so a bad size throws at call time rather than through the returned
        // stream.
        if (preferredPictureWidth <= 0 || preferredPictureHeight <= 0) {
            throw new IllegalArgumentException("Preferred picture width and height cannot be 0 or negative");
        }

        // Deferred so the camera lookup runs at subscription time, on the computation scheduler
        // set below.
        return Observable.defer(() -> {
            Utils.assertNonUiThread();

            Observable<Integer> result = null;
            final int cameraCount = android.hardware.Camera.getNumberOfCameras();
            final android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
            int cameraId = -1;
            // Only the first back-facing camera is taken; with zero cameras or none facing back
            // the id stays -1 and the stream errors.
            for (int i = 0; i < cameraCount; i++) {
                android.hardware.Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    result = just(cameraId);
                    break;
                }
            }
            if (cameraId == -1) {
                result = error(new Camera.CameraException("No suitable camera found"));
            }
            return result;
        }).subscribeOn(scheduler.computation()).flatMap(cameraId -> Observable.<Tuple2<Integer, android.hardware.Camera>>create(subscriber -> {
            Utils.assertNonUiThread();
            try {
                final android.hardware.Camera camera = android.hardware.Camera.open(cameraId);
                subscriber.onNext(Tuple.create(cameraId, camera));
                subscriber.add(Subscriptions.create(() -> {
                    try {
                        camera.release();
                    } catch (Exception e) {
                        Timber.e(e, "Should not ever happen I guess");
                    }
                }));
            } catch (Exception e) {
                subscriber.onError(new Camera.CameraException(e));
            }
        })).observeOn(scheduler.ui()).flatMap(tuple -> Observable.<Tuple2<Integer, android.hardware.Camera>>create(subscriber -> {
            Utils.assertUiThread();

            final android.hardware.Camera camera = tuple.val1;
            final int cameraId = tuple.val0;

            final CameraFocusView focusView = new CameraFocusView(view.getContext());
            // Focus indicator is 64 dp square, converted to pixels for its layout params.
            focusView.setLayoutParams(new ViewGroup.LayoutParams(Views.transformDpiToPx(view.getContext(), 64), Views.transformDpiToPx(view.getContext(), 64)));
            // Camera parameters depend on the measured view size, so they are configured inside
            // onMeasure; each measurement pass recomputes the sizes and the matrix.
            final Preview preview = new Preview(view.getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
                    final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
                    setMeasuredDimension(width, height);
                    final android.hardware.Camera.Parameters parameters = camera.getParameters();
                    if (parameters != null) {
                        // Preview size is the supported size whose height is nearest the view
                        // height; widths are not compared.
                        final android.hardware.Camera.Size previewSize = getOptimalPreviewSize(parameters.getSupportedPreviewSizes(), width, height);
                        if (previewSize != null) {
                            // The chained assignments store the sensor-oriented size in the
                            // Preview fields that onLayout reads; they are swapped below for
                            // portrait rotations.
                            parameters.setPreviewSize(previewWidth = previewSize.width, previewHeight = previewSize.height);
                            final int rotation = getRotationInDegrees(cameraId);
                            Timber.d("rotation: " + rotation);
                            // First tries the smallest size covering the preferred dimensions with
                            // the preview's aspect ratio; if none qualifies, falls back to the
                            // size whose height is nearest the preferred height.
                            android.hardware.Camera.Size pictureSize = getOptimalPictureSize(parameters.getSupportedPictureSizes(), previewSize, preferredPictureWidth, preferredPictureHeight);
                            if (pictureSize == null) {
                                pictureSize = getOptimalPreviewSize(parameters.getSupportedPictureSizes(), preferredPictureWidth, preferredPictureHeight);
                            }
                            if (pictureSize != null) {
                                // Setting the JPEG rotation here is what later lets takePicture
                                // read an orientation back through Exif.getOrientation.
                                parameters.setRotation(rotation);
                                parameters.setPictureSize(pictureSize.width, pictureSize.height);
                            }
                            if (parameters.getSupportedFocusModes().contains(android.hardware.Camera.Parameters.FOCUS_MODE_AUTO)) {
                                parameters.setFocusMode(android.hardware.Camera.Parameters.FOCUS_MODE_AUTO);
                            }
                            camera.setParameters(parameters);
                            camera.setDisplayOrientation(rotation);
                            // At 90 or 270 degrees the preview appears turned, so width and height
                            // are swapped for onLayout: 1280x720 becomes 720x1280.
                            if (rotation == 90 || rotation == 270) {
                                previewWidth = previewSize.height;
                                previewHeight = previewSize.width;
                            }
                            // Built as driver-to-view (rotate, scale the 2000-unit range to the
                            // view, move the origin to the centre), then inverted into
                            // view-to-driver; for a 1000x2000 view at rotation 0, driver (0,0)
                            // maps to view (500,1000).
                            previewMatrix.reset();
                            previewMatrix.postRotate(rotation);
                            previewMatrix.postScale(width / 2000f, height / 2000f);
                            previewMatrix.postTranslate(width / 2f, height / 2f);
                            previewMatrix.invert(previewMatrix);
                        }
                    } else {
                        // Without parameters nothing is configured and the setup stream ends with
                        // the shared exception.
                        subscriber.onError(unsupportedParameters);
                    }
                }

                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // Emitting here means setup yields the camera only once a drawing surface
                    // exists; each recreation of the surface emits again.
                    subscriber.onNext(tuple);
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    // Uses the Preview's own holder field; there is nothing to attach while it has
                    // no surface.
                    if (surfaceHolder.getSurface() == null) {
                        return;
                    }
                    // The preview is stopped before the display is reattached; any failure from
                    // stopping is ignored.
                    try {
                        camera.stopPreview();
                    } catch (Exception e) {
                        //ignore
                    }
                    try {
                        camera.setPreviewDisplay(surfaceHolder);
                        camera.startPreview();
                        // Starts one focus cycle with driver-chosen areas once the preview is
                        // running.
                        autoFocus();
                    } catch (Exception e) {
                        subscriber.onError(new Camera.CameraException(e));
                    }
                }
            };
            // Only the initial touch triggers focusing; returning false leaves the event to other
            // handlers.
            preview.setOnTouchListener((view1, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    focus((int) event.getX(), (int) event.getY(), view1.getWidth(), view1.getHeight(), focusView);
                }
                return false;
            });
            view.addView(preview);
            // Added after the preview, so the indicator is drawn on top of it.
            view.addView(focusView);
            // Removes both views on the main thread when the subscription ends, alongside the
            // camera release registered earlier.
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    view.removeView(preview);
                    view.removeView(focusView);
                }
            });
        })).doOnUnsubscribe(() -> this.camera = null).doOnNext(tuple -> {
            this.camera = tuple.val1;
            this.cameraId = tuple.val0;
        }).map(tuple -> this);
    }

    /**
     * Only in auto or macro focus mode: cancels any running cycle, clears tap-set focus and
     * metering areas so the driver picks its own, and runs one cycle whose result is ignored.
     */
    void autoFocus() {
        final String focusMode = camera.getParameters().getFocusMode();
        if (android.hardware.Camera.Parameters.FOCUS_MODE_AUTO.equals(focusMode) || android.hardware.Camera.Parameters.FOCUS_MODE_MACRO.equals(focusMode)) {
            camera.cancelAutoFocus();
            try {
                android.hardware.Camera.Parameters parameters = camera.getParameters();
                if (parameters != null) {
                    if (parameters.getMaxNumFocusAreas() > 0) {
                        // Null hands area choice back to the driver; only set when the device
                        // supports at least one area.
                        parameters.setFocusAreas(null);
                    }
                    if (parameters.getMaxNumMeteringAreas() > 0) {
                        parameters.setMeteringAreas(null);
                    }
                    camera.setParameters(parameters);
                }
                camera.autoFocus((success, camera) -> {
                    //do nothing
                });
            } catch (Exception e) {
                Timber.e(e, "Failed to focus");
            }
        }
    }

    /**
     * Maps a tap at (x, y) in a width by height view to one area used for both focus and metering,
     * moves the indicator there and runs a focus cycle that stops the indicator when it ends.
     */
    void focus(int x, int y, int width, int height, final CameraFocusView focus) {
        final String focusMode = camera.getParameters().getFocusMode();
        if (android.hardware.Camera.Parameters.FOCUS_MODE_AUTO.equals(focusMode) || android.hardware.Camera.Parameters.FOCUS_MODE_MACRO.equals(focusMode)) {
            camera.cancelAutoFocus();
            focus.stop();
            try {
                android.hardware.Camera.Parameters parameters = camera.getParameters();
                if (parameters != null) {
                    // The area side is 48 dp in pixels with coefficient 1, and weight 1000 is the
                    // top of the driver's 1..1000 range.
                    final Rect area = calculateTapArea(x, y, 1f, width, height, Views.transformDpiToPx(context, 48));
                    final android.hardware.Camera.Area areas = new android.hardware.Camera.Area(area, 1000);
                    if (parameters.getMaxNumFocusAreas() > 0) {
                        parameters.setFocusAreas(Collections.singletonList(areas));
                    }
                    if (parameters.getMaxNumMeteringAreas() > 0) {
                        parameters.setMeteringAreas(Collections.singletonList(areas));
                    }
                    camera.setParameters(parameters);
                }
                // Indicator is centred on the tap but kept inside the view: width 1080, indicator
                // 150 and x 20 give clamp(-55, 0, 930) = 0.
                focus.setX(clamp(x - focus.getWidth() / 2, 0, width - focus.getWidth()));
                focus.setY(clamp(y - focus.getHeight() / 2, 0, height - focus.getHeight()));
                focus.start();
                // The callback runs when the cycle ends, whether or not focus succeeded.
                camera.autoFocus((success, camera) -> focus.stop());
            } catch (Exception e) {
                Timber.e(e, "Failed to focus");
            }
        }
    }

    /**
     * Takes a square of size * coefficient pixels, shifted so it stays within width x height, and
     * returns it mapped into driver focus coordinates.
     * With size 144 and x 20, left = clamp(-52, 0, width - 144) = 0.
     */
    Rect calculateTapArea(float x, float y, float coefficient, int width, int height, int size) {
        // Fractional pixels from the coefficient are truncated toward zero.
        int areaSize = Float.valueOf(size * coefficient).intValue();
        int left = clamp((int) x - areaSize / 2, 0, width - areaSize);
        int top = clamp((int) y - areaSize / 2, 0, height - areaSize);
        RectF rectF = new RectF(left, top, left + areaSize, top + areaSize);
        // Produces driver coordinates only once onMeasure has configured the matrix; before that
        // it is the identity and the rect stays in view pixels.
        previewMatrix.mapRect(rectF);
        return new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    /**
     * Display orientation: the sensor mount angle corrected by screen rotation. Back camera with
     * orientation 90 and rotation 90 gives (90-90+360)%360 = 0; the front camera mirrors, so
     * orientation 270 and rotation 0 give (360-270)%360 = 90.
     */
    int getRotationInDegrees(int cameraId) {
        final int rotation = getDisplayRotation(context);
        final android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, cameraInfo);
        switch (cameraInfo.facing) {
            case android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT:
                return (360 - (cameraInfo.orientation + rotation) % 360) % 360;
            default:
                return (cameraInfo.orientation - rotation + 360) % 360;
        }
    }

    @Override
    public boolean isSupported() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    @Override
    public boolean isTorchSupported() {
        // Checks only the device feature; getFlashMode and setTorchMode additionally need an open
        // camera.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Returns 1 for FLASH_MODE_TORCH, which setTorchMode(1) sets, 0 for any other mode, and -1
     * when there is no flash feature or no open camera.
     */
    @Override
    public int getFlashMode() {
        if (isTorchSupported() && camera != null) {
            final android.hardware.Camera.Parameters parameters = camera.getParameters();
            if (android.hardware.Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode())) {
                return 1;
            }
            return 0;
        }
        return -1;
    }

    @Override
    public boolean setTorchMode(int mode) {
        // Any mode other than 1 turns the flash off; returns false without touching parameters
        // when there is no flash feature, no camera or no torch mode.
        if (isTorchSupported() && camera != null) {
            final android.hardware.Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFlashModes().contains(android.hardware.Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(mode == 1 ? android.hardware.Camera.Parameters.FLASH_MODE_TORCH : android.hardware.Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
                return true;
            }
        }
        return false;
    }

    @Override
    public Observable.Transformer<Picture, Bitmap> bitmap() {
        // switchMap drops decoding of an earlier picture once a newer one arrives; decoding runs
        // on the disk scheduler, the bitmap is rotated by the stored orientation and a null decode
        // becomes an error.
        return pictureObservable -> pictureObservable.observeOn(scheduler.disk()).switchMap(picture -> Observable.<Bitmap>defer(() -> {
            Utils.assertNonUiThread();
            final Bitmap bitmap = BitmapFactory.decodeByteArray(picture.jpeg, 0, picture.jpeg.length);
            if (bitmap != null) {
                return just(BitmapUtils.rotate(bitmap, picture.orientation));
            } else {
                return error(new Camera.CameraException("Failed to decode taken picture"));
            }
        }));
    }

    @Override
    public Observable<Picture> takePicture() {
        // Each subscription takes one picture; this block runs on the hardware scheduler and the
        // data arrives through the JPEG callback.
        return Observable.<byte[]>create(subscriber -> {
            if (camera == null) {
                subscriber.onError(new Camera.CameraException("setup() has not been called"));
            } else if (!takePictureLock.tryAcquire()) {
                subscriber.onError(new Camera.CameraException("Failed to lock camera, already in use"));
            } else {
                try {
                    // Only the JPEG callback is registered; shutter and raw callbacks are null.
                    camera.takePicture(null, null, (data, camera1) -> {
                        try {
                            // The preview is restarted before the data is delivered, and the
                            // finally returns the permit even if a downstream handler throws.
                            camera1.startPreview();
                            subscriber.onNext(data);
                            subscriber.onCompleted();
                        } finally {
                            takePictureLock.release();
                        }
                    });
                } catch (Exception e) {
                    // If takePicture throws, the callback never runs, so the permit is returned
                    // here.
                    takePictureLock.release();
                    subscriber.onError(new Camera.CameraException(e));
                }
            }
        }).subscribeOn(scheduler.hardware()).observeOn(scheduler.disk()).switchMap(data -> {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoding bounds reads only the header and gives the size without allocating pixels;
            // a zero width or height means the data could not be decoded.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (options.outHeight != 0 && options.outWidth != 0) {
                final Picture picture = new Picture();
                picture.jpeg = data;
                picture.orientation = Exif.getOrientation(data);
                // Dimensions are reported upright: with orientation 90, a 4000x3000 JPEG yields
                // width 3000 and height 4000.
                if (picture.orientation == 90 || picture.orientation == 270) {
                    picture.width = options.outHeight;
                    picture.height = options.outWidth;
                } else {
                    picture.width = options.outWidth;
                    picture.height = options.outHeight;
                }
                return just(picture);
            } else {
                return error(new Camera.CameraException("Failed to decode bounds of the picture"));
            }
        });
    }

    @SuppressWarnings("deprecation")
    static int getDisplayRotation(Context context) {
        // Maps Surface rotation constants to degrees; any other value counts as 0.
        final int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }

    /**
     * Picks a size at least as large as the preferred size with roughly the preview's aspect ratio,
     * favouring smaller candidates.
     *
     * @param sizes sizes to select from
     */
    static android.hardware.Camera.Size getOptimalPictureSize(final List<android.hardware.Camera.Size> sizes, final android.hardware.Camera.Size previewSize, final int preferredWidth, final int preferredHeight) {
        if (sizes == null) {
            return null;
        }
        android.hardware.Camera.Size optimalSize = null;
        for (int i = 0; i < sizes.size(); i++) {
            final android.hardware.Camera.Size size = sizes.get(i);
            boolean diff1 = size.width >= preferredWidth && size.height >= preferredHeight;
            // A candidate replaces the current choice when either side is smaller, so the outcome
            // follows the order of the list.
            boolean diff2 = optimalSize == null || (size.width < optimalSize.width || size.height < optimalSize.height);
            // Ratios must differ by less than 0.1: a 1280x720 preview (1.78) accepts 1920x1080
            // (1.78) but not 1600x1200 (1.33).
            boolean diff3 = Math.abs((double) previewSize.width / previewSize.height - (double) size.width / size.height) < 0.1;
            if (diff1 && diff2 && diff3) {
                optimalSize = size;
            }
        }
        return optimalSize;
    }

    /**
     * Returns the size whose height is nearest h, ignoring width; the strict comparison keeps the
     * first of equal deltas, and a null or empty list gives null.
     */
    static android.hardware.Camera.Size getOptimalPreviewSize(final List<android.hardware.Camera.Size> sizes, final int w, final int h) {
        Timber.d("target preview: " + w + " x " + h);
        if (sizes == null) {
            return null;
        }
        android.hardware.Camera.Size optimalSize = null;
        double minDelta = Double.MAX_VALUE;
        for (final android.hardware.Camera.Size size : sizes) {
            if (Math.abs(size.height - h) < minDelta) {
                minDelta = Math.abs(size.height - h);
                optimalSize = size;
            }
        }
        if (optimalSize != null) {
            for (final android.hardware.Camera.Size size : sizes) {
                Timber.d("preview size: " + size.width + " x " + size.height);
            }
            Timber.d("optimal preview size: " + optimalSize.width + " x " + optimalSize.height);
        }
        return optimalSize;
    }

    /**
     * The upper bound is checked first, so when max is below min the result is max: clamp(5, 0,
     * -10) = -10.
     */
    static int clamp(final int x, final int min, final int max) {
        int value = x;
        if (x > max) {
            value = max;
        } else if (x < min) {
            value = min;
        }
        return value;
    }

    /**
     * Holds one SurfaceView and registers itself as its holder callback; setup's subclass
     * overrides the callbacks and onMeasure, and sets the preview size that onLayout uses.
     */
    static class Preview extends ViewGroup implements SurfaceHolder.Callback {

        SurfaceView surfaceView;
        SurfaceHolder surfaceHolder;
        int previewWidth;
        int previewHeight;

        public Preview(Context context) {
            super(context);
            // Keeps the screen on while this view is visible.
            setKeepScreenOn(true);
            surfaceView = new SurfaceView(context);
            surfaceHolder = surfaceView.getHolder();
            surfaceHolder.addCallback(this);
            addView(surfaceView);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            final int width = r - l;
            final int height = b - t;
            int previewWidth = this.previewWidth;
            int previewHeight = this.previewHeight;
            // Before onMeasure has picked a preview size, the view's own size is used so the
            // surface fills it.
            if (previewWidth <= 0 || previewHeight <= 0) {
                previewWidth = width;
                previewHeight = height;
            }
            // Scales the preview to the view's width keeping its aspect ratio, centred
            // horizontally and top-aligned: view width 1080 and preview 720x1280 give scale 1.5
            // and a 1080x1920 surface.
            final float scale = width / (float) previewWidth;
            final int scaledWidth = (int) (previewWidth * scale);
            final int scaledHeight = (int) (previewHeight * scale);
            Timber.d("View " + width + "x" + height + ", scaled " + scaledWidth + "x" + scaledHeight);
            surfaceView.layout((width - scaledWidth) / 2, 0, (width + scaledWidth) / 2, scaledHeight);
        }

        /**
         * Camera release is tied to the setup subscription, not to surface destruction.
         */
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            //do nothing
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            //do nothing
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            //do nothing
        }
    }

}
