/*
 * Hosts the quiz test flow. It loads a quiz by the "id" argument and passes each loaded quiz to a
 * view model shared with the quiz nav host. That shared model's back event removes the host and
 * navigates up.
 */
package com.drarenex.android.main_screen.features.quiz_test

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.vm.ViewModelFactory
import javax.inject.Inject

class FeatureQuizTestFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    override val layoutId = R.layout.feature_quiz_test_fragment

    private val vm: FeatureQuizTestViewModel by viewModels { factory }

    /**
     * Scoped to the quiz NavHostFragment, so anything requesting it from that host gets this
     * instance. It stays unset if the host is absent.
     */
    lateinit var sharedVM: FeatureQuizTestSharedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_quiz_test) as? NavHostFragment)?.let {
            sharedVM = ViewModelProvider(
                it
            ).get(FeatureQuizTestSharedViewModel::class.java)
        }
        vm.quiz.observe(viewLifecycleOwner) {sharedVM.setQuiz(it) }
        sharedVM.back.observe(this.viewLifecycleOwner) { if(it!=null) { removeNavHost();findNavController().navigateUp() } }

        // Bundle.getLong gives 0 for a missing "id". Both observers are registered before the load
        // starts.
        arguments?.let{ vm.get(it.getLong("id")) }
    }

    /**
     * commitNow removes the host synchronously, so it is gone before navigateUp. It throws
     * IllegalStateException once the activity state is saved.
     */
    private fun removeNavHost() {
        (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_quiz_test) as? NavHostFragment)?.let{ activity?.supportFragmentManager?.beginTransaction()?.remove(it)?.commitNow() }
    }

}
