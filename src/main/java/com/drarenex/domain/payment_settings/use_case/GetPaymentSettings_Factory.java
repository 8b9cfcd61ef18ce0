/*
 * Supplies GetPaymentSettings to Dagger, holding a Provider of PaymentSettingsRepository and
 * resolving it lazily. Each get() fetches a repository and hands it to newInstance, which calls
 * the GetPaymentSettings constructor.
 */
package com.drarenex.domain.payment_settings.use_case;

import com.drarenex.domain.payment_settings.PaymentSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentSettings_Factory implements Factory<GetPaymentSettings> {
  private final Provider<PaymentSettingsRepository> paymentSettingsRepositoryProvider;

  public GetPaymentSettings_Factory(
      Provider<PaymentSettingsRepository> paymentSettingsRepositoryProvider) {
    this.paymentSettingsRepositoryProvider = paymentSettingsRepositoryProvider;
  }

  @Override
  public GetPaymentSettings get() {
    // A fresh GetPaymentSettings is made on each call; whether the repository is shared between
    // calls depends on how the provider is bound, not on this class.
    return newInstance(paymentSettingsRepositoryProvider.get());
  }

  public static GetPaymentSettings_Factory create(
      Provider<PaymentSettingsRepository> paymentSettingsRepositoryProvider) {
    return new GetPaymentSettings_Factory(paymentSettingsRepositoryProvider);
  }

  public static GetPaymentSettings newInstance(
      PaymentSettingsRepository paymentSettingsRepository) {
    return new GetPaymentSettings(paymentSettingsRepository);
  }
}
