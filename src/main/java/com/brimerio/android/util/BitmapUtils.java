/*
 * Decodes, measures, rotates, crops, scales and saves Android bitmaps. Decoding to a target size
 * takes two passes: prepareOptions decodes only the bounds, calculateInSampleSize picks a
 * power-of-two reduction from them, and decode reads the pixels with those options. getOrientation
 * reports the degrees a photo should be turned, which rotate applies. Several methods recycle
 * their input bitmap, so callers must stop using it after the call.
 */
package com.brimerio.android.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

public class BitmapUtils {

    private BitmapUtils() {
        // no instance
    }

    /**
     * The factor comes from calculateProportionalScaleFactor, so the result covers the target in
     * both dimensions and may exceed it in one; the new sizes are truncated to int.
     */
    public static Bitmap scaleProportionally(Bitmap src, int widthPortion, int heightPortion) {
        float factor = calculateProportionalScaleFactor(src.getWidth(), src.getHeight(), widthPortion, heightPortion);
        return Bitmap.createScaledBitmap(src, (int) (src.getWidth() * factor), (int) (src.getHeight() * factor), true);
    }

    /**
     * Calculate the proportional scale factor (anysotropic scaling is not allowed).
     *
     * @param srcWidth     the width of the source as int.
     * @param srcHeight    the height of the source as int.
     * @param widthPortion the width portion of the destination as int.
     * @param heightPortion the height portion of the destination as int.
     * @return the scale factor as float.
     */
    public static float calculateProportionalScaleFactor(int srcWidth, int srcHeight, int widthPortion, int heightPortion) {
        // Taking the larger ratio makes the scaled source fill the destination: a 400x200 source
        // for 100x100 gives ratios 0.25 and 0.5, so 0.5 and a 200x100 result.
        float widthFactor = (float) widthPortion / srcWidth;
        float heightFactor = (float) heightPortion / srcHeight;
        return Math.max(widthFactor, heightFactor);
    }

    /**
     * Returns 1 when either requested side is zero or negative, or when the source already fits.
     * Otherwise it doubles while both halved dimensions stay above the request: 4000x3000 for
     * 500x500 halves to 2000x1500, steps to 2 and then 4, and stops because 2000/4 is not above
     * 500, giving 4 and a 1000x750 decode.
     */
    public static int calculateInSampleSize(int srcWidth, int srcHeight, int reqWidth, int reqHeight) {
        int inSampleSize = 1;

        if (reqWidth > 0 && reqHeight > 0 && (srcHeight > reqHeight || srcWidth > reqWidth)) {

            final int halfHeight = srcHeight / 2;
            final int halfWidth = srcWidth / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        return calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
    }

    /**
     * The first decode runs with inJustDecodeBounds set, so it fills outWidth and outHeight
     * without allocating pixels. The flag is then cleared so the returned options decode real
     * pixels at the computed sample size.
     */
    public static BitmapFactory.Options prepareOptions(Context context, Uri uri, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(context, uri, options);
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return options;
    }

    /**
     * The MediaStore ORIENTATION column wins whenever the query returns a row; otherwise the
     * stream's EXIF data is parsed, and every failure path ends in 0.
     */
    public static int getOrientation(Context context, Uri photoUri) {
        Cursor cursor = context.getContentResolver().query(photoUri,
                new String[] {MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        InputStream input = null;
        try {
            input = context.getContentResolver().openInputStream(photoUri);
            // Exif.getOrientation returns 0 for a null stream, so a provider that yields no stream
            // also lands on 0.
            return Exif.getOrientation(input);
        } catch (Exception e) {
            Timber.w(e, "Unable to open content: %s", photoUri);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Timber.w(e, "Unable to close content: %s", photoUri);
                }
            }
        }
        return 0;
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        // Multiples of 360, including 0 and negatives such as -360, return the same instance
        // without recycling it.
        if (degrees % 360 == 0) {
            return bitmap;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, degrees % 90 != 0); //rotation not multiple of 90 so need filter

        // Recycle the source bitmap
        bitmap.recycle();

        return rotated;
    }

    public static void compress(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File saveTo) throws IOException {
        // FileOutputStream creates or truncates the file before compression, and
        // try-with-resources closes the stream even when the exception below is thrown.
        try (OutputStream out = new FileOutputStream(saveTo)) {
            // Bitmap.compress reports failure by returning false, which is turned into an
            // IOException so callers cannot miss it.
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("Failed to compress bitmap to png into " + saveTo);
            }
        }
    }

