/*
 * Turns a stream of touch events into rotation steps between two tracked fingers. onTouchEvent
 * must receive every event of a gesture: down events fill two pointer-id slots, pointer-up events
 * refill a freed slot from any other finger still down, and move events update the positions. Once
 * both slots are filled, the listener's onRotateBegin decides whether rotation starts. While
 * rotating, each move computes the angle change since the previous step, stores it for
 * getDeltaAngle and calls onRotate. Losing a pointer or ending the gesture stops rotation, but
 * only the pointer-up path calls onRotateEnd.
 */
package com.brimerio.android.ui.util;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;

public class RotateGestureDetector {

    OnRotateGestureListener listener;

    /**
     * The point fields hold the latest positions. The previous fields hold the positions used by
     * the last computed step, and they are reset to the current position whenever a slot is filled
     * or refilled, so the next delta is measured from where that finger was taken over.
     */
    PointF point1;
    PointF previousPoint1;
    PointF point2;
    PointF previousPoint2;

    /**
     * Degrees turned during the last rotating move, computed as the previous angle minus the
     * current one.
     */
    float deltaAngle;

    boolean rotating;

    /**
     * Ids of the two tracked pointers; -1 marks an empty slot.
     */
    int pointerId1;
    int pointerId2;

    public RotateGestureDetector(Context context, OnRotateGestureListener listener) {
        this.listener = listener;

        this.point1 = new PointF();
        this.previousPoint1 = new PointF();
        this.point2 = new PointF();
        this.previousPoint2 = new PointF();

        pointerId1 = pointerId2 = -1;
    }

    public float getDeltaAngle() {
        return deltaAngle;
    }


    public boolean onTouchEvent(MotionEvent event) {
        switch (MotionEventCompat.getActionMasked(event)) {
        // The first finger of a gesture always takes slot one, overwriting whatever was tracked
        // before.
        case MotionEvent.ACTION_DOWN: {
            int actionIndex = MotionEventCompat.getActionIndex(event);
            int id = MotionEventCompat.getPointerId(event, actionIndex);
            float x = MotionEventCompat.getX(event, actionIndex);
            float y = MotionEventCompat.getY(event, actionIndex);

            pointerId1 = id;
            point1.set(x, y);
            previousPoint1.set(point1);
            break;
        }

        case MotionEvent.ACTION_POINTER_DOWN: {
            int actionIndex = MotionEventCompat.getActionIndex(event);
            int id = MotionEventCompat.getPointerId(event, actionIndex);
            float x = MotionEventCompat.getX(event, actionIndex);
            float y = MotionEventCompat.getY(event, actionIndex);

            // A new finger fills the first empty slot; a third finger that arrives while both
            // slots are full is ignored.
            if (pointerId1 == -1) {
                pointerId1 = id;
                point1.set(x, y);
                previousPoint1.set(point1);
            } else if (pointerId2 == -1) {
                pointerId2 = id;
                point2.set(x, y);
                previousPoint2.set(point2);
            }

            // The listener's return value decides whether rotation begins. If it returns false,
            // the check runs again on the next pointer-down while both slots stay filled.
            if (!rotating && pointerId1 != -1 && pointerId2 != -1) {
                rotating = listener.onRotateBegin(this);
            }
            break;
        }

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL: {
            // Rotation is reset here without calling onRotateEnd.
            rotating = false;
            pointerId1 = pointerId2 = -1;
            break;
        }

        case MotionEvent.ACTION_POINTER_UP: {
            int actionIndex = MotionEventCompat.getActionIndex(event);
            int id = MotionEventCompat.getPointerId(event, actionIndex);

            // The lifted pointer still appears in this event, but it sits in a slot and is
            // excluded. With three fingers down, lifting a tracked one hands its slot to the
            // untracked third finger.
            int pointerIndex = findAvailablePointerIndex(event, pointerId1, pointerId2);
            int pointerId = pointerIndex != -1 ? MotionEventCompat.getPointerId(event, pointerIndex) : -1;
            boolean replaced = false;
            if (pointerId1 == id) {
                pointerId1 = pointerId;
                if (pointerId1 != -1) {
                    point1.set(MotionEventCompat.getX(event, pointerIndex), MotionEventCompat.getY(event, pointerIndex));
                    previousPoint1.set(point1);
                    replaced = true;
                }
            }
            if (!replaced && pointerId2 == id) {
                pointerId2 = pointerId;
                if (pointerId2 != -1) {
                    point2.set(MotionEventCompat.getX(event, pointerIndex), MotionEventCompat.getY(event, pointerIndex));
                    previousPoint2.set(point2);
                }
            }

            // Rotation ends when no spare finger was found to refill the freed slot.
            if (rotating && (pointerId1 == -1 || pointerId2 == -1)) {
                rotating = false;
                listener.onRotateEnd(this);
            }

            break;
        }

        case MotionEvent.ACTION_MOVE: {
            // Positions are looked up by id because pointer indexes can shift from one event to
            // the next.
            int index1 = pointerId1 != -1 ? MotionEventCompat.findPointerIndex(event, pointerId1) : -1;
            if (index1 != -1) {
                point1.set(MotionEventCompat.getX(event, index1), MotionEventCompat.getY(event, index1));
            }
            int index2 = pointerId2 != -1 ? MotionEventCompat.findPointerIndex(event, pointerId2) : -1;
            if (index2 != -1) {
                point2.set(MotionEventCompat.getX(event, index2), MotionEventCompat.getY(event, index2));
            }

            if (rotating) {
                // atan2 of the vector from point2 to point1 gives that line's angle, and previous
                // minus current is the turn since the last step; e.g. a line going from 0° to 10°
                // gives a deltaAngle of -10.
                deltaAngle = (float) Math.toDegrees(
                            /* previous angle / previous point1 / previous point2*/
                            Math.atan2((previousPoint1.y - previousPoint2.y), (previousPoint1.x - previousPoint2.x)) -
                            /* current angle / current point1 / current point2*/
                            Math.atan2((point1.y - point2.y), (point1.x - point2.x))
                        );

                // update previous point1 and point2
                previousPoint1.set(point1);
                previousPoint2.set(point2);

                // call rotating callback
                this.listener.onRotate(this);

            }
            break;
        }

        }

        // Every event is reported as handled, whatever its action.
        return true;
    }

    /**
     * Returns the first pointer index in the event that matches none of the indexes found for the
     * given ids, or -1 if every index is taken. The loop variable is a pointer index, not an id.
     * An id that is not present in the event matches no index and so excludes nothing.
     */
    static int findAvailablePointerIndex(MotionEvent e, int... consumePids) {
        int count = MotionEventCompat.getPointerCount(e);
        for (int pid = 0; pid < count; pid++) {
            boolean consumed = false;
            for (int pointerId : consumePids) {
                if (pid == MotionEventCompat.findPointerIndex(e, pointerId)) {
                    consumed = true;
                    break;
                }
            }

            if (!consumed) return pid;
        }

        return -1;
    }

    /**
     * onRotateBegin's result decides whether rotation starts; the detector ignores the result of
     * onRotate.
     */
    public static interface OnRotateGestureListener {

        boolean onRotateBegin(RotateGestureDetector detector);

        boolean onRotate(RotateGestureDetector detector);

        void onRotateEnd(RotateGestureDetector detector);
    }
}
