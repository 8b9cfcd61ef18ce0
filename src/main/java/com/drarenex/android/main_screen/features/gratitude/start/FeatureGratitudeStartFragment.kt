/*
 * Shows the gratitude journal start screen and sends the user on to entries, to a new entry, or to
 * payment. vm.init() loads data, and the observers react to it: gratitudeCount shows or hides the
 * entries link, and gratitudeExist binds the main button and starts the show animation once. An
 * activity-scoped shared ViewModel reports premium changes, which re-run init(), and it also opens
 * the payment screen. The close button and the system back press both go through close(), which
 * logs an event and asks the parent-scoped shared ViewModel to go back.
 */
package com.drarenex.android.main_screen.features.gratitude.start

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.main_screen.features.gratitude.FeatureGratitudeSharedViewModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.payments.PaymentsUIEntry
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_button.ISButton
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_textview.ISTextView
import com.drarenex.data.local.prefs.PrefsManager
import javax.inject.Inject

class FeatureGratitudeStartFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var prefsManager: PrefsManager

    override val layoutId: Int = R.layout.feature_gratitude_start_fragment

    /**
     * Built through the injected factory; the delegate resolves lazily, so injection must finish
     * before the first access.
     */
    private val vm: FeatureGratitudeStartViewModel by viewModels { factory }
    /**
     * Taken from the hosting activity's ViewModelProvider, so other fragments in the same activity
     * get this same instance.
     */
    private lateinit var mainSharedVM: SharedMainScreenViewModel
    private lateinit var sharedVM: FeatureGratitudeSharedViewModel
    /**
     * Blocks a replay when gratitudeExist emits again, for example after a premium update. It is
     * reset in onViewCreated so a recreated view animates again.
     */
    private var isAnimated = false

    private val animationShow: ChainAnimation by lazy {
        ChainAnimation(
            context,
            "feature_gratitude_screen_show_anim.json",
            oneShot = false
        )
    }

    /**
     * Enabled from the start. It is registered in onViewCreated and removed in onDestroyView, so
     * it only intercepts back presses while the view exists.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.run {
            mainSharedVM = ViewModelProvider(activity!!).get(SharedMainScreenViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isAnimated = false
        addBackPressedCallback(callback)
        // Kept invisible until the show animation's completion block sets alpha back to 1.
        requireView().findViewById<ConstraintLayout>(R.id.content).alpha = 0f
        // sharedVM is assigned only when there is a parent fragment, and close() depends on it. It is
        // scoped to that parent, the nested nav host, like the container's.
        parentFragment?.run {
            sharedVM =
                ViewModelProvider(this).get(FeatureGratitudeSharedViewModel::class.java)
        }
        requireView().findViewById<ISContainer>(R.id.close).setOnClickListener {
            close()
        }
        requireView().findViewById<ISContainer>(R.id.entries).setOnClickListener {
            analytics.sendEvent("gratitude_journal_button_pressed", mapOf("type" to "entries"))
            findNavController().navigate(
                FeatureGratitudeStartFragmentDirections.actionFeatureGratitudeStartFragmentToFeatureGratitudeEntriesFragment()
            )
        }
        // A count of 0 hides the link. Null data leaves its visibility as it was.
        vm.gratitudeCount.observe(viewLifecycleOwner, {
            it.data()?.run {
                requireView().findViewById<ISContainer>(R.id.entries).visibility =
                    if (this > 0) View.VISIBLE else View.GONE
            }
        })
        // Null or missing data counts as false, so the button gets the new-entry text. Every
        // emission rebinds the button, but startAnimation runs only the first time.
        vm.gratitudeExist.observe(viewLifecycleOwner, {
            bind(it.data() == true)
            startAnimation()
        })
        // A premium change reloads the data, which makes the gratitudeExist observer call bind()
        // again and read the new premium flag.
        mainSharedVM.updatePremium.observe(viewLifecycleOwner, {
            vm.init()
        })
        vm.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callback.remove()
        // Releases the animation along with the view it was given.
        animationShow.destroy()
    }

    private fun startAnimation() {
        if (isAnimated) return
        isAnimated = true
        // Each key pairs a view with a part of the animation asset.
        animationShow.setViews(
            mapOf(
                "header" to requireView().findViewById<ImageView>(R.id.ivHeader),
                "title" to requireView().findViewById<ISTextView>(R.id.title),
                "entries" to requireView().findViewById<ISContainer>(R.id.entries),
                "content" to requireView().findViewById<ISTextView>(R.id.contentText),
                "close" to requireView().findViewById<ISContainer>(R.id.close),
                "action" to requireView().findViewById<ISButton>(R.id.start),
            )
        )
        animationShow.animate {
            // The safe call tolerates the content view not being found when the animation ends.
            requireView().findViewById<ConstraintLayout>(R.id.content)?.run {
                alpha = 1f
            }
        }
    }

    private fun close() {
        analytics.sendEvent("gratitude_journal_button_pressed", mapOf("type" to "back"))
        sharedVM.back()
    }

    private fun bind(exist: Boolean) {
        // Read once per bind; the click listener below captures this value, so it stays as it was
        // until bind() runs again.
        val isPremium = prefsManager.isPremium()
        // Premium with exist=true gives the edit text and no icon. Premium with exist=false gives
        // the start text. Without premium, the button gets the passcode icon and the trial text
        // whatever exist is.
        val title = if (isPremium) {
            requireView().findViewById<ISButton>(R.id.start).setIcon(null)
            getString(
                if (exist)
                    R.string.feature_gratitude_start_edit_text
                else
                    R.string.feature_gratitude_start_text
            )
        } else {
            requireView().findViewById<ISButton>(R.id.start).setIcon(
                ContextCompat.getDrawable(
                    requireView().findViewById<ISButton>(R.id.start).context,
                    R.drawable.ic_passcode
                )
            )
            getString(R.string.feature_gratitude_start_trial_text)
        }
        requireView().findViewById<ISButton>(R.id.start).setText(title)
        // Each bind() replaces the listener, so only the latest premium value applies.
        requireView().findViewById<ISButton>(R.id.start).setOnClickListener {
            analytics.sendEvent("gratitude_journal_button_pressed", mapOf("type" to "add"))
            if (!isPremium)
                // Non-premium users are sent to the payment screen through the activity-scoped
                // ViewModel rather than through this fragment's navigation.
                mainSharedVM.showPaymentScreen(
                    PaymentsUIEntry.Discovery("grat_jornal")
                )
            else
                findNavController().navigate(
                    FeatureGratitudeStartFragmentDirections.actionFeatureGratitudeStartFragmentToFeatureGratitudeMainFragment()
                )
        }
    }
}
