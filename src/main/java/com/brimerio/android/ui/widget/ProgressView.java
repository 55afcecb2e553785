/*
 * Draws a horizontal step tracker: a bar with evenly spaced checkpoint circles and a label centred
 * under each, first all in the remaining colour and then overlaid by a completed-colour fill that
 * grows from the left over successive frames. A Track supplies the checkpoints and how many steps
 * the fill reaches. set() stores it and marks the layout stale, and the next onDraw recomputes
 * pixel positions from the measured width before drawing. Each frame paints the base layer, then
 * the fill, advances a 0–100 counter and invalidates until the counter reaches 100. start()
 * rewinds that counter to replay the fill.
 */
package com.brimerio.android.ui.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.brimerio.android.R;
import com.brimerio.android.ui.util.FontManager;
import com.brimerio.android.ui.util.Views;

public class ProgressView extends View {

    final FontManager fontManager;

    @ColorInt
    int colorCompleted;

    @ColorInt
    int colorEmpty;
    int colorRemaining;

    Paint paint;
    boolean init;

    float uiCheckpointRadius;
    float uiTrackStart;
    float uiTrackEnd;
    float uiTrackStepSize;

    float uiMiddle;

    Track.Checkpoint[] checkpoints;

    /**
     * Frame counter for the fill animation; animate clamps it to 100 before interpolating, so
     * overshooting on the last increment only ends the animation.
     */
    float intProgressTrack = 0;
    Interpolator interpolatorTrack;

    float uiStroke;
    float uiTextHeight;
    /**
     * Number of checkpoint gaps the fill covers, copied from Track.progress; 1.5 puts the fill's
     * end one radius past the point halfway between the second and third checkpoint centres.
     */
    float step;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProgressView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        this.fontManager = FontManager.create();

        this.uiStroke = getResources().getDimension(R.dimen.progressbar_stroke);
        this.uiCheckpointRadius = getResources().getDimension(R.dimen.progressbar_checkpoint_radius);

        // Default track so the view can draw before set() is called: four labelled checkpoints,
        // each passed true, and progress 0.
        Track.Checkpoint[] checkpoints = new Track.Checkpoint[] {
                Track.Checkpoint.from(/*completed*/true, R.string.sale_confirmation),
                Track.Checkpoint.from(/*completed*/true, R.string.sale_shipping),
                Track.Checkpoint.from(/*completed*/true, R.string.sale_delivery),
                Track.Checkpoint.from(/*completed*/true, R.string.sale_earnings)
        };

