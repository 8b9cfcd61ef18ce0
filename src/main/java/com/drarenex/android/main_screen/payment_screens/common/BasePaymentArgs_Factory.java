/*
 * Builds BasePaymentArgs objects by taking one GetPaymentSettings, PaymentScreenMapper, SendGPInfo
 * and SubscriptionInfoMapper from their providers and passing them, in that order, to the
 * BasePaymentArgs constructor. create wraps the four providers in a factory. get asks each
 * provider again on every call, so whether those dependencies are shared depends on how the
 * providers are scoped, not on this class. newInstance takes ready-made objects and skips the
 * providers.
 */
package com.drarenex.android.main_screen.payment_screens.common;

import com.drarenex.android.common.mapper.SubscriptionInfoMapper;
import com.drarenex.android.main_screen.payment_screens.model.PaymentScreenMapper;
import com.drarenex.domain.payment_settings.use_case.GetPaymentSettings;
import com.drarenex.domain.purchase.SendGPInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePaymentArgs_Factory implements Factory<BasePaymentArgs> {
  private final Provider<GetPaymentSettings> getPaymentSettingsProvider;

  private final Provider<PaymentScreenMapper> paymentScreenMapperProvider;

  private final Provider<SendGPInfo> sendGPInfoProvider;

  private final Provider<SubscriptionInfoMapper> subscriptionInfoMapperProvider;

  public BasePaymentArgs_Factory(
      Provider<GetPaymentSettings> getPaymentSettingsProvider,
      Provider<PaymentScreenMapper> paymentScreenMapperProvider,
      Provider<SendGPInfo> sendGPInfoProvider,
      Provider<SubscriptionInfoMapper> subscriptionInfoMapperProvider) {
    this.getPaymentSettingsProvider = getPaymentSettingsProvider;
    this.paymentScreenMapperProvider = paymentScreenMapperProvider;
    this.sendGPInfoProvider = sendGPInfoProvider;
    this.subscriptionInfoMapperProvider = subscriptionInfoMapperProvider;
  }

  @Override
  public BasePaymentArgs get() {
    // Providers are read in constructor-argument order, and every call to get returns a new
    // BasePaymentArgs; nothing is cached here.
    return newInstance(getPaymentSettingsProvider.get(), paymentScreenMapperProvider.get(), sendGPInfoProvider.get(), subscriptionInfoMapperProvider.get());
  }

  public static BasePaymentArgs_Factory create(
      Provider<GetPaymentSettings> getPaymentSettingsProvider,
      Provider<PaymentScreenMapper> paymentScreenMapperProvider,
      Provider<SendGPInfo> sendGPInfoProvider,
      Provider<SubscriptionInfoMapper> subscriptionInfoMapperProvider) {
    return new BasePaymentArgs_Factory(getPaymentSettingsProvider, paymentScreenMapperProvider, sendGPInfoProvider, subscriptionInfoMapperProvider);
  }

  /**
   * Bypasses the providers when the dependencies are already at hand, and passes them to the
   * constructor with no null checks.
   */
  public static BasePaymentArgs newInstance(GetPaymentSettings getPaymentSettings,
      PaymentScreenMapper paymentScreenMapper, SendGPInfo sendGPInfo,
      SubscriptionInfoMapper subscriptionInfoMapper) {
    return new BasePaymentArgs(getPaymentSettings, paymentScreenMapper, sendGPInfo, subscriptionInfoMapper);
  }
}
