/*
 * Runs the welcome screen: when its view is created it logs a shown event, hands six named views
 * to a ChainAnimation built from a JSON asset, and starts that chain once the view is posted, with
 * a block that makes the content layout opaque. The register button fades the content out and only
 * then navigates to onboarding, while the login text adds a LoginScreenFragment into a child
 * container. loginSuccess jumps to the main screen, and onDestroyView destroys the chain
 * animation.
 */
package com.drarenex.android.hello_screen

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.login_screen.LoginScreenFragment
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.widget.is_button.ISButton
import com.drarenex.android.widget.is_textview.ISTextView

class HelloScreenFragment : BaseFragment() {
    override val layoutId: Int = R.layout.hello_screen_fragment

    /**
     * Built lazily on first use in onViewCreated; its Runnable looks up the Lottie view only when
     * it runs, so a live view must exist at that point.
     */
    internal val animationShow by lazy {
        ChainAnimation(
            context,
            "hello_screen_anim.json",
            Runnable {
                requireView().findViewById<LottieAnimationView>(R.id.lottie)
                    .playAnimation()
            },
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.sendEvent("welcome_screen_shown")

        animationShow.setViews(
            mapOf(
                "maskot" to requireView().findViewById<LottieAnimationView>(R.id.lottie),
                "title" to requireView().findViewById<ISTextView>(R.id.title),
                "subtitle" to requireView().findViewById<ISTextView>(R.id.subtitle),
                "subtitle2" to requireView().findViewById<ISTextView>(R.id.subtitle2),
                "primary" to requireView().findViewById<ISButton>(R.id.primary),
                "secondary" to requireView().findViewById<ISTextView>(R.id.secondary)
            )
        )

        // Posted to the view's queue so the chain starts after onViewCreated returns, not while
        // the hierarchy is still being set up.
        view.post {
            animationShow.animate {
                requireView().findViewById<ConstraintLayout?>(R.id.content)?.alpha = 1f
            }
        }

        requireView().findViewById<ISButton>(R.id.primary).apply {
            setOnClickListener {
                analytics.sendEvent("welcome_screen_pressed", mapOf("button" to "register"))

                // The navigation sits in withEndAction, so it waits for the fade to finish.
                requireView().findViewById<ConstraintLayout>(R.id.content).animate()
                    .alpha(0f)
                    .withEndAction {
                        findNavController().navigate(
                            HelloScreenFragmentDirections.actionHelloScreenFragmentToOnboardingScreenFragment()
                        )
                    }
                    .start()
            }
        }

        requireView().findViewById<ISTextView>(R.id.secondary).apply {
            setOnClickListener {
                analytics.sendEvent("welcome_screen_pressed", mapOf("button" to "login"))

                showLoginScreen()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with setViews in onViewCreated, so this runs each time the view is torn down.
        animationShow.destroy()
    }

    fun loginSuccess() {
        findNavController().navigate(R.id.mainScreenFragment)
    }

    private fun showLoginScreen() {
        val fm = childFragmentManager
        // The tag check keeps repeated taps from stacking login fragments; committing
        // synchronously means a second tap already finds the first one.
        if (fm.findFragmentByTag(LoginScreenFragment::class.java.simpleName) == null) {
            val fragment = LoginScreenFragment()
            val ft = fm.beginTransaction()
            ft.add(
                requireView().findViewById<FrameLayout>(R.id.container).id,
                fragment,
                LoginScreenFragment::class.java.simpleName,
            ).commitNowAllowingStateLoss()
        }
    }
}
