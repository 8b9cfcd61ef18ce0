package com.drarenex.android.main_screen.payment_screens

import com.drarenex.android.main_screen.payment_screens.one_plan.OnePlanPaymentModule
import dagger.Module

/**
 * Gathers the modules of every paywall screen.
 */
@Module(includes = [OnePlanPaymentModule::class])
abstract class PaymentScreensModule
