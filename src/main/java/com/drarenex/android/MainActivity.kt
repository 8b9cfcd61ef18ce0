/*
 * Hosts the main screen, shows in-app notifications and gates the app behind a passcode screen. In
 * onCreate it loads the layout, gets the shared main-screen and notification view models, forwards
 * each posted notification to the controller, refreshes the push token and starts the remote
 * config load. onStop records a timestamp that onStart compares against the timeout, so the
 * passcode screen returns after a long enough absence. A push delivered through onNewIntent is
 * decoded, and a motivation push is passed to the shared main-screen view model.
 */
package com.drarenex.android

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.drarenex.analytics.Analytics
import com.drarenex.android.fcm.MotivationPush
import com.drarenex.android.fcm.retrievePush
import com.drarenex.android.fcm.TokenRegistrator
import com.drarenex.android.inapp_notification.IANData
import com.drarenex.android.inapp_notification.InAppNotificationController
import com.drarenex.android.inapp_notification.InAppNotificationVM
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.passcode.PasscodeFragment
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.data.local.prefs.PrefsManager
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.containerMain

class MainActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created lazily from the injected factory, so it must only be touched after injection, as
     * onCreate does.
     */
    private val vm by viewModels<MainActivityViewModel> { factory }

    @Inject
    lateinit var tokenRegistrator: TokenRegistrator

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var inAppNotificationController: InAppNotificationController

    @Inject
    lateinit var prefsManager: PrefsManager

    private lateinit var sharedMainScreenViewModel: SharedMainScreenViewModel

    private lateinit var inAppNotificationVM: InAppNotificationVM

    /**
     * The value -1 means no stop has been recorded yet, which onStart treats like an expired
     * timeout.
     */
    private var lastStopTime = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        sharedMainScreenViewModel =
            ViewModelProvider(this).get(SharedMainScreenViewModel::class.java)

        inAppNotificationVM = ViewModelProvider(this).get(InAppNotificationVM::class.java)
        // Only non-null notification data reaches the controller.
        inAppNotificationVM.notification.observe(this, Observer<IANData> {
            it?.let {
                inAppNotificationController.show(it)
            }
        })
        tokenRegistrator.updateToken()

        vm.init()
    }

    private fun showPasscodeFragment() {
        // The tag lookup keeps a second passcode fragment from being stacked if onStart runs again
        // while one is already shown.
        if (supportFragmentManager.findFragmentByTag(PasscodeFragment::class.java.simpleName) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    containerMain.id,
                    PasscodeFragment(),
                    PasscodeFragment::class.java.simpleName
                )
                .commitNowAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        val current = System.currentTimeMillis()
        if (prefsManager.isPasscodeEnabled()) {
            // For example, a stop at 1000 and a start at 8000 gives 7000, which is below 10000, so
            // no passcode is shown, while a start at 12000 gives 11000 and shows it; resetting to
            // -1 keeps the first-start case consistent.
            if (current - lastStopTime >= TIMEOUT_PASSCODE || lastStopTime == -1L) {
                lastStopTime = -1
                showPasscodeFragment()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Deliberately does not call super, so no fragment state is saved.
    }

    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        if (newIntent != null) {
            val push = newIntent.retrievePush(analytics)
            // Push types other than MotivationPush are ignored.
            when (push) {
                is MotivationPush -> sharedMainScreenViewModel.showMotivation(push.motivation)
                else -> {}
            }
        }

    }

    override fun onStop() {
        super.onStop()
        lastStopTime = System.currentTimeMillis()
    }

    companion object {
        /**
         * Milliseconds, compared against differences of System.currentTimeMillis.
         */
        const val TIMEOUT_PASSCODE = 10000
    }
}
