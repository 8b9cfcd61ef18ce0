/*
 * Hosts the gratitude flow's nested navigation and closes it on request. On view creation it takes
 * the FeatureGratitudeSharedViewModel scoped to the activity-level NavHostFragment
 * nav_host_fragment_gratitude, which it shares with the screens inside that host. On each back
 * event it removes that host and then navigates up in its own graph.
 */
package com.drarenex.android.main_screen.features.gratitude

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.vm.ViewModelFactory

import javax.inject.Inject

class FeatureGratitudeFragment : BaseFragment() {
    @Inject
    lateinit var factory: ViewModelFactory
    lateinit var sharedVM: FeatureGratitudeSharedViewModel

    /**
     * The view model is created lazily through the injected factory, so factory must be set before
     * vm is first read.
     */
    private val vm: FeatureGratitudeViewModel by viewModels { factory }

    override val layoutId: Int = R.layout.feature_gratitude_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHostFragment = activity?.supportFragmentManager
            ?.findFragmentById(R.id.nav_host_fragment_gratitude)
                as? NavHostFragment

        if (navHostFragment != null)
            sharedVM = ViewModelProvider(navHostFragment)
                .get(FeatureGratitudeSharedViewModel::class.java)

        // back() sets null right after each Unit, and the null falls through it?.let, so each
        // back() call closes the flow once.
        sharedVM.back.observe(viewLifecycleOwner, Observer {
            it?.let {
                // commitNow removes the host synchronously, so it is already gone when navigateUp
                // changes this fragment's destination.
                removeNavHost()
                findNavController().navigateUp()
            }
        })

    }

    private fun removeNavHost() {
        val navHostFragment = activity?.supportFragmentManager
            ?.findFragmentById(R.id.nav_host_fragment_gratitude)
                as? NavHostFragment
        if (navHostFragment != null)
            activity?.supportFragmentManager
                ?.beginTransaction()
                ?.remove(navHostFragment)
                ?.commitNow()
    }

}
