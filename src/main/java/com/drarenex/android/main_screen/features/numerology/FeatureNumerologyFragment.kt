/*
 * Shows the numerology screen and closes it on a shared back event. On view creation it finds the
 * activity's numerology NavHostFragment, gets a view model scoped to that host, and observes its
 * back signal; a non-null value removes the host and then navigates up.
 */
package com.drarenex.android.main_screen.features.numerology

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

class FeatureNumerologyFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    override val layoutId = R.layout.feature_numerology_fragment

    private val vm: FeatureNumerologyViewModel by viewModels { factory }

    /**
     * Set only when the numerology nav host exists in the activity; otherwise it stays
     * uninitialized and the observe call throws.
     */
    lateinit var sharedVM: FeatureNumerologySharedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_numerology) as? NavHostFragment)
            ?.let { sharedVM = ViewModelProvider(it).get(FeatureNumerologySharedViewModel::class.java) }
        sharedVM.back.observe(this.viewLifecycleOwner) { if(it!=null) { removeNavHost();findNavController().navigateUp() } }
    }

    /**
     * commitNowAllowingStateLoss removes the host synchronously, before navigateUp, and does not
     * throw after state is saved.
     */
    private fun removeNavHost() {
        (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_numerology) as? NavHostFragment)?.let{ activity?.supportFragmentManager?.beginTransaction()?.remove(it)?.commitNowAllowingStateLoss() }
    }

}
