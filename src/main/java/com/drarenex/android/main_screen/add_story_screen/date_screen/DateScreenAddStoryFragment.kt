/*
 * Shows the first add-story step: the story date with a relative "ago" text and a title, revealed
 * by a chain animation once the user name has loaded. Back and the start button both fade the
 * content out first; back then signals the shared view model, while the button navigates to the
 * describe-day screen. The shared view model is fetched in onCreate, before onViewCreated uses it.
 */
package com.drarenex.android.main_screen.add_story_screen.date_screen

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.add_story_screen.communication.AddStorySharedViewModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.disable
import com.drarenex.android.util.format
import com.drarenex.android.util.formatAgo
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.data.local.prefs.PrefsManager
import kotlinx.android.synthetic.main.date_screen_add_story_fragment.*
import javax.inject.Inject

class DateScreenAddStoryFragment : BaseFragment() {

    override val layoutId: Int = R.layout.date_screen_add_story_fragment

    /**
     * The factory is read only on first access of vm, so injection must have happened by then.
     */
    private val vm: DateScreenViewModel by viewModels { factory }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var prefsManager: PrefsManager

    private lateinit var sharedVM: AddStorySharedViewModel

    private val animationShow: ChainAnimation by lazy {
        ChainAnimation(context, "add_story_date_shown.json", oneShot = false)
    }

    /**
     * Enabled from creation; onDestroyView disables it so back presses stop reaching this screen.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            content?.animate()
                ?.alpha(0f)
                ?.withEndAction {
                    sharedVM.back()
                }
                ?.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Scoped to the activity so other screens fetching it from there share this instance;
            // if activity is null, sharedVM stays uninitialized and later access throws.
            sharedVM = ViewModelProvider(it).get(AddStorySharedViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)

        // Reports this screen as step 0 to observers of currentIndex.
        sharedVM.setCurrent(0)

        sharedVM.storySaveData.observe(viewLifecycleOwner, Observer {
            // Null arrives after removeStorySave, and the labels are then left unchanged.
            if (it != null) {
                subtitle.text = it.date.format()
                subtitle2.text = it.date.formatAgo(view.context)
            }
        })
        action.setOnClickListener {
            // The firststory value is "yes" when the prefs say no story has been added yet.
            analytics.sendEvent("lets_start_button_pressed", mapOf("firststory" to if (!prefsManager.isFirstStoryAdded()) "yes" else "no"))

            content.animate()
                .alpha(0f)
                .withEndAction {
                    findNavController().navigate(
                        DateScreenAddStoryFragmentDirections.actionDateScreenAddStoryToDescribeDayScreen()
                    )
                }
                .start()
        }
        vm.userName.observe(viewLifecycleOwner, Observer {
            if (it is State.Success) {
                // The greeting with the user name is used only for a first story; otherwise a
                // fixed title without the name.
                title.text =
                    if (sharedVM.isFirstStory) getString(R.string.add_story_date_title, it.data) else getString(
                        R.string.add_story_date_title_2)
                prepareAndStartAnimation()
            }
        })
        vm.loadUserName()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sharedVM.storySaveData.removeObservers(this)
        callback.disable()
        // Cancelling stops pending fades, so their end actions, such as navigation, do not run
        // after the view is gone.
        content.animate().cancel()
        animationShow.destroy()
    }

    private fun prepareAndStartAnimation() {
        // Hidden until the chain animation runs; the callback passed to animate restores full
        // opacity.
        content.alpha = 0f
        animationShow.setViews(
            mapOf(
                "Title1" to title,
                "BGTitle" to bgTitle,
                "calendarTitle" to subtitle,
                "Subtitle1" to subtitle2,
                "Subtitle2" to subtitle3,
                "Button" to action

            )
        )
        animationShow.animate {
            content?.alpha = 1f
        }
    }
}
