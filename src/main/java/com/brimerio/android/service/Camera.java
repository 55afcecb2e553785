/*
 * Declares the camera backend contract in RxJava terms: setup attaches a preview to a container of
 * given size and emits the ready camera, takePicture emits JPEG bytes with dimensions and
 * orientation, and bitmap converts such pictures to Bitmaps. Torch state is exchanged as int
 * constants.
 */
package com.brimerio.android.service;

import android.graphics.Bitmap;
import android.support.annotation.IntDef;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.Observable;

public interface Camera {

    class Picture {
        public byte[] jpeg;
        public int width;
        public int height;
        public int orientation;
    }

    class CameraException extends Exception {
        public CameraException() {
        }

        public CameraException(String message) {
            super(message);
        }

        public CameraException(Throwable cause) {
            super(cause);
        }
    }

    int TORCH_MODE_UNSUPPORTED = -1;
    int TORCH_MODE_ON = 1;
    int TORCH_MODE_OFF = 0;
    /**
     * Source-retained, so it only lets lint restrict torch ints to the three constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TORCH_MODE_UNSUPPORTED, TORCH_MODE_ON, TORCH_MODE_OFF})
    @interface TorchMode{}

    Observable<Camera> setup(ViewGroup container, int containerWidth, int containerHeight);

    boolean isSupported();
    boolean isTorchSupported();
    boolean setTorchMode(@TorchMode int mode);
    int getFlashMode();
    Observable<Picture> takePicture();
    Observable.Transformer<Picture, Bitmap> bitmap();
}
