/*
 * Creates SavePaymentSettings for Dagger from a PaymentSettingsRepository that the stored Provider
 * yields at get() time. create builds the factory and newInstance does the construction.
 */
package com.drarenex.domain.payment_settings.use_case;

import com.drarenex.domain.payment_settings.PaymentSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePaymentSettings_Factory implements Factory<SavePaymentSettings> {
  private final Provider<PaymentSettingsRepository> paymentSettingsRepositoryProvider;

  public SavePaymentSettings_Factory(
      Provider<PaymentSettingsRepository> paymentSettingsRepositoryProvider) {
    this.paymentSettingsRepositoryProvider = paymentSettingsRepositoryProvider;
  }

  @Override
  public SavePaymentSettings get() {
    return newInstance(paymentSettingsRepositoryProvider.get());
  }

  public static SavePaymentSettings_Factory create(
      Provider<PaymentSettingsRepository> paymentSettingsRepositoryProvider) {
    return new SavePaymentSettings_Factory(paymentSettingsRepositoryProvider);
  }

  /**
   * Used by get() and by callers that already own a repository; it forwards the argument unchanged
   * to the SavePaymentSettings constructor.
   */
  public static SavePaymentSettings newInstance(
      PaymentSettingsRepository paymentSettingsRepository) {
    return new SavePaymentSettings(paymentSettingsRepository);
  }
}
