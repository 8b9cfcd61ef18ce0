/*
 * Lets the user pick an emotion from a ViewPager2 carousel and hands the choice to the parent
 * fragment. DescribeDayScreenViewModel loads the emotions for the id given to newInstance and
 * keeps the selected page index. The observer fills EmotionAdapter, restores that index and starts
 * the entrance animation. Saving, or tapping the call-to-action text, publishes the selected
 * EmotionModel through UpdateStorySharedViewModel, which is scoped to the parent fragment. Back
 * press and save both run hideAnimate, which slides the content away and then removes this
 * fragment from the parent.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.DescribeDayScreenViewModel
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.adapter.EmotionAdapter
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.transformer.EmotionPickerTransformer
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.communication.UpdateStorySharedViewModel
import com.drarenex.android.onboarding_screen.color_picker.view.changeSnapHelper
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.disable
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_button.ISButton
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_textview.ISTextView

import javax.inject.Inject

class EditEmotionScreenFragment : BaseFragment() {
    override val layoutId: Int = R.layout.edit_emotion_screen_fragment
    @Inject
    lateinit var factory: ViewModelFactory
    private val vm: DescribeDayScreenViewModel by viewModels { factory }
    /**
     * Taken from the parent fragment's ViewModelStore, so the parent and this picker hold the same
     * instance; it stays unset when there is no parent.
     */
    private lateinit var sharedVm: UpdateStorySharedViewModel
    private var adapter: EmotionAdapter? = null
    private var callbackVpPicker: ViewPager2.OnPageChangeCallback? = null
    /**
     * Back press does not pop anything directly; it plays the exit animation, whose end action
     * removes the fragment.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            hideAnimate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragment?.run {
            sharedVm =
                ViewModelProvider(this)[UpdateStorySharedViewModel::class.java]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)
        // Content starts invisible; showAnimate makes it visible only once it is positioned below
        // its final place.
        requireView().findViewById<ISContainer>(R.id.content).alpha = 0f
        initEmotions(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callback.disable()
        requireView().findViewById<ISContainer>(R.id.content).animate().cancel()
        // Detaches the adapter from the pager; the adapter field itself survives, and initAdapter
        // reuses it when the view is recreated.
        requireView().findViewById<ViewPager2>(R.id.vpPicker).adapter = null
    }

    private fun initEmotions(view: View) {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // for a new view.
        vm.emotions.observe(viewLifecycleOwner, Observer { state ->
            if (state is State.Success) {
                // Keeps every page attached, e.g. 5 emotions give a limit of 5, so the transformer
                // styles all items, not only neighbours.
                requireView().findViewById<ViewPager2>(R.id.vpPicker)
                    .offscreenPageLimit = state.data.size
                adapter?.submitList(state.data)
                // Jumps without scrolling to the index saved by onPageSelected, so a recreated
                // view reopens on the same emotion.
                requireView().findViewById<ViewPager2>(R.id.vpPicker)
                    .setCurrentItem(vm.currentEmotionIndex, false)
                // Start animation
                showAnimate()
            }
        })
        // The adapter, page callback, snap helper and transformer are set up before
        // retrieveEmotions below triggers the load.
        initAdapter()
        initVpCallback()
        requireView().findViewById<ViewPager2>(R.id.vpPicker).changeSnapHelper()
        requireView().findViewById<ViewPager2>(R.id.vpPicker)
            .setPageTransformer(EmotionPickerTransformer(view.context).also {
                it.colorSelected = ThemeManager.theme.basicColors[BasicColor.BLACK.ordinal]
                it.colorUnselected = ThemeManager.theme.basicColors[BasicColor.GREY1.ordinal]
            })
        requireView().findViewById<ViewPager2>(R.id.vpPicker).adapter = adapter
        callbackVpPicker?.also { cb ->
            requireView().findViewById<ViewPager2>(R.id.vpPicker).registerOnPageChangeCallback(cb)
        }
        // The id comes from newInstance; without arguments null is passed to retrieveEmotions.
        vm.retrieveEmotions(arguments?.getInt(EMOTION_ID))
        // The title text acts as a second save button.
        requireView().findViewById<ISTextView>(R.id.callToAction).setOnClickListener {
            requireView().findViewById<ISButton>(R.id.save).performClick()
        }

        requireView().findViewById<ISButton>(R.id.save).setOnClickListener {
            // Reads the item under the pager's current page; the shared value is set before the
            // exit animation begins.
            adapter?.currentList?.get(requireView().findViewById<ViewPager2>(R.id.vpPicker).currentItem)?.let {
                sharedVm.updateEmotion(it)
                hideAnimate()
            }
        }
    }

    private fun showAnimate() {
        // The 100 ms delay lets the content get laid out so its height is known; the view may be
        // gone by then, hence the check.
        requireView().findViewById<ISContainer>(R.id.content).postDelayed({
            if (view == null) return@postDelayed
            requireView().findViewById<View>(R.id.bg)?.animate()?.alpha(1f)?.setDuration(400L)?.start()
            requireView().findViewById<ISContainer>(R.id.content)?.let {
                // Places the content one full height below its spot, e.g. 600 px, then slides it
                // to 0 over 400 ms.
                it.translationY = it.height.toFloat()
                it.alpha = 1f
                it.animate().translationY(0f).setInterpolator(DecelerateInterpolator())
                    .setDuration(400L).start()
            }

        }, 100)
    }

    private fun hideAnimate() {
        requireView().findViewById<View>(R.id.bg)?.animate()?.alpha(0f)?.setDuration(400L)?.start()
        // Mirrors showAnimate: slides the content down by its own height while the background
        // fades out.
        requireView().findViewById<ISContainer>(R.id.content).animate().translationY(requireView().findViewById<ISContainer>(R.id.content).height.toFloat())
            .setInterpolator(DecelerateInterpolator()).withEndAction {
                // commitNow removes the fragment synchronously from the parent's child fragment
                // manager once the slide ends.
                parentFragment?.run {
                    this.childFragmentManager?.beginTransaction()?.remove(this@EditEmotionScreenFragment)?.commitNow()
                }
            }.start()
    }

    private fun initAdapter() {
        // Keeps an existing adapter so its list is not lost across view recreation.
        adapter = adapter ?: EmotionAdapter()
    }

    private fun initVpCallback() {
        callbackVpPicker = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Stores the index in the ViewModel, which outlives the view, and shows the
                // selected emotion's title as the call to action.
                vm.currentEmotionIndex = position
                adapter?.also { adapter ->
                    requireView().findViewById<ISTextView>(R.id.callToAction).setText(adapter.currentList[position].title)
                }
            }
        }
    }

    companion object {
        private const val EMOTION_ID = "emotion_id"
        /**
         * Only way to pass the emotion id; it is read back in initEmotions.
         */
        fun newInstance(emotionId: Int): EditEmotionScreenFragment =
            EditEmotionScreenFragment().apply {
                arguments = Bundle().apply {
                    putInt(EMOTION_ID, emotionId)
                }
            }
    }
}
