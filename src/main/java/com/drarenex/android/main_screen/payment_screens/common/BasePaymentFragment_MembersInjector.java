/*
 * Fills the injectable fields of a BasePaymentFragment after the framework has created it, because
 * fragments are not built through a constructor that could take dependencies. injectMembers works
 * down the class chain. It sets the android injector held by DaggerFragment first, then analytics
 * from the base fragment, and last this class's own billingManager, factory and prefsManager
 * fields. The static inject methods each write a single field. Subclass injectors such as the
 * one-plan screen's reuse them, so they set the same fields without an instance of this class.
 */
package com.drarenex.android.main_screen.payment_screens.common;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.util.payments.billing.BillingManager;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.local.prefs.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Generic over the view-model type so that one injector serves every BasePaymentFragment
 * parameterization; VM does not change which fields are set.
 */
public final class BasePaymentFragment_MembersInjector<VM extends BasePaymentViewModel> implements MembersInjector<BasePaymentFragment<VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public BasePaymentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<BillingManager> billingManagerProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.factoryProvider = factoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static <VM extends BasePaymentViewModel> MembersInjector<BasePaymentFragment<VM>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<BillingManager> billingManagerProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new BasePaymentFragment_MembersInjector<VM>(androidInjectorProvider, analyticsProvider, billingManagerProvider, factoryProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(BasePaymentFragment<VM> instance) {
    // Superclass fields are set before this class's own, from the top of the hierarchy down, and
    // each provider is read exactly once per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  /**
   * Assigns the field directly, so billingManager must be visible from this package rather than
   * private; the same holds for factory and prefsManager below.
   */
  public static <VM extends BasePaymentViewModel> void injectBillingManager(
      BasePaymentFragment<VM> instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static <VM extends BasePaymentViewModel> void injectFactory(
      BasePaymentFragment<VM> instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static <VM extends BasePaymentViewModel> void injectPrefsManager(
      BasePaymentFragment<VM> instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
