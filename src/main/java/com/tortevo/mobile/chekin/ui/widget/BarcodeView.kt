/*
 * Turns a string into a barcode bitmap with zxing and caches it, so onDraw only scales the cached
 * bitmap into the padded area. Setting a new value or format re-encodes at once and invalidates
 * the view. A null or empty value leaves no bitmap and is not reported. A value the format rejects
 * also leaves no bitmap, and that failure goes to the callback. The callback must therefore be set
 * before the value or format to hear of the failure.
 */
package com.tortevo.mobile.chekin.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

/**
 * Draws [value] as a barcode of the given format (zxing encodes it), black on white, scaled to the view. When the
 * value can't be encoded in the format, nothing is drawn and the [RenderCallback] is told.
 */
class BarcodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface RenderCallback {
        fun onBarcodeRenderFailed(contentValue: String?)
    }

    /**
     * Enables bitmap filtering when onDraw scales the small bitmap up.
     */
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    /**
     * Stays CODE_128 unless setBarcodeFormat picks another format.
     */
    private var barcodeFormat: BarcodeFormat = BarcodeFormat.CODE_128
    private var callback: RenderCallback? = null
    private var bitmap: Bitmap? = null

    /** The encoded matrix of the current value, or null when there is none. */
    var matrix: BitMatrix? = null
        private set

    var value: String? = null
        /**
         * Renames the setter on the JVM so it does not clash with the explicit setValue(String?)
         * method below, which has the same JVM signature.
         */
        @JvmName("assignValue")
        set(newValue) {
            // Setting the same value again skips encoding and redrawing.
            if (field != newValue) {
                field = newValue
                encode()
                invalidate()
            }
        }

    /** The same as setting [value] (for callers that set it as a method). */
    fun setValue(newValue: String?) {
        value = newValue
    }

    fun setBarcodeFormat(format: BarcodeFormat) {
        if (barcodeFormat != format) {
            barcodeFormat = format
            // Re-encodes the current value in the new format, so a value the new format rejects
            // fires the callback here.
            encode()
            invalidate()
        }
    }

    fun getBarcodeFormat(): BarcodeFormat = barcodeFormat

    fun setCallback(callback: RenderCallback?) {
        this.callback = callback
    }

    private fun encode() {
        // Cleared first, so an empty value or a failed encode leaves nothing to draw rather than
        // the previous code.
        bitmap = null
        matrix = null
        val content = value
        if (content.isNullOrEmpty()) return
        try {
            // Requesting 1×1 with zero margin yields the matrix at zxing's minimum size. The
            // bitmap therefore has one pixel per module and no quiet zone, and onDraw scales it
            // up.
            val encoded = MultiFormatWriter().encode(
                content, barcodeFormat, 1, 1, mapOf(EncodeHintType.MARGIN to 0)
            )
            matrix = encoded
            bitmap = Bitmap.createBitmap(encoded.width, encoded.height, Bitmap.Config.ARGB_8888).apply {
                for (y in 0 until encoded.height) {
                    for (x in 0 until encoded.width) {
                        setPixel(x, y, if (encoded[x, y]) Color.BLACK else Color.WHITE)
                    }
                }
            }
        } catch (e: WriterException) {
            // zxing signals content the format cannot encode with either exception, and both paths
            // pass the content to the callback.
            callback?.onBarcodeRenderFailed(content)
        } catch (e: IllegalArgumentException) {
            callback?.onBarcodeRenderFailed(content)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = bitmap ?: return
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom
        // Before layout, or when padding takes up the whole view, there is no room and nothing is
        // drawn.
        if (availableWidth <= 0 || availableHeight <= 0) return
        // A square bitmap, such as a QR code, keeps its aspect ratio. Any other bitmap, such as a
        // one-row 1D code, is stretched over the whole area.
        val square = image.width == image.height || matrix?.let { it.width == it.height } == true
        val scaleX = availableWidth.toFloat() / image.width
        val scaleY = availableHeight.toFloat() / image.height
        val (drawWidth, drawHeight) = if (square) {
            // For example, a 25×25 code in a 300×200 area gives scales of 12 and 8. The smaller,
            // 8, wins, so the code is drawn at 200×200, 50 px in from the left padding.
            val scale = minOf(scaleX, scaleY)
            image.width * scale to image.height * scale
        } else {
            availableWidth.toFloat() to availableHeight.toFloat()
        }
        val left = paddingLeft + (availableWidth - drawWidth) / 2
        val top = paddingTop + (availableHeight - drawHeight) / 2
        // Fills the whole canvas white, padding included, behind the code.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(image, null, android.graphics.RectF(left, top, left + drawWidth, top + drawHeight), paint)
    }
}
