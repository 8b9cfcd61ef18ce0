/*
 * Shows the gratitude journal entry screen: a list of items from FeatureGratitudeMainViewModel, a
 * save button and a close button. onViewCreated hides the content, attaches the adapter, observers
 * and listeners, then asks for items. The first item state that carries data plays the enter
 * animation, which makes the content visible again. Saving drives the button's loading state and
 * then either navigates to the success screen or shows an error notification. Back and close both
 * open an exit dialog, and its right action leaves the screen.
 */
package com.drarenex.android.main_screen.features.gratitude.main

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.dialog_screen.DialogScreenData
import com.drarenex.android.dialog_screen.DialogScreenFragment
import com.drarenex.android.dialog_screen.DialogScreenListener
import com.drarenex.android.inapp_notification.IANData
import com.drarenex.android.inapp_notification.IANType
import com.drarenex.android.inapp_notification.InAppNotificationVM
import com.drarenex.android.main_screen.features.gratitude.FeatureGratitudeSharedViewModel
import com.drarenex.android.main_screen.features.gratitude.main.adapter.FeatureGratitudeMainAdapter
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_button.ISButton
import com.drarenex.android.widget.is_imageview.ISImageView
import javax.inject.Inject

class FeatureGratitudeMainFragment : BaseFragment(), DialogScreenListener {

    @Inject lateinit var factory: ViewModelFactory
    override val layoutId: Int = R.layout.feature_gratitude_main_fragment
    private lateinit var ianVm: InAppNotificationVM
    private val vm by viewModels<FeatureGratitudeMainViewModel> { factory }
    /**
     * Set when the enter animation starts, so later item updates don't replay it. onViewCreated
     * resets it because the fragment can outlive its view, and each new view starts hidden.
     */
    private var isShown: Boolean = false
    private lateinit var sharedVM: FeatureGratitudeSharedViewModel
    /**
     * Built lazily on first access, so the context is read then and not at construction, when a
     * fragment's context is still null.
     */
    private val animationShow: ChainAnimation by lazy {
        ChainAnimation(
            context,
            "gratitude_main_screen_enter_anim.json",
            null,
            false
        )
    }
    /**
     * Enabled from the start, so back presses open the exit dialog instead of popping the screen.
     * The same object is added for each view and removed in onDestroyView.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showExitDialog()
        }
    }

    /**
     * Kept across view recreation, since initAdapter only builds it when null. Its lambdas look up
     * vm and the view when called, so they act on the current view.
     */
    private var adapter: FeatureGratitudeMainAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Activity-scoped, so this is the same instance that other fragments get from
            // ViewModelProvider on this activity.
            ianVm = ViewModelProvider(it).get(InAppNotificationVM::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)
        isShown = false
        // The content stays invisible until the lambda given to animationShow.animate sets alpha
        // back to 1.
        requireView().findViewById<ConstraintLayout>(R.id.content).alpha = 0f
        // Uses pan mode for this screen. onDestroyView switches the window to ADJUST_RESIZE, not
        // back to whatever mode was set before.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        parentFragment?.let {
            sharedVM = ViewModelProvider(it).get(
                FeatureGratitudeSharedViewModel::class.java
            )
        }

        // The adapter must be attached before the items observer submits lists to it.
        initRv()

        vm.items.observe(viewLifecycleOwner) { state ->
            state.data()?.let {
                adapter?.submitList(it)
                if (!isShown) {
                    startAnimation()
                }
            }
        }

        vm.saveGratitudeData.observe(viewLifecycleOwner) { state ->
            requireView().findViewById<ISButton>(R.id.action).setLoading(state is State.Progress)
            if (state is State.Success) {
                findNavController().navigate(
                    FeatureGratitudeMainFragmentDirections.actionFeatureGratitudeMainFragmentToFeatureGratitudeSuccesFragment()
                )
            } else if (state is State.Error) {
                ianVm.show(
                    IANData(
                        state.error.message,
                        IANType.ERROR
                    )
                )
            }
        }

        requireView().findViewById<ISButton>(R.id.action).setOnClickListener {
            vm.save()
        }

        requireView().findViewById<ISImageView>(R.id.close).setOnClickListener {
            showExitDialog()
        }
        // Called last, once the adapter and both observers are in place.
        vm.getItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animationShow.destroy()
        callback.remove()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Right action of the exit dialog: logs the close choice and leaves the screen. The tag is not
     * checked, so this runs for any dialog that reports to this listener.
     */
    override fun actionRight(tag: String) {
        super.actionRight(tag)
        analytics.sendEvent("gratitude_journal_enter_close_alert_pressed", mapOf("type" to "close"))
        findNavController().navigateUp()
    }

    override fun actionLeft(tag: String) {
        // Cancel only logs the choice, and the screen stays open.
        analytics.sendEvent("gratitude_journal_enter_close_alert_pressed", mapOf("type" to "cancel"))
    }

    private fun initRv() {
        initAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv).run {
            layoutManager = LinearLayoutManager(this@FeatureGratitudeMainFragment.context)
            adapter = this@FeatureGratitudeMainFragment.adapter
        }
    }

    private fun initAdapter() {
        if (adapter == null) {
            // addMore asks the VM to add an item. focus hides the save button when it gets true
            // and shows it again on false.
            adapter = FeatureGratitudeMainAdapter(
                addMore = {
                    vm.addItem()
                },
                focus = {
                    requireView().findViewById<ISButton>(R.id.action).visibility =
                        if (it) View.GONE else View.VISIBLE
                }
            )
        }
    }

    private fun startAnimation() {
        isShown = true
        // Keys name each view handed to the animation, and the views are looked up from the
        // current view on every call.
        animationShow.setViews(
            mapOf(
                "bg" to requireView().findViewById(R.id.bg) as ImageView,
                "close" to requireView().findViewById<ISImageView>(R.id.close),
                "list" to requireView().findViewById(R.id.rv) as RecyclerView,
                "action" to requireView().findViewById<ISButton>(R.id.action)
            )
        )
        animationShow.animate {
            requireView().findViewById<ConstraintLayout>(R.id.content)?.alpha = 1f
        }
    }

    private fun showExitDialog() {
        // Adds the dialog as a child fragment inside the content container.
        // commitNowAllowingStateLoss runs the transaction at once and does not throw if the state
        // was already saved.
        childFragmentManager.beginTransaction()
            .add(
                requireView().findViewById<ConstraintLayout>(R.id.content).id,
                DialogScreenFragment.newInstance(
                    DialogScreenData(
                        tag = "exit_dialog",
                        title = getString(R.string.feature_gratitude_exit_dialog_title),
                        subtitle = getString(R.string.feature_gratitude_exit_dialog_subtitle),
                        actionLeft = getString(R.string.cancel),
                        actionRight = getString(R.string.feature_gratitude_exit_dialog_action)
                    )
                )
            ).commitNowAllowingStateLoss()
    }
}
