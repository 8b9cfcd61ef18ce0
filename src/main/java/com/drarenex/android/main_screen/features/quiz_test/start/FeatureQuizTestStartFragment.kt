/*
 * Start screen of the quiz flow, which takes its quiz state from a ViewModel scoped to the parent
 * fragment. When the quiz state is Success, it binds the quiz info into the views and runs the
 * show animation, which makes the hidden content visible when it completes. The start button opens
 * the main list screen. The close button and system back share one path that logs analytics and
 * calls sharedVM.back().
 */
package com.drarenex.android.main_screen.features.quiz_test.start

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.features.quiz_test.FeatureQuizTestSharedViewModel
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuiz
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuizInfo
import com.drarenex.android.main_screen.features.quiz_test.start.adapter.InfoListAdapter
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.glide
import com.drarenex.android.widget.is_button.ISButton
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_textview.ISTextView

class FeatureQuizTestStartFragment: BaseFragment() {

    override val layoutId = R.layout.feature_quiz_test_start_fragment

    /**
     * Created lazily on first access, so context is read only after the fragment is attached.
     */
    private val animationShow by lazy {
        ChainAnimation(context, "feature_quiz_start_screen_show_anim.json", oneShot = false)
    }

    /**
     * Enabled from construction, so system back presses go through close() just like the close
     * button.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    /**
     * Any fragment that asks the same parent for this ViewModel gets the same instance, so quiz
     * state is shared across screens of the flow.
     */
    private lateinit var sharedVM:  FeatureQuizTestSharedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addBackPressedCallback(callback)
        // The content stays invisible until the completion callback in startAnimation sets alpha
        // back to 1.
        requireView().findViewById<FrameLayout>(R.id.content).alpha = 0f

        // A parent fragment is required: without one sharedVM stays uninitialized and the observe
        // call below throws.
        parentFragment?.let {
            sharedVM = ViewModelProvider(it).get(FeatureQuizTestSharedViewModel::class.java)
        }
        // Only Success states act. Each Success emission rebinds the views and restarts the
        // animation, and observation ends with the view lifecycle.
        sharedVM.quiz.observe(viewLifecycleOwner, Observer<State<FeatureTestQuiz>> { state ->
            if (state is State.Success) {
                bindQuizInfo(state.data.info)
                startAnimation()
            }
        })

        requireView().findViewById<ISButton>(R.id.start).setOnClickListener {
            // The event is sent only when currentQuiz is set; navigation happens either way.
            sharedVM.currentQuiz?.let {
                analytics.sendEvent("quiz_button_pressed", mapOf("type" to "start_quiz", "quiz_id" to it.id.toString()))
            }
            // Uses the main-list action, not the other action defined in the directions class.
            val directions = FeatureQuizTestStartFragmentDirections.actionFeatureQuizTestStartFragmentToFeatureQuizTestMainListFragment()
            findNavController().navigate(directions)
        }

        requireView().findViewById<ISContainer>(R.id.close).setOnClickListener {
            close()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addBackPressedCallback in onViewCreated, so a recreated view does not leave
        // the same callback registered twice.
        callback.remove()
        animationShow.destroy()
    }

    /**
     * Creates a fresh InfoListAdapter on every bind, so a repeated Success replaces the list
     * rather than appending to it.
     */
    private fun bindQuizInfo(info: FeatureTestQuizInfo) {
        requireView().findViewById<ISTextView>(R.id.title).text = info.title
        requireView().findViewById<ISTextView>(R.id.description).text = info.description
        requireView().findViewById<ISTextView>(R.id.listTitle).text = info.listTitle
        requireView().findViewById<RecyclerView>(R.id.list).let {
            val adapter = InfoListAdapter()
            adapter.setItems(info.list)
            it.adapter = adapter
        }
        requireView().findViewById<TextView>(R.id.subTitle).text = info.subtitle
        requireView().findViewById<ImageView>(R.id.ivHeader).glide(info.image)
    }

    private fun startAnimation() {
        // Maps string keys to the views this animation drives, with eight entries covering header,
        // texts, list, close and action.
        animationShow.setViews(
            mapOf(
                "header" to requireView().findViewById(R.id.ivHeader),
                "title" to requireView().findViewById(R.id.title),
                "description" to requireView().findViewById(R.id.description),
                "listTitle" to requireView().findViewById(R.id.listTitle),
                "list" to requireView().findViewById(R.id.list),
                "subtitle" to requireView().findViewById(R.id.subTitle),
                "close" to requireView().findViewById(R.id.close),
                "action" to requireView().findViewById<ISButton>(R.id.start)
            )
        )
        // The safe call on the content lookup allows findViewById to return null.
        animationShow.animate {
            requireView().findViewById<FrameLayout>(R.id.content)?.alpha = 1f
        }
    }

    /**
     * Logs a back event only when a current quiz exists, then always asks the shared ViewModel to
     * go back.
     */
    private fun close() {
        sharedVM.currentQuiz?.let {
            analytics.sendEvent("quiz_button_pressed", mapOf("type" to "back", "quiz_id" to it.id.toString()))
        }
        sharedVM.back()
    }

}
