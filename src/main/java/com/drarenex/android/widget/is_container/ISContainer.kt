/*
 * Wraps exactly one child view in a FrameLayout and draws a background view and a tinted shadow
 * image behind it, recoloring both when the app theme changes. Attributes are read during
 * construction, before any child exists. onFinishInflate then inserts the background and shadow at
 * index 0 so they sit beneath the child. A Main-thread coroutine subscribes to ThemeManager's
 * observer and animates the colors for every theme after the first. Detaching cancels that
 * subscription and any running animations, and reattaching starts a new one.
 */
package com.drarenex.android.widget.is_container

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.view.children
import com.drarenex.android.R
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.Theme
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.statusBarHeight
import com.drarenex.android.widget.ISClickController
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

open class ISContainer @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read from XML in setUpAttrs and copied into bgView only when bgView is first created.
     */
    protected open var radiusBg: Float = 0f
    /**
     * Keeps isClickable in step with canClick, including when setUpAttrs sets it.
     */
    var canClick by Delegates.observable(true) { _, _, newCanClick -> isClickable = newCanClick }
    /**
     * A value of 0 means no custom color in getBgColor. Setting this writes straight to bgView,
     * which creates bgView if it does not exist yet.
     */
    var customBgColor by Delegates.observable(0) { _, _, newColor -> bgView.color = newColor }
    protected var isClickController = ISClickController()
    protected var isShadowEnabled = true
    protected var isBgEnabled = true
    private var bgStyle = ISContainerBgStyle.COLOR
    private var shadowStyle = ISContainerBgStyle.COLOR
    private var bgShape = ISContainerBgShape.RECT
    private var basicColor = BasicColor.WHITE
    private var applyStatusBarPadding = false
    private var topCorners = false
    private var job: Job? = null
    /**
     * The shape is fixed at first access, so bgShape must already come from the attributes by
     * then.
     */
    protected val shadowView: ImageView by lazy {
        ImageView(context).apply {
            if (bgShape == ISContainerBgShape.RECT)
                setBackgroundResource(R.drawable.shadow_rect)
            else setBackgroundResource(R.drawable.shadow_oval)
        }
    }

    /**
     * Takes a one-time snapshot of the container's settings. When a shadow is enabled, the
     * background is offset by offsetShadow to leave room for the shadow.
     */
    internal val bgView: ISContainerBg by lazy {
        ISContainerBg(context).apply {
            bgStyle = this@ISContainer.bgStyle
            bgShape = this@ISContainer.bgShape
            radius = this@ISContainer.radiusBg
            color = this@ISContainer.getBgColor()
            gradientColors = this@ISContainer.getBgGradientColors()
            offset = if (isShadowEnabled) offsetShadow else 0
            topCorners = this@ISContainer.topCorners
        }
    }
    /**
     * This flag is never reset, so after a detach and reattach the first theme from the new
     * subscription is animated too.
     */
    private var skippedInitialTheme = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The check runs before the background and shadow are added, so it counts only inflated
        // children.
        if (childCount > 1)
            throw IllegalStateException("Can have only one direct child")
        // Both views are inserted at index 0 with the background first, so the final order is
        // shadow, background, child, which is also the drawing order.
        if (isBgEnabled)
            addBg()
        if (isShadowEnabled)
            addShadow()
        if (applyStatusBarPadding)
            // The inflated child is last because both added views went to index 0. This call
            // replaces all four of its padding values.
            children.lastOrNull()?.setPadding(0, statusBarHeight(context), 0, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isShadowEnabled) {
            var childHeight = 0
            var childWidth = 0
            // Children are visited in index order, and super.onMeasure runs on each pass. The
            // child comes last, so its pass sets the final size. Example: for a 200x100 child and
            // an offsetShadow of 8, the container measures 200x108.
            children.forEach {
                if (it != bgView && it != shadowView) {
                    measureChild(it, widthMeasureSpec, heightMeasureSpec)
                    childHeight = it.measuredHeight + offsetShadow
                    childWidth = it.measuredWidth
                }
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY),
                )
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * While clickable, every touch is intercepted, so the child never receives it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?) = canClick

    override fun onTouchEvent(event: MotionEvent) =
        if (canClick) {
            isClickController.onTouchEvent(event, this, shadowView)
            // The event is reported as consumed whenever canClick is true.
            canClick
        } else super.onTouchEvent(event)

    override fun performClick() = if (canClick) super.performClick() else false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Construction has already started a job, so this only restarts the subscription after
        // clear cancelled it or it ended.
        if (job?.isActive != true) startReceiveTheme()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clear()
    }

    /**
     * The COLOR style follows the theme's background color; any other style uses a fixed color
     * resource.
     */
    @ColorInt
    protected open fun getShadowColor(): Int =
        if (shadowStyle == ISContainerBgStyle.COLOR) ThemeManager.theme.colorBg
        else context.getColor(R.color.shadowColor)

    /**
     * Example: with customBgColor 0 and the BASIC style, the color is
     * basicColors[basicColor.ordinal] of the current theme.
     */
    @ColorInt
    protected open fun getBgColor(): Int =
        if (customBgColor == 0) {
            if (bgStyle != ISContainerBgStyle.BASIC) ThemeManager.theme.colorBg
            else ThemeManager.theme.basicColors[basicColor.ordinal]
        } else customBgColor

    @ColorInt
    protected open fun getBgGradientColors(): IntArray = ThemeManager.theme.gradientBg

    /**
     * Target colors are read through the overridable getters, so subclasses control what each
     * theme change animates to.
     */
    protected open fun animateThemeChange(theme: Theme) {
        if (isAnimateBg()) bgView.animate(getBgColor(), getBgGradientColors())
        if (isAnimateShadow()) animateShadow(getShadowColor())
    }

    protected open fun isAnimateShadow(): Boolean = isShadowEnabled

    protected open fun isAnimateBg(): Boolean = isBgEnabled

    /**
     * Stops the theme subscription, the shadow tint animator and this view's property animator.
     */
    protected open fun clear() {
        job?.cancel()
        valueAnimatorColorShadow?.cancel()
        animate().cancel()
    }

    private fun setUpAttrs() {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ISContainer, 0, 0).apply {
            try {
                radiusBg = getDimension(R.styleable.ISContainer_radius, 0f)
                // If canClick is absent, the value falls back to android:clickable, then to true.
                canClick = getBoolean(R.styleable.ISContainer_canClick, getBoolean(R.styleable.ISContainer_android_clickable, true))
                isShadowEnabled = getBoolean(R.styleable.ISContainer_shadowEnable, true)
                isBgEnabled = getBoolean(R.styleable.ISContainer_isBgEnabled, true)

                // XML integers are used directly as enum ordinals, so their values must match the
                // declaration order; an out-of-range value throws.
                bgStyle = ISContainerBgStyle.values()[
                    getInt(
                        R.styleable.ISContainer_bgStyle,
                        ISContainerBgStyle.COLOR.ordinal
                    )
                ]
                shadowStyle = ISContainerBgStyle.values()[
                    getInt(
                        R.styleable.ISContainer_shadowStyle,
                        ISContainerBgStyle.COLOR.ordinal
                    )
                ]
                bgShape = ISContainerBgShape.values()[
                    getInt(
                        R.styleable.ISContainer_shape,
                        ISContainerBgShape.RECT.ordinal
                    )
                ]
                basicColor = BasicColor.values()[
                    getInt(
                        R.styleable.ISContainer_basicColor,
                        BasicColor.WHITE.ordinal
                    )
                ]
                applyStatusBarPadding =
                    getBoolean(R.styleable.ISContainer_applyStatusBarPadding, false)
                topCorners = getBoolean(R.styleable.ISContainer_topCorners, false)
            } finally {
                // The TypedArray is recycled even if reading an attribute throws.
                recycle()
            }
        }
    }

    /**
     * Resolved from resources on every read, choosing the oval or rect offset by the current
     * shape.
     */
    private val offsetShadow
        get() = resources.getDimensionPixelSize(
            if (bgShape == ISContainerBgShape.RECT)
                R.dimen.offsetShadowISContainer
            else R.dimen.offsetShadowOvalISContainer
        )

    private fun addShadow() {
        shadowView.apply {
            // The shadow starts at the click controller's starting alpha.
            alpha = this@ISContainer.isClickController.startShadowAlpha
            backgroundTintList = ColorStateList.valueOf(getShadowColor())
            // -1 is MATCH_PARENT for both dimensions.
            addView(this, 0, LayoutParams(-1, -1))
        }
    }

    private fun addBg() = addView(bgView, 0, LayoutParams(-1, -1))

    private fun startReceiveTheme() {
        job = GlobalScope.launch(Dispatchers.Main) {
            // consumeEach cancels this subscription when the coroutine ends, so cancelling the job
            // in clear also releases the channel.
            val channel = ThemeManager.themeObserver.openSubscription()
            // The first theme received is the current one and is not animated.
            channel.consumeEach {
                if (skippedInitialTheme) animateThemeChange(it)
                skippedInitialTheme = true
            }
        }
    }

    private var valueAnimatorColorShadow: ValueAnimator? = null
    private fun animateShadow(@ColorInt endColor: Int) {
        // Cancelling first stops two animators from writing the tint. The new one starts from the
        // current tint, so an interrupted change continues from its midway color.
        valueAnimatorColorShadow?.cancel()
        valueAnimatorColorShadow =
            ValueAnimator.ofArgb(
                shadowView.backgroundTintList?.defaultColor ?: Color.TRANSPARENT,
                endColor
            )
        valueAnimatorColorShadow?.apply {
            addUpdateListener { anim ->
                shadowView.backgroundTintList = ColorStateList.valueOf(anim.animatedValue as Int)
            }
        }
        valueAnimatorColorShadow?.start()
    }

    /**
     * The init block comes last in the class, so every property and delegate is initialized before
     * setUpAttrs assigns them.
     */
    init {
        setUpAttrs()
        startReceiveTheme()
    }

}
