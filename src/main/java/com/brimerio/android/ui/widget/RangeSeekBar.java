/*
 * Two-thumb range slider whose state is the thumbs' x positions in pixels, drawn as a grey track,
 * a coloured segment between the thumbs, a ripple and two circles. Touch picks the nearest thumb
 * within a distance threshold and drags it while keeping it inside the track and at least one
 * thumb diameter plus a pixel from the other. Each accepted drag step publishes the pair as
 * fractions of track width on the ranges subject, plus an altered flag. Programmatic setters take
 * fractions 0..1 and map them as trackStart + fraction * (trackEnd - trackStart). Track bounds
 * depend on measured width and are fixed on the first draw, which also re-places the thumbs from
 * the stored defaults.
 */
package com.brimerio.android.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.brimerio.android.R;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.domain.functional.Tuple2;
import com.brimerio.android.ui.util.Views;

import rx.subjects.PublishSubject;

public class RangeSeekBar extends View {

    /**
     * Sentinel for thumbX before placement and for thumbCurrent, where -1 means no thumb is
     * selected.
     */
    static final float INVALID = -1;
    static final float CIRCLE_SELECTED_FACTOR = 1.2f;
    static final float RIPPLE_RADIUS_FACTOR = 1.5f;

    static final int THRESHOLD_SELECTION = 40;
    static final float TRACK_HEIGHT = 2;
    static final float THUMB_RADIUS = 12.5f;

    /**
     * Index of the selected thumb, 0 left and 1 right, or -1; it stays set after release until the
     * shrink animation ends.
     */
    private int thumbCurrent;
    private float trackHeight;

    @ColorInt
    private int colorFilled;
    private int defaultColorFilled;

    @ColorInt
    private int colorThumb;
    private int defaultColorThumb;

    @ColorInt
    private int colorRipple;
    private int colorEmpty;

    private Paint paint;
    private Paint ripplePaint;

    private float thumbRadius;
    private float thumbSelectedRadius;

    private float rippleRadius;
    private float thumbY;

    private int rippleAlpha;
    /**
     * Pixel x of the left and right thumb; the drag and setLeft/setRight checks keep index 0
     * before index 1.
     */
    private float thumbX[] = new float[] { INVALID, INVALID };

    private boolean init;
    private boolean dirty;

    private float thresholdSelection;

    /**
     * Fractions restored by reset(); both start at 0.
     */
    private float defaultMin;
    private float defaultMax;

    private float trackStart;
    private float trackEnd;

