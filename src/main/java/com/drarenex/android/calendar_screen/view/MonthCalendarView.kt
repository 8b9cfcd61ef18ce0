/*
 * Draws a month grid of day cells on a custom View and reports taps on selectable days. Assigning
 * list marks the cells stale, and the next onMeasure turns each item into a DayDraw holding its
 * cell rectangle and text origin, with offsetFirst shifting items into later columns. The measured
 * height covers only the rows reached. onDraw paints every DayDraw, and GestureListener rewrites
 * the current flags and calls click for the tapped day. offsetFirst is read only during that
 * rebuild, so it must be set before list to take effect.
 */
package com.drarenex.android.calendar_screen.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.drarenex.android.R
import com.drarenex.android.calendar_screen.model.DayCalendarItem
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.dpToPx

import kotlin.properties.Delegates

class MonthCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Lets onMeasure rebuild the cells once per list assignment instead of on every measure pass.
     */
    private var wasMeasured = false
    var offsetFirst: Int = 0

    private val gestureDetector = GestureDetector(context, GestureListener())
    /**
     * Used as the number of columns per row: it divides indexes into rows and the width into
     * cells.
     */
    private var lineCount = 7
    /**
     * Overwritten by each mapToDayDraw call, so after a rebuild it holds the last item's row,
     * which onMeasure uses for the height.
     */
    private var currentLine = 0
    private var heightItem = dpToPx(context, 42)
    private var dotBgSize = dpToPx(context, 36)
    private var dotSize = dpToPx(context, 4)
    var list: List<DayCalendarItem> by Delegates.observable<List<DayCalendarItem>>(ArrayList()) { _, _, _ ->
        if (width > 0) {
            wasMeasured = false
            requestLayout()
        }
        invalidate()
    }
    private var listDaysDraw: List<DayDraw> = ArrayList()

    private val textPaint: TextPaint by lazy {
        TextPaint().apply {
            typeface = ResourcesCompat.getFont(context, R.font.opensans_regular)
            textSize =
                resources.getDimension(R.dimen.calendarTextSize)
            isAntiAlias = true
            isFilterBitmap = true
            color = ThemeManager.theme.basicColors[BasicColor.BLACK.ordinal]
        }
    }

    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    var click: (DayCalendarItem) -> Unit = {}


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!wasMeasured) {
            wasMeasured = true
            listDaysDraw =
                list.mapIndexed { index, item ->
                    mapToDayDraw(
                        MeasureSpec.getSize(widthMeasureSpec),
                        index + offsetFirst,
                        item
                    )
                }
        }
        // Height is forced to full rows, e.g. 35 items with offsetFirst 3 end at index 37, row 5,
        // so the height is 6 × 42dp.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                (currentLine + 1) * heightItem.toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (listDaysDraw.size > 0) {
            listDaysDraw.forEach {
                it.draw(canvas)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming so the
        // detector can report onSingleTapUp.
        return true
    }

    private fun getSkinColor() = ThemeManager.theme.colorBg

    private fun getTextColor(enabled: Boolean, current: Boolean) =
        when {
            current -> ThemeManager.theme.basicColors[BasicColor.WHITE.ordinal]
            enabled -> ThemeManager.theme.basicColors[BasicColor.BLACK.ordinal]
            else -> ThemeManager.theme.basicColors[BasicColor.GREY1.ordinal]
        }

    private fun mapToDayDraw(width: Int, index: Int, dayCalendarItem: DayCalendarItem): DayDraw {

        val dayOfMonth = "${dayCalendarItem.day}"

        // Example: index 10 gives row 1 and column 10 − 7 = 3; with a 700px width, itemWidth is
        // 100 and left is 300.
        currentLine = (index / lineCount)

        val widthText = textPaint.measureText(dayOfMonth)
        // Ascent is negative, so this sum is usually negative and subtracting half of it lowers
        // the baseline to centre the glyphs vertically.
        val heightText = textPaint.run { descent() + ascent() }

        val itemWidth = width.toFloat() / lineCount

        val left = ((index - (currentLine * lineCount)) * itemWidth)
        val top = currentLine * heightItem

        val rect = RectF(left, top, left + itemWidth, top + heightItem)

        return DayDraw(
            "${dayCalendarItem.day}",
            rect,
            rect.centerX() - widthText / 2,
            rect.centerY() - heightText / 2,
            dayCalendarItem.filled,
            dayCalendarItem.current,
            dayCalendarItem.enabled,
            dayCalendarItem.enabled && !dayCalendarItem.filled,
            dayCalendarItem
        )
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Every touchable day is updated, so a tap clears the selection on all others and at
            // most one stays current; the redraw shows it even when no day was hit.
            listDaysDraw.forEach {
                if (it.canTouch) {
                    val tapIn = it.touch(e)
                    it.dayCalendarItem.current = tapIn
                    it.drawBg = tapIn
                    if (tapIn) {
                        click(it.dayCalendarItem)
                    }
                }
            }
            invalidate()
            return true
        }
    }


    inner class DayDraw(
        private val day: String,
        private val rect: RectF,
        private val textX: Float,
        private val textY: Float,
        private val drawDot: Boolean,
        var drawBg: Boolean,
        private val enabled: Boolean,
        val canTouch: Boolean,
        val dayCalendarItem: DayCalendarItem
    ) {

        fun draw(canvas: Canvas) {

            if (drawDot) {
                paint.color = getSkinColor()
                canvas.drawCircle(
                    rect.centerX(),
                    rect.bottom - dotSize * 2,
                    dotSize / 2,
                    paint
                )
            }

            if (drawBg) {
                paint.color = getSkinColor()
                canvas.drawCircle(
                    rect.centerX(),
                    rect.centerY(),
                    dotBgSize / 2,
                    paint
                )
            }

            // Filled days are drawn in the grey colour even when enabled; a current day is always
            // white, over its background circle.
            textPaint.color = getTextColor(enabled && !drawDot, drawBg)
            canvas.drawText(
                day,
                textX,
                textY,
                textPaint
            )
        }

        fun touch(e: MotionEvent): Boolean {
            // Cell rectangles are in view coordinates, matching the event's x and y.
            return rect.contains(e.x, e.y)
        }
    }

}
