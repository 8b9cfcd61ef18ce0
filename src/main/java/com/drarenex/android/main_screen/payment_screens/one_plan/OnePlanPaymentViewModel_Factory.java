/*
 * Creates OnePlanPaymentViewModel from a single BasePaymentArgs taken from its provider, so the
 * view model receives all its payment dependencies bundled in that one object. get builds a new
 * view model on every call, and newInstance accepts an args object directly.
 */
package com.drarenex.android.main_screen.payment_screens.one_plan;

import com.drarenex.android.main_screen.payment_screens.common.BasePaymentArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnePlanPaymentViewModel_Factory implements Factory<OnePlanPaymentViewModel> {
  private final Provider<BasePaymentArgs> basePaymentArgsProvider;

  public OnePlanPaymentViewModel_Factory(Provider<BasePaymentArgs> basePaymentArgsProvider) {
    this.basePaymentArgsProvider = basePaymentArgsProvider;
  }

  @Override
  public OnePlanPaymentViewModel get() {
    return newInstance(basePaymentArgsProvider.get());
  }

  public static OnePlanPaymentViewModel_Factory create(
      Provider<BasePaymentArgs> basePaymentArgsProvider) {
    return new OnePlanPaymentViewModel_Factory(basePaymentArgsProvider);
  }

  public static OnePlanPaymentViewModel newInstance(BasePaymentArgs basePaymentArgs) {
    return new OnePlanPaymentViewModel(basePaymentArgs);
  }
}