    public static Bitmap decode(Context context, Uri srcUri) {
        return decode(context, srcUri, null);
    }

    /**
     * The source is read twice: once for bounds inside prepareOptions, once for pixels.
     */
    public static Bitmap decode(Context context, Uri srcUri, int reqWidth, int reqHeight) {
        return decode(context, srcUri, prepareOptions(context, srcUri, reqWidth, reqHeight));
    }

    /**
     * A null URI or any open or decode failure yields null, not an exception; null options decode
     * at full size.
     */
    public static Bitmap decode(Context context, Uri srcUri, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        if (srcUri != null) {
            String scheme = srcUri.getScheme();
            // These three schemes go through the ContentResolver; any other string, such as a bare
            // path "/sdcard/a.jpg" with no scheme, is passed to decodeFile as a filesystem path.
            if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme) || ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)) {
                InputStream stream = null;
                try {
                    stream = context.getContentResolver().openInputStream(srcUri);
                    bitmap = BitmapFactory.decodeStream(stream, null, options);
                } catch (Exception e) {
                    Timber.w(e, "Unable to open content: %s", srcUri);
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            Timber.w(e, "Unable to close content: %s", srcUri);
                        }
                    }
                }
            } else { // if it starts with something else assume it's a file
                bitmap = BitmapFactory.decodeFile(srcUri.toString(), options);
            }
        }
        return bitmap;
    }

    /**
     * Crop the srcRect from src and resize to (width x height).
     */
    public static Bitmap crop(Bitmap src, Rect srcRect, int width, int height) {
        // The result is always width x height in ARGB_8888, with the chosen source region
        // stretched to fill it.
        Bitmap dst = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        // Without a region, a top-left region with the destination's aspect ratio is used: 400x200
        // cropped to 100x100 gives factor 0.5 and region 0,0,200,200, the left square.
        if (srcRect == null) {
            Timber.d("srcRect null");
            float factor = calculateProportionalScaleFactor(src.getWidth(), src.getHeight(), width, height);
            srcRect = new Rect(0, 0, (int) (width / factor) + 0, (int) (height / factor) + 0);
        }
        Canvas canvas = new Canvas(dst);
        canvas.drawBitmap(src, srcRect, new Rect(0, 0, dst.getWidth(), dst.getHeight()), paint);
        canvas.setBitmap(null);

        // The source is recycled, so callers must not draw or reuse it after this call.
        src.recycle();
        return dst;
    }

    /**
     * Holder for crop(CroppingInfo): the bitmap to read, the region to read from it, and the
     * rectangle to draw into.
     */
    public static class CroppingInfo {
        public Bitmap bitmap;
        public Rect src;
        public Rect dst;
    }

    /**
     * Output size comes from dst's width and height while drawing uses dst's own coordinates, so a
     * dst with a nonzero left or top shifts the image inside the result. Unlike the other crop,
     * the source bitmap is not recycled.
     */
    public static Bitmap crop(CroppingInfo info) {
        Bitmap scaled = Bitmap.createBitmap(info.dst.width(), info.dst.height(), Bitmap.Config.ARGB_8888);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        Canvas canvas = new Canvas(scaled);
        canvas.drawBitmap(info.bitmap, info.src, info.dst, paint);
        canvas.setBitmap(null);

        return scaled;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The intrinsic size sets the bitmap size; drawables reporting -1 or 0, such as plain
        // colour drawables, make createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, since a drawable paints only within its bounds.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

}
