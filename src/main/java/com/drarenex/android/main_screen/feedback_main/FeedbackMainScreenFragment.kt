/*
 * Shows a feedback flow inside a parent screen. It hides the main bottom bar, records and reports
 * which feedback type was shown, and passes the type to a view model scoped to a nested nav host.
 * When that view model signals back, it removes the nav host and then itself.
 */
package com.drarenex.android.main_screen.feedback_main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.main_screen.feedback_main.communication.FeedbackMainSharedViewModel
import com.drarenex.android.main_screen.stories_screen.StoriesScreenFragment
import com.drarenex.data.local.prefs.PrefsManager
import javax.inject.Inject

class FeedbackMainScreenFragment: BaseFragment() {

    companion object {

        const val FEEDBACK_TYPE = "feedback_type"
        const val FEEDBACK_TYPE_1 = 1
        const val FEEDBACK_TYPE_2 = 2

        /**
         * The type travels in the arguments bundle so that it survives the fragment being
         * recreated.
         */
        fun newInstance(type: Int): FeedbackMainScreenFragment {
            val fragment = FeedbackMainScreenFragment()
            val bundle = Bundle()
            bundle.putInt(FEEDBACK_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId: Int
        get() = R.layout.feedback_main_screen

    @Inject
    lateinit var prefsManager: PrefsManager

    private lateinit var mainSharedViewModel: SharedMainScreenViewModel
    private lateinit var sharedVM: FeedbackMainSharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity-scoped model is fetched here so that it is ready before onViewCreated hides
        // the bottom bar.
        activity?.run {
            mainSharedViewModel = ViewModelProvider(this).get(SharedMainScreenViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainSharedViewModel.toggleBottomBar(false)

        // The nav host is looked up in the activity's fragment manager and must already be there,
        // or sharedVM stays unset and the calls below throw.
        val navHostFragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_feedback_main)
                    as? NavHostFragment
        navHostFragment?.run {
            sharedVM = ViewModelProvider(this).get(FeedbackMainSharedViewModel::class.java)
        }

        arguments?.run {
            // A missing key reads as 0. Marking the type as shown and sending the event repeat on
            // every view creation.
            val type = getInt(FEEDBACK_TYPE)
            prefsManager.setFeedbackShown(type)
            analytics.sendEvent("feedback_small_shown", mapOf("type" to type))
            sharedVM.setFeedbackType(type)
        }

        sharedVM.back.observe(viewLifecycleOwner, Observer {
            // A non-null back signal refreshes the parent stories screen and removes the nav host,
            // then this fragment. These commits run at once, even after state is saved.
            it?.run {
                (parentFragment as? StoriesScreenFragment)?.updateStoryByDate()
                removeNavHost()
                parentFragment?.childFragmentManager?.beginTransaction()?.remove(this@FeedbackMainScreenFragment)?.commitNowAllowingStateLoss()
            }
        })
    }

    private fun removeNavHost() {
        val navHostFragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_feedback_main)
                    as? NavHostFragment
        navHostFragment?.run {
            this@FeedbackMainScreenFragment.activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitNowAllowingStateLoss()
        }
    }
}
