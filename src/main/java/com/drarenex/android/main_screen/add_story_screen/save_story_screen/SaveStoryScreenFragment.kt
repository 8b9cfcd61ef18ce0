/*
 * Lets the user name the story being added and then saves it. Typing keeps the trimmed name in the
 * activity-scoped AddStorySharedViewModel draft and enables the action button only for a non-empty
 * name. A click calls saveStory for a first story or createStory otherwise. Observers of the two
 * results show loading, set a prefs flag on success and fade out before sharedVM.back(). onCreate
 * must fetch sharedVM and ianVM from the activity before onViewCreated uses them.
 */
package com.drarenex.android.main_screen.add_story_screen.save_story_screen

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.common.error.ErrorUI
import com.drarenex.android.inapp_notification.IANData
import com.drarenex.android.inapp_notification.IANType
import com.drarenex.android.inapp_notification.InAppNotificationVM
import com.drarenex.android.main_screen.add_story_screen.communication.AddStorySharedViewModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.clearFocusAndHide
import com.drarenex.android.util.disable
import com.drarenex.android.util.maskot.MaskotMove
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.data.local.prefs.PrefsManager
import kotlinx.android.synthetic.main.save_story_screen_fragment.*
import javax.inject.Inject

class SaveStoryScreenFragment : BaseFragment() {
    override val layoutId = R.layout.save_story_screen_fragment

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var prefsManager: PrefsManager

    /**
     * Fragment-scoped and built by the injected factory, so injection must finish before
     * initObservers first reads it.
     */
    private val vm: SaveStoryScreenViewModel by viewModels { factory }
    /**
     * Taken from the activity, so this screen shares its story draft and isFirstStory with the
     * other add-story steps.
     */
    private lateinit var sharedVM: AddStorySharedViewModel
    private lateinit var ianVM: InAppNotificationVM

    /**
     * Added with each view; back fades the content out and navigates up only once the fade has
     * finished.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.sendEvent("back_button_pressed", mapOf("screen" to "story_title"))
            // Uses ?. so a press with no view does nothing, and navigateUp runs only after the
            // fade ends.
            content?.animate()
                ?.alpha(0f)
                ?.withEndAction { findNavController().navigateUp() }
                ?.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            sharedVM = ViewModelProvider(it).get(AddStorySharedViewModel::class.java)
            ianVM = ViewModelProvider(it).get(InAppNotificationVM::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)
        initObservers()
        sharedVM.setCurrent(if (sharedVM.isFirstStory) 4 else 7)
        sharedVM.addMaskotMove(MaskotMove.Rest2)
        initAnimations()

        nameEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Trimmed before storing, so "  ab " saves "ab" and shows "2 / 40". A name of only
                // spaces leaves the button disabled.
                val text = nameEt?.text?.toString()?.trim() ?: return
                val length = text.length
                sharedVM.getStorySave().name = text
                action.canClick = length > 0
                counter.text = "$length / 40"
            }

            override fun beforeTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {}
        })

        nameEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard action goes through the same click handler as the button, then
                // hides the keyboard. Returning true consumes the event.
                action.performClick()
                nameEt.clearFocusAndHide()
                return true
            }
        })

        action.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Checks the untrimmed field text, so a name of only spaces is reported as "yes".
                analytics.sendEvent(
                    "story_name_screen_pressed",
                    mapOf("name" to if (nameEt.text.isNullOrEmpty()) "no" else "yes")
                )

                val storySave = sharedVM.getStorySave()

                // A first story's result arrives on vm.saveStory, and any other on
                // vm.createdStory. Each has its own observer below.
                if (sharedVM.isFirstStory) {
                    vm.saveStory(storySave)
                } else {
                    vm.createStory(storySave)
                }
            }
        })

        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Goes through the activity so the registered callback runs and plays the same
                // fade-out.
                activity?.onBackPressed()
            }
        })
    }

    override fun onDestroyView() {
        // Disables back handling and cancels the fade so no end action navigates after the view is
        // gone.
        callback.disable()
        nameEt.clearFocusAndHide()
        animationShow.destroy()
        content?.animate()?.cancel()
        super.onDestroyView()
    }

    private fun initObservers() {
        vm.saveStory.observe(viewLifecycleOwner, Observer {
            // Loading shows only during Progress. Success and Error both clear it.
            action.setLoading(it is State.Progress)
            if (it is State.Success) {
                // The first-story flag is set only if vm.story is non-null after success.
                if (vm.story != null) {
                    prefsManager.setFirstStoryAdded()
                }
                hide()
            } else if (it is State.Error) {
                showError(it.error)
            }
        })

        vm.createdStory.observe(viewLifecycleOwner, Observer {
            action.setLoading(it is State.Progress)
            if (it is State.Success) {
                prefsManager.setFullStoryAdded()
                hide()
            } else if (it is State.Error) {
                showError(it.error)
            }
        })
    }

    private fun hide() {
        content?.animate()
            ?.alpha(0f)
            ?.withEndAction {
                // Disabled just before sharedVM.back() so that navigation does not pass through
                // this screen's fade-out handler again.
                callback.disable()
                sharedVM.back()
            }
            ?.start()
    }

    private fun showError(error: ErrorUI) {
        ianVM.show(IANData(error.message, IANType.ERROR))
    }

    /**
     * Created lazily on its first use in initAnimations, and destroyed in onDestroyView.
     */
    private val animationShow: ChainAnimation by lazy {
        ChainAnimation(context, "save_story_screen_show_anim.json", Runnable {})
    }

    private fun initAnimations() {
        // The content stays transparent until the chain animation's end block sets alpha to 1. The
        // map keys match layer names in the JSON animation.
        content.alpha = 0f
        animationShow.setViews(
            mapOf(
                "Title" to title,
                "Subtitle1" to nameEt,
                "Caption" to counter,
                "Button" to action,
                "arrow-left" to back
            )
        )
        animationShow.animate {
            content?.alpha = 1f
        }
    }
}
