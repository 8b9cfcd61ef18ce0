/*
 * Shows a slide-up panel that asks the user to confirm account deletion. The delete button stays
 * disabled until the confirm row ticks the checkbox, and a tap on it asks the view model to remove
 * the user. The view model's userDelete stream drives the button's loading spinner and locks the
 * confirm row while the request is in progress. On success it sends an analytics event and logs
 * out through the activity-scoped shared view model; on error it shows a notification. Close taps
 * and back presses both run the hide animation, which removes the fragment when it ends.
 */
package com.drarenex.android.main_screen.profile_screen.edit.delete_accout

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.inapp_notification.IANData
import com.drarenex.android.inapp_notification.IANType
import com.drarenex.android.inapp_notification.InAppNotificationVM
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.disable
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_button.ISButton
import com.drarenex.android.widget.is_checkbox.ISCheckBox
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_imageview.ISImageView
import com.drarenex.android.widget.is_textview.ISTextView
import javax.inject.Inject

class DeleteAccountScreenFragment : BaseFragment() {

    override val layoutId = R.layout.delete_account_screen_fragment

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * The factory is read lazily the first time vm is accessed, so it must be injected before the
     * first click or observe call.
     */
    private val vm: DeleteAccountScreenViewModel by viewModels { factory }

    private lateinit var ianVM: InAppNotificationVM
    private lateinit var sharedMainScreenViewModel: SharedMainScreenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Both view models are scoped to the hosting activity, so logout and notifications
            // reach the activity's other screens.
            ianVM = ViewModelProvider(it).get(InAppNotificationVM::class.java)
            sharedMainScreenViewModel =
                ViewModelProvider(it).get(SharedMainScreenViewModel::class.java)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content stays invisible until showAnimate sets its alpha and slides it in.
        requireView().findViewById<ISContainer>(R.id.content).alpha = 0f
        addBackPressedCallback(callback)
        // Deletion is blocked until the checkbox is confirmed.
        requireView().findViewById<ISButton>(R.id.delete).canClick = false
        requireView().findViewById<LinearLayout>(R.id.confirm)
            .setOnClickListener {
                // Tapping anywhere on the confirm row flips the checkbox, and the new state sets
                // the button and label to full opacity and clickable, or to 0.5 and not clickable.
                requireView().findViewById<ISCheckBox>(R.id.checkBox).checked =
                    !requireView().findViewById<ISCheckBox>(R.id.checkBox).checked
                if (requireView().findViewById<ISCheckBox>(R.id.checkBox).checked) {
                    requireView().findViewById<ISButton>(R.id.delete).alpha = 1f
                    requireView().findViewById<ISButton>(R.id.delete).canClick = true
                    requireView().findViewById<ISTextView>(R.id.checkText).alpha = 1f
                } else {
                    requireView().findViewById<ISButton>(R.id.delete).alpha = 0.5f
                    requireView().findViewById<ISButton>(R.id.delete).canClick = false
                    requireView().findViewById<ISTextView>(R.id.checkText).alpha = 0.5f
                }
            }
        requireView().findViewById<ISButton>(R.id.delete)
            .setOnClickListener {
                vm.removeUser()
            }
        requireView().findViewById<ISImageView>(R.id.close)
            .setOnClickListener {
                hideAnimate()
            }

        // The observer is bound to the view lifecycle. Progress shows loading and blocks the
        // confirm row; any other state clears both.
        vm.userDelete.observe(viewLifecycleOwner) {
            requireView().findViewById<ISButton>(R.id.delete)
                .setLoading(it is State.Progress)
            requireView().findViewById<LinearLayout>(R.id.confirm)
                .isClickable = it !is State.Progress
            if (it is State.Success) {
                analytics.sendEvent("app_account_deleted")
                sharedMainScreenViewModel.logout()
            } else if (it is State.Error) {
                ianVM.show(
                    IANData(
                        title = it.error.message,
                        type = IANType.ERROR
                    )
                )
            }
        }

        showAnimate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disables the callback so a back press after the view is destroyed does not run
        // hideAnimate on a missing view.
        callback.disable()
    }

    private fun showAnimate() {
        // Runs after 100 ms. The view check is needed because the view may be destroyed in the
        // meantime, and requireView would throw.
        requireView().findViewById<ISContainer>(R.id.content).postDelayed({
            if (view == null) return@postDelayed
            val bg = requireView().findViewById<View>(R.id.bg)
            bg?.animate()?.alpha(1f)?.setDuration(200)?.start()
            val view = requireView().findViewById<ISContainer>(R.id.content) ?: return@postDelayed
            // The content starts one full height below its place, then eases to 0 over 200 ms. For
            // example, a height of 600 gives a start translationY of 600.
            view.translationY = view.height.toFloat()
            view.alpha = 1f
            view.animate().translationY(0f).setInterpolator(DecelerateInterpolator())
                .setDuration(200).start()
        }, 100)
    }

    private fun hideAnimate() {
        val bg = requireView().findViewById<View>(R.id.bg)
        bg?.animate()?.alpha(0f)?.setDuration(200)?.start()
        // Slides the content down by its own height. When the animation ends, the fragment removes
        // itself at once with commitNow.
        requireView().findViewById<ISContainer>(R.id.content).animate()
            .translationY(requireView().findViewById<ISContainer>(R.id.content).height.toFloat())
            .setInterpolator(DecelerateInterpolator()).withEndAction {
                parentFragment?.childFragmentManager?.beginTransaction()?.remove(this)
                    ?.commitNow()
            }.start()
    }

    /**
     * Enabled from creation, so back presses run the hide animation instead of the default back
     * handling.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            hideAnimate()
        }
    }
}
