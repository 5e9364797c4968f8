/*
 * Keeps two rectangles in view coordinates: imageRect, where the fitted bitmap is drawn, and
 * cropRect, the frame inside it. setImage and onSizeChanged both call layoutImage, which needs a
 * bitmap and a non-zero size, so whichever comes last sets the frame, and each call discards any
 * frame the user dragged. On down, cornerAt picks the gesture; moves then shift or resize
 * cropRect. cropBitmap maps cropRect back to bitmap pixels. Set aspect before layout, because
 * layoutImage reads it only when it runs.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The image of the crop step, fitted into the view, with a crop frame: dragging inside the frame
 * moves it, dragging one of its corners resizes it. The frame always stays on the image.
 */
class CropView(context: Context) : View(context) {

    /**
     * The initial value goes into the backing field without running the setter, so framePaint,
     * declared below, picks it up in its own initializer.
     */
    var frameColor: Int = 0xFFFFFFFF.toInt()
        set(value) {
            field = value
            framePaint.color = value
        }

    /**
     * Width to height ratio of the frame; 0 for none.
     */
    var aspect = 0f

    /**
     * Whether a corner drag may change the frame's ratio.
     */
    var freeStyle = false

    /**
     * The frame's smallest side is the image's shorter side divided by this.
     */
    var maxScale = 10f

