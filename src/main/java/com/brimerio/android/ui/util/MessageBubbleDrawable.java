/*
 * Draws a filled chat-bubble shape whose tail sits at the bottom-right for TYPE_SENT and the
 * bottom-left for TYPE_RECEIVED, with quadratic curves rounding the other corners. The shape is
 * built in draw() only after onBoundsChange sets destDirty, so repeated draws reuse one Path.
 * Padding reported to the host view adds the tail width on the tail side, which keeps content
 * clear of the tail. Sizes come from Views.transformDpiToPx, and type picks both the fill color
 * and the outline.
 */
package com.brimerio.android.ui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MessageBubbleDrawable extends Drawable {
    public static final int TYPE_SENT = 1;
    public static final int TYPE_RECEIVED = 2;

    @IntDef({TYPE_SENT, TYPE_RECEIVED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * TYPE_SENT or TYPE_RECEIVED. Any other value gets a transparent paint and an empty path,
     * because neither branch in draw adds points.
     */
    @Type int type;
    Path path;
    RectF dest;
    /**
     * Set when the bounds change and cleared when the path is rebuilt.
     */
    boolean destDirty;
    Paint paint;
    Rect padding;
    int arrowSize;
    int cornerRadius;

    public MessageBubbleDrawable(final Context context, final @Type int type) {
        super();
        this.type = type;
        // convert all static sizes to px
        arrowSize = Views.transformDpiToPx(context, 10);
        cornerRadius = Views.transformDpiToPx(context, 5);
        padding = new Rect();
        int padSize = Views.transformDpiToPx(context, 10);
        // Every side gets the base padding, and only the tail side also gets arrowSize. Example:
        // base 30 and arrow 30 give a sent bubble left 30 and right 60.
        padding.bottom = padding.top = padding.right = padding.left = padSize;
        padding.right += type == TYPE_SENT ? arrowSize : 0;
        padding.left += type == TYPE_RECEIVED ? arrowSize : 0;
        path = new Path();
        dest = new RectF();
        destDirty = true;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(type == TYPE_SENT ? 0xFF2A272B : type == TYPE_RECEIVED ? 0xFFffffff : 0x00000000);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Only marks the path stale; rebuilding waits until the next draw.
        destDirty = true;
    }

    @Override
    public boolean getPadding(Rect padding) {
        padding.set(this.padding);
        // Returning true tells the host view to apply this padding to its content.
        return true;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (destDirty) {
            destDirty = false;
            dest.set(copyBounds());
            path.rewind();
            // The right edge runs straight down to arrowSize above the bottom, then diagonally out
            // to the bottom-right corner; that diagonal forms the tail. The top-right corner is
            // rounded inside the tail column.
            if (type == TYPE_SENT) {
                path.moveTo(dest.left, dest.top + cornerRadius);
                path.quadTo(dest.left, dest.top, dest.left + cornerRadius, dest.top);
                path.lineTo(dest.right - cornerRadius - arrowSize, dest.top);
                path.quadTo(dest.right - arrowSize, dest.top, dest.right - arrowSize, dest.top + cornerRadius);
                path.lineTo(dest.right - arrowSize, dest.bottom - arrowSize);
                path.lineTo(dest.right, dest.bottom);
                path.lineTo(dest.left + cornerRadius, dest.bottom);
                path.quadTo(dest.left, dest.bottom, dest.left, dest.bottom - cornerRadius);
            } else if (type == TYPE_RECEIVED) {
                path.moveTo(dest.left + arrowSize, dest.top + cornerRadius);
                path.quadTo(dest.left + arrowSize, dest.top, dest.left + arrowSize + cornerRadius, dest.top);
                path.lineTo(dest.right - cornerRadius, dest.top);
                path.quadTo(dest.right, dest.top, dest.right, dest.top + cornerRadius);
                path.lineTo(dest.right, dest.bottom - cornerRadius);
                path.quadTo(dest.right, dest.bottom, dest.right - cornerRadius, dest.bottom);
                path.lineTo(dest.left, dest.bottom);
                path.lineTo(dest.left + arrowSize, dest.bottom - arrowSize);
            }
            path.close();
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public ColorFilter getColorFilter() {
        return paint.getColorFilter();
    }

    @Override
    public int getOpacity() {
        // Everything outside the path stays transparent, so the result is never opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
