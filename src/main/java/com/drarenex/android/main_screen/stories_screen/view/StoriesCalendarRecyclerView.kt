/*
 * A horizontal calendar list that tracks which cell sits nearest its horizontal centre. Every
 * scroll frame reports that position through updateDate and refreshes the attached PointerView
 * with each child's centre and day text. Near the end of the adapter it calls loadMore, and
 * isLoading blocks repeat calls until the caller clears it. When a drag or a smoothScrollTopPos
 * scroll comes to rest, updateCenterPos is called only if the centred position changed, followed
 * by a vibration. The layout manager is cast to LinearLayoutManager without a check.
 */
package com.drarenex.android.main_screen.stories_screen.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.util.vibrate
import kotlin.math.absoluteValue

class StoriesCalendarRecyclerView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    var updateCenterPos: (Int) -> Unit = {}

    /**
     * Set to true here before loadMore; only the caller setting it back to false allows the next
     * request.
     */
    var isLoading = false
    var loadMore: () -> Unit = {}
    var updateDate: (Int) -> Unit = {}
    var updateState: ((Int) -> Unit) = {}

    /**
     * Holds the last idle or dragging state, or any state while wasClicked is set.
     */
    private var previosState = 0
    var wasClicked = false
    var pointerView: PointerView? = null

    private fun getSmoothScroller(): LinearSmoothScroller {

        return object : LinearSmoothScroller(context) {
            // Scrolls so that the target view ends up centered in the list
            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                // Box centre minus view centre. For example, box 0..1000 and view 100..200 give
                // 500 - 150 = 350.
                return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // 80 per dpi, against the default 25, so these scrolls run slower. For example, at
                // 400 dpi this is 0.2 ms per pixel.
                return 80f / displayMetrics.densityDpi
            }
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        updateState(state)
        // Settling is skipped unless wasClicked is set, so after a fling previosState stays
        // DRAGGING until the list goes idle.
        if (wasClicked || state == SCROLL_STATE_IDLE || state == SCROLL_STATE_DRAGGING) {
            if ((wasClicked || previosState == SCROLL_STATE_DRAGGING) && state == SCROLL_STATE_IDLE) {
                updateCurrentItem()
                context?.vibrate(5L)
                wasClicked = false
            }
            previosState = state
        }
    }

    /**
     * Returns the adapter position of the child whose centre is closest to this view's centre, or
     * 0 when no children are attached.
     */
    fun getCurrentPos(): Int {

        val layoutManager = layoutManager as LinearLayoutManager
        var minDiff: Float = Float.MAX_VALUE
        var pos = 0

        (0 until layoutManager.childCount)
            .map { layoutManager.getChildAt(it) }
            .forEach { child ->
                if (child == null) return@forEach
                val location = (child.x + (child.width).toFloat() / 2 - width.toFloat() / 2)
                    .absoluteValue
                if (location < minDiff) {
                    minDiff = location
                    pos = layoutManager.getPosition(child)
                }
            }

        return pos
    }

    fun smoothScrollTopPos(pos: Int) {
        // Marks the scroll as programmatic, so the idle state that follows reports the position.
        wasClicked = true
        // With no layout manager nothing scrolls, but wasClicked stays true.
        layoutManager?.let {
            getSmoothScroller().let { smoothScroller ->
                smoothScroller.targetPosition = pos
                it.startSmoothScroll(smoothScroller)
            }
        }
    }

    /**
     * Starting at -1 means the first settled position always gets reported.
     */
    private var currentItemIndex = -1

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)

        val layoutManager = layoutManager as LinearLayoutManager

        adapter?.let { adapter ->
            val items = adapter.itemCount - layoutManager.findFirstVisibleItemPosition()
            if (items < LOAD_PAGE_THRESHOLD && !isLoading) {
                isLoading = true
                loadMore()
            }
            updatePointer()
        }
    }

    fun updatePointer() {
        val layoutManager = layoutManager as LinearLayoutManager
        var minDiff: Float = Float.MAX_VALUE
        var pos = 0

        val items = (0 until layoutManager.childCount)
            .map { layoutManager.getChildAt(it) }
            .map { child ->
                if (child == null) {
                    // A null child becomes an empty label at x 0, so the list keeps one entry per
                    // child index.
                    return@map PointerView.TextItem(0f, "")
                }

                // Centre in this view's coordinates; PointerView subtracts its own x from it.
                val location = (child.x + (child.width).toFloat() / 2)
                val diff = (location - width.toFloat() / 2).absoluteValue
                if (diff < minDiff) {
                    minDiff = diff
                    pos = layoutManager.getPosition(child)
                }

                // Every calendar cell binds its day into dayTv.
                val textView = child.findViewById<TextView>(R.id.dayTv)
                val text = textView.text.toString()
                PointerView.TextItem(location, text)
            }
        // Called on every scroll frame, whereas updateCenterPos fires only when scrolling stops
        // and the position has changed.
        updateDate(pos)
        pointerView?.updateTexts(items)
    }

    private fun updateCurrentItem() {
        val pos = getCurrentPos()
        // Repeated positions are skipped, so updateCenterPos sees only changes.
        if (currentItemIndex != pos) {
            updateCenterPos(pos)
            currentItemIndex = pos
        }
    }

    companion object {
        private const val LOAD_PAGE_THRESHOLD = 16
    }
}
