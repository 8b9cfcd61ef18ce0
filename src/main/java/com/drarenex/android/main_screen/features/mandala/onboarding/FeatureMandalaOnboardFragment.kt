package com.drarenex.android.main_screen.features.mandala.onboarding

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.navigation.fragment.findNavController

import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.disable
import com.drarenex.data.local.prefs.PrefsManager

import javax.inject.Inject

class FeatureMandalaOnboardFragment : BaseFragment() {

    @Inject lateinit var prefsManager: PrefsManager

    override val layoutId: Int
        get() = R.layout.feature_mandala_onboarding_fragment

    private val animationShow: ChainAnimation by lazy {
        ChainAnimation(
            context,
            "mandala_onboard_screen_show_anim.json",
            oneShot = true
        )
    }

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the id is sent as the text "null".
        analytics.sendEvent("mandala_tutorial_screen_shown", mapOf("id" to arguments?.getLong("id").toString()))
        addBackPressedCallback(callback)
        val content = requireView().findViewById<LinearLayout>(R.id.content)
        // Content stays transparent until the animation callback sets alpha back to 1.
        content.alpha = 0f
        // Marked shown as soon as the view exists, so it counts even if the user leaves straight
        // away with back.
        prefsManager.setMandalaOnboardingShown()
        setUpViews()
        startAnimation()
        requireView().findViewById<TextView>(R.id.action).setOnClickListener {
            // getLong returns 0 for a missing key, so navigateUp runs only when the fragment has
            // no arguments at all.
            arguments?.getLong("id")?.let {
                findNavController().navigate(FeatureMandalaOnboardFragmentDirections.actionFeatureMandalaOnboardFragmentToFeatureMandalaMainFragment(it))
            } ?: findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disabled so this callback no longer intercepts back presses once the view is gone.
        callback.disable()
        animationShow.destroy()
    }

    private fun setUpViews() {
        val icons = resources.obtainTypedArray(R.array.mandala_onboard_icons)
        val names = resources.getStringArray(R.array.mandala_onboard_titles)
        val descriptions = resources.getStringArray(R.array.mandala_onboard_subtitles)
        requireView().findViewById<ConstraintLayout>(R.id.onboardingItems).apply {
            // Items pair with the three arrays by position, so each array needs at least as many
            // entries as there are ConstraintLayout children, or indexing throws.
            children.filterIsInstance<ConstraintLayout>().forEachIndexed { index, item ->
                item.findViewById<ImageView>(R.id.ivItemOnboarding).setImageResource(icons.getResourceId(index, -1))
                item.findViewById<TextView>(R.id.titleItemOnboarding).text = names[index]
                item.findViewById<TextView>(R.id.subtitleItemOnboarding).text = descriptions[index]
            }
        }
        // The TypedArray is released only after every icon id has been read.
        icons.recycle()
    }

    private fun startAnimation() {
        // Each key pairs a view with a name that ChainAnimation uses.
        animationShow.setViews(
            mapOf(
                "title" to requireView().findViewById<TextView>(R.id.title),
                "zoom" to requireView().findViewById<View>(R.id.zoom),
                "move" to requireView().findViewById<View>(R.id.move),
                "paint" to requireView().findViewById<View>(R.id.paint),
                "dropper" to requireView().findViewById<View>(R.id.dropper),
                "got_it" to requireView().findViewById<TextView>(R.id.action)
            )
        )
        animationShow.animate {
            requireView().findViewById<LinearLayout>(R.id.content)?.alpha = 1f
        }
    }

}
