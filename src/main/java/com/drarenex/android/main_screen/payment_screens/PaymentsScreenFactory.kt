package com.drarenex.android.main_screen.payment_screens

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.drarenex.android.main_screen.model.PaymentScreenShow
import com.drarenex.android.main_screen.payment_screens.common.BasePaymentFragment
import com.drarenex.android.main_screen.payment_screens.one_plan.OnePlanPaymentScreenFragment

/**
 * Opens the paywall for a PaymentScreenShow inside the given container. The one-plan screen is the
 * only paywall type, so every screen key opens it.
 */
object PaymentsScreenFactory {

    private val TAG = OnePlanPaymentScreenFragment::class.java.simpleName

    /**
     * Does nothing while a paywall is already shown in this manager.
     */
    fun showPaymentScreen(id: Int, show: PaymentScreenShow, fragmentManager: FragmentManager) {
        if (fragmentManager.findFragmentByTag(TAG) != null) return
        val fragment = OnePlanPaymentScreenFragment().apply {
            arguments = Bundle().apply { putParcelable(BasePaymentFragment.SCREEN_SHOW, show) }
        }
        fragmentManager.beginTransaction()
            .add(id, fragment, TAG)
            .commitAllowingStateLoss()
    }
}
