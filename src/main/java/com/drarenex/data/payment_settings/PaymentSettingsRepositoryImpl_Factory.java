/*
 * Builds PaymentSettingsRepositoryImpl for dependency injection from providers of the AppDB
 * database and the PaymentSettingsLocalMapper. The constructor and create only store the two
 * providers. Each get call asks both providers for a value at that moment and hands them to
 * newInstance. newInstance can also be called directly with ready values.
 */
package com.drarenex.data.payment_settings;

import com.drarenex.data.local.db.AppDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSettingsRepositoryImpl_Factory implements Factory<PaymentSettingsRepositoryImpl> {
  private final Provider<AppDB> appDBProvider;

  private final Provider<PaymentSettingsLocalMapper> paymentSettingsLocalMapperProvider;

  public PaymentSettingsRepositoryImpl_Factory(Provider<AppDB> appDBProvider,
      Provider<PaymentSettingsLocalMapper> paymentSettingsLocalMapperProvider) {
    this.appDBProvider = appDBProvider;
    this.paymentSettingsLocalMapperProvider = paymentSettingsLocalMapperProvider;
  }

  @Override
  public PaymentSettingsRepositoryImpl get() {
    // Providers are read on every call rather than once, so whether repositories share a database
    // or mapper depends on how those providers are scoped.
    return newInstance(appDBProvider.get(), paymentSettingsLocalMapperProvider.get());
  }

  public static PaymentSettingsRepositoryImpl_Factory create(Provider<AppDB> appDBProvider,
      Provider<PaymentSettingsLocalMapper> paymentSettingsLocalMapperProvider) {
    return new PaymentSettingsRepositoryImpl_Factory(appDBProvider, paymentSettingsLocalMapperProvider);
  }

  public static PaymentSettingsRepositoryImpl newInstance(AppDB appDB,
      PaymentSettingsLocalMapper paymentSettingsLocalMapper) {
    return new PaymentSettingsRepositoryImpl(appDB, paymentSettingsLocalMapper);
  }
}
