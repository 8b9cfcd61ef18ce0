/*
 * Swaps the snap helper inside a ViewPager2 for CustomSnapHelper by reading its private
 * RecyclerView and PagerSnapHelper fields through reflection. It turns off overscroll, detaches
 * the old helper, attaches the new one and writes it back into the field. If either field name is
 * missing, getDeclaredField throws NoSuchFieldException.
 */
@file:JvmName("CustomSnapHelperKt")

package com.drarenex.android.onboarding_screen.color_picker.view

import android.view.View

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.changeSnapHelper() {

    // get RecyclerView of ViewPager2
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView
    recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

    // get attached PagerSnapHelper
    val pagerSnapHelperField = ViewPager2::class.java.getDeclaredField("mPagerSnapHelper")
    pagerSnapHelperField.isAccessible = true
    val pagerSnapHelper = pagerSnapHelperField.get(this) as PagerSnapHelper
    // The old helper must be detached first: a RecyclerView holds one fling listener, and
    // attaching a second helper while one is set throws IllegalStateException.
    pagerSnapHelper.attachToRecyclerView(null)

    // create and attach CustomSnapHelper
    val customSnapHelper = CustomSnapHelper(recyclerView)
    customSnapHelper.attachToRecyclerView(recyclerView)

    // replace original PagerSnapHelper
    pagerSnapHelperField.set(this, customSnapHelper)
}