    private var bitmap: Bitmap? = null
    private val imageRect = RectF()
    private val cropRect = RectF()
    private val framePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = frameColor
    }
    private val shadePaint = Paint().apply { color = 0x99000000.toInt() }
    /**
     * A touch must come within 24 dp of both edges of a corner to grab that corner.
     */
    private val touchSlop = 24 * resources.displayMetrics.density
    private var corner = NONE
    private var lastX = 0f
    private var lastY = 0f

    fun setImage(image: Bitmap?) {
        bitmap = image
        layoutImage()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutImage()
    }

    /**
     * Fits the image into the view and starts the frame as the largest one of the ratio that the
     * image holds.
     */
    private fun layoutImage() {
        val image = bitmap ?: return
        if (width == 0 || height == 0) return
        // Fit-inside scale: a 2000x1000 image in a 1000x800 view gives min(0.5, 0.8) = 0.5, so the
        // image is drawn at 1000x500, centred at (0, 150, 1000, 650).
        val scale = min(width.toFloat() / image.width, height.toFloat() / image.height)
        val w = image.width * scale
        val h = image.height * scale
        imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        cropRect.set(imageRect)
        if (aspect > 0) {
            // The image is wider than the ratio, so the frame keeps the full height and is
            // narrowed: with aspect 1 in the 1000x500 case, cw = 500, spanning 250 to 750.
            if (w / h > aspect) {
                val cw = h * aspect
                cropRect.left = imageRect.centerX() - cw / 2
                cropRect.right = imageRect.centerX() + cw / 2
            } else {
                val ch = w / aspect
                cropRect.top = imageRect.centerY() - ch / 2
                cropRect.bottom = imageRect.centerY() + ch / 2
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = bitmap ?: return
        canvas.drawBitmap(image, null, imageRect, null)
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shadePaint)
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shadePaint)
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shadePaint)
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shadePaint)
        canvas.drawRect(cropRect, framePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no image, touches are declined and go to other views; otherwise returning true
        // claims the gesture, so the move events keep arriving.
        if (bitmap == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                corner = cornerAt(event.x, event.y)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastX
                val dy = event.y - lastY
                lastX = event.x
                lastY = event.y
                if (corner == MOVE) move(dx, dy) else if (corner != NONE) resize(event.x, event.y)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> corner = NONE
        }
        return true
    }

    private fun cornerAt(x: Float, y: Float): Int {
        // Corners are tested before contains, so a touch just outside the frame near a corner
        // still resizes; a touch near only one edge, inside the frame, moves the frame.
        val left = abs(x - cropRect.left) < touchSlop
        val right = abs(x - cropRect.right) < touchSlop
        val top = abs(y - cropRect.top) < touchSlop
        val bottom = abs(y - cropRect.bottom) < touchSlop
        return when {
            left && top -> TOP_LEFT
            right && top -> TOP_RIGHT
            left && bottom -> BOTTOM_LEFT
            right && bottom -> BOTTOM_RIGHT
            cropRect.contains(x, y) -> MOVE
            else -> NONE
        }
    }

    private fun move(dx: Float, dy: Float) {
        // Clamps the delta so the frame stays on the image: if cropRect.left is 10 px from
        // imageRect.left, a dx of -30 becomes -10.
        val ox = min(max(dx, imageRect.left - cropRect.left), imageRect.right - cropRect.right)
        val oy = min(max(dy, imageRect.top - cropRect.top), imageRect.bottom - cropRect.bottom)
        cropRect.offset(ox, oy)
    }

    private fun resize(x: Float, y: Float) {
        // A maxScale below 1 is treated as 1, so minSide never exceeds the image's shorter side; a
        // 1000x500 drawn image with maxScale 10 gives 50 px.
        val minSide = min(imageRect.width(), imageRect.height()) / max(maxScale, 1f)
        val cx = min(max(x, imageRect.left), imageRect.right)
        val cy = min(max(y, imageRect.top), imageRect.bottom)
        when (corner) {
            TOP_LEFT -> { cropRect.left = min(cx, cropRect.right - minSide); cropRect.top = min(cy, cropRect.bottom - minSide) }
            TOP_RIGHT -> { cropRect.right = max(cx, cropRect.left + minSide); cropRect.top = min(cy, cropRect.bottom - minSide) }
            BOTTOM_LEFT -> { cropRect.left = min(cx, cropRect.right - minSide); cropRect.bottom = max(cy, cropRect.top + minSide) }
            BOTTOM_RIGHT -> { cropRect.right = max(cx, cropRect.left + minSide); cropRect.bottom = max(cy, cropRect.top + minSide) }
        }
        if (!freeStyle && aspect > 0) {
            // The moved corner decides the width; the height follows the ratio and stays on the
            // image.
            val h = min(cropRect.width() / aspect, if (corner == TOP_LEFT || corner == TOP_RIGHT) cropRect.bottom - imageRect.top else imageRect.bottom - cropRect.top)
            val w = h * aspect
            if (corner == TOP_LEFT || corner == BOTTOM_LEFT) cropRect.left = cropRect.right - w else cropRect.right = cropRect.left + w
            if (corner == TOP_LEFT || corner == TOP_RIGHT) cropRect.top = cropRect.bottom - h else cropRect.bottom = cropRect.top + h
        }
    }

    /**
     * The part of the image inside the frame, at the image's own size.
     */
    fun cropBitmap(): Bitmap? {
        val image = bitmap ?: return null
        if (imageRect.width() <= 0) return null
        // The fit used one scale for both axes, so the width ratio converts x and y alike: a 2000
        // px bitmap drawn 1000 px wide gives 2, and a frame 250 px in becomes x = 500.
        val scale = image.width / imageRect.width()
        val x = ((cropRect.left - imageRect.left) * scale).roundToInt().coerceIn(0, image.width - 1)
        val y = ((cropRect.top - imageRect.top) * scale).roundToInt().coerceIn(0, image.height - 1)
        // Rounding could push the area past the bitmap, so width and height are kept between 1 and
        // what remains after x and y.
        val w = (cropRect.width() * scale).roundToInt().coerceIn(1, image.width - x)
        val h = (cropRect.height() * scale).roundToInt().coerceIn(1, image.height - y)
        return Bitmap.createBitmap(image, x, y, w, h)
    }

    private companion object {
        const val NONE = 0
        const val MOVE = 1
        const val TOP_LEFT = 2
        const val TOP_RIGHT = 3
        const val BOTTOM_LEFT = 4
        const val BOTTOM_RIGHT = 5
    }
}
