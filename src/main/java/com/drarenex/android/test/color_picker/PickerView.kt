/*
 * Custom view that draws translucent, randomly colored rectangles and widens each one as its
 * center nears the view's horizontal middle. The caller drives it through scroll, which shifts
 * every item by dx and recomputes its bounds before a redraw; onDraw only paints each item's
 * current rectangle.
 */
package com.drarenex.android.test.color_picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.drarenex.android.util.dpToPx
import com.drarenex.android.util.screenWidth
import kotlin.math.abs
import kotlin.math.max
import kotlin.random.Random

class PickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : View(context, attrs, defStyleAttrs) {

    /**
     * Holds a single item, since the range 0..0 has one value.
     */
    val colors by lazy {
        (0..0).map {
            ColorItem(it)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        colors.forEach {
            it.draw(canvas)
        }
    }

    fun scroll(dx: Int) {
        // Skipped until laid out, because updateBound divides by half the width and a zero width
        // would give infinite or NaN bounds.
        if (width > 0) {
            colors.forEach { item ->
                item.setScroll(dx)
            }
            invalidate()
        }
    }


    inner class ColorItem(val pos: Int) {

        val rect by lazy {
            originalX = pos * originalWidth
            calculateBound(originalX)
        }

        private val itemSize = 5f

        private val size = context.dpToPx(50)

        /**
         * Base item width is one fifth of the screen width, for example 200 on a 1000 px screen.
         */
        private val originalWidth = context.screenWidth / itemSize

        private var originalX = 0F

        val paint = Paint().apply {
            color = Color.argb(100, Random.nextInt(256), Random.nextInt(256), Random.nextInt(256))
            style = Paint.Style.FILL
        }

        fun draw(canvas: Canvas) {
            canvas.drawRect(rect, paint)
        }

        fun setScroll(dx: Int) {
            originalX -= dx
            updateBound(originalX)
        }

        // Widens the item the closer its center is to the middle of the view
        private fun updateBound(left: Float) {
            val centerX = left + originalWidth / 2
            val maxSize = originalWidth
            val minSize: Float = originalWidth
            val maxDist = this@PickerView.width / 2f

            val delta =
                abs((centerX - this@PickerView.width / 2f) / maxDist)

            // With base width 200 in a 1000 px view: center 500 gives delta 0, width 400, spanning
            // 300 to 700; center 0 gives delta 1 and width 200; past the edges the max keeps 200.
            val distSize = (1 - delta) * maxSize + minSize

            val k = max(originalWidth, distSize) / 2

            rect.apply {
                this.left = centerX - k
                right = centerX + k
            }
        }

        fun calculateBound(left: Float): RectF {
            val center = originalWidth / 2 + left
            val current = when {
                center < this@PickerView.width / 2f - originalWidth -> 0
                center == this@PickerView.width / 2f - originalWidth -> 1
                else -> 2
            }

            return RectF(left, 0F, left + originalWidth, size.toFloat())
        }

    }
}
