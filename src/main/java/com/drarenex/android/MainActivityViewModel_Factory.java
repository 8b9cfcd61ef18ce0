/*
 * Supplies MainActivityViewModel instances whose only dependency is a SavePaymentSettings use
 * case. get() pulls that use case from its provider and passes it to newInstance, which constructs
 * a new view model on every call.
 */
package com.drarenex.android;

import com.drarenex.domain.payment_settings.use_case.SavePaymentSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<SavePaymentSettings> savePaymentSettingsProvider;

  public MainActivityViewModel_Factory(
      Provider<SavePaymentSettings> savePaymentSettingsProvider) {
    this.savePaymentSettingsProvider = savePaymentSettingsProvider;
  }

  @Override
  public MainActivityViewModel get() {
    return newInstance(savePaymentSettingsProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<SavePaymentSettings> savePaymentSettingsProvider) {
    return new MainActivityViewModel_Factory(savePaymentSettingsProvider);
  }

  /**
   * Direct construction path that skips the provider, for use when a SavePaymentSettings is
   * already at hand.
   */
  public static MainActivityViewModel newInstance(SavePaymentSettings savePaymentSettings) {
    return new MainActivityViewModel(savePaymentSettings);
  }
}
