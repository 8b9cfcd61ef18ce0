/*
 * Places two wheel pickers, one for hours and one for minutes, inside a single frame layout.
 * Construction inflates the layout, fills each wheel with its values plus padding, and attaches
 * the layout. setTime scrolls both wheels, and getHour/getMinute read the value nearest each
 * wheel's center.
 */
package com.drarenex.android.main_screen.profile_screen.edit.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.drarenex.android.R

class ISTimePicker @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {

   private val containerTimePicker: View
   private var rvHours: RecycleViewTimePicker? = null
   private var rvMinutes: RecycleViewTimePicker? = null

   init {

      this.containerTimePicker =
         LayoutInflater.from(context).inflate(R.layout.layout_time_picker, null, false)
      rvHours = containerTimePicker.findViewById(R.id.rvHours)
      rvMinutes = containerTimePicker.findViewById(R.id.rvMinutes)

      // The three extra entries at each end lie outside 0..23 and show blank, so the first and
      // last real hours can still reach the middle of the seven-row wheel.
      this.rvHours?.setItems(listOf(-3, -2, -1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26), 0, 23)
      this.rvMinutes?.setItems(listOf(-3, -2, -1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62), 0, 59)

      addView(this.containerTimePicker, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
         gravity = Gravity.CENTER
      })
   }


   fun setTime(hour: Int, minutes: Int) {
      // Posting delays the scroll until the view's queued work, including layout, has run, so the
      // scroller can find its target rows.
      rvHours?.post { rvHours?.setItem(hour) }
      rvMinutes?.post { rvMinutes?.setItem(minutes) }
   }

   /**
    * Returns 0 when the wheel is not found in the inflated layout.
    */
   fun getHour(): Int = rvHours?.getValue() ?: 0
   fun getMinute(): Int = rvMinutes?.getValue() ?: 0

}
