/*
 * Shows an info overlay for the mandala feature: a list of text rows filled from a string array,
 * an underlined action that opens a blog URL, and a content panel that slides up from the bottom
 * after a short delay. Closing by the close button or by Back fades the background and slides the
 * panel down. When that animation ends, the fragment is removed from its parent's child fragment
 * manager. The back callback is registered when the view is created, and on view destruction it is
 * disabled and running animations are cancelled.
 */
package com.drarenex.android.main_screen.features.mandala.info

import android.os.Bundle
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.forEachIndexed
import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.disable
import com.drarenex.android.util.openUrl
import com.drarenex.android.util.spannable.addSpan
import com.drarenex.android.util.spannable.toSpannable
import com.drarenex.android.widget.CornersRoundedFrameLayout
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_textview.ISTextView

class FeatureMandalaInfoFragment : BaseFragment() {

    override val layoutId = R.layout.feature_mandala_info_screen_fragment

    /**
     * OnBackPressedCallback для кнопки Назад
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            hide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)

        val texts = resources.getStringArray(R.array.mandala_info_texts)
        // Each child row at index i takes texts[i], so the string array must have at least as many
        // entries as the layout has rows.
        requireView().findViewById<LinearLayout>(R.id.infoTexts).forEachIndexed { index, view ->
            view.findViewById<ISTextView>(R.id.tvItemInfo).text = texts[index]
        }
        requireView().findViewById<ISContainer>(R.id.close).setOnClickListener {
            hide()
        }

        // The span target is the same string as the text itself, so the whole label gets
        // underlined.
        requireView().findViewById<TextView>(R.id.action).text = getString(R.string.feature_mandala_info_action)
            .toSpannable()
            .addSpan(
                arrayOf<CharacterStyle>(UnderlineSpan()),
                getString(R.string.feature_mandala_info_action),
                0
            )
        requireView().findViewById<TextView>(R.id.action).setOnClickListener {
            analytics.sendEvent("mandala_button_pressed", mapOf("type" to "blog"))
            context?.openUrl(this@FeatureMandalaInfoFragment.getString(R.string.feature_mandala_blog_url))
        }

        showAnimate()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        callback.disable()
        // Cancelling also drops a pending hideAnimate end action, because ViewPropertyAnimator
        // skips end actions on cancel, so the removal transaction does not run after the view is
        // gone.
        requireView().findViewById<View>(R.id.bg).animate().cancel()
        requireView().findViewById<CornersRoundedFrameLayout>(R.id.content).animate().cancel()
    }

    private fun showAnimate() {
        // The content starts invisible so it doesn't show at its resting place during the 200 ms
        // delay before the slide-in sets its offset.
        requireView().findViewById<CornersRoundedFrameLayout>(R.id.content).alpha = 0F
        requireView().findViewById<CornersRoundedFrameLayout>(R.id.content).postDelayed({
            // The view may already be destroyed when the delayed action runs
            if (view?.findViewById<CornersRoundedFrameLayout>(R.id.content) == null) return@postDelayed
            requireView().findViewById<View>(R.id.bg).animate().alpha(1F).start()
            // Offsetting by its own height puts the panel just below its laid-out position; for
            // example, a 600 px panel starts 600 px down and animates to 0. The height is read
            // inside the delayed action, after layout has run.
            requireView().findViewById<CornersRoundedFrameLayout>(R.id.content).translationY =
                (requireView().findViewById<CornersRoundedFrameLayout>(R.id.content).height).toFloat()
            requireView().findViewById<CornersRoundedFrameLayout>(R.id.content).alpha = 1F
            requireView().findViewById<CornersRoundedFrameLayout>(R.id.content).animate()
                .translationY(0F)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }, 200L)
    }

    private fun hideAnimate(action: () -> Unit) {
        requireView().findViewById<View>(R.id.bg).animate()
            .alpha(0F)
            .start()
        requireView().findViewById<CornersRoundedFrameLayout>(R.id.content).animate()
            .translationY(requireView().findViewById<CornersRoundedFrameLayout>(R.id.content).height.toFloat())
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                action()
            }
            .start()
    }

    private fun hide() {
        // Back and the close button both come through here, so both are reported as type "close".
        analytics.sendEvent("mandala_button_pressed", mapOf("type" to "close"))
        hideAnimate {
            // The removal waits for the slide-out to finish, and commitNowAllowingStateLoss
            // applies it at once without throwing if state was already saved.
            parentFragment?.childFragmentManager?.beginTransaction()?.remove(this)?.commitNowAllowingStateLoss()
        }
    }

}
