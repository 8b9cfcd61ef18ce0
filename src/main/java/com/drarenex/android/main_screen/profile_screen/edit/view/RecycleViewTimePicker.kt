/*
 * A vertical RecyclerView that works as a scroll wheel. It is sized to exactly seven rows, snaps a
 * row to the center, and fades and shrinks rows as they move away from the middle. Callers supply
 * values with setItems and scroll to a value with setItem, which uses a centering smooth scroller.
 * getValue reads the centered value by measuring child positions, not by asking the snap helper.
 */
package com.drarenex.android.main_screen.profile_screen.edit.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.util.centerY
import com.drarenex.android.util.setScale
import kotlin.math.abs
import kotlin.math.roundToInt

class RecycleViewTimePicker @JvmOverloads constructor(
   context: Context,
   private val attrs: AttributeSet? = null,
   defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

   /**
    * Row height in pixels, read from the styled attributes. If the attribute is unset it stays 0,
    * and the view then measures to zero height.
    */
   private var itemHeight: Float = 0f

   init {
      setUpAttrs()

      layoutManager = LinearLayoutManager(context)
      adapter = AdapterTimePicker()
      LinearSnapHelper().attachToRecyclerView(this)
   }

   override fun onMeasure(widthSpec: Int, heightSpec: Int) {
      // The height is forced to seven rows whatever the parent asks for. For example, an
      // itemHeight of 40px gives 280px.
      val customHeightSpec = View.MeasureSpec.makeMeasureSpec((itemHeight.roundToInt().times(7)), View.MeasureSpec.EXACTLY)
      super.onMeasure(widthSpec, customHeightSpec)
   }

   override fun onScrolled(dx: Int, dy: Int) {
      super.onScrolled(dx, dy)
      // Runs on every scroll step, so the fade and scale follow the rows as they move.
      updateItems(layoutManager as LinearLayoutManager)

   }

   fun setItems(list: List<Int>, min: Int, max: Int) {
      (adapter as? AdapterTimePicker)?.apply {
         this.min = min
         this.max = max
         submitList(list)
      }
   }

   /**
    * Reads the item height from the styled [attrs].
    */
   private fun setUpAttrs() {
      context.theme.obtainStyledAttributes(
         attrs,
         R.styleable.RecycleViewTimePicker,
         0, 0
      ).apply {

         try {
            itemHeight =
               getDimension(
                  0,
                  0.0f
               )
         } finally {
            recycle()
         }
      }
   }

   /**
    * Fades and shrinks the visible items by their distance from the center.
    */
   private fun updateItems(layoutManager: LinearLayoutManager) {

      for (i in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()) {
         val child = layoutManager.findViewByPosition(i)
         child?.let {
            // cosAngle is the distance from the center as a fraction of half the height: 0 at the
            // center and 1 at the top or bottom edge.
            val cosAngle = Math.abs((height / 2 - child.centerY()) / (height / 2))
            // Scale drops by 0.7 per unit of that fraction but never goes below 0.5. Alpha reaches
            // 0 at the edge; for example, a fraction of 0.5 gives scale 0.65 and alpha 0.5.
            val scale = Math.max(1.0f - cosAngle * 0.7f, 0.5f)
            val alpha = 1.0f - cosAngle * 1.0f
            child.alpha = alpha
            child.setScale(scale)
         }
      }
   }

   /**
    * @param number the value to scroll to the center
    */
   fun setItem(number: Int) {

      layoutManager?.apply {
         val smoothScroller = getSmoothScroller()
         // Finds the position of the first row holding the value. If the value is absent, the
         // scroll target falls back to position 0.
         val index = (adapter as? AdapterTimePicker)?.currentList?.indexOfFirst { it == number }

         index?.let { smoothScroller.targetPosition = index.takeIf { it != -1 } ?: 0 }
         startSmoothScroll(smoothScroller)
      }
   }

   fun getValue(): Int {
      if (adapter is AdapterTimePicker) {
         var closesPos = 0
         var minDistance: Float = Float.MAX_VALUE
         layoutManager?.apply {
            (0 until childCount).map { getChildAt(it) }.forEach {
               if (it != null) {
                  // Measures the distance from each attached child's center to the view's center
                  // and keeps the nearest child.
                  val distance = abs(it.y + it.height / 2.0f - this@RecycleViewTimePicker.height / 2.0f)
                  if (distance < minDistance) {
                     closesPos = getPosition(it)
                     minDistance = distance
                  }
               }
            }
         }
         // closesPos is an adapter position, so it indexes the submitted list. If no children are
         // attached, it stays 0.
         return (adapter as AdapterTimePicker).currentList[closesPos]
      }
      return 0
   }

   /**
    * Determine how to scroll item to fit view [RecycleViewTimePicker]
    */
   private fun getSmoothScroller(): LinearSmoothScroller {
      return object : LinearSmoothScroller(context) {
         override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Returns the shift that lines up the row's center with the box's center, rather than
            // aligning their edges. For example, a box of 0..280 and a row at 200..240 give 140 −
            // 220 = −80.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
         }

         override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // This is 80 ms per inch, so at 480 dpi each pixel takes about 0.17 ms.
            return 80f / displayMetrics.densityDpi
         }
      }
   }
}
