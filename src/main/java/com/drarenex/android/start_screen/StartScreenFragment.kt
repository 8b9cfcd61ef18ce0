/*
 * A splash screen that plays a Lottie animation and asks the view model to check the user once the
 * animation ends. The fragment observes the view model's userExists result and navigates to the
 * main screen or the hello screen. The observer is registered before playback starts, so a result
 * produced by checkUser is always received. Only the view model's checkUser call links the
 * animation to navigation.
 */
package com.drarenex.android.start_screen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.getNavigationBarHeight
import com.drarenex.android.vm.ViewModelFactory
import javax.inject.Inject
import kotlin.math.min

class StartScreenFragment : BaseFragment() {

    override val layoutId = R.layout.start_screen_fragment
    @Inject
    lateinit var factory: ViewModelFactory

    private val vm: StartScreenViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a Success state causes navigation, and its Boolean picks the destination; any other
        // State leaves the splash screen in place.
        vm.userExists.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is State.Success -> {
                    if (state.data) {
                        findNavController().navigate(StartScreenFragmentDirections.actionStartScreenFragmentToMainScreenFragment())
                    } else {
                        findNavController().navigate(StartScreenFragmentDirections.actionStartScreenFragmentToHelloScreenFragment())
                    }
                }
                else -> Unit
            }
        })

        val lottie = requireView().findViewById<LottieAnimationView>(R.id.lottie)
        // This shifts the animation down by half the navigation bar height, for example 24px for a
        // 48px bar.
        lottie.translationY = getNavigationBarHeight(view.context).toFloat().div(2)
        // The user check starts only when playback finishes, so the startup work in checkUser is
        // deferred until the whole animation has played.
        requireView().findViewById<LottieAnimationView>(R.id.lottie).addAnimatorListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                vm.checkUser()
            }
        })

        // Blends the background fill into the theme color during the first quarter of the animation
        requireView().findViewById<LottieAnimationView>(R.id.lottie)
            .addValueCallback(
                KeyPath("fon", "Ellipse 1", "Fill 1"),
                LottieProperty.COLOR,
                SimpleLottieValueCallback {
                    // The fraction is progress times four, capped at 1. At progress 0.1 it is 0.4,
                    // and from 0.25 on it is 1, so the fill stays at the theme colorBg for the
                    // rest of the animation.
                    ArgbEvaluatorCompat.getInstance().evaluate(
                        min(it.overallProgress * 4f, 1f),
                        Color.parseColor("#ffeaeaea"),
                        ThemeManager.theme.colorBg
                    )
                }
            )
        // Playback starts last, after the end listener and color callback are attached, so both
        // apply from the first frame.
        requireView().findViewById<LottieAnimationView>(R.id.lottie).playAnimation()
    }

}
