/*
 * Hosts the registration flow and closes it when the flow signals back. On view creation it takes
 * a RegisterSharedViewModel scoped to the nav host fragment, so screens inside that host share one
 * instance. A back event tells the parent stories screen that registration is complete, then
 * removes the nav host and this fragment.
 */
package com.drarenex.android.main_screen.register_screen

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.register_screen.communication.RegisterSharedViewModel
import com.drarenex.android.main_screen.stories_screen.StoriesScreenFragment

class RegisterScreenFragment : BaseFragment() {

    private lateinit var sharedVM: RegisterSharedViewModel

    override val layoutId: Int = R.layout.register_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_register)
            ?.let { it as? NavHostFragment }
            ?.let {
                sharedVM = ViewModelProvider(it).get(RegisterSharedViewModel::class.java)
            }

        sharedVM.back.observe(viewLifecycleOwner, Observer {
            // back() emits Unit and then null, so the null reset is skipped here and only the real
            // event acts.
            it ?: return@Observer
            (parentFragment as? StoriesScreenFragment)?.registerComplete()

            removeNavHost()
            // Both removals commit immediately, so the fragments are gone before the observer
            // returns, even if state was already saved.
            parentFragment?.childFragmentManager?.beginTransaction()?.remove(this@RegisterScreenFragment)?.commitNowAllowingStateLoss()
        })
    }

    private fun removeNavHost() {
        activity?.supportFragmentManager
            ?.findFragmentById(R.id.nav_host_fragment_register)
            ?.let { it as? NavHostFragment }
            ?.let { frag ->
                activity
                    ?.supportFragmentManager
                    ?.beginTransaction()
                    ?.remove(frag)
                    ?.commitNowAllowingStateLoss()
            }
    }
}
