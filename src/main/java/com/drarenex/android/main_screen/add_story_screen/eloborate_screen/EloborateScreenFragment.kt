/*
 * Handles the add-story step where the user writes a free-text description of the day. It shares
 * an activity-scoped AddStorySharedViewModel with the other steps. The observed story fills the
 * text field and starts the entry animation. The action button writes the text back into the
 * shared story, then fades out and navigates to the feeling-day step. The content stays
 * transparent until the story arrives, and both the back icon and a system back press leave the
 * screen.
 */
package com.drarenex.android.main_screen.add_story_screen.eloborate_screen

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.add_story_screen.communication.AddStorySharedViewModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.clearFocusAndHide
import com.drarenex.android.util.disable
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.maskot.MaskotMove
import com.drarenex.android.widget.is_imageview.ISIconImageView
import com.drarenex.android.widget.is_textview.ISEditText
import com.drarenex.android.widget.is_textview.ISTextView
import com.drarenex.domain.story.model.StorySave

class EloborateScreenFragment : BaseFragment() {

    override val layoutId = R.layout.eloborate_screen_fragment

    /**
     * This is set in onCreate from the hosting activity, so the steps of the flow share one
     * instance. If no activity is attached it stays unset, and the first use in onViewCreated
     * throws.
     */
    private lateinit var sharedVM: AddStorySharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            sharedVM = ViewModelProvider(it).get(AddStorySharedViewModel::class.java)
        }
    }

    /**
     * This is created on first access, and the views it drives are bound in startShowAnim.
     */
    private val animationShow by lazy {
        ChainAnimation(
            context,
            "story_eloborate_screen_enter_anim.json",
            oneShot = false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This makes a system back press play the fade-out in callback instead of leaving at once.
        // It is disabled again in onDestroyView.
        addBackPressedCallback(callback)

        sharedVM.setCurrent(3)

        val content = requireView().findViewById<LinearLayout>(R.id.content)
        // The content stays hidden until a story is observed and the show animation sets it
        // opaque.
        content.alpha = 0f

        // LiveData delivers the current value again to each new view, so returning to this screen
        // refills the text and replays the entry animation. A null story is ignored.
        sharedVM.storySaveData.observe(viewLifecycleOwner, object : Observer<StorySave> {
            override fun onChanged(story: StorySave?) {
                story?.let {

                    // Setting the text also fires the watcher below, so the action label matches
                    // the restored description.
                    requireView().findViewById<ISEditText>(R.id.textEt).setText(story.description)

                    startShowAnim()
                }
            }
        })

        requireView().findViewById<ISEditText>(R.id.textEt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

                val s = p0?.toString() ?: ""

                // Any non-empty text, even spaces, shows the done label, and empty text shows
                // skip. The same button moves on in both cases.
                if (s.isNotEmpty()) {
                    requireView().findViewById<ISTextView>(R.id.action).setText(R.string.add_story_eloborate_done)
                } else {
                    requireView().findViewById<ISTextView>(R.id.action).setText(R.string.add_story_eloborate_skip)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        requireView().findViewById<ISIconImageView>(R.id.back).setOnClickListener { findNavController().navigateUp() }

        requireView().findViewById<ISTextView>(R.id.action).setOnClickListener {

            val textEt = requireView().findViewById<ISEditText>(R.id.textEt)

            val text = textEt.text

            // An empty field still saves an empty description, so skipping replaces any earlier
            // text.
            if (text != null) {

                // This writes into the shared story object so later steps can read the
                // description.
                sharedVM.getStorySave().description = text.toString()

                // For example, "hello" sends filled "true" and count "5", and an empty field sends
                // "false" and "0".
                analytics.sendEvent(
                    "happening_screen_pressed",
                    mapOf(
                        "filled" to (text.isNotEmpty()).toString(),
                        "count" to text.length.toString()
                    )
                )

                // Navigation waits for the fade to end. The keyboard is hidden right after the
                // fade starts.
                requireView().findViewById<LinearLayout>(R.id.content).animate().alpha(0f)
                    .withEndAction {
                        val directions =
                            EloborateScreenFragmentDirections.actionEloborateScreenFragmentToFeelingDayScreenFragment()
                        findNavController().navigate(directions)
                    }.start()
                requireView().findViewById<ISEditText>(R.id.textEt).clearFocusAndHide()

            }
        }

        sharedVM.addMaskotMove(MaskotMove.Rest)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This stops the entry animation, any pending fade and back handling for this view, so
        // none of them act after the view is gone.
        animationShow.destroy()
        requireView().findViewById<LinearLayout>(R.id.content).animate().cancel()
        callback.disable()
        requireView().findViewById<ISEditText>(R.id.textEt).clearFocusAndHide()
    }

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // If the content view cannot be found, no fade runs and no navigation happens.
            val animate = requireView().findViewById<LinearLayout?>(R.id.content)?.animate()
                ?.alpha(0f)
            animate?.withEndAction { findNavController().navigateUp() }
            animate?.start()
        }
    }

    /**
     * The keys name the view roles used by the animation file, and the text field is bound as
     * "subtitle". The callback given to animate makes the content opaque.
     */
    private fun startShowAnim() {
        animationShow.setViews(
            mapOf(
                "action" to requireView().findViewById<ISTextView>(R.id.action),
                "back" to requireView().findViewById<ISIconImageView>(R.id.back),
                "title" to requireView().findViewById<ISTextView>(R.id.title),
                "subtitle" to requireView().findViewById<ISEditText>(R.id.textEt)
            )
        )
        animationShow.animate { requireView().findViewById<LinearLayout?>(R.id.content)?.alpha = 1f }
    }

}
