/*
 * An image view that shows a CameraFocusDrawable and implements Animatable by forwarding start,
 * stop and isRunning to that drawable, so callers can run its animation through the view.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brimerio.android.ui.util.CameraFocusDrawable;

public class CameraFocusView extends AppCompatImageView implements Animatable {
    CameraFocusDrawable drawable;

    public CameraFocusView(Context context) {
        super(context);
        initialize(context);
    }

    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CameraFocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Called from every constructor, so the drawable exists before any Animatable call reaches it.
     */
    void initialize(Context context) {
        drawable = new CameraFocusDrawable(context);
        setImageDrawable(drawable);
    }

    @Override
    public void start() {
        drawable.start();
    }

    @Override
    public void stop() {
        drawable.stop();
    }

    @Override
    public boolean isRunning() {
        return drawable.isRunning();
    }
}
