/*
 * View model for the one-plan payment fragment; it adds nothing to BasePaymentViewModel and passes
 * the injected args straight through.
 */
package com.drarenex.android.main_screen.payment_screens.one_plan

import com.drarenex.android.main_screen.payment_screens.common.BasePaymentArgs
import com.drarenex.android.main_screen.payment_screens.common.BasePaymentViewModel
import javax.inject.Inject

class OnePlanPaymentViewModel @Inject constructor(
  basePaymentArgs: BasePaymentArgs
) : BasePaymentViewModel(basePaymentArgs)
