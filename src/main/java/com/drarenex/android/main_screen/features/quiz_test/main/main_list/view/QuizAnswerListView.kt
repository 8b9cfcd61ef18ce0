/*
 * A tappable answer widget built on ISContainer that inflates a child layout holding a text view
 * and switches between active and inactive colors. Assigning a new value to active updates the
 * click controller's shadow settings. It then animates the text color and the background tint from
 * what is currently shown to the theme colors for the new state. Colors are read from ThemeManager
 * each time they are needed. The base background and shadow drawing are switched off in the
 * constructor.
 */
package com.drarenex.android.main_screen.features.quiz_test.main.main_list.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drarenex.android.R
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.widget.is_container.ISContainer
import kotlin.properties.Delegates

class QuizAnswerListView : ISContainer {


    private var tv: TextView? = null
    private var valueAnimatorBg: ValueAnimator? = null
    private var valueAnimatorTextColor: ValueAnimator? = null


    private var view: View? = null
    private var text = ""

    /**
     * Assigning the value it already holds does nothing, so applyActive and the animations run
     * only on real transitions.
     */
    var active: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (newValue != oldValue) {
            applyActive(newValue)
        }
    }

    override fun isAnimateShadow(): Boolean = false
    override fun isAnimateBg(): Boolean = false
    override fun getShadowColor(): Int = ContextCompat.getColor(context, R.color.shadowColor)

    /**
     * The other two constructors delegate here, so this setup runs on every construction path.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        isBgEnabled = false
        isShadowEnabled = false
        inflateContent()
        // A new view starts with no shadow; applyActive replaces these values later.
        isClickController.startShadowAlpha = 0f
        isClickController.animateShadow = false
    }

    /**
     * Also stops the text color animation on top of the base class clearing.
     */
    override fun clear() {
        super.clear()
        valueAnimatorTextColor?.cancel()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    private fun inflateContent() {
        var layoutInflater = LayoutInflater.from(context)
        // The layout is inflated without a parent, so addView supplies its layout params:
        // match-parent width (-1) and the isButtonHeight dimension.
        view = layoutInflater.inflate(R.layout.quiz_answer_list_view, null, false)
        // active is still false at this point, so the inactive background and text colors are
        // applied.
        view?.backgroundTintList = ColorStateList.valueOf(getBackgroundColor())
        tv = view?.findViewById(R.id.tv)
        tv?.setTextColor(getTextColor())
        tv?.text = text
        addView(view, FrameLayout.LayoutParams(-1, context.resources.getDimensionPixelSize(R.dimen.isButtonHeight)))
    }

    private fun getTextColor(): Int {
        return if (active)
            // basicColors is indexed by the BasicColor enum's ordinal.
            ThemeManager.theme.basicColors[BasicColor.WHITE.ordinal]
        else
            ThemeManager.theme.basicColors[BasicColor.BLACK.ordinal]
    }

    private fun getBackgroundColor(): Int {
        return if (active)
            ThemeManager.theme.colorBg
        else
            ThemeManager.theme.basicColors[BasicColor.MAINBG.ordinal]
    }

    private fun getShadowAlpha(): Float {
        // Becomes the click controller's starting shadow alpha: 0.9 for the active row, 0
        // otherwise.
        return if (active)
            0.9f
        else
            0f
    }

    internal fun applyActive(active: Boolean) {
        isClickController.startShadowAlpha = getShadowAlpha()
        // Only the active row animates its shadow.
        isClickController.animateShadow = active
        animateActive()
    }

    @SuppressLint("Recycle")
    private fun animateActive() {

        // Running animators are cancelled first so that a quick toggle starts from the current
        // mid-animation color instead of two animators competing.
        this.valueAnimatorTextColor?.cancel()
        this.valueAnimatorBg?.cancel()
        // Starts from the color currently shown; if the text view is missing, it falls back to 0,
        // which is transparent.
        val startTextClr = tv?.textColors?.defaultColor ?: 0
        val valueAnimatorTextColor = ValueAnimator.ofArgb(startTextClr, getTextColor())
        valueAnimatorTextColor.addUpdateListener {
            tv?.setTextColor(it.animatedValue as Int)
        }
        this.valueAnimatorTextColor = valueAnimatorTextColor


        // Same approach for the background: start from the current tint, or 0 if there is none.
        val startBgColor = view?.backgroundTintList?.defaultColor ?: 0
        val valueAnimatorBg = ValueAnimator.ofArgb(startBgColor, getBackgroundColor())
        valueAnimatorBg.addUpdateListener {
            view?.backgroundTintList = ColorStateList.valueOf(it.animatedValue as Int)
        }
        this.valueAnimatorBg = valueAnimatorBg
        // Both animators start together with ValueAnimator's default duration.
        valueAnimatorBg?.start()
        valueAnimatorTextColor?.start()
    }

    /**
     * Writes directly to the text view; the private text field is not updated.
     */
    fun setText(text: String) {
        this.tv?.text = text
    }

}
