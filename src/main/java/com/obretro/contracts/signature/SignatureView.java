/*
 * An image view that doubles as a drawing surface: touches build a smoothed path that is previewed
 * over a backing bitmap and painted into it when the finger lifts. The backing bitmap is taken
 * from the view's drawable, or created blank, whenever the view is sized, so onSizeChanged must
 * run before any drawing or clearing. Each touch event and each clear is reported to an optional
 * StrokeListener.
 */
package com.obretro.contracts.signature;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class SignatureView extends AppCompatImageView {
    private final Path path = new Path();
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint strokePaint = new Paint();
    private Canvas canvas;
    private Bitmap signatureBitmap;

    private float lastX;
    private float lastY;

    private SignatureView.StrokeListener listener;

    public SignatureView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(Color.argb(255, 0, 0, 0));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(4f);
    }

    private void extendPath(final float x, final float y) {
        final float dx = Math.abs(x - lastX);
        final float dy = Math.abs(y - lastY);

        // Ignore movements smaller than the touch tolerance
        if (dx >= 4 || dy >= 4) {
            // Each segment curves toward the midpoint of the last kept point and the new one, with
            // the last point as control. For example, a move from (10,10) to (20,14) ends the
            // curve at (15,12), and (20,14) becomes the new last point.
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }
    }

    private void startPath(final float x, final float y) {
        path.reset();
        path.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    private void endPath() {
        // The lineTo covers the final half-segment from the last midpoint to the last kept point.
        // A path holding only its moveTo counts as empty, so a tap draws a single dot instead.
        if (!path.isEmpty()) {
            path.lineTo(lastX, lastY);
            canvas.drawPath(path, strokePaint);
        } else canvas.drawPoint(lastX, lastY, strokePaint);
        path.reset();
    }

    public void setListener(SignatureView.StrokeListener listener) {
        this.listener = listener;
    }

    public void clear() {
        if (listener != null) listener.onCleared();

        // Painting white into the backing bitmap erases both the strokes and any loaded image.
        canvas.drawColor(Color.WHITE);
        invalidate();
    }

    public Bitmap getBitmap() {
        // Before layout there is nothing to snapshot, so callers get null.
        if (getWidth() == 0 || getHeight() == 0) return null;

        final Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);

        // The snapshot renders the whole view into a fresh bitmap of the view's size, including
        // the in-progress path.
        layout(getLeft(), getTop(), getRight(), getBottom());
        draw(canvas);

        return bitmap;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // The white fill shows through wherever the backing bitmap is transparent, as a newly
        // created blank one is.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(signatureBitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, strokePaint);
    }

    @Override
    protected void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        if (getDrawable() != null)
            signatureBitmap = ((BitmapDrawable) getDrawable()).getBitmap();

        if (signatureBitmap == null)
            signatureBitmap = Bitmap.createBitmap(width > 0 ? width : ((View) getParent()).getWidth(), height > 0 ? height : ((View) getParent()).getHeight(), Bitmap.Config.ARGB_8888);
        else signatureBitmap = Bitmap.createScaledBitmap(signatureBitmap, width, height, true);

        // Every committed stroke and every clear is drawn through this canvas into the backing
        // bitmap.
        canvas = new Canvas(signatureBitmap);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        super.onTouchEvent(event);
        final float x = event.getX();
        final float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startPath(x, y);
                if (listener != null) listener.onStrokeUpdated();
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                if (listener != null) listener.onStrokeUpdated();
                extendPath(x, y);
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                if (listener != null) listener.onStrokeUpdated();
                endPath();
                invalidate();
                break;
        }

        // Returning true keeps this view receiving the rest of each gesture's events.
        return true;
    }

    interface StrokeListener {
        void onStrokeUpdated();

        void onCleared();
    }
}
