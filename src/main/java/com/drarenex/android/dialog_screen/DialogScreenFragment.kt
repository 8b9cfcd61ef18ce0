/*
 * Shows an animated two-button dialog whose texts come from a DialogScreenData placed in the
 * arguments by newInstance. When the view is created, it registers a back handler, fills the
 * views, wires the button clicks to the parent fragment's DialogScreenListener and starts the show
 * animation. Any button press or back press runs hideAnimate. That method fades the dialog out and
 * then removes the fragment through the parent's child fragment manager. Removal therefore only
 * happens when the fragment was added as a child fragment.
 */
package com.drarenex.android.dialog_screen

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.drarenex.android.R
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.disable
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_textview.ISTextView

class DialogScreenFragment : Fragment(R.layout.dialog_screen_fragment) {

    /**
     * Enabled from creation, so while it is registered a back press dismisses the dialog with an
     * animation rather than passing to other back handlers.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            hideAnimate()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addBackPressedCallback(callback)

        // Without arguments or data, the texts stay as laid out and the buttons get no click
        // listeners, yet the dialog still animates in and back still dismisses it.
        arguments?.let {
            it.getParcelable<DialogScreenData>(DIALOG_DATA)?.let { dialogData ->
                view.findViewById<ISTextView>(R.id.title).text = dialogData.title
                view.findViewById<ISTextView>(R.id.subtitle).text = dialogData.subtitle
                view.findViewById<ISTextView>(R.id.actionLeft).text = dialogData.actionLeft
                view.findViewById<TextView>(R.id.actionRight).text = dialogData.actionRight
                view.findViewById<ISTextView>(R.id.actionLeft).setOnClickListener {
                    // If the parent does not implement DialogScreenListener, the click only
                    // dismisses the dialog. The tag tells the listener which dialog fired.
                    getListener()?.actionLeft(dialogData.tag)
                    hideAnimate()
                }
                view.findViewById<TextView>(R.id.actionRight).setOnClickListener {
                    getListener()?.actionRight(dialogData.tag)
                    hideAnimate()
                }
            }
        }

        showAnimate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callback.disable()
        // Cancelling stops a running hide animation before its end action can run, because a
        // ViewPropertyAnimator runs withEndAction only when the animation ends normally.
        requireView().findViewById<ISContainer>(R.id.content).animate().cancel()
    }

    // Fades in the background and slides the content into place after a short delay
    private fun showAnimate() {
        requireView().findViewById<ISContainer>(R.id.content).postDelayed({
            // The delayed runnable is not removed on destroy, so it returns early when the view is
            // already gone by the time it runs.
            if (view == null) return@postDelayed
            requireView().findViewById<View>(R.id.bg)
                ?.animate()
                ?.alpha(1f)
                ?.setDuration(200)
                ?.start()
            requireView().findViewById<ISContainer>(R.id.content)
                ?.apply {
                    // The content starts fully transparent and moves from its current translationY
                    // to 0 while fading in.
                    alpha = 0f
                    animate()
                        .alpha(1f)
                        .translationY(0f)
                        .setInterpolator(DecelerateInterpolator())
                        .setDuration(200)
                        .start()
                }
        }, 100)
    }

    // Fades out and removes this fragment from the parent's child fragment manager once finished
    private fun hideAnimate() {
        // Safe calls let the background fade be skipped if the layout has no bg view.
        requireView().findViewById<View>(R.id.bg)
            ?.animate()
            ?.alpha(0f)
            ?.setDuration(200)
            ?.start()
        requireView().findViewById<ISContainer>(R.id.content)
            .animate()
            .alpha(0f)
            .translationY(resources.getDimension(R.dimen.translationOffset))
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                // commitNow removes the fragment synchronously. With no parent fragment, the null
                // chain removes nothing.
                parentFragment?.childFragmentManager?.beginTransaction()
                    ?.remove(this@DialogScreenFragment)
                    ?.commitNow()
            }
            .start()
    }

    private fun getListener(): DialogScreenListener? {
        // Returns null when there is no parent fragment or when the parent does not implement the
        // listener.
        return parentFragment as? DialogScreenListener
    }

    companion object {

        private const val DIALOG_DATA = "dialog_data"

        /**
         * Use this rather than the constructor, because the data travels in the arguments, which
         * the system keeps when it re-creates the fragment.
         */
        fun newInstance(dialogScreenData: DialogScreenData): DialogScreenFragment {
            return DialogScreenFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DIALOG_DATA, dialogScreenData)
                }
            }
        }
    }
}
