/*
 * Draws a toggle switch that is always measured at 52 by 32 dp: a grey rounded track, a
 * theme-colored track on top whose opacity follows the selection, and a round thumb. Taps toggle
 * the state, and flings set it by their horizontal direction. setSelected runs a 0 to 1 animator
 * that moves the thumb and fades the colored track together, and animated changes also call
 * action. Sizes come from lazy values read after the first layout, which also resets the thumb. A
 * main-thread coroutine follows theme changes and animates the track color; it is cancelled on
 * detach and restarted on attach.
 */
package com.drarenex.android.widget.is_switcher

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.destroy
import com.drarenex.android.util.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ISSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): View(context, attrs, defStyleAttr) {
	/**
	 * Each value is computed once, on first use, and never recomputed. Example at 52x32 dp:
	 * radiusThumb is 14 dp, startThumbX is 16 dp and endThumbX is 36 dp.
	 */
	private val startThumbX by lazy { radiusThumb + dpToPx(context, 2) }
	private val endThumbX by lazy { width - startThumbX }
	private val rect by lazy { RectF(0f, 0f, width.toFloat(), height.toFloat()) }
	private val radiusRect by lazy { height/2f }
	private val radiusThumb by lazy { (height/2f - dpToPx(context,2)) }
	private var thumbX = 0f

	constructor(context: Context, attrs: AttributeSet?): this(context, attrs,0)
	constructor(context: Context): this(context, null,0)

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		// thumbX stays 0 until the first layout, so nothing is drawn before the lazy sizes can be
		// read. The colored track is painted over the grey one, then the thumb.
		if(thumbX > 0) {
			drawUnselectedRect(canvas)
			drawSelectedRect(canvas)
			drawThumb(canvas)
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// The parent's measure specs are ignored.
		val width = View.MeasureSpec.makeMeasureSpec(dpToPx(context,52).toInt(), View.MeasureSpec.EXACTLY)
		val height = View.MeasureSpec.makeMeasureSpec(dpToPx(context,32).toInt(), View.MeasureSpec.EXACTLY)
		super.onMeasure(width, height)
	}

	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
		super.onLayout(changed, left, top, right, bottom)
		if(changed) {
			thumbX = startThumbX
			// Reapplies a state set before layout, without animation, so the thumb and alpha match
			// it.
			setSelected(isSelected, false)
			invalidate()
		}
	}

	override fun onTouchEvent(event: MotionEvent?): Boolean {
		gestureDetector.onTouchEvent(event)
		// Returning true keeps this view receiving the rest of the gesture.
		return true
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// init already starts a subscription, so a new one starts only if none is active.
		if(job?.isActive != true) startReceiveTheme()
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		clear()
	}

	inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
		override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
			// A positive velocityX (rightward) means selected. The state changes only when it
			// differs from the current one.
			if((velocityX > 0) != isSelected) setSelected(velocityX > 0, true)
			return true
		}

		override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
			setSelected(!isSelected, true)
			return true
		}
	}

	private fun drawSelectedRect(canvas: Canvas) {
		canvas.drawRoundRect(rect, radiusRect, radiusRect, paintSelected)
	}

	private fun drawUnselectedRect(canvas: Canvas) {
		canvas.drawRoundRect(rect, radiusRect, radiusRect, paintUnselected)
	}

	private fun drawThumb(canvas: Canvas) {
		canvas.drawCircle(thumbX, height/2f, radiusThumb, paintThumb)
	}

	private fun changeThumbX(ratio: Float) {
		// A ratio of 0.5 puts the thumb at 16 + (36 - 16) * 0.5 = 26 dp.
		thumbX = startThumbX + (endThumbX - startThumbX)*ratio
	}

	private fun changeSelectedAlpha(ratio: Float) {
		// A ratio of 0.5 gives an alpha of 127.
		paintSelected.alpha = (255*ratio).toInt()
	}

	private val animator = ValueAnimator.ofFloat(0f,1f).apply {
		addUpdateListener {
			val ratio =it.animatedValue as Float
			changeThumbX(ratio)
			changeSelectedAlpha(ratio)
			invalidate()
		}
	}
	private val gestureDetector = GestureDetector(context, GestureListener())

	private val paintSelected = Paint().apply {
		isAntiAlias = true
		style = Paint.Style.FILL
		color = ThemeManager.theme.colorBg
		alpha = 0
	}

	private val paintUnselected = Paint().apply {
		isAntiAlias = true
		style = Paint.Style.FILL
		color = Color.parseColor("#e5e5ea")
	}

	private val paintThumb = Paint().apply {
		isAntiAlias = true
		style = Paint.Style.FILL
		color = getThumbColor()
	}

	private var isSkippedInitialTheme = false
	private fun startReceiveTheme() {
		// The finally block cancels the subscription when the job is cancelled in clear.
		job = GlobalScope.launch(Dispatchers.Main) {
			val channel = ThemeManager.themeObserver.openSubscription()
			try{
				// The first received theme is the current one; only later changes are animated.
				for(theme in channel) {
					if(isSkippedInitialTheme){
						animateColor()
					}
					isSkippedInitialTheme = true
				}
			} finally {
				channel.cancel()
			}
		}
	}

	private fun animateColor() {
		val start = paintSelected.color
		val end = ThemeManager.theme.colorBg
		valueAnimatorColor = ValueAnimator.ofArgb(start, end).apply {
			addUpdateListener { valueAnimator ->
				paintSelected.color = valueAnimator.animatedValue as Int
				// Setting color also replaces alpha, so alpha is restored from the selection
				// state.
				paintSelected.alpha = (if(isSelected) 255 else 0)
				invalidate()
			}
		}
		valueAnimatorColor?.start()
	}

	private fun clear() {
		job?.cancel()
		valueAnimatorColor?.destroy()
	}

	private var job: Job? = null
	private var valueAnimatorColor: ValueAnimator? = null

	fun setSelected(selected: Boolean, animate: Boolean) {
		setSelected(selected)
		// Before the first layout, only the selected flag changes; onLayout applies it later.
		// reverse runs the animation back from its current value.
		if(thumbX > 0) {
			if(animate) {
				if(selected) animator.start() else animator.reverse()
				action(selected)
			}
			else {
				if(selected) {
					changeSelectedAlpha(1f)
					changeThumbX(1f)
				} else {
					changeSelectedAlpha(0f)
					changeThumbX(0f)
				}
			}
		}
	}

	private fun getThumbColor() = ThemeManager.theme.basicColors[BasicColor.WHITE.ordinal]

	/**
	 * Called with the new state only on animated changes: taps, flings or setSelected(..., true).
	 */
	var action: (Boolean) -> Unit = {}

	init {
		startReceiveTheme()
	}
}
