/*
 * Shows a list of discovery cards and sends each tap to the matching feature screen. onCreate
 * takes the activity-scoped shared view model, which toggles the bottom bar. Once the view exists,
 * the fragment shows the bar, sets up the list, observes the discovery state and then asks the
 * view model to load. Each emitted state replaces the adapter's list and replays an entry
 * animation that makes the list visible. The adapter is kept across view recreation, but the list
 * is detached from it when the view goes away.
 */
package com.drarenex.android.main_screen.features

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.main_screen.features.adapter.DiscoveryScreenAdapter
import com.drarenex.android.main_screen.features.model.DiscoveryItemModel
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.vm.ViewModelFactory
import kotlinx.android.synthetic.main.discovery_screen_fragment.*
import javax.inject.Inject

class DiscoveryScreenFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Built lazily through the injected factory, so factory has to be set before vm is first read
     * in onViewCreated.
     */
    private val vm by viewModels<DiscoveryScreenViewModel> { factory }

    /**
     * Scoped to the activity, so other screens share it; it is lateinit and is assigned only when
     * activity is non-null in onCreate.
     */
    private lateinit var mainScreenViewModel: SharedMainScreenViewModel

    override val layoutId: Int = R.layout.discovery_screen_fragment

    /**
     * Held outside the view lifecycle so one adapter and its list survive view recreation;
     * initAdapter builds it only while it is null.
     */
    private var adapter: DiscoveryScreenAdapter? = null

    /**
     * Lazy, so context is read only when the first state arrives, while the fragment is attached.
     */
    private val animationShow by lazy {
        ChainAnimation(
            context,
            "discovery_screen_enter_anim.json",
            oneShot = false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            mainScreenViewModel = ViewModelProvider(it).get(SharedMainScreenViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.sendEvent("discover_screen_shown")

        mainScreenViewModel.toggleBottomBar(true)

        initRv()

        // Every state, including a repeated one, resubmits state.data() and replays the show
        // animation.
        vm.discoveries.observe(viewLifecycleOwner, Observer<State<List<DiscoveryItemModel>>> { state ->
            adapter?.submitList(state.data())
            animateShow()
        })

        vm.get()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animationShow.destroy()
        // Clearing the adapter detaches it from this RecyclerView, since the adapter outlives the
        // destroyed view.
        rv.adapter = null
    }

    private fun initRv() {
        initAdapter()
        rv.layoutManager = LinearLayoutManager(context)
        // With no item animator, list updates are not animated by the RecyclerView, so the entry
        // animation is the only motion.
        rv.itemAnimator = null
        rv.adapter = adapter
    }

    private fun initAdapter() {
        if (adapter == null) {
            // A quiz card passes its typedId as the destination's id argument, while gratitude and
            // mandala cards open screens without arguments.
            adapter = DiscoveryScreenAdapter { it ->

                when (it.type) {
                    DiscoveryItemModel.Type.QUIZ -> {
                        analytics.sendEvent("discover_card_pressed", mapOf("type" to "quiz", "quiz_id" to it.typedId.toString()))
                        findNavController().navigate(
                            DiscoveryScreenFragmentDirections.actionDiscoveryScreenFragmentToFeatureQuizTestFragment2(
                                it.typedId
                            )
                        )
                    }
                    DiscoveryItemModel.Type.GRATITUDE -> {
                        analytics.sendEvent("discover_card_pressed", mapOf("type" to "grat_jornal"))
                        findNavController().navigate(
                            DiscoveryScreenFragmentDirections.actionDiscoveryScreenFragmentToFeatureGratitudeFragment()
                        )
                    }
                    DiscoveryItemModel.Type.MANDALA -> {
                        analytics.sendEvent("discover_card_pressed", mapOf("type" to "mandala"))
                        findNavController().navigate(
                            DiscoveryScreenFragmentDirections.actionDiscoveryScreenFragmentToFeatureMandalaFragment2()
                        )
                    }
                    // No screen opens for these cards, so the bottom bar stays.
                    DiscoveryItemModel.Type.NUMEROLOGY, DiscoveryItemModel.Type.MOON -> return@DiscoveryScreenAdapter
                }

                // Reached only after one of the navigate calls, so the bottom bar is hidden for
                // every screen opened from here.
                mainScreenViewModel.toggleBottomBar(false)
            }
        }
    }

    private fun animateShow() {
        // The list view is handed over on each call because it can be a different instance after
        // the view is recreated.
        animationShow.setViews(mapOf(
            "list" to rv
        ))

        animationShow.animate {
            // The safe call skips the change if the view lookup yields null when the callback
            // runs.
            rv?.isVisible = true
        }
    }
}
