/*
 * An app-compat image view that hands every touch event to an ISClickController and cancels its
 * view property animation when detached.
 */
package com.drarenex.android.widget.is_imageview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

import com.drarenex.android.widget.ISClickController

class ISIconImageView : AppCompatImageView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var isClickController = ISClickController()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true claims the whole gesture, whatever the controller does.
        isClickController.onTouchEvent(event, this)
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any animate() property animation so it does not keep running after detach.
        animate().cancel()
    }
}
