/*
 * Horizontal color picker: a snapping RecyclerView fed twelve hues, which reports the color
 * nearest its horizontal center through changeColor on every scroll and smoothly scrolls to a
 * requested color in setColor. Both paths rely on getCurrentPos, which finds the child whose
 * center is closest to the view's center. The constructor sets up snapping, the adapter and a
 * clearing paint that dispatchDraw uses to carve an arc out of the drawn children.
 */
package com.drarenex.android.main_screen.features.mandala.view.color_picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.drarenex.android.util.dpToPx

class MandalaColorRecyclerView : RecyclerView {

    /**
     * Receives the centered color; it is called from onScrolled, so smooth scrolls started by
     * setColor also fire it on each scroll step.
     */
    var changeColor: (Int) -> Unit = {}
    private val paint: Paint

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LinearSnapHelper().attachToRecyclerView(this)
        // A hardware layer gives the CLEAR paint in dispatchDraw this view's own pixels to erase,
        // rather than whatever lies behind the view.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        val adapter = MandalaColorAdapter()
        adapter.colors = generateColors()
        setAdapter(adapter)
        // Starts at Integer.MAX_VALUE / 2 (1073741823), leaving room to scroll both ways; setColor
        // keeps its targets close to wherever the list currently is.
        scrollToPosition(Integer.MAX_VALUE / 2)
        paint = Paint().apply {
            color = Color.TRANSPARENT
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = context.dpToPx(50)
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first so the circle below can erase over them. The ring's inner edge
        // touches y = 0 at the horizontal center, so nothing is cleared there, while toward the
        // sides the circle curves down into the view.
        super.dispatchDraw(canvas)
        // Clears a ring over the drawn children so they appear along an arc
        canvas.drawCircle(
            width / 2f,
            2f * width - paint.strokeWidth / 2,
            2f * width,
            paint
        )
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)

        (adapter as? MandalaColorAdapter)?.let {
            changeColor(it.getColorByPos(getCurrentPos()))
        }
    }

    fun setColor(color: Int) {
        val pos = (adapter as? MandalaColorAdapter)?.run {
            val index = colors.indexOf(color)
            val currentPos = getCurrentPos()
            if (index >= 0) {
                // Targets the same hue within the current block of colors.size positions. With 12
                // colors, currentPos 1073741823 leaves remainder 3, so the block starts at
                // 1073741820 and index 5 gives 1073741825.
                currentPos - currentPos % colors.size + index
            } else {
                -1
            }
        } ?: -1
        // An unknown color or a missing adapter leaves the list where it is.
        if (pos != -1) {
            layoutManager?.let { lm ->
                val smoothScroller = getSmoothScroller().apply {
                    targetPosition = pos
                }
                lm.startSmoothScroll(smoothScroller)
            }
        }
    }

    // Adapter position of the child closest to the horizontal center
    private fun getCurrentPos(): Int {
        val lm = layoutManager as LinearLayoutManager
        // Stays 0 when there are no children.
        var index = 0
        var minDistance = Float.MAX_VALUE
        (0 until lm.childCount)
            .asSequence()
            .map { lm.getChildAt(it) }
            .forEach { v ->
                v?.let {
                    val dx = Math.abs(it.x + it.width / 2f - width / 2f)
                    // The strict comparison keeps the first child on ties.
                    if (dx < minDistance) {
                        minDistance = dx
                        index = lm.getPosition(it)
                    }
                }
            }

        return index
    }

    private fun generateColors(): List<Int> {
        val COLOR_COUNT = 12
        val step = 360.0 / (COLOR_COUNT * 1.0)
        // Twelve hues 30 degrees apart (0, 30, ..., 330), each at full saturation and value.
        return IntArray(COLOR_COUNT) {
            val hsv = floatArrayOf((it * step).toFloat(), 1f, 1f)
            Color.HSVToColor(hsv)
        }.toList()
    }

    private fun getSmoothScroller()
            : LinearSmoothScroller {
        return object : LinearSmoothScroller(context) {

            /**
             * Centers the target view in the box instead of aligning edges; box 0..1000 and view
             * 100..200 give 500 - 150 = 350 pixels.
             */
            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                val boxCenter = boxStart + ((boxEnd - boxStart) / 2)
                val viewCenter = viewStart + ((viewEnd - viewStart) / 2)
                return (boxCenter - viewCenter)
            }

            /**
             * Milliseconds per pixel; dividing 80 by the dpi makes one inch of scrolling take
             * about 80 ms.
             */
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return 80f / displayMetrics.densityDpi
            }
        }
    }
}
