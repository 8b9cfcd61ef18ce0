/*
 * Shows a grid of activities for the story being added, lets the user pick one and moves on to the
 * next step. The fragment shares the story draft with the other steps through an activity-scoped
 * view model: it writes the chosen activity id into the draft and reads the emotion id to build
 * the title. Its own view model loads the list and tracks the selection. Content starts
 * transparent and fades in through a chain animation when the first successful list arrives, and
 * every exit fades it out before navigating.
 */
package com.drarenex.android.main_screen.add_story_screen.activity_day_screen

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.adapter.ActivityAdapter
import com.drarenex.android.main_screen.add_story_screen.communication.AddStorySharedViewModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.disable
import com.drarenex.android.util.vibrate
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.maskot.MaskotMove
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.domain.story.model.StorySave
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.android.synthetic.main.activity_day_screen_fragment.*

class ActivityDayScreenFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory
    override val layoutId: Int = R.layout.activity_day_screen_fragment
    private val vm: ActivityDayScreenViewModel by viewModels { factory }
    // Set in onCreate, which runs before onViewCreated uses it.
    private lateinit var sharedVM: AddStorySharedViewModel
    // Makes the show animation run once per view; onViewCreated resets it, so a recreated view
    // animates again.
    private var wasAnimated = false
    private val animationShow by lazy {
        ChainAnimation(context, "activity_day_screen_show_anim.json", null, false)
    }

    // Survives view recreation because initAdapter builds it only while it is null, and
    // onDestroyView only detaches it.
    private var adapter: ActivityAdapter? = null

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.sendEvent(
                "back_button_pressed",
                mapOf("screen" to "activity")
            )
            // If content is null the safe-call chain stops, so no fade runs and no navigation
            // happens.
            content?.animate()?.alpha(0f)?.withEndAction {
                findNavController().navigateUp()
            }?.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            sharedVM = ViewModelProvider(it).get(AddStorySharedViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)
        wasAnimated = false
        sharedVM.setCurrent(2)
        sharedVM.addMaskotMove(MaskotMove.Rest)

        sharedVM.storySaveData.observe(viewLifecycleOwner) {
            it?.let { setUpTitle(it) }
        }

        initActivities()
        // Does nothing until the view model reports a selection.
        next.setOnClickListener {
            if (vm.isSelected)
                next()
        }
        // Goes through the activity's back handling rather than navigating directly.
        back.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    // A cancelled ViewPropertyAnimator does not run its end action, so no navigation fires from a
    // destroyed view. Clearing the adapter stops the RecyclerView, which belongs to this view,
    // from staying attached to an adapter that outlives it.
    override fun onDestroyView() {
        callback.disable()
        animationShow.destroy()
        content?.animate()?.cancel()
        rvActivities.adapter = null
        super.onDestroyView()
    }

    private fun initAnimations() {

        animationShow.setViews(
            mapOf(
                "title" to title,
                "list" to rvActivities,
                "arrow-right" to next,
                "arrow-left" to back
            )
        )

        // Content becomes opaque only from the callback passed to animate.
        animationShow.animate {
            content?.alpha = 1f
        }
    }

    private fun initActivities() {
        // Hidden until a list loads, so states other than Success leave the screen blank.
        content.alpha = 0f
        vm.activities.observe(viewLifecycleOwner) { it ->
            when (it) {
                is State.Success -> {
                    // Passes a new list instance on each emission.
                    adapter?.submitList(ArrayList(it.data))
                    if (!wasAnimated) {
                        wasAnimated = true
                        initAnimations()
                    }
                }
                else -> {}
            }
        }
        // The observer and adapter are in place before the fetch starts.
        initAdapter()
        rvActivities.layoutManager = GridLayoutManager(context, 3)
        rvActivities.adapter = adapter
        vm.retrieveActivities()
    }

    private fun initAdapter() {
        // A tap stores the id on the shared draft, marks the index as selected and then proceeds
        // after a 300 ms delay.
        if (adapter == null) adapter = ActivityAdapter { item, index ->
            context?.vibrate()
            sharedVM.getStorySave().activityId = item.id
            vm.setSelected(index)
            next(300)
        }
    }

    private fun setUpTitle(storySave: StorySave) {
        val array = resources.obtainTypedArray(R.array.activity_titles_emotion)
        // Emotion ids are 1-based, so emotion 4 reads row 3.
        val arrayOfTitles = array.getTextArray(storySave.emotionId - 1)

        // Emotion 3 and above uses the first template, and lower values use the second.
        val title =
            getString(
                if (storySave.emotionId >= 3
                ) R.string.add_story_activity_day_title_1
                else R.string.add_story_activity_day_title_2
            )
        val newTitle =
            String.format(title, arrayOfTitles[Random.nextInt(arrayOfTitles.size)])
        this.title.text = newTitle

        // The TypedArray is released once its row has been read.
        array.recycle()
    }

    private fun next(delay: Long = 0) {
        //send event
        sharedVM.getStorySave().let {
            analytics.sendEvent(
                "activity_screen_pressed",
                mapOf("activity" to it.activityId)
            )
        }
        content?.animate()
            ?.setStartDelay(delay)
            ?.alpha(0f)?.withEndAction {
                // A first story goes to the feeling screen, and any other story goes to the
                // eloborate screen.
                if (sharedVM.isFirstStory) {
                    findNavController().navigate(
                        ActivityDayScreenFragmentDirections
                            .actionActivityDayScreenFragmentToFeelingDayScreenFragment()
                    )
                } else {
                    findNavController().navigate(
                        ActivityDayScreenFragmentDirections
                            .actionActivityDayScreenFragmentToEloborateScreenFragment()
                    )
                }
            }
            ?.start()
    }
}
