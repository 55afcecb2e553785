/*
 * FrameLayout that draws a heart icon over its children as a one-shot pulse that grows from the
 * center and fades out. start() resets animtionProgress to 0, and each dispatchDraw advances and
 * draws it. animateIcon calls invalidate() to request the next frame until progress passes 1.
 * init() lazily measures the center and smallest side.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.brimerio.android.R;

public class IconOverlayView extends FrameLayout {

    boolean init;
    Drawable icon;
    float sizeProgress;
    float iconSize;
    int resolvedIconSize;
    float alphaProgress;
    int alpha;
    int centerX;
    int centerY;
    int smallestDimension;
    Interpolator sizeInterpolator;
    Interpolator alphaInterpolator;
    float animtionProgress;

    public IconOverlayView(Context context) {
        this(context, null);
    }

    public IconOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public IconOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setWillNotDraw(false);
        icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_heart_loved_white);
        sizeInterpolator = new LinearInterpolator();
        alphaInterpolator = new AccelerateInterpolator();
        // Starting at 1 means that before start() is called only one frame is drawn, at progress
        // 1.03 with alpha clamped to 0, which is invisible.
        animtionProgress = 1f;
    }

    /**
     * Center and smallest side are taken on the first draw, and again on the first draw after
     * each resize.
     */
    private void init() {
        init = true;
        int width = getRight() - getLeft();
        int height = getBottom() - getTop();
        centerX = width / 2;
        centerY = height / 2;
        smallestDimension = Math.min(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        init = false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (!init) {
            init();
        }

        if (animtionProgress <= 1) {
            animateIcon(canvas);
        }
    }

    protected void animateIcon(Canvas canvas) {
        // Progress is advanced before use, 0.03 per frame. A run from start() therefore begins
        // drawing at 0.03 and lasts about 34 frames.
        animtionProgress += 0.03f;

        sizeProgress = sizeInterpolator.getInterpolation(animtionProgress);
        iconSize = smallestDimension * sizeProgress;
        // This is half of the icon's side, so at full progress the icon spans two thirds of the
        // smallest dimension. Example: a smallest side of 300 at progress 0.5 gives 150 / 3 = 50,
        // a 100 px square around the center.
        resolvedIconSize = (int)(iconSize / 3);

        alphaProgress = alphaInterpolator.getInterpolation(animtionProgress);
        // The accelerate interpolator makes the fade slow at first and fast at the end: 0.5 maps
        // to 0.25, so alpha is 191. Past progress 1 the result exceeds 1 and alpha goes negative,
        // hence the clamp below.
        alpha = (int)((1 - alphaProgress) * 255);

        icon.setBounds(centerX - resolvedIconSize, centerY - resolvedIconSize, centerX + resolvedIconSize, centerY + resolvedIconSize);
        if (alpha > 255) alpha = 255;
        if (alpha < 0) alpha = 0;
        icon.setAlpha(alpha);
        icon.draw(canvas);
        invalidate();
    }

    public void start() {
        animtionProgress = 0;
        invalidate();
    }
}
