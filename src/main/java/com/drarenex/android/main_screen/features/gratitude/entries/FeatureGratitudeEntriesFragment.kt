/*
 * Shows the gratitude entries list and fades it in with a chained animation once data arrives. In
 * onViewCreated the fragment wires the shared and screen view models, attaches the adapter, then
 * calls vm.get() so results land in observers that already exist. Tapping an entry records its
 * position and opens the detail screen with the entry's date. The back press and the close button
 * both go through close(). A deletion reported through the shared view model makes this screen
 * drop that entry from its own list.
 */
package com.drarenex.android.main_screen.features.gratitude.entries

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.inapp_notification.InAppNotificationVM
import com.drarenex.android.main_screen.features.gratitude.FeatureGratitudeSharedViewModel
import com.drarenex.android.main_screen.features.gratitude.entries.adapter.FeatureGratitudeEntriesAdapter
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.formatService
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_container.ISContainer
import javax.inject.Inject

internal class FeatureGratitudeEntriesFragment : BaseFragment() {
    override val layoutId: Int = R.layout.feature_gratitude_entries_fragment

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Created lazily on first access, so the injected factory must be set before the view model is
     * first read.
     */
    private val vm: FeatureGratitudeEntriesViewModel by viewModels { factory }
    /**
     * Comes from the parent fragment's scope, so every child fragment of that parent gets this
     * same instance.
     */
    private lateinit var sharedVM: FeatureGratitudeSharedViewModel
    private var ianVm: InAppNotificationVM? = null
    private var isShown: Boolean = false
    /**
     * Kept across view recreation; initAdapter builds it only once, and onDestroyView only
     * detaches it from the RecyclerView.
     */
    private var adapter: FeatureGratitudeEntriesAdapter? = null

    /**
     * Built on the first startAnimation call and destroyed with the view.
     */
    private val animationShow: ChainAnimation by lazy {
        ChainAnimation(context, "gratitude_entries_screen_show_anim.json", oneShot = false)
    }
    /**
     * Enabled from construction and registered against this fragment in onViewCreated.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Scoped to the activity, so it is shared with every screen under the same activity.
            ianVm = ViewModelProvider(it).get(InAppNotificationVM::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragment?.let {
            sharedVM = ViewModelProvider(it).get(FeatureGratitudeSharedViewModel::class.java)
        }
        addBackPressedCallback(callback)

        // Content stays invisible until the show animation's end callback sets its alpha to 1.
        isShown = false
        requireView().findViewById<ConstraintLayout>(R.id.content).alpha = 0f

        // LiveData hands its last value to each new observer, so the removal is reset once
        // handled; otherwise a recreated view would remove the entry again.
        sharedVM.wasRemoved.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                vm.removeDeleted()
                sharedVM.resetRemoved()
            }
        })
        vm.gratitudes.observe(viewLifecycleOwner, Observer {
            // A null data() leaves the screen as it is. With one entry or none the list is not
            // shown and the screen pops; two or more are shown.
            it.data()?.let { list ->
                if (list.size > 1) {
                    adapter?.submitList(list)
                    // Runs on every list emission, so each update replays the show animation.
                    startAnimation()
                } else {
                    findNavController().navigateUp()
                }
            }
        })
        requireView().findViewById<ISContainer>(R.id.close).setOnClickListener {
            close()
        }

        // Must come before vm.get() so the adapter exists when the first list arrives.
        initRv()

        vm.get()
    }

    private fun initRv() {
        initAdapter()

        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }

    private fun initAdapter() {
        // Reuses the existing adapter when returning from the back stack, so the last submitted
        // list stays in place.
        if (adapter == null) {
            adapter = FeatureGratitudeEntriesAdapter { pos, item ->
                analytics.sendEvent(
                    "gratitude_journal_history_button_pressed",
                    mapOf(
                        "type" to "open",
                        "date" to item.date.formatService(),
                    )
                )
                // Kept in the view model so the tapped position is still there after leaving for
                // the detail screen and coming back.
                vm.selectedPos = pos
                findNavController().navigate(
                    FeatureGratitudeEntriesFragmentDirections
                        .actionFeatureGratitudeEntriesFragmentToFeatureGratitudeEntryDetailFragment(
                            item.date
                        )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animation holds this view's children and its end callback reads the view, so it
        // goes with the view.
        animationShow.destroy()
        // Detaches the long-lived adapter from the old RecyclerView before that view is discarded.
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = null
    }

    private fun startAnimation() {
        animationShow.setViews(
            mapOf(
                "header" to requireView().findViewById<ImageView>(R.id.headerIv),
                "close" to requireView().findViewById<ISContainer>(R.id.close),
                "title" to requireView().findViewById<TextView>(R.id.title),
                "entries" to requireView().findViewById<RecyclerView>(R.id.rv)
            )
        )
        animationShow.animate {
            // The safe call covers a content view that findViewById does not return.
            requireView()
                .findViewById<ConstraintLayout>(R.id.content)
                ?.alpha = 1f
        }
    }

    /**
     * Logs a "back" event before popping, whether the user pressed back or tapped close.
     */
    private fun close() {
        analytics.sendEvent(
            "gratitude_journal_history_button_pressed",
            mapOf("type" to "back")
        )
        findNavController().navigateUp()
    }
}
