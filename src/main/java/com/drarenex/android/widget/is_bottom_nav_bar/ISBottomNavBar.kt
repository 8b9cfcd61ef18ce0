/*
 * A three-tab bottom navigation bar that tints the selected tab's icon, slides a pointer view
 * under it and slides itself in and out vertically. Tab clicks go through setPos, which recolours
 * the icons, moves the pointer and reports the index through action. Colours come from
 * ThemeManager in init and are refreshed by a main-thread coroutine reading themeObserver. That
 * coroutine is started in init and again on attach if it is not active, and is cancelled on
 * detach.
 */
package com.drarenex.android.widget.is_bottom_nav_bar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.facebook.rebound.Spring
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.SpringSystem
import com.drarenex.android.R
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.centerX
import com.drarenex.android.util.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/* 0 - stories
 * 1 - discovery
 * 2 - profile
 */
class ISBottomNavBar(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context) : this(context, null, 0)

	private lateinit var bottomBarContent: View
	private lateinit var views: List<ImageView?>
	private var storiesTab: ImageView?
	private var discoveryTab: ImageView?
	private var profileTab: ImageView?
	private var pointer: View?
	private var colorSelected = 0
	private var colorUnselected = 0
	/**
	 * init sets this to -1, so the first setPos(0) is not skipped by its equality check.
	 */
	private var currentPos = 0

	private val spring: Spring
	/**
	 * Called with the new index only for tab clicks (the animated path), never for the initial
	 * placement.
	 */
	var action = { _: Int -> }

	private var job: Job? = null

	init {
		// Inflated without a parent, so it is added below with explicit MATCH_PARENT/WRAP_CONTENT
		// params.
		bottomBarContent = LayoutInflater.from(context).inflate(R.layout.layout_bottom_nav_bar, null, false).apply {
			views = emptyList()
			colorSelected = ThemeManager.theme.basicColors[BasicColor.BLACK.ordinal]
			colorUnselected = ThemeManager.theme.basicColors[BasicColor.GREY1.ordinal]
			currentPos = -1
		}
		spring = SpringSystem.create().createSpring().addListener(object: SimpleSpringListener() {

		})
		addView(bottomBarContent, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
		pointer = bottomBarContent.findViewById(R.id.pointer)
		storiesTab = bottomBarContent.findViewById(R.id.storiesTab)
		discoveryTab = bottomBarContent.findViewById(R.id.discoveryTab)
		profileTab = bottomBarContent.findViewById(R.id.profileTab)

		// mutate() keeps the tint from reaching other users of the same drawable state.
		pointer?.background?.mutate()?.setTint(ThemeManager.theme.colorBg)

		// Order must match the indices 0, 1 and 2 used by the click handlers, calcTransX and the
		// tint loops.
		views = listOf(storiesTab, discoveryTab, profileTab)

		// Place the pointer once the tabs have been measured
		if (ViewCompat.isLaidOut(bottomBarContent) && !bottomBarContent.isLayoutRequested) {
			setPos(0)
		} else {
			bottomBarContent.addOnLayoutChangeListener(object: OnLayoutChangeListener {
				override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
					// Removed after the first layout, so later layouts cannot reset a chosen tab
					// back to 0.
					v.removeOnLayoutChangeListener(this)
					setPos(0)
				}
			})
		}

		setBackgroundColor(ThemeManager.theme.basicColors[BasicColor.MAINBG.ordinal])

		initCLicks()

		// Starts 56dp down and GONE; show() slides it up to 0.
		translationY = dpToPx(context, 56).toFloat()
		visibility = View.GONE

		startReceiveTheme()
	}

	/**
	 * Not reset on reattach, so only the first element ever received is ignored.
	 */
	private var skippedInitialTheme = false

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Prevents a second subscription when init's job is still running.
		if (job?.isActive != true) startReceiveTheme()
	}

	/**
	 * The GlobalScope job outlives the view, so it is cancelled here and started again on attach.
	 */
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		clear()
		animate().cancel()
	}

	private fun initCLicks() {
		storiesTab?.setOnClickListener { setPos(0, true) }
		discoveryTab?.setOnClickListener { setPos(1, true) }
		profileTab?.setOnClickListener { setPos(2, true) }
	}

	/**
	 * Re-clicking the selected tab does nothing and does not call action again.
	 */
	private fun setPos(pos: Int, animate: Boolean = false) {
		if (currentPos != pos) {
			currentPos = pos

			views.forEachIndexed { index, view ->
				view?.imageTintList = ColorStateList.valueOf(if (pos == index) colorSelected else colorUnselected)
			}

			if (!animate) {
				pointer?.translationX = calcTransX(pos)
				spring.currentValue = calcTransX(pos).toDouble()
			} else {
				action(pos)
				pointer?.animate()?.translationX(calcTransX(pos))?.start()
			}
		}
	}

	private fun calcTransX(pos: Int): Float {
		// Centres the pointer on the tab: centerX() 180 with pointer width 40 gives 160. A missing
		// view or pointer counts as 0.
		return (views[pos]?.centerX()?: 0F) - (pointer?.width?.toFloat() ?: 0F) / 2
	}

	private fun startReceiveTheme() {
		// Runs on Main so the view changes happen on the UI thread. Cancelling the job also ends
		// consumeEach's subscription.
		job = GlobalScope.launch(Dispatchers.Main) {
			ThemeManager.themeObserver.openSubscription().consumeEach {
				if (skippedInitialTheme) {
					colorSelected = ThemeManager.theme.basicColors[BasicColor.BLACK.ordinal]
					colorUnselected = ThemeManager.theme.basicColors[BasicColor.GREY1.ordinal]

					listOf(storiesTab, discoveryTab, profileTab).forEachIndexed { index, view ->
						view?.imageTintList = ColorStateList.valueOf(if (currentPos == index) colorSelected else colorUnselected)
					}

					pointer?.background?.mutate()?.setTint(ThemeManager.theme.colorBg)
				}
				skippedInitialTheme = true
			}
		}
	}

	private fun clear() {
		job?.cancel()
	}

	fun show() {
		// Stops a running slide-out so its end action does not hide the bar again.
		animate().cancel()
		if (visibility != View.VISIBLE || translationY != 0F) {
			views.forEach { it?.isClickable = true }

			// From GONE with a known height, the bar starts exactly one height down. Otherwise it
			// keeps its current offset, such as the initial 56dp.
			if (visibility != View.VISIBLE && height > 0) {
				translationY = height.toFloat()
			}

			visibility = View.VISIBLE
			animate().translationY(0F).start()
		}
	}

	fun hide() {
		if (visibility == View.VISIBLE) {
			// Tabs stop taking clicks at once, but GONE is set only when the slide ends; show()
			// cancels that end action.
			views.forEach { it?.isClickable = false }

			animate().translationY(height.toFloat()).withEndAction {
				visibility = View.GONE
			}.start()
		}
	}
}
