/*
 * Hosts the add-story flow. It gets an AddStorySharedViewModel scoped to the activity, so it
 * shares step index, mascot moves, back events and the story being built with any other code that
 * takes that model from the same activity. Its own view model loads a question, which is copied
 * into the shared story save. A confirmed close dialog calls back on the shared model; the
 * observer then reverses the reveal background and slides the mascot away. When the reveal view
 * reports a finished end, the nested nav host is removed and navigation goes up.
 */
package com.drarenex.android.main_screen.add_story_screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.dialog_screen.DialogScreenData
import com.drarenex.android.dialog_screen.DialogScreenFragment
import com.drarenex.android.dialog_screen.DialogScreenListener
import com.drarenex.android.main_screen.add_story_screen.communication.AddStorySharedViewModel
import com.drarenex.android.util.maskot.MaskotMove
import com.drarenex.android.vm.ViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.add_story_fragment.view.*

class AddStoryScreenFragment : BaseFragment(),
    DialogScreenListener {

    companion object {
        const val ARGS_REVEAL = "args_reveal"

    }

    @Inject
    lateinit var factory: ViewModelFactory

    // Set only when the fragment is attached to an activity; every later use assumes that
    // assignment happened.
    private lateinit var sharedVM: AddStorySharedViewModel

    private val vm: AddStoryScreenViewModel by viewModels { factory }
    override val layoutId = R.layout.add_story_fragment


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.activity?.let {
            sharedVM = ViewModelProvider(it).get(AddStorySharedViewModel::class.java)
        }
        // The progress indicator shows 5 dots for a first story and 8 otherwise.
        requireView().progressDot.count = if (sharedVM.isFirstStory) 5 else 8
        sharedVM.back.observe(viewLifecycleOwner) {
            it?.let {
                // Any non-null back event reverses the reveal and moves the mascot up by its own
                // height, e.g. a 200 px mascot ends at translationY -200.
                requireView().revealBgView?.animateReverse()
                requireView().maskot
                    .animate()
                    .translationY(-requireView().maskot.height.toFloat())
                    .start()
            }
        }
        sharedVM.currentIndex.observe(viewLifecycleOwner) {
            it?.let { requireView().progressDot.current = it }
        }
        sharedVM.maskotMove.observe(viewLifecycleOwner) {
            it?.let { requireView().maskot.applyMove(it) }
        }

        // The reveal view is nullable here, so without it the layout has no reveal args, no end
        // handling and no pause or resume.
        requireView().revealBgView?.let { reveal ->
            reveal.args = arguments?.getParcelable(ARGS_REVEAL)
            reveal.onEnd = { finished ->
                if (finished) {
                    // The add-story nav host is removed before navigating up.
                    removeNavHost()
                    reveal.findNavController().navigateUp()
                } else {
                    // An unfinished end queues a Flap move and then a Rest move.
                    sharedVM.addMaskotMove(MaskotMove.Flap)
                    sharedVM.addMaskotMove(MaskotMove.Rest)
                }
            }
        }

        requireView().close.setOnClickListener { showCloseDialog() }

        // A state without data sets both question and addtionalQuestions on the story save to
        // null.
        vm.storyQuestion.observe(viewLifecycleOwner, { state ->
            sharedVM.getStorySave().question =
                state.data()?.question
            sharedVM.getStorySave().additionalQuestions =
                state.data()?.addtionalQuestions
        })

        // Called after the observer is registered, so the loaded state reaches the story save.
        vm.loadQuestion()
    }

    override fun onResume() {
        super.onResume()
        requireView().revealBgView?.resume()
    }

    override fun onPause() {
        super.onPause()
        requireView().revealBgView?.pause()

    }

    // Uses commitAllowingStateLoss, so the removal is still committed after the activity state is
    // saved, though it may not survive a state restore.
    fun removeNavHost() {

        (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_add_story) as? NavHostFragment)?.let {
            activity?.supportFragmentManager?.beginTransaction()?.remove(it)?.commitAllowingStateLoss()
        }
    }

    private fun showCloseDialog() {
        // The "close_dialog" tag is what actionRight later matches on.
        childFragmentManager.beginTransaction().add(
            requireView().container.id, DialogScreenFragment.newInstance(
                DialogScreenData(
                    "close_dialog",
                    getString(R.string.add_story_dialog_close_title),
                    getString(R.string.add_story_dialog_close_subtitle),
                    getString(R.string.cancel),
                    getString(R.string.add_story_dialog_close_action)
                )
            )
        ).commitNowAllowingStateLoss()
    }

    // Only the right action of the close dialog is handled; it fades the content to transparent
    // and sends the back event.
    override fun actionRight(tag: String) {
            when (tag) {
                "close_dialog" -> {
                    requireView().fragmentContainer.animate().alpha(0f).start()
                    sharedVM.back()
                }
            }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending animations are cancelled before shared state is cleared: the mascot move is
        // reset to null, the story save is removed and back observers owned by this fragment are
        // dropped.
        requireView().maskot.animate().cancel()
        requireView().fragmentContainer.animate().cancel()
        sharedVM.addMaskotMove(null)
        sharedVM.removeStorySave()
        sharedVM.back.removeObservers(this)
    }

}
