/*
 * Shows a login panel that slides up over a fading-in background and dismisses it when a shared
 * view model emits back or login success. The view model is scoped to the login nav host fragment,
 * so the screens inside it share one instance. Dismissal runs hideAnimate, which removes that nav
 * host and then lets the caller remove this fragment from its parent's child fragment manager.
 */
package com.drarenex.android.login_screen

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.hello_screen.HelloScreenFragment
import com.drarenex.android.login_screen.communication.LoginSharedViewModel
import kotlinx.android.synthetic.main.login_screen_fragment.*

class LoginScreenFragment : BaseFragment() {

    override val layoutId = R.layout.login_screen_fragment
    private lateinit var loginSharedViewModel: LoginSharedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The login nav host must already be attached to the activity, because the lateinit
        // property is set only here and is read right below.
        activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_login)?.also {
            loginSharedViewModel = ViewModelProvider(it).get(LoginSharedViewModel::class.java)
        }

        loginSharedViewModel.back.observe(viewLifecycleOwner, Observer {
            it?.also {
                hideAnimate {
                    parentFragment?.also {
                        val manager = it.childFragmentManager
                        manager.beginTransaction()?.remove(this)?.commitNowAllowingStateLoss()
                    }
                }
            }
        })

        loginSharedViewModel.loginSuccess.observe(viewLifecycleOwner, Observer {
            // A null value is ignored, so only a non-null emission starts the exit animation and
            // calls loginSuccess on a HelloScreenFragment parent.
            it ?: return@Observer
            hideAnimate {
                (parentFragment as? HelloScreenFragment)?.loginSuccess()

                parentFragment?.also {
                    val manager = it.childFragmentManager
                    manager.beginTransaction()?.remove(this)?.commitNowAllowingStateLoss()
                }
            }
        })

        close.setOnClickListener {
            loginSharedViewModel.back()
        }

        showAnimate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here means hideAnimate's end action does not run after the views are gone,
        // because ViewPropertyAnimator skips end actions on cancel.
        content.animate().cancel()
        bg.animate().cancel()
    }

    private fun showAnimate() {

        // The panel stays invisible for 200 ms so layout can give it a height. With a height of
        // 600 it then starts at translationY 600 and decelerates up to 0.
        content.alpha = 0f
        content.postDelayed({
            // The delayed runnable can fire after onDestroyView, and in that case view is null, so
            // nothing is animated.
            if (view == null) return@postDelayed
            bg.animate().alpha(1f).start()

            content.translationY = content.height.toFloat()
            content.alpha = 1f
            content.animate().translationY(0f).setInterpolator(DecelerateInterpolator()).start()
        }, 200)

    }

    internal fun hideAnimate(action: () -> Unit) {

        bg.animate().alpha(0f).start()
        // The panel slides down by its own height. When the animation ends, the nav host is
        // removed first, and then the caller's action runs.
        content.animate().translationY(content.height.toFloat())
            .setInterpolator(DecelerateInterpolator()).withEndAction {
                removeNavHost()
                action()
            }.start()
    }

    // The nav host is removed at once, with state loss allowed, so the removal also goes through
    // after the activity state is saved.
    private fun removeNavHost() {

        (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_login) as? NavHostFragment)?.apply {
            this@LoginScreenFragment.activity?.supportFragmentManager?.beginTransaction()?.remove(this)
                ?.commitNowAllowingStateLoss()
        }
    }
}
