/*
 * Hosts the mandala feature screen and leaves it when a shared back signal arrives. After the view
 * is created, it finds the activity's mandala nav host and scopes FeatureMandalaSharedViewModel to
 * it, so anything that asks that host for the view model gets the same instance. When a non-null
 * back value is observed, it removes the host fragment at once and then navigates up.
 */
package com.drarenex.android.main_screen.features.mandala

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

class FeatureMandalaFragment : BaseFragment() {
    @Inject
    lateinit var factory: ViewModelFactory

    override val layoutId: Int = R.layout.feature_mandala_fragment

    lateinit var sharedVM: FeatureMandalaSharedViewModel

    private val vm: FeatureMandalaViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navHostFragment = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_mandala) as? NavHostFragment
        navHostFragment?.let {
            // The provider is keyed on the nav host fragment rather than on this fragment, so the
            // shared instance lives as long as that host does.
            sharedVM = ViewModelProvider(it).get(FeatureMandalaSharedViewModel::class.java)
        }

        sharedVM.back.observe(viewLifecycleOwner, Observer {
            // back() emits Unit and then null straight away, so only the Unit value triggers
            // leaving and the null that follows is ignored.
            if (it != null) {
                removeNavHost()
                findNavController().navigateUp()
            }
        })
    }

    private fun removeNavHost() {
        val navHostFragment = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_mandala) as? NavHostFragment
        navHostFragment?.let {
            // commitNow runs the removal synchronously, so the host is gone before navigateUp is
            // called.
            activity?.supportFragmentManager?.beginTransaction()?.remove(it)?.commitNow()
        }
    }

}
