/*
 * Runs the feeling-picking step of the add-story flow: it loads a list of feelings into a
 * swipeable ViewPager2, writes the chosen feeling's id into the activity-shared story save, and
 * then navigates onward. onCreate binds the activity-scoped shared view model, and onViewCreated
 * sets the flow step and starts the show animation. Only when that animation finishes does
 * initFeelings build the adapter and page callback, attach them, and request the feelings.
 * Choosing a feeling by swipe or tap updates the story save, and next() fades the content out
 * before picking the next screen.
 */
package com.drarenex.android.main_screen.add_story_screen.feeling_day_screen

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.add_story_screen.communication.AddStorySharedViewModel
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.adapter.FeelingAdapter
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.model.FeelingModel
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.transformer.FeelingPickerTransformer
import com.drarenex.android.onboarding_screen.color_picker.view.changeSnapHelper
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.disable
import com.drarenex.android.util.maskot.MaskotMove
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_imageview.ISIconImageView
import com.drarenex.android.widget.is_textview.ISTextView
import javax.inject.Inject

class FeelingDayScreenFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created lazily through the injected factory, so the factory must be injected before the
     * first access of vm.
     */
    private val vm : FeelingDayScreenViewModel by viewModels{ factory }

    /**
     * Scoped to the activity so later screens of the flow see the same story save; it is assigned
     * only in onCreate, and only when an activity is attached.
     */
    private lateinit var sharedVM: AddStorySharedViewModel

    /**
     * Nullable so initAdapter can reuse an existing adapter instead of replacing it.
     */
    private var adapter : FeelingAdapter? = null

    /**
     * Kept in a field so onDestroyView can unregister the same instance it registered.
     */
    private var callbackVpPicker : ViewPager2.OnPageChangeCallback? = null

    /**
     * Lazy, so it is built on first use in initAnimations with the context available at that
     * moment.
     */
    private val animationShow : ChainAnimation by lazy {
        ChainAnimation(
            context,
            "describe_day_screen_show_anim.json",
            oneShot = false
        )
    }

    /**
     * Enabled from construction; onViewCreated registers it and onDestroyView disables it.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.sendEvent("back_button_pressed", mapOf(
                    "screen" to "feelings"
            ))
            // Navigation happens in the end action, so the screen goes back only after the content
            // has faded to transparent.
            requireView().findViewById<ConstraintLayout>(R.id.content)?.animate()
                ?.alpha(0f)?.withEndAction {
                    findNavController().navigateUp()
                }?.start()
        }
    }

    override val layoutId: Int = R.layout.feeling_day_screen_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            sharedVM = ViewModelProvider(it).get(AddStorySharedViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)

        // Passes 3 for a first story and 4 otherwise.
        if (sharedVM.isFirstStory){
            sharedVM.setCurrent(3)
        } else {
            sharedVM.setCurrent(4)
        }

        sharedVM.addMaskotMove(MaskotMove.Rest)

        // Besides showing the views, this defers loading the feelings until the show animation
        // completes.
        initAnimations(view)

        requireView().findViewById<ISIconImageView>(R.id.next)
            .setOnClickListener {
                next()
            }
        requireView().findViewById<ISIconImageView>(R.id.back)
            .setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<ISTextView>(R.id.callToAction)
            .setOnClickListener {
                next()
            }
    }

    /**
     * Cancelling the content animation stops a pending fade, and ViewPropertyAnimator does not run
     * withEndAction on cancel, so no navigation fires after teardown. The pager callback is
     * unregistered and the adapter detached.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        callback.disable()
        animationShow.destroy()
        requireView().findViewById<ConstraintLayout>(R.id.content).animate().cancel()
        callbackVpPicker?.also {
            requireView().findViewById<ViewPager2>(R.id.vpPicker)
                .unregisterOnPageChangeCallback(it)
        }
        requireView().findViewById<ViewPager2>(R.id.vpPicker).adapter = null
    }

    private fun initFeelings(view: View){
        vm.feelings.observe(viewLifecycleOwner, Observer { result ->
            if (result is State.Success){
                // The page limit is set to the full list size so every page stays laid out and the
                // page transformer can act on all of them.
                requireView().findViewById<ViewPager2>(R.id.vpPicker).offscreenPageLimit = result.data.size
                // The caption follows the pager's current item, which keeps the text right when
                // the list is resubmitted.
                requireView().findViewById<ISTextView>(R.id.callToAction).text =
                    result.data[requireView().findViewById<ViewPager2>(R.id.vpPicker).currentItem]
                        .title
                adapter?.submitList(result.data)
            }
        })

        // Order matters: the adapter and callback must exist before they are attached below, and
        // the observer is registered before retrieveFeelings so the result is delivered to it.
        initAdapter()
        initVpCallback()
        requireView().findViewById<ViewPager2>(R.id.vpPicker)
            .changeSnapHelper()
        requireView().findViewById<ViewPager2>(R.id.vpPicker).setPageTransformer(
            FeelingPickerTransformer(view.context)
        )
        requireView().findViewById<ViewPager2>(R.id.vpPicker).adapter = adapter
        requireView().findViewById<ViewPager2>(R.id.vpPicker).also { pager ->
            callbackVpPicker?.also(pager::registerOnPageChangeCallback)
        }

        vm.retrieveFeelings()
    }

    private fun initAdapter(){
        // The elvis keeps the first adapter if initFeelings runs again.
        adapter = adapter ?: FeelingAdapter(
                select = { item, position ->
                    // A tap on the already selected feeling confirms it; otherwise it scrolls to it
                    if (
                        requireView().findViewById<ViewPager2>(R.id.vpPicker).currentItem == position
                    ) {
                        next()
                    } else {
                        // The animated scroll also fires onPageSelected, which writes the same id
                        // and updates the caption.
                        requireView().findViewById<ViewPager2>(R.id.vpPicker).setCurrentItem(position, true)
                        sharedVM.getStorySave().feelingId = item.id
                    }
                }
        )
    }

    private fun initAnimations(view: View) {
        requireView().findViewById<ConstraintLayout>(R.id.content).alpha = 0f

        animationShow.setViews(mapOf(
            "title" to requireView().findViewById<ISTextView>(R.id.title),
            "callToAction" to requireView().findViewById<ISTextView>(R.id.callToAction),
            "arrow-right" to requireView().findViewById<ISIconImageView>(R.id.next),
            "arrow-left" to requireView().findViewById<ISIconImageView>(R.id.back)
        ))

        animationShow.animate {
            requireView().findViewById<ConstraintLayout>(R.id.content)?.alpha = 1f

            requireView().findViewById<ViewPager2>(R.id.vpPicker)?.also {
                initFeelings(view)
            }
        }
    }

    private fun initVpCallback(){
        // On each page change it reads the item at that position from the adapter's current list.
        // For example, swiping to page 2 stores currentList[2].id as feelingId and shows its
        // title.
        callbackVpPicker = object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter?.let { adapter ->
                    val item = adapter.currentList[position]
                    sharedVM.getStorySave().feelingId = item.id
                    requireView().findViewById<ISTextView>(R.id.callToAction).text = item.title
                }
            }
        }
    }

    /**
     * The analytics event is sent immediately with the current feelingId, before the fade starts.
     */
    private fun next(){
        sharedVM.getStorySave().also { story ->
            analytics.sendEvent("feeling_screen_pressed"
                    , mapOf("feeling" to story.feelingId)
            )
        }

        requireView().findViewById<ConstraintLayout>(R.id.content)?.animate()
            ?.alpha(0f)?.withEndAction {
                // First story goes straight to the save screen. Otherwise a null question leads to
                // the photo screen, and a non-null one leads to the question screen.
                if (sharedVM.isFirstStory){
                    findNavController().navigate(
                        FeelingDayScreenFragmentDirections.actionFeelingDayScreenFragmentToSaveStoryScreenFragment()
                    )
                } else {
                    // Without a daily question the flow goes to the photo screen.
                    sharedVM.getStorySave().question.also {
                        if (it == null) {
                            findNavController().navigate(
                                FeelingDayScreenFragmentDirections.actionFeelingDayScreenFragmentToAttachPhotoStoryScreenFragment()
                            )
                        } else {
                            findNavController().navigate(
                                FeelingDayScreenFragmentDirections.actionFeelingDayScreenFragmentToQuestionScreenFragment()
                            )
                        }
                    }
                }
            }?.start()
    }

}
