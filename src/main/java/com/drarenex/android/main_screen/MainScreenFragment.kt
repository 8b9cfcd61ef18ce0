/*
 * Runs the main screen: it connects billing and turns purchases into raw JSON for the view model,
 * and it routes bottom bar taps to three tabs in the nested nav host. It also maps the
 * activity-wide shared view model's events onto bar visibility, logout, the motivation screen and
 * payment screens. The shared view model is taken from the activity in onCreate, before
 * onViewCreated registers observers on it. A logout runs from the refresh error handler or the
 * shared logout event, through vm.logOut and userLogout Success, to clearing prefs, removing the
 * nav host and opening the hello screen. onDestroyView undoes the billing connection and the error
 * callback set in onViewCreated.
 */
package com.drarenex.android.main_screen

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.Purchase
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.fcm.MotivationPush
import com.drarenex.android.fcm.retrievePush
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.main_screen.payment_screens.PaymentsScreenFactory
import com.drarenex.android.util.payments.billing.BillingManager
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_bottom_nav_bar.ISBottomNavBar
import com.drarenex.data.error.RefreshErrorHandler
import com.drarenex.data.local.prefs.PrefsManager
import javax.inject.Inject

class MainScreenFragment : BaseFragment() {

    override val layoutId: Int = R.layout.main_screen_fragment

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Built lazily through the injected factory, so it must not be read before injection has
     * filled factory.
     */
    private val vm by viewModels<MainScreenViewModel> { factory }

    @Inject
    lateinit var refreshErrorHandler: RefreshErrorHandler

    @Inject
    lateinit var prefsManager: PrefsManager

    @Inject
    lateinit var billingManager: BillingManager

    /**
     * Scoped to the activity, so other fragments there post to and read the same LiveData.
     */
    private lateinit var sharedMainScreenViewModel: SharedMainScreenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            sharedMainScreenViewModel =
                ViewModelProvider(it).get(SharedMainScreenViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once setup finishes, purchases are queried; their results reach onPurchasesUpdated.
        this.billingManager.connect(
            object : BillingManager.BillingUpdatesListenerAdapter() {
                override fun onBillingClientSetupFinished(saveInstance: Bundle?) {
                    billingManager.queryPurchases()
                }

                override fun onPurchasesUpdated(purchases: List<Purchase>) {
                    // Each purchase becomes its original JSON string, so two purchases give a list
                    // of two strings.
                    vm.createGpInfo(purchases.map {
                        it.originalJson
                    })
                }
            }, savedInstanceState
        )

        // The controller of the nested nav_host_fragment_main; it is null if that fragment is
        // missing or is not a NavHostFragment, and then every navController?. call below does
        // nothing.
        val navController =
            activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_main)
                ?.let {
                    if (it is NavHostFragment) {
                        it.navController
                    } else {
                        null
                    }
                }

        sharedMainScreenViewModel.showBottomBar.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<ISBottomNavBar>(R.id.bottomNavBar).show()
            } else {
                requireView().findViewById<ISBottomNavBar>(R.id.bottomNavBar).hide()
            }
        }
        sharedMainScreenViewModel.logout.observe(viewLifecycleOwner) {
            if (it != null) {
                // LiveData hands its latest value to each new observer, so the event is reset as
                // soon as it is taken, before logging out.
                sharedMainScreenViewModel.resetLogout()
                vm.logOut()
            }
        }

        sharedMainScreenViewModel.showMotivation.observe(viewLifecycleOwner) {
            if (it != null) {
                val navOptions = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                val bundle = Bundle().apply {
                    // An empty motivation is passed as null under the "motivation" key.
                    putParcelable("motivation", if (it.isEmpty()) null else it)
                }
                navController?.navigate(R.id.motivationScreenFragment, bundle, navOptions.build())
                sharedMainScreenViewModel.resetMotiovation()
            }
        }

        sharedMainScreenViewModel.showPaymentScreen.observe(viewLifecycleOwner) {
            if (it != null) {
                // The request goes through the view model; the screen to show comes back through
                // vm.showPaymentScreen below.
                vm.showScreen(it)
            }
        }

        // Bottom bar position: 0 - stories, 1 - discovery, 2 - profile
        requireView().findViewById<ISBottomNavBar>(R.id.bottomNavBar).action = { pos ->
            val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
            when (pos) {
                // Each tab pops the current entry, then navigates single top with popUpTo the
                // target kept (not inclusive), so pos 1 trims the stack back to an existing
                // discoveryScreenFragment instead of adding a copy.
                0 -> {
                    navController?.popBackStack()
                    navController?.navigate(
                        R.id.storiesScreenFragment,
                        null,
                        navOptions.setPopUpTo(R.id.storiesScreenFragment, false).build()
                    )
                }
                1 -> {
                    navController?.popBackStack()
                    navController?.navigate(
                        R.id.discoveryScreenFragment,
                        null,
                        navOptions.setPopUpTo(R.id.discoveryScreenFragment, false).build()
                    )
                }

                2 -> {
                    navController?.popBackStack()
                    navController?.navigate(
                        R.id.profileScreenFragment,
                        null,
                        navOptions.setPopUpTo(R.id.profileScreenFragment, false).build()
                    )
                }
            }
        }

        // A refresh error becomes the shared logout event, which the logout observer above turns
        // into vm.logOut().
        this.refreshErrorHandler.error = {
            sharedMainScreenViewModel.logout()
        }

        vm.userLogout.observe(viewLifecycleOwner) {
            // Only a finished local logout leaves for the hello screen.
            if (it !is State.Success) return@observe
            // Prefs are cleared and the nested host is removed before this fragment is popped from
            // the outer graph and the hello screen opened.
            prefsManager.clear()
            removeNavHost()
            findNavController().popBackStack()
            findNavController().navigate(R.id.helloScreenFragment)
        }

        vm.showPaymentScreen.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only a state with data shows a screen; it is placed in the container FrameLayout
                // through the child fragment manager.
                it.data()?.let { show ->
                    val id = requireView().findViewById<FrameLayout>(R.id.container).id
                    val fragmentManager = childFragmentManager
                    PaymentsScreenFactory.showPaymentScreen(
                        id,
                        show,
                        fragmentManager
                    )
                }
            }
        }

        this.checkPush()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first display.
        vm.updateSubscriptionStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both were set up in onViewCreated with callbacks that reach this fragment's view model
        // and view.
        this.billingManager.disconnect()
        this.refreshErrorHandler.reset()
    }

    /**
     * Reads a push from the activity's intent; only a MotivationPush acts, and it is sent through
     * the shared view model so the showMotivation observer does the navigation.
     */
    private fun checkPush() {
        val intent = activity?.intent
        val push = if (activity != null && intent != null) {
            intent.retrievePush(analytics)
        } else {
            null
        }

        if (push is MotivationPush) {
            sharedMainScreenViewModel.showMotivation(push.motivation)
        }
    }

    private fun removeNavHost() {
        val navHost =
            activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_main)
                ?.let {
                    if (it is NavHostFragment) {
                        it
                    } else {
                        null
                    }
                }

        navHost?.let {
            // Commits at once, even after state is saved, so the host is gone before the logout
            // navigation that follows.
            activity?.supportFragmentManager?.beginTransaction()
                ?.remove(it)
                ?.commitNowAllowingStateLoss()
        }
    }
}