        this.set(new Track(checkpoints, 0.f));
    }

    public void set(Track track) {
        // Throws IllegalStateException for an empty array, a negative progress or one that is not
        // a multiple of 0.5, before any field changes.
        track.validate();
        this.checkpoints = track.checkpoints;
        this.step = track.progress;
        // Forces the next onDraw to recompute positions for the new checkpoints; set itself does
        // not invalidate, so the caller triggers the redraw.
        init = false;
    }

    public void start() {
        // Rewinds the fill to zero; the redraw restarts the self-repeating animate loop.
        this.intProgressTrack = 0;
        invalidate();
    }

    private void init() {
        init = true;
        this.uiTrackStart = getPaddingLeft() + uiCheckpointRadius;
        this.uiTrackEnd = getMeasuredWidth() - getPaddingRight() - uiCheckpointRadius;
        // Divides the usable width into length - 1 equal gaps, so the first and last centres sit
        // one radius inside the padding.
        this.uiTrackStepSize = Math.abs((uiTrackEnd - uiTrackStart) / (checkpoints.length - 1));
        // Vertical offset applied in onDraw so circles centred near the top edge are not clipped.
        this.uiMiddle = uiCheckpointRadius;
        this.uiTextHeight = Views.transformDpiToPx(getContext(), 13);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(uiStroke);

        colorCompleted = ContextCompat.getColor(getContext(), R.color.black);
        colorRemaining = ContextCompat.getColor(getContext(), R.color.progress_view_empty);
        colorEmpty = ContextCompat.getColor(getContext(), R.color.primary);

        Interpolator interpolatorTrack = new LinearInterpolator();
        this.interpolatorTrack = interpolatorTrack;

        // Checkpoint centres sit on the middle line of the bar, which is drawn from y 0 to
        // uiStroke.
        float cy = uiStroke / 2;
        for (int i = 0; i < checkpoints.length; ++i) {
            Track.Checkpoint checkpoint = checkpoints[i];
            checkpoint.cx = centerX(i);
            checkpoint.cy = cy;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Layout depends on getMeasuredWidth, so it is computed on the first draw after set()
        // rather than in the constructor.
        if (!init) {
            init();
        }

        canvas.translate(0, uiMiddle);

        // The remaining layer must be painted first so the completed layer covers it.
        drawRemaining(canvas);
        animate(canvas);
    }

    private void drawRemaining(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colorRemaining);
        canvas.drawRect(uiTrackStart, 0.f, uiTrackEnd, uiStroke, paint);

        for (Track.Checkpoint checkpoint : checkpoints) {

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colorRemaining);
            canvas.drawCircle(checkpoint.cx, checkpoint.cy, uiCheckpointRadius, paint);

            if (checkpoint.pending) {
                drawPending(canvas, checkpoint);
            }

            drawText(canvas, checkpoint, colorRemaining);
        }
    }

    private void animate(Canvas canvas) {
        final float progress =
                interpolatorTrack.getInterpolation(Math.min(100.f, intProgressTrack) / 100.f);

        // getUiTrackEnd returns uiTrackStepSize * step, so the fill targets step gaps past the
        // first centre; end adds one radius so a reached checkpoint is covered whole.
        float x = getUiTrackEnd() * progress;
        x += uiTrackStart;

        float end = x + uiCheckpointRadius;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colorCompleted);
        canvas.drawRect(uiTrackStart, 0.f, end, uiStroke, paint);

        // Only checkpoints whose centre the fill end has reached are redrawn in the completed
        // colour.
        for (Track.Checkpoint checkpoint : checkpoints) {
            if (end < checkpoint.cx) {
                continue;
            }

            animateCheckpoint(canvas, checkpoint, end);
        }

        if (intProgressTrack < 100.0f) {
            // Per-frame advance is checkpoints.length / (1.5 * step); with 4 checkpoints and step
            // 2 that is about 1.33, so the fill takes roughly 75 frames. With step 0 the increment
            // is infinite and the animation ends after one frame.
            intProgressTrack += checkpoints.length / (step * 1.5);
            invalidate();
        }
    }

    private void animateCheckpoint(Canvas canvas, Track.Checkpoint checkpoint, float end) {
        Path path = new Path();
        for (int i = 0; i < checkpoints.length; ++i) {
            path.addCircle(checkpoint.cx, checkpoint.cy, uiCheckpointRadius, Path.Direction.CW);
        }

        final float left = checkpoint.cx - uiCheckpointRadius;

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(colorCompleted);

        canvas.save();
        // Clipping to the checkpoint's circle and drawing a circle centred on its left edge with
        // radius end - left makes the completed colour sweep across it from the left, covering it
        // fully once end reaches cx + radius.
        canvas.clipPath(path);
        canvas.drawCircle(left, checkpoint.cy, end - left, paint);

        canvas.restore();

        if (checkpoint.pending) {
            drawPending(canvas, checkpoint);
        }

        final int textColor = resolveTextColor(checkpoint, end);
        drawText(canvas, checkpoint, textColor);
    }

    private void drawPending(Canvas canvas, Track.Checkpoint checkpoint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colorEmpty);
        // Pending checkpoints get an inner dot of half the radius in colorEmpty, drawn over both
        // the base and the completed circle.
        canvas.drawCircle(checkpoint.cx, checkpoint.cy, uiCheckpointRadius / 2, paint);
    }

    private void drawText(Canvas canvas, Track.Checkpoint checkpoint, int color) {
        final String title = getContext().getString(checkpoint.text);
        paint.setTextSize(uiTextHeight);
        paint.setTypeface(fontManager.getTypeFace(getContext(), "ProximaNova-Semibold.otf"));
        final float width = paint.measureText(title);

        // Centres the label under its checkpoint from its array index, matching centerX.
        final int index = positionOf(checkpoint);
        float x = uiTrackStart;
        x += uiTrackStepSize * index;
        x -= width / 2;

        // measureHeight(0) has mode UNSPECIFIED, so this is always the computed content height
        // minus the text size, whatever the actual measured height; the canvas is already shifted
        // down by the radius.
        final float y = measureHeight(0) - uiTextHeight;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawText(title, x, y, paint);
    }

    private int resolveTextColor(Track.Checkpoint checkpoint, float end) {
        final float left = checkpoint.cx - uiCheckpointRadius;
        final float total = checkpoint.cx + uiCheckpointRadius - left;
        // animateCheckpoint only runs once end >= cx, so fraction starts at 0.5: with radius 10
        // and cx 100, end 105 gives (105 - 90) / 20 = 0.75. Values above 1 are capped at the
        // completed colour.
        float fraction = (end - left) / total;
        if (fraction > 1.f) { fraction = 1.f; }
        ArgbEvaluator evaluator = new ArgbEvaluator();
        return (Integer) evaluator.evaluate(fraction, colorRemaining, colorCompleted);
    }

    private int positionOf(Track.Checkpoint checkpoint) {
        for (int i = 0; i < checkpoints.length; ++i) {
            // Compares by identity and returns 0 when the checkpoint is not in the array.
            if (checkpoints[i] == checkpoint) {
                return i;
            }
        }

        return 0;
    }

    private float centerX(int step) {
        float x = uiTrackStart;
        x += uiTrackStepSize * step;
        return x;
    }

    private float getUiTrackEnd() {
        return uiTrackStepSize * this.step;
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

        // Wrap-content height: checkpoint diameter plus stroke plus 30 dp of label room plus
        // vertical padding; an EXACTLY spec is used as given.
        pixels = (int) ((uiCheckpointRadius * 2) +
                                  uiStroke + Views.transformDpiToPx(getContext(), 30));
        pixels += getPaddingTop() + getPaddingBottom();

        return pixels;
    }

    public static class Track {
        public Checkpoint[] checkpoints;

        public float progress;

        public Track(Checkpoint[] checkpoints, float progress) {
            this.checkpoints = checkpoints;
            this.progress = progress;
        }

        private void validate() {
            if (checkpoints.length == 0) {
                throw new IllegalStateException("No checkpoints given");
            }

            // Accepts values such as 0, 1 or 2.5; 1.25 leaves a remainder and is rejected.
            if (this.progress % 0.5 != 0) {
                throw new IllegalStateException("Progress must be in increments of 0.5");
            }

            if (this.progress < 0) {
                throw new IllegalStateException("Progress hasn't reached a checkpoint");
            }
        }

        public static class Checkpoint {
            public boolean pending;
            public int text;

            private float cx;
            private float cy;

            public static Checkpoint create() {
                return new Checkpoint();
            }

            public static Checkpoint from(boolean completed, int title) {
                return create().completed(completed).text(title);
            }

            public Checkpoint completed(boolean completed) {
                // Stores the argument in pending, which the drawing code reads to add the inner
                // dot.
                this.pending = completed;
                return this;
            }

            public Checkpoint text(int text) {
                this.text = text;
                return this;
            }
        }
    }
}
