/*
 * Shows the feedback overlay: content slides up from the bottom over a fading background, and the
 * main screen's bottom bar is hidden while it is open. The close button calls back() on
 * FeedbackSharedViewModel, which comes from the nav host fragment at nav_host_fragment_feedback. A
 * non-null back value either adds an exit dialog, when showDialogOnClose is set, or starts the
 * hide animation. When that animation ends, the nav host is removed from the activity and then
 * this fragment is removed from its parent.
 */
package com.drarenex.android.main_screen.profile_screen.feedback

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.dialog_screen.DialogScreenData
import com.drarenex.android.dialog_screen.DialogScreenFragment
import com.drarenex.android.dialog_screen.DialogScreenListener
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.main_screen.profile_screen.feedback.communication.FeedbackSharedViewModel
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_imageview.ISImageView

class FeedbackScreenFragment : BaseFragment(), DialogScreenListener {
	/**
	 * Activity-scoped, so toggleBottomBar reaches the model shared with the main screen; set in
	 * onCreate.
	 */
	private lateinit var mainScreenViewModel: SharedMainScreenViewModel
	/**
	 * Scoped to the nav host fragment found in the activity's fragment manager; assigned in
	 * onViewCreated before it is observed.
	 */
	private lateinit var feedbackSharedViewModel: FeedbackSharedViewModel

	override val layoutId: Int = R.layout.feedback_screen_fragment

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		activity?.let {
			mainScreenViewModel = ViewModelProvider(it).get(SharedMainScreenViewModel::class.java)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// onDestroyView shows the bar again.
		mainScreenViewModel.toggleBottomBar(false)
		activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_feedback)?.let {
			feedbackSharedViewModel = ViewModelProvider(it).get(FeedbackSharedViewModel::class.java)
		}
		feedbackSharedViewModel.back.observe(viewLifecycleOwner) {
			// Null values are ignored; any non-null value counts as a close request.
			if (it != null) {
				if (feedbackSharedViewModel.showDialogOnClose) {
					showExitDialog()
				} else {
					hide()
				}
			}
		}
		requireView().findViewById<ISImageView>(R.id.close).setOnClickListener {
			feedbackSharedViewModel.back()
		}
		showAnimate()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		mainScreenViewModel.toggleBottomBar(true)
		// Cancelling keeps withEndAction callbacks from running once the view is gone.
		requireView().findViewById<ISContainer>(R.id.content).animate().cancel()
		requireView().findViewById<View>(R.id.bg).animate().cancel()
	}

	override fun actionLeft(tag: String) {
		super.actionLeft(tag)
	}

	override fun actionRight(tag: String) {
		// Confirming the exit dialog closes the overlay without asking again.
		hide()
	}

	private fun showAnimate() {
		// Content stays invisible during the 200 ms delay, so its height is measured before use;
		// for a height of 800 px it starts at translationY 800 and slides to 0.
		requireView().findViewById<ISContainer>(R.id.content).alpha = 0f
		requireView().findViewById<ISContainer>(R.id.content).postDelayed({
			// The view may be destroyed within the delay, and then nothing is animated.
			if (view == null) return@postDelayed
			requireView().findViewById<View>(R.id.bg).animate().alpha(1f).start()
			requireView().findViewById<ISContainer>(R.id.content).translationY =
				requireView().findViewById<ISContainer>(R.id.content).height.toFloat()
			requireView().findViewById<ISContainer>(R.id.content).alpha = 1f
			requireView().findViewById<ISContainer>(R.id.content).animate().translationY(0f).setInterpolator(
				DecelerateInterpolator()
			).start()
		}
		,200)
	}

	private fun hideAnimate(action: () -> Unit) {
		requireView().findViewById<View>(R.id.bg).animate().alpha(0f).start()
		requireView().findViewById<ISContainer>(R.id.content).animate().translationY(
			requireView().findViewById<ISContainer>(R.id.content).height.toFloat()
		).setInterpolator(
			DecelerateInterpolator()
		).withEndAction {
			removeNavHost()
			action()
		}
			.start()
	}

	private fun removeNavHost() {
		// The nav host belongs to the activity's fragment manager, so removing this fragment alone
		// would not remove it.
		val navHostFragment = (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_feedback) as? NavHostFragment)
		if (navHostFragment != null) {
			activity?.supportFragmentManager?.beginTransaction()?.remove(navHostFragment)?.commitNowAllowingStateLoss()
		}
	}

	private fun showExitDialog() {
		// This fragment implements DialogScreenListener, and actionRight hides the overlay.
		childFragmentManager.beginTransaction().add(
			requireView().findViewById<FrameLayout>(R.id.container).id, DialogScreenFragment.newInstance(
				DialogScreenData(
					tag = "exit_dialog",
					title = getString(R.string.feedback_exit_dialog_title),
					subtitle = getString(R.string.feedback_exit_dialog_subtitle),
					actionLeft = getString(R.string.cancel),
					actionRight = getString(R.string.feedback_exit_dialog_action)
				)
			)
		).commitNowAllowingStateLoss()
	}

	private fun hide() {
		hideAnimate {
			// With no parent fragment, the hide animation still runs but this fragment is not
			// removed.
			parentFragment?.childFragmentManager?.beginTransaction()?.remove(this)?.commitNowAllowingStateLoss()
		}
	}
}