    /**
     * Null until ranges() or altered() is called; the notify methods do nothing while null.
     */
    private PublishSubject<Tuple2<Float, Float>> ranges;
    private PublishSubject<Boolean> altered;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);

        final TypedArray array =
                context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, style, 0);

        try {
            int defaultColor = ContextCompat.getColor(context, R.color.accent);
            // Reads two colours from the RangeSeekBar styleable by index: the filled colour falls
            // back to the accent colour and the thumb colour falls back to the filled colour; the
            // thumb value is what reset() restores.
            this.defaultColorFilled = colorFilled = array.getColor(1, defaultColor);
            this.defaultColorThumb = colorThumb = array.getColor(0, colorFilled);
        } finally {
            array.recycle();
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ripplePaint.setStyle(Paint.Style.FILL);

        trackHeight = Views.transformDpiToPx(context, TRACK_HEIGHT);
        thumbRadius = Views.transformDpiToPx(context, THUMB_RADIUS);
        thresholdSelection = Views.transformDpiToPx(context, THRESHOLD_SELECTION);

        colorEmpty = ContextCompat.getColor(context, R.color.deactivated);
        colorRipple = ContextCompat.getColor(context, R.color.ripple);

        defaultMin = 0;
        defaultMax = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = measureHeight(heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    private int measureHeight(int pixels) {
        final int mode = MeasureSpec.getMode(pixels);
        final int size = MeasureSpec.getSize(pixels);

        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }

        // Wrap-content height equals the ripple diameter, 2 * radius * 1.5, plus vertical padding.
        pixels = (int) (thumbRadius * 2 * RIPPLE_RADIUS_FACTOR);
        pixels += getPaddingTop() + getPaddingBottom();

        return pixels;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!init) {
            init();
        }

        // The empty track overhangs each end by half a thumb radius; the filled segment runs
        // between thumb centres.
        drawTrack(canvas, trackStart - thumbRadius / 2.f, trackEnd + thumbRadius / 2.f,
                  colorEmpty);

        drawTrack(canvas, thumbX[0], thumbX[1], colorFilled);

        drawRipples(canvas);

        drawThumb(canvas, 0);
        drawThumb(canvas, 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                thumbCurrent = findClosestThumb(x);
                // Only a touch within the threshold selects a thumb; otherwise later moves are
                // ignored.
                if (thumbCurrent != INVALID) {
                    if (getParent() != null) {
                        // Stops a scrolling parent from taking over the drag.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }

                    setPressed(true);
                    animateSelectedThumb(true);
                    animateRipples(true);
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // A move that would cross the other thumb's buffer or leave the track is dropped,
                // leaving the thumb at its last accepted position rather than clamping it.
                if (thumbCurrent == INVALID ||
                    !isBeforeOtherThumb(x) || isOutsideBounds(x)) {
                    break;
                }

                thumbX[thumbCurrent] = x;
                invalidate();

                dirty = true;
                notifyAltered(true);

                // positionToPercent maps trackStart to 0 and trackEnd to 1.
                notifyRange(thumbX[0], thumbX[1]);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                setPressed(false);
                animateSelectedThumb(false);
                animateRipples(false);
                break;
            }
        }

        // Consuming every event keeps this view receiving the MOVE and UP events of the gesture.
        return true;
    }

    private void init() {
        init = true;
        // Insetting by the ripple radius, 1.5 thumb radii, keeps the ripple inside the padding at
        // either end.
        trackStart = getPaddingLeft() + 0 + thumbRadius * RIPPLE_RADIUS_FACTOR;
        trackEnd = getMeasuredWidth() - getPaddingRight() - thumbRadius * RIPPLE_RADIUS_FACTOR;

        // Setters called before this point worked with a zero-width track. reset() re-places the
        // thumbs from the stored defaults now that the track bounds are known; a thumb colour set
        // before this point is kept.
        int thumbColor = colorThumb;
        reset();
        colorThumb = thumbColor;

        // The thumb line is the vertical middle of the view, offset by top padding.
        thumbY = getPaddingTop() + (getHeight() >> 1);
        // Clears any selection left by reset() or earlier setters.
        thumbCurrent = -1;
    }

    private void drawTrack(Canvas canvas, float start, float end, int color) {
        paint.setColor(color);
        canvas.drawRect(start, thumbY - trackHeight / 2, end, thumbY + trackHeight / 2, paint);
    }

    private void drawThumb(Canvas canvas, int which) {
        paint.setColor(colorThumb);
        // The selected thumb uses the animated radius; the other keeps the base radius.
        canvas.drawCircle(thumbX[which], thumbY, thumbCurrent == which ? thumbSelectedRadius
                                                                       : thumbRadius, paint);
    }

    private void drawRipples(Canvas canvas) {
        // Ripples are drawn only while a thumb is selected, before the thumbs so they show as a
        // halo.
        if (thumbCurrent != -1) {
            paint.setColor(colorRipple);

            /** fills part under thumb */
            canvas.drawCircle(thumbX[thumbCurrent], thumbY, thumbRadius * RIPPLE_RADIUS_FACTOR,
                              paint);

            /** transient part above thumb */
            canvas.drawCircle(thumbX[thumbCurrent], thumbY, rippleRadius, paint);
        }
    }

    private void animateSelectedThumb(final boolean expand) {
        // Grows the selected thumb from r to 1.2r on press, or back on release, over 150 ms.
        final float from = expand ? thumbRadius : thumbRadius * CIRCLE_SELECTED_FACTOR;
        final float to = expand ? thumbRadius * CIRCLE_SELECTED_FACTOR : thumbRadius;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "thumbSelectedRadius", from, to);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(150L);
        animator.start();

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending a shrink clears the selection, so drawThumb and drawRipples stop
                // highlighting the thumb, unless a thumb was grabbed again meanwhile. Ending an
                // expand pins the final radius.
                if (!expand) {
                    if (!isPressed()) thumbCurrent = -1;
                } else {
                    thumbSelectedRadius = to;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (!expand) {
                    if (!isPressed()) thumbCurrent = -1;
                } else {
                    thumbSelectedRadius = to;
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void animateRipples(final boolean expand) {
        // The ripple grows from r to 1.5r, or back, over 300 ms after a 150 ms delay, so it
        // follows the thumb animation.
        final float rippleFrom = expand ? thumbRadius : thumbRadius * RIPPLE_RADIUS_FACTOR;
        final float rippleTo = expand ? thumbRadius * RIPPLE_RADIUS_FACTOR : thumbRadius;
        ObjectAnimator animatorRipples =
                ObjectAnimator.ofFloat(this, "rippleRadius", rippleFrom, rippleTo);
        animatorRipples.setInterpolator(new AccelerateInterpolator());
        animatorRipples.setDuration(300L);
        animatorRipples.setStartDelay(150L);
        animatorRipples.start();

        // Alpha rises 0 to 16 in 150 ms on press and fades 16 to 0 over 1000 ms on release.
        final int alphaFrom = expand ? 0 : 16;
        final int alphaTo = expand ? 16 : 0;
        ObjectAnimator animatorAlpha = ObjectAnimator.ofInt(this, "rippleAlpha", alphaFrom, alphaTo);
        animatorAlpha.setInterpolator(new AccelerateInterpolator());
        animatorAlpha.setDuration(!expand ? 1000L : 150L);
        animatorAlpha.start();
    }

    private int findClosestThumb(float x) {
        float diffLeft = Math.abs(thumbX[0] - x);
        float diffRight = Math.abs(thumbX[1] - x);
        float diff = Math.min(diffLeft, diffRight);
        // Ties go to the left thumb. With thumbs at 100 and 300 px and a 120 px threshold, a touch
        // at 180 is 80 from the left and 120 from the right, so thumb 0; a touch at 200 is 100
        // from each, also thumb 0. The chosen index is also stored in thumbCurrent.
        return diff >= thresholdSelection ? -1 : (thumbCurrent = diff == diffLeft ? 0 : 1);
    }

    private boolean isBeforeOtherThumb(float x) {
        // With thumbRadius 30 and the right thumb at 300, the left thumb's limit is 300 - 60 - 1 =
        // 239.
        return thumbCurrent == 0 ? (x <= getRightBuffer()) : (x >= getLeftBuffer());
    }

    private boolean isOutsideBounds(float x) {
        // Compares truncated pixels, so a position below trackStart but in the same whole pixel
        // still counts as inside.
        return (int) x < (int) trackStart || (int) x > (int) trackEnd;
    }

    /** animators */
    private void setThumbSelectedRadius(float thumbSelectedRadius) {
        // Each setter stores the animated value and invalidates so the next frame draws it.
        this.thumbSelectedRadius = thumbSelectedRadius;
        invalidate();
    }

    private void setRippleRadius(float rippleRadius) {
        this.rippleRadius = rippleRadius;
        invalidate();
    }

    private void setRippleAlpha(int rippleAlpha) {
        this.rippleAlpha = rippleAlpha;
        invalidate();
    }

    /** listeners */
    private void notifyRange(float x, float y) {
        if (ranges == null) {
            return;
        }

        ranges.onNext(Tuple.create(positionToPercent(x), positionToPercent(y)));
    }

    private void notifyAltered(boolean altered) {
        if (this.altered != null) {
            this.altered.onNext(altered);
        }
    }

    /** public api */
    public PublishSubject<Tuple2<Float, Float>> ranges() {
        // Each call makes a new subject and replaces the stored one, so only subscribers of the
        // latest returned subject receive values.
        return ranges = PublishSubject.create();
    }

    public PublishSubject<Boolean> altered() {
        return altered = PublishSubject.create();
    }

    public void reset() {
        colorThumb = defaultColorThumb;
        // Restores the default thumb colour and fractions without buffer checks, clears dirty and
        // publishes altered false.
        setRange(defaultMin, defaultMax);

        dirty = false;
        notifyAltered(false);
    }

    public void setDefaultLeft(float position) {
        defaultMin = position;
        // reset = true places the thumb without publishing altered; the value is also kept for
        // later reset() calls.
        setLeft(position, true);
    }

    public void setDefaultRight(float position) {
        defaultMax = position;
        setRight(position, true);
    }

    public void setLeft(float position) {
        setLeft(position, false);
    }

    private void setLeft(float position, boolean reset) {
        if (!reset) {
            dirty = true;
            notifyAltered(true);
        }

        // Places the left thumb if the target pixel is at or before the right buffer, else pins it
        // there. With track 45..1035, right thumb at 540 and radius 30, setLeft(0.5) targets 540,
        // past the 479 limit, so the left thumb goes to 479.
        if (getRightBuffer() >= (trackEnd - trackStart) * position + trackStart) {
            thumbX[0] = trackStart + (trackEnd - trackStart) * position;
        } else {
            convergeLeftToRight();
        }

        invalidate();
    }

    public void setRight(float position) {
        setRight(position, false);
    }

    private void setRight(float position, boolean reset) {
        if (!reset) {
            dirty = true;
            notifyAltered(true);
        }

        // Mirror of setLeft: the right thumb is pinned to getLeftBuffer when the target would fall
        // below it.
        if (getLeftBuffer() <= (trackEnd - trackStart) * position + trackStart) {
            thumbX[1] = trackStart + (trackEnd - trackStart) * position;
        } else {
            convergeRightToLeft();
        }
        invalidate();
    }

    public void setRange(float left, float right) {
        // Unlike setLeft and setRight, applies both fractions with no buffer check and publishes
        // nothing.
        thumbX[0] = trackStart + (trackEnd - trackStart) * left;
        thumbX[1] = trackStart + (trackEnd - trackStart) * right;
        invalidate();
    }

    public void setThumbColor(@ColorInt int color) {
        this.colorThumb = color;
        invalidate();
    }

    public void setProgressColor(@ColorInt int color) {
        this.colorFilled = color;
        invalidate();
    }

    public void convergeLeftToRight() {
        thumbX[0] = getRightBuffer();
        invalidate();
    }

    public void convergeRightToLeft() {
        thumbX[1] = getLeftBuffer();
        invalidate();
    }

    float getLeftBuffer() {
        // One thumb diameter plus one pixel past the left thumb centre: the lowest x the right
        // thumb may take.
        return thumbX[0] + thumbRadius * 2 + 1;
    }

    float getRightBuffer() {
        return thumbX[1] - thumbRadius * 2 - 1;
    }

    private float positionToPercent(float x) {
        // Inverse of the fraction mapping: with track 45..1035, x 540 gives 0.5.
        return (x - trackStart) / (trackEnd - trackStart);
    }
}
