/*
 * Builds MainScreenViewModel instances from six dependencies: LogOutUserLocal, UnitMapper,
 * GetPaymentSettings, PaymentScreenShowMapper, SendGPInfo and CreateSubscriptionInfo. The
 * providers are stored at construction and resolved only when get() runs. get() and outside
 * callers share newInstance, which keeps a single constructor call site.
 */
package com.drarenex.android.main_screen;

import com.drarenex.android.common.mapper.UnitMapper;
import com.drarenex.android.main_screen.model.PaymentScreenShowMapper;
import com.drarenex.domain.payment_settings.use_case.GetPaymentSettings;
import com.drarenex.domain.purchase.SendGPInfo;
import com.drarenex.domain.subscription_info.use_case.CreateSubscriptionInfo;
import com.drarenex.domain.user.use_case.LogOutUserLocal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainScreenViewModel_Factory implements Factory<MainScreenViewModel> {
  private final Provider<LogOutUserLocal> logOutUserLocalProvider;

  private final Provider<UnitMapper> unitMapperProvider;

  private final Provider<GetPaymentSettings> getPaymentSettingsProvider;

  private final Provider<PaymentScreenShowMapper> paymentScreenShowMapperProvider;

  private final Provider<SendGPInfo> sendGPInfoProvider;

  private final Provider<CreateSubscriptionInfo> createSubscriptionInfoProvider;

  /**
   * Only stores the providers; nothing is resolved yet, so building this factory creates none of
   * the view model's dependencies.
   */
  public MainScreenViewModel_Factory(Provider<LogOutUserLocal> logOutUserLocalProvider,
      Provider<UnitMapper> unitMapperProvider,
      Provider<GetPaymentSettings> getPaymentSettingsProvider,
      Provider<PaymentScreenShowMapper> paymentScreenShowMapperProvider,
      Provider<SendGPInfo> sendGPInfoProvider,
      Provider<CreateSubscriptionInfo> createSubscriptionInfoProvider) {
    this.logOutUserLocalProvider = logOutUserLocalProvider;
    this.unitMapperProvider = unitMapperProvider;
    this.getPaymentSettingsProvider = getPaymentSettingsProvider;
    this.paymentScreenShowMapperProvider = paymentScreenShowMapperProvider;
    this.sendGPInfoProvider = sendGPInfoProvider;
    this.createSubscriptionInfoProvider = createSubscriptionInfoProvider;
  }

  /**
   * Resolves the six providers left to right in constructor order and passes them straight to
   * newInstance, so each call yields a new view model.
   */
  @Override
  public MainScreenViewModel get() {
    return newInstance(logOutUserLocalProvider.get(), unitMapperProvider.get(), getPaymentSettingsProvider.get(), paymentScreenShowMapperProvider.get(), sendGPInfoProvider.get(), createSubscriptionInfoProvider.get());
  }

  public static MainScreenViewModel_Factory create(
      Provider<LogOutUserLocal> logOutUserLocalProvider, Provider<UnitMapper> unitMapperProvider,
      Provider<GetPaymentSettings> getPaymentSettingsProvider,
      Provider<PaymentScreenShowMapper> paymentScreenShowMapperProvider,
      Provider<SendGPInfo> sendGPInfoProvider,
      Provider<CreateSubscriptionInfo> createSubscriptionInfoProvider) {
    return new MainScreenViewModel_Factory(logOutUserLocalProvider, unitMapperProvider, getPaymentSettingsProvider, paymentScreenShowMapperProvider, sendGPInfoProvider, createSubscriptionInfoProvider);
  }

  /**
   * Argument order must match the MainScreenViewModel constructor; since all six types are
   * distinct, a reorder is caught at compile time.
   */
  public static MainScreenViewModel newInstance(LogOutUserLocal logOutUserLocal,
      UnitMapper unitMapper, GetPaymentSettings getPaymentSettings,
      PaymentScreenShowMapper paymentScreenShowMapper, SendGPInfo sendGPInfo,
      CreateSubscriptionInfo createSubscriptionInfo) {
    return new MainScreenViewModel(logOutUserLocal, unitMapper, getPaymentSettings, paymentScreenShowMapper, sendGPInfo, createSubscriptionInfo);
  }
}
