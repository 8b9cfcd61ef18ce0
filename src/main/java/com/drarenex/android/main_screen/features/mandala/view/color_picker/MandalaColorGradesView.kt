/*
 * Draws a 5 by 2 grid of circles holding shades of one base color and lets the user pick one by
 * tapping. updateColor or setColor fills the ten shades from a base color. Touches pass through
 * the gesture detector to onUp, which hit-tests each circle, marks it as currentItem, redraws and
 * passes its color to colorChange. The view always measures itself exactly to fit the grid,
 * whatever the parent offers.
 */
package com.drarenex.android.main_screen.features.mandala.view.color_picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.drarenex.android.main_screen.features.mandala.view.vector.VectorViewGestureDetector
import com.drarenex.android.util.darkenColor
import com.drarenex.android.util.dpToPx
import com.drarenex.android.util.lightenColor

class MandalaColorGradesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), VectorViewGestureDetector.GestureListener {

    /**
     * Radius is half of 36dp, so each circle is 36dp wide.
     */
    private val colorItemRadius = context.dpToPx(36) / 2f
    private val colorItemMargin = context.dpToPx(8)
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val paintStroke = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#995d5f6a")
        style = Paint.Style.STROKE
        strokeWidth = context.dpToPx(3).toFloat()
    }

    private val vectorViewGestureDetector: VectorViewGestureDetector = VectorViewGestureDetector(context, this)
    /**
     * Built once. The ten items keep fixed positions, and only their colors change.
     */
    private val colors: List<ColorItem> = generateColorItems()
    /**
     * Index 4 holds the unchanged base color, so it is the default pick.
     */
    var currentItem: Int = 4
    /**
     * Called with the chosen shade on each tap that hits a circle, and on every updateColor and
     * setColor. It does nothing until it is assigned.
     */
    var colorChange: (Int) -> Unit = {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        colors.forEach { it.draw(canvas) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width fits five circle diameters plus six margins: one before each column and one after
        // the last.
        val mWidth =
            MeasureSpec.makeMeasureSpec((colorItemRadius * 2 * 5 + colorItemMargin * 6).toInt(), MeasureSpec.EXACTLY)
        // Height fits two diameters plus three margins: one above each row and one below.
        val height =
            MeasureSpec.makeMeasureSpec((colorItemRadius * 2 * 2 + colorItemMargin * 3).toInt(), MeasureSpec.EXACTLY)
        super.onMeasure(mWidth, height)
    }

    override fun onUp(event: MotionEvent) {
        colors.forEach {
            // Only the first circle containing the touch point is picked. Touches between circles
            // change nothing.
            if (it.bounds.contains(event.x, event.y)) {
                currentItem = it.pos
                colorChange.invoke(colors[currentItem].color)
                invalidate()
                return
            }
        }
    }

    override fun onLongPressed(event: MotionEvent) {
        super.onLongPressed(event)
    }

    fun updateColor(color: Int) {
        colors.forEachIndexed { index, colorItem ->
            colorItem.updateColor(index, color)
        }
        // currentItem is kept, so the listener gets the shade at the same slot for the new base
        // color.
        colorChange.invoke(colors[currentItem].color)
        invalidate()
    }

    fun setColor(colorSelected: Int, originalColor: Int) {
        colors.apply {
            forEachIndexed { index, colorItem ->
                colorItem.updateColor(index, originalColor)
            }
        }
        // This needs an exact match with a computed shade. Otherwise the selection falls back to
        // the base color at index 4.
        currentItem = colors.firstOrNull { it.color == colorSelected }?.pos ?: 4
        colorChange.invoke(colors[currentItem].color)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent) = run {
        // Always returns true, so the view keeps receiving the rest of the gesture.
        vectorViewGestureDetector.onTouchEvent(event)
        true
    }

    private fun generateColorItems() =
        ArrayList<ColorItem>().apply {
            // pos runs column by column, with x outer and y inner, so pos = x * 2 + y. That puts
            // pos 4 at column 2, top row, the middle of the top row.
            var i = 0
            repeat(5) { x ->
                repeat(2) { y ->
                    add(ColorItem(i, x, y))
                    i++
                }
            }
        }.toList()


    inner class ColorItem(val pos: Int, private val indexX: Int, private val indexY: Int) {

        var color: Int = 0
        private val point: PointF by lazy {
            // Each axis uses margin + radius + index * (margin + diameter), matching the layout in
            // onMeasure. For example, column 1 is centered at 2 margins + 3 radii.
            val cx = (colorItemMargin + colorItemRadius + indexX * colorItemMargin + colorItemRadius * 2 * indexX).toFloat()
            val cy = (indexY * colorItemMargin + colorItemRadius + indexY * colorItemRadius * 2 + colorItemMargin).toFloat()
            PointF(cx, cy)
        }
        // Lazy, so it is computed on first use. Radius and margin never change, so the cached
        // value stays valid.
        val bounds: RectF by lazy { RectF(point.x - colorItemRadius, point.y - colorItemRadius,
        point.x + colorItemRadius, point.y + colorItemRadius) }

        fun draw(canvas: Canvas) {
            paint.color = color
            canvas.drawCircle(point.x, point.y, colorItemRadius, paint)
            if (currentItem == pos) {
                // The ring is drawn half a stroke outside the fill radius, so it sits just beyond
                // the filled circle.
                canvas.drawCircle(point.x, point.y, colorItemRadius + paintStroke.strokeWidth / 2f, paintStroke)
            }
        }

        fun updateColor(index: Int, color: Int) {
            // Index 0 is darkest at 0.3, and darkening drops by 0.075 per step to index 3. Index 5
            // is lightened by 0.3*5/9 ≈ 0.167, rising to 0.3 at index 9. Any other index keeps its
            // old color.
            this.color = when (index) {
                in 0..3 -> color.darkenColor(0.3f - (index / 4f) * 0.3f)
                4 -> color
                in 5..9 -> color.lightenColor(0.3f * (index / 9f))
                else -> this.color
            }
        }
    }

}
