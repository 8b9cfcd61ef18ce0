/*
 * Shows the stories that match a filter passed in the fragment arguments, in a two-column grid,
 * and leads into a story's detail screen. onCreate fetches the activity-scoped shared view model.
 * onCreateView holds back the enter transition, and onViewCreated hides the content, hides the
 * bottom bar, builds the grid and asks the view model to load. The first stories result, whether
 * success or error, posts enterRunnable, which releases the transition and plays the header
 * animation that makes the content visible again. The close button fades the content out before
 * navigating up, and onDestroyView cancels pending work and detaches the adapter.
 */
package com.drarenex.android.main_screen.filtred_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.main_screen.filtred_screen.adapter.FiltredStoriesAdapter
import com.drarenex.android.main_screen.filtred_screen.model.FilterModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.disable
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_textview.ISTextView
import javax.inject.Inject

class FiltredScreenFragment : BaseFragment() {
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The viewModels delegate is lazy, so factory must be injected before vm is first read in
     * onViewCreated.
     */
    private val vm: FiltredScreenViewModel by viewModels {
        factory
    }

    private val animationShow by lazy {
        ChainAnimation(
            context,
            "filtred_screen_show.json",
            oneShot = false
        )
    }

    /**
     * Kept across view recreation, and initAdapter only builds it when null, so the list and click
     * handler survive a return from the back stack.
     */
    private var adapter: FiltredStoriesAdapter? = null
    override val layoutId = R.layout.fragment_filtred_screen

    /**
     * Enabled from the start; back navigates up at once, without the fade the close button plays,
     * and onDestroyView disables it.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the host activity, so this is the same instance that other fragments of that
        // activity see.
        activity?.let {
            sharedMainScreenViewModel =
                ViewModelProvider(it).get(SharedMainScreenViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Released by enterRunnable once a stories result has reached the adapter, so a
        // shared-element return can find grid items to land on.
        postponeEnterTransition()
       return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content stays invisible until startAnimationEmpty sets its alpha back to 1.
        requireView().findViewById<ConstraintLayout>(R.id.content).alpha = 0f
        sharedMainScreenViewModel.toggleBottomBar(false)
        addBackPressedCallback(callback)
        initRv()
        // The key matches the one FiltredScreenFragmentArgs writes; with no filter argument, no
        // load is requested.
        arguments?.getParcelable<FilterModel>("filter")?.let {
            vm.getFiltredStories(it)
        }
        vm.stories.observe(viewLifecycleOwner) {
            if (it is State.Success) {
                adapter?.submitList(it.data)
                // Posting defers the transition and header animation to a later main-thread
                // message, after the list has been handed to the adapter.
                requireView().findViewById<RecyclerView>(R.id.rvStories).post(enterRunnable)
            } else if (it is State.Error) {
                // A failed load still shows the screen, with its empty grid.
                requireView().findViewById<RecyclerView>(R.id.rvStories).post(enterRunnable)
            }
        }
        vm.filtredInfo.observe(viewLifecycleOwner) {
            if (it is State.Success) {
                // Other states, such as loading, leave the header text unchanged.
                requireView().findViewById<ISTextView>(R.id.count).text = it.data.count.toString()
                requireView().findViewById<ISTextView>(R.id.subtitle).text = it.data.text
            }
        }
        // The end action runs only if the fade finishes normally, so navigation follows the fade.
        requireView().findViewById<ISContainer>(R.id.close).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.content).animate().alpha(0f).withEndAction {
                findNavController().navigateUp()
            }.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A cancelled ViewPropertyAnimator skips withEndAction, so a fade still running at
        // teardown cannot call navigateUp.
        requireView().findViewById<ConstraintLayout>(R.id.content).animate().cancel()
        // Removes any runnable still queued on the grid, so it cannot run against a torn-down
        // view.
        requireView().findViewById<RecyclerView>(R.id.rvStories).removeCallbacks(animateRunnable)
        requireView().findViewById<RecyclerView>(R.id.rvStories).removeCallbacks(enterRunnable)
        // The adapter outlives the view, so it is unhooked from the old RecyclerView here.
        requireView().findViewById<RecyclerView>(R.id.rvStories).adapter = null
        animationShow.destroy()
        callback.disable()
    }

    private fun initRv() {
        initAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvStories).apply {
            // Two columns; with itemAnimator set to null, submitted list changes appear without
            // item animations.
            layoutManager = GridLayoutManager(this@FiltredScreenFragment.context, 2)
            itemAnimator = null
            adapter = this@FiltredScreenFragment.adapter
        }
    }

    private val enterRunnable = Runnable {
        startPostponedEnterTransition()
        startAnimationEmpty()
    }

    // Staggered fade and scale-in of the visible grid items
    private val animateRunnable = Runnable {
        // Each visible child starts 100 ms after the one before; for example the third child (i =
        // 2) starts at 200 ms and reaches full alpha and scale at 600 ms.
        requireView().findViewById<RecyclerView>(R.id.rvStories)?.layoutManager?.let {
            (0 until it.childCount).forEach { i ->
                val view = it.getChildAt(i)
                view?.animate()?.setStartDelay(i * 100L)
                    ?.setDuration(400)
                    ?.alpha(1f)
                    ?.scaleY(1f)
                    ?.scaleX(1f)
                    ?.setInterpolator(
                        AccelerateDecelerateInterpolator()
                    )?.start()
            }
        }
    }

    private fun initAdapter() {
        if (adapter == null) {
            // The click receives the item and its shared-element pairs; spreading the pairs into
            // the extras lets the detail screen's transition match those views.
            adapter = FiltredStoriesAdapter { item, pair ->
                analytics.sendEvent("filtered_stories_story_pressed")
                val action =
                    FiltredScreenFragmentDirections.actionFiltredScreenFragmentToDetailStoryScreenFragment(
                        item.id
                    )
                findNavController().navigate(action, FragmentNavigatorExtras(*pair))
            }
        }
    }

    private lateinit var sharedMainScreenViewModel: SharedMainScreenViewModel

    companion object {
        private const val FILTER = "filter"
    }

    /**
     * Binds the title, info block and close button under the keys Title, blockinfo and close; the
     * block given to animate restores the content alpha to 1.
     */
    internal fun startAnimationEmpty() {
        with(animationShow) {
            setViews(
                mapOf(
                    "Title" to requireView().findViewById(R.id.title),
                    "blockinfo" to requireView().findViewById(R.id.subtitleContainer),
                    "close" to requireView().findViewById(R.id.close)
                )
            )
            animate {
                requireView().findViewById<ConstraintLayout>(R.id.content)?.alpha = 1f
            }

        }
    }
}
