/*
 * Shows the create-account step. The content panel stays invisible until the user name loads, then
 * slides up from below with the name in its title. Pressing start logs an analytics event and
 * slides the panel back down, and only when that slide ends does it navigate to the main
 * registration screen. The view model comes from the injected factory.
 */
package com.drarenex.android.main_screen.register_screen.create

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_button.ISButton
import com.drarenex.android.widget.is_textview.ISTextView
import javax.inject.Inject

class RegisterCreateScreenFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    override val layoutId: Int = R.layout.register_create_screen_fragment
    /**
     * Created lazily on first access in onViewCreated, so factory must already be injected by
     * then.
     */
    private val vm: RegisterCreateScreenViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val content = requireView().findViewById<FrameLayout>(R.id.content)
        content.alpha = 0f

        requireView().findViewById<ISButton>(R.id.start).setOnClickListener {
            analytics.sendEvent("funnel_popup_pressed", mapOf("type" to "create_acc"))
            hideAnimate()
        }

        vm.userName.observe(viewLifecycleOwner, Observer {
            // Only a Success state reveals the panel; any other state leaves it transparent.
            when (it) {
                is State.Success -> {
                    val textView = requireView().findViewById<ISTextView>(R.id.title)
                    textView.text = getString(R.string.register_2_title, it.data)
                    showAnimate()
                }
                else -> Unit
            }
        })
        vm.loadUserName()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val content = requireView().findViewById<FrameLayout>(R.id.content)
        // Stops a running slide, because a canceled ViewPropertyAnimator skips its end action, so
        // no navigation fires from a destroyed view.
        content.animate().cancel()
    }

    private fun showAnimate() {
        // Runs 100 ms later and does nothing if the view was destroyed by then. Otherwise it moves
        // the panel down by its own height, makes it opaque and animates it back to 0; for a 600
        // px panel it starts 600 px lower.
        requireView().findViewById<FrameLayout>(R.id.content).postDelayed({
            if (view == null) return@postDelayed
            val content = requireView().findViewById<FrameLayout>(R.id.content)
            content.translationY = requireView().findViewById<FrameLayout>(R.id.content).height.toFloat()
            content.alpha = 1f

            requireView().findViewById<FrameLayout>(R.id.content)
                .animate()
                .translationY(0f)
                .start()
        }, 100)
    }

    private fun hideAnimate() {
        requireView().findViewById<FrameLayout>(R.id.content)
            .animate()
            .translationY(requireView().findViewById<FrameLayout>(R.id.content).height.toFloat())
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                val directions = RegisterCreateScreenFragmentDirections
                    .actionRegisterCreateScreenToRegisterMainScreenFragment()
                findNavController().navigate(directions)
            }
            .start()
    }
}
