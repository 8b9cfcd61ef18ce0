/*
 * Hosts the onboarding flow and reacts to events from a view model that is scoped to the activity.
 * A finish event leads to the main screen and a back event navigates up. In both cases the inner
 * onboarding nav host fragment is removed first. A startFinish event slides the mascot up and
 * fades out the progress dots. Each currentIndex value moves the dot indicator. When the view is
 * destroyed, the mascot and dot animations are cancelled.
 */
package com.drarenex.android.onboarding_screen

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.onboarding_screen.communication.OnboardingSharedViewModel
import com.drarenex.android.util.maskot.MaskotMove
import com.drarenex.android.util.maskot.MaskotView
import com.drarenex.android.widget.is_progress_dot.ISProgressDotView

class OnboardingScreenFragment : BaseFragment() {

    override val layoutId = R.layout.onboarding_screen_fragment

    /**
     * Fetched from the activity's ViewModelProvider in onCreate, so every fragment asking with the
     * same activity gets the same instance. It must be set before the observers below are
     * registered.
     */
    private lateinit var sharedVM: OnboardingSharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            sharedVM = ViewModelProvider(it).get(OnboardingSharedViewModel::class.java)
        }

        // The observers use the fragment itself as lifecycle owner and ignore null values.
        sharedVM.finish.observe(this, Observer {
            it ?: return@Observer
            // The inner nav host is removed before navigating, so it is already gone when the
            // destination changes.
            removeNavHost()
            findNavController().navigate(OnboardingScreenFragmentDirections.actionOnboardingScreenFragmentToMainScreenFragment())
        })

        sharedVM.back.observe(this, Observer {
            it ?: return@Observer
            removeNavHost()
            findNavController().navigateUp()
        })

        sharedVM.startFinish.observe(this, Observer {
            it ?: return@Observer
            hideMaskot()
        })

        sharedVM.currentIndex.observe(this, Observer {
            it ?: return@Observer
            // The view type is nullable here, so if the view has no progressDot id the update is
            // skipped.
            view!!.findViewById<ISProgressDotView?>(R.id.progressDot)?.current = it
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.findViewById<MaskotView>(R.id.maskot).applyMove(MaskotMove.Flap)
        this.view!!.findViewById<MaskotView>(R.id.maskot).applyMove(MaskotMove.Rest)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        view!!.findViewById<MaskotView>(R.id.maskot).animate().cancel()
        view!!.findViewById<ISProgressDotView>(R.id.progressDot).animate().cancel()
    }

    private fun hideMaskot() {
        // Moves the mascot up by its own height, so it ends up just above where it first stood.
        view!!.findViewById<MaskotView>(R.id.maskot).animate()
            .translationY(-view!!.findViewById<MaskotView>(R.id.maskot).height.toFloat())
            .start()

        view!!.findViewById<ISProgressDotView>(R.id.progressDot).animate()
            .alpha(0f)
            .start()
    }

    private fun removeNavHost() {
        // If no fragment is found under that id, or it is not a NavHostFragment, nothing is
        // removed.
        val nav = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_onboarding)
            as? NavHostFragment
            ?: return
        // The removal is committed synchronously and is allowed even after the state has been
        // saved, so it finishes before the navigation that follows.
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.remove(nav)
            ?.commitNowAllowingStateLoss()
    }
}
