/*
 * Follows two touch pointers and, on each move, measures how far the line joining them has turned
 * since the previous move, in degrees between -180 and 180. The result is stored for getAngleDelta
 * and the listener is notified, so a listener reads the delta from the detector it is handed.
 */
package unnamed;

import android.view.MotionEvent;

public class RotationGestureDetector {

    private final OnRotationListener listener;
    /**
     * These hold pointer indices from findPointerIndex, with -1 meaning that no pointer is down in
     * that slot.
     */
    private int pointerId1;
    private int pointerId2;
    private float angleDelta;
    private float prevX1;
    private float prevY1;
    private float prevX2;
    private float prevY2;
    private boolean skipNextMove;

    public RotationGestureDetector(OnRotationListener listener) {
        this.listener = listener;
        pointerId1 = -1;
        pointerId2 = -1;
    }

    private void updateAngle(float prevX1, float prevY1, float prevX2, float prevY2,
                             float newX1, float newY1, float newX2, float newY2) {
        // atan2 of the vector from the second stored point to the first gives its direction in
        // radians. Converting both directions to degrees lets updateRotation subtract them.
        float prevAngle = (float) Math.atan2((prevY1 - prevY2), (prevX1 - prevX2));
        float newAngle = (float) Math.atan2((newY1 - newY2), (newX1 - newX2));
        updateRotation((float) Math.toDegrees(prevAngle), (float) Math.toDegrees(newAngle));
    }

    private void updateRotation(float prevAngle, float newAngle) {
        // Wraps the difference into -180..180. For example, moving from 170 to -170 degrees gives
        // -340, and adding 360 gives 20, a small turn rather than almost a full one.
        angleDelta = newAngle % 360 - prevAngle % 360;
        if (angleDelta < -180) {
            angleDelta += 360;
        } else if (angleDelta > 180) {
            angleDelta -= 360;
        }
    }

    public float getAngleDelta() {
        return angleDelta;
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                prevX2 = event.getX();
                prevY2 = event.getY();
                pointerId1 = event.findPointerIndex(event.getPointerId(0));
                angleDelta = 0;
                // The first move after a down event only records positions and reports zero. This
                // ensures the stored previous points are refreshed from a move event before any
                // angle is measured.
                skipNextMove = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                prevX1 = event.getX();
                prevY1 = event.getY();
                pointerId2 = event.findPointerIndex(event.getPointerId(event.getActionIndex()));
                angleDelta = 0;
                skipNextMove = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Requires both pointers to be down and the event to contain enough pointers for
                // index pointerId2. Otherwise the move is ignored and the listener is not called.
                if (pointerId1 != -1 && pointerId2 != -1 && event.getPointerCount() > pointerId2) {
                    float x2 = event.getX(pointerId1);
                    float y2 = event.getY(pointerId1);
                    float x1 = event.getX(pointerId2);
                    float y1 = event.getY(pointerId2);
                    if (skipNextMove) {
                        angleDelta = 0;
                        skipNextMove = false;
                    } else {
                        updateAngle(prevX1, prevY1, prevX2, prevY2, x1, y1, x2, y2);
                    }
                    if (listener != null) {
                        listener.onRotation(this);
                    }
                    // Saving the current points means the next move measures only the turn made
                    // since this one.
                    prevX1 = x1;
                    prevY1 = y1;
                    prevX2 = x2;
                    prevY2 = y2;
                }
                break;
            case MotionEvent.ACTION_UP:
                pointerId1 = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                pointerId2 = -1;
                break;
            default:
                break;
        }
    }

    public interface OnRotationListener {

        void onRotation(RotationGestureDetector rotationDetector);
    }

    public static class SimpleOnRotationListener implements OnRotationListener {

        @Override
        public void onRotation(RotationGestureDetector rotationDetector) {
        }
    }
}
