package com.brimerio.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brimerio.android.ui.util.Views;

/**
 * White frame drawn along the edges of the camera preview. The camera screen fades it in and out
 * to flash the capture.
 */
public class CameraFrameView extends View {

    static final int FRAME_WIDTH_DP = 4;

    Paint paint;

    public CameraFrameView(Context context) {
        super(context);
        initialize(context);
    }

    public CameraFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CameraFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    void initialize(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(Views.transformDpiToPx(context, FRAME_WIDTH_DP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on its path, so the path is inset by half the width.
        float half = paint.getStrokeWidth() / 2f;
        canvas.drawRect(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half, paint);
    }
}
