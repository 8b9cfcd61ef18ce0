/*
 * Lets the user pick the day's emotion on a ViewPager2 carousel and stores the chosen id in the
 * story save of the activity-scoped AddStorySharedViewModel before moving on. When the view is
 * created, the content is hidden and a chained show animation starts. The block passed to that
 * animation fades the content in, and only then wires up the adapter, the page callback and
 * emotion loading. Page changes update the story, the button label and the mascot. Both next and
 * back fade the content out before navigating.
 */
package com.drarenex.android.main_screen.add_story_screen.describe_day_screen

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.add_story_screen.communication.AddStorySharedViewModel
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.adapter.EmotionAdapter
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.model.EmotionModel
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.transformer.EmotionPickerTransformer
import com.drarenex.android.onboarding_screen.color_picker.view.changeSnapHelper
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.disable
import com.drarenex.android.util.maskot.MaskotMove
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_imageview.ISIconImageView
import com.drarenex.android.widget.is_textview.ISTextView
import javax.inject.Inject

class DescribeDayScreenFragment : BaseFragment() {

    /**
     * Fragment-scoped and built by the injected factory. It holds currentEmotionIndex, so the
     * carousel position survives when the view is recreated.
     */
    private val vm: DescribeDayScreenViewModel by viewModels { factory }
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity. It is assigned
     * in onCreate, and any access before that throws because the property is lateinit.
     */
    private lateinit var sharedVM: AddStorySharedViewModel
    /**
     * Kept so that onDestroyView can unregister the same instance that initEmotions registered.
     */
    private var callbackVpPicker: ViewPager2.OnPageChangeCallback? = null
    /**
     * Tied to the fragment, not the view. initAdapter builds it only when it is null, so a
     * recreated view reuses it, which is why onDestroyView detaches it from the pager.
     */
    private var adapter: EmotionAdapter? = null

    @Inject
    lateinit var factory: ViewModelFactory

    override val layoutId: Int
        get() = R.layout.describe_day_screen_fragment

    /**
     * Lazy, so the animation is built on its first use in initAnimations and released in
     * onDestroyView.
     */
    private val animationShow: ChainAnimation by lazy {
        ChainAnimation(context, "describe_day_screen_show_anim.json", oneShot = false)
    }

    /**
     * Added with each view. Back fades the content out first, and only then leaves the screen.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.sendEvent("back_button_pressed", mapOf("screen" to "mood"))

            requireView().findViewById<ConstraintLayout>(R.id.content)
                ?.animate()
                ?.alpha(0f)
                ?.withEndAction {
                    findNavController().navigateUp()
                }
                ?.start()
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
        // Registered again for each new view and paired with callback.disable() in onDestroyView.
        addBackPressedCallback(callback)

        sharedVM.setCurrent(1)
        initAnimations(view)

        requireView().findViewById<ISIconImageView>(R.id.next).setOnClickListener {
            next()
        }

        requireView().findViewById<ISIconImageView>(R.id.back).setOnClickListener {
            // Goes through the activity's back dispatch, so the arrow gets the same analytics and
            // fade-out as the system back gesture.
            activity?.onBackPressed()
        }

        requireView().findViewById<ISTextView>(R.id.callToAction).setOnClickListener {
            next()
        }

        sharedVM.addMaskotMove(MaskotMove.Rest)
    }

    override fun onDestroyView() {
        callback.disable()
        animationShow.destroy()

        // Cancelling the fade means its withEndAction does not run, so no navigation is attempted
        // once the view is gone.
        requireView().findViewById<ConstraintLayout>(R.id.content).animate().cancel()
        callbackVpPicker?.let {
            requireView().findViewById<ViewPager2>(R.id.vpPicker).unregisterOnPageChangeCallback(it)
        }
        // Drops the pager's reference to the retained adapter so the old view can be released.
        requireView().findViewById<ViewPager2>(R.id.vpPicker).adapter = null

        super.onDestroyView()
    }

    /**
     * Called from the show animation's block. The observer is attached before retrieveEmotions is
     * called at the end, so the loaded result reaches it.
     */
    private fun initEmotions(view: View) {
        vm.emotions.observe(viewLifecycleOwner, {
            if (it is State.Success) {
                // Keeps every emotion page built. For example, 5 emotions give a limit of 5.
                requireView().findViewById<ViewPager2>(R.id.vpPicker).offscreenPageLimit =
                    it.data.size
                adapter?.submitList(it.data)
                // Restores the index saved in vm without a scroll animation, for example after the
                // view is recreated.
                requireView().findViewById<ViewPager2>(R.id.vpPicker)
                    .setCurrentItem(vm.currentEmotionIndex, false)
            }
        })

        initAdapter()
        initVpCallback()

        requireView().findViewById<ViewPager2>(R.id.vpPicker).changeSnapHelper()
        requireView().findViewById<ViewPager2>(R.id.vpPicker)
            .setPageTransformer(EmotionPickerTransformer(view.context))
        requireView().findViewById<ViewPager2>(R.id.vpPicker).adapter = adapter

        callbackVpPicker?.let {
            requireView().findViewById<ViewPager2>(R.id.vpPicker).registerOnPageChangeCallback(it)
        }

        sharedVM.addMaskotMove(MaskotMove.Rest)
        vm.retrieveEmotions()
    }

