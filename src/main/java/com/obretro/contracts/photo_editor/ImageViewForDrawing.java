/*
 * Lets the user draw line segments over an image with a finger and, on request, burns them into a
 * mutable copy of that image. onTouchEvent records each touch step as one segment and invalidates.
 * onDraw replays the recorded segments, either onto the screen canvas or, after
 * enableBitmapDrawing, onto a canvas over the bitmap given to setImageBitmap, scaled from view to
 * bitmap pixels. After a draw pass the registered listener learns whether that pass went to the
 * bitmap, and the bitmap flag is then cleared.
 */
package com.obretro.contracts.photo_editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

/**
 * Кастомное {@link android.widget.ImageView} для рисования
 */
public class ImageViewForDrawing extends AppCompatImageView {
    private int strokeWidth = 1; // толщина штриха

    private BitmapPreparedListener bitmapPreparedListener;

    private boolean drawToBitmap = false; // флаг того что идет рисование на Bitmap
    private Bitmap bitmap;
    private Canvas drawCanvas;

    private float lastX = 300, lastY = 300;
    /**
     * One entry per segment, each a five-element list: start x, start y, end x, end y and stroke
     * width, all in view coordinates.
     */
    private final ArrayList<ArrayList<Float>> strokes;

    private final Paint paint = new Paint();

    public ImageViewForDrawing(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);

        strokes = new ArrayList<>();
    }

    private void drawSegment(Canvas canvas, float x1, float y1, float x2, float y2) {
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    public void clear() {
        if (strokes != null && !strokes.isEmpty()) {
            strokes.clear();
        }
        invalidate();
    }

    /** Задать ширину мазка */
    public void setStrokeWidth(int strokeLength) {
        // Negative widths become 1; zero is kept as is. Each segment stores the width current when
        // it was recorded.
        strokeWidth = strokeLength < 0 ? 1 : strokeLength;
    }

    /** Начнуть рисовать на Bitmap */
    public void enableBitmapDrawing() {
        drawToBitmap = true;
        invalidate();
    }

    /**
     * Removes a single segment, the one at index size minus count, and only when that index is
     * above zero. With 10 segments and count 3, index 7 goes; with count 10 or more nothing is
     * removed. A count of zero or less is treated as 1.
     */
    public void undoStrokes(int count) {
        count = count > 0 ? count : 1;
        if (strokes != null && !strokes.isEmpty()) {
            if (strokes.size() - count > 0) {
                strokes.remove(strokes.size() - count);
                invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bitmap canvas is created once, on the first bitmap pass, and needs setImageBitmap to
        // have run first; without a bitmap nothing is drawn to one.
        if (drawToBitmap && drawCanvas == null) {
            if (bitmap == null) {
                drawToBitmap = false;
            } else {
                drawCanvas = new Canvas(bitmap);
            }
        }

        for (int i = 0; i < strokes.size() - 1; i++) {

            float x = strokes.get(i).get(0);
            float y = strokes.get(i).get(1);

            // A segment is skipped when its start point lies outside the view, whatever its end
            // point.
            if (x < 0 || y < 0 || x > getWidth() || y > getHeight()) {
                continue;
            }

            // These factors map view coordinates to bitmap pixels and are used only on a bitmap
            // pass. A 1600-pixel-wide bitmap in an 800-pixel-wide view gives 2, so x 100 is drawn
            // at 200.
            float bitmapWidthScale = bitmap == null ? 1f : ((float) bitmap.getWidth() / (float) getWidth());
            float bitmapHeightScale = bitmap == null ? 1f : ((float) bitmap.getHeight() / (float) getHeight());

            paint.setStrokeWidth(strokes.get(i).get(4));
            drawSegment(drawToBitmap ? drawCanvas : canvas,
                    drawToBitmap ? strokes.get(i).get(0) * bitmapWidthScale : strokes.get(i).get(0),
                    drawToBitmap ? strokes.get(i).get(1) * bitmapHeightScale : strokes.get(i).get(1),
                    drawToBitmap ? strokes.get(i).get(2) * bitmapWidthScale : strokes.get(i).get(2),
                    drawToBitmap ? strokes.get(i).get(3) * bitmapHeightScale : strokes.get(i).get(3));
        }

        // Once a listener is set it is called on every draw pass, with false on ordinary redraws.
        // Clearing the flag here ends a bitmap pass after one frame. Without a listener the flag
        // stays set, and later passes keep drawing into the bitmap.
        if (bitmapPreparedListener != null) {
            bitmapPreparedListener.onDrawn(drawToBitmap);
            drawToBitmap = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        switch (action) {
            // A press records a zero-length segment at the touch point, which the round cap draws
            // as a dot.
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;

                strokes.add(new ArrayList<>());
                strokes.get(strokes.size() - 1).add(lastX);
                strokes.get(strokes.size() - 1).add(lastY);
                strokes.get(strokes.size() - 1).add(x);
                strokes.get(strokes.size() - 1).add(y);
                strokes.get(strokes.size() - 1).add((float) strokeWidth);

                break;
            // Each move joins the previous point to the current one and then advances the previous
            // point.
            case MotionEvent.ACTION_MOVE:
                strokes.add(new ArrayList<>());
                strokes.get(strokes.size() - 1).add(lastX);
                strokes.get(strokes.size() - 1).add(lastY);
                strokes.get(strokes.size() - 1).add(x);
                strokes.get(strokes.size() - 1).add(y);
                strokes.get(strokes.size() - 1).add((float) strokeWidth);

                lastX = x;
                lastY = y;

                break;
            // Release adds the last leg to the lift point without moving the previous point; the
            // next gesture starts with a press, which resets it.
            case MotionEvent.ACTION_UP:
                strokes.add(new ArrayList<>());
                strokes.get(strokes.size() - 1).add(lastX);
                strokes.get(strokes.size() - 1).add(lastY);
                strokes.get(strokes.size() - 1).add(x);
                strokes.get(strokes.size() - 1).add(y);
                strokes.get(strokes.size() - 1).add((float) strokeWidth);

                performClick();

                break;
        }

        invalidate();
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }

    public void setBitmapPrepared(BitmapPreparedListener bitmapPreparedListener) {
        this.bitmapPreparedListener = bitmapPreparedListener;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // A Canvas can only draw on a mutable bitmap, so the image is copied as a mutable
        // ARGB_8888 bitmap. That copy is both shown and later drawn on.
        this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        super.setImageBitmap(this.bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Интерфейс, вызывающийся когда подготовлено изображение для сохранения
     */
    interface BitmapPreparedListener {
        /**
         * Колбек
         */
        void onDrawn(boolean isDrawnSuccessfully);
    }
}