    private fun initAdapter() {
        if (adapter == null) {
            // Tapping the centered emotion confirms it, tapping another one scrolls to it
            adapter = EmotionAdapter { emotion: EmotionModel, i: Int ->
                if (i == requireView().findViewById<ViewPager2>(R.id.vpPicker).currentItem) {
                    next()
                } else {
                    requireView().findViewById<ViewPager2>(R.id.vpPicker).setCurrentItem(i, true)
                    // Set right away here. onPageSelected sets it again when the scroll settles.
                    sharedVM.getStorySave().emotionId = emotion.id
                }
            }
        }
    }

    private fun initVpCallback() {
        callbackVpPicker = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Saved so the emotions observer can restore this position after the view is
                // recreated.
                vm.currentEmotionIndex = position
                adapter?.let { adapter ->
                    val emotion = adapter.currentList[position]
                    sharedVM.getStorySave().emotionId = emotion.id
                    requireView().findViewById<ISTextView>(R.id.callToAction).text = emotion.title

                    // Only ids 1 and 5 make the mascot react, each reaction followed by Rest.
                    // Selecting id 3, for example, adds no move.
                    if (emotion.id == 1) {
                        sharedVM.addMaskotMove(MaskotMove.Sad)
                        sharedVM.addMaskotMove(MaskotMove.Rest)
                    } else if (emotion.id == 5) {
                        sharedVM.addMaskotMove(MaskotMove.Happy)
                        sharedVM.addMaskotMove(MaskotMove.Rest)
                    }
                }
            }
        }
    }

    private fun initAnimations(view: View) {
        // The content starts invisible and becomes visible only inside the animate block below.
        requireView().findViewById<ConstraintLayout>(R.id.content).alpha = 0f

        animationShow.setViews(
            mapOf(
                "title" to requireView().findViewById<ISTextView>(R.id.title),
                "callToAction" to requireView().findViewById<ISTextView>(R.id.callToAction),
                "arrow-right" to requireView().findViewById<ISIconImageView>(R.id.next),
                "arrow-left" to requireView().findViewById<ISIconImageView>(R.id.back)
            )
        )

        animationShow.animate {
            requireView().findViewById<ConstraintLayout>(R.id.content)?.alpha = 1f
            requireView().findViewById<ViewPager2>(R.id.vpPicker)?.let {
                initEmotions(view)
            }
        }
    }

    private fun next() {
        // The analytics event is sent only when an emotion id is set, but the fade and navigation
        // run either way.
        sharedVM.getStorySave().emotionId?.let {
            analytics.sendEvent("mood_screen_pressed", mapOf("mood" to it))
        }

        requireView().findViewById<ConstraintLayout>(R.id.content)
            ?.animate()
            ?.alpha(0f)
            ?.withEndAction {
                findNavController().navigate(
                    DescribeDayScreenFragmentDirections
                        .actionDescribeDayScreenToActivityDayScreenFragment()
                )
            }
            ?.start()
    }
}
