/*
 * Sets the injectable fields of OnePlanPaymentScreenFragment, all of which are inherited. The
 * android injector comes from DaggerFragment, analytics from the base fragment, and the billing
 * manager, view-model factory and prefs manager from BasePaymentFragment. It has no inject methods
 * of its own and calls each ancestor injector's static setters instead. It stays in step with
 * those classes only as long as the setter signatures keep matching.
 */
package com.drarenex.android.main_screen.payment_screens.one_plan;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.main_screen.payment_screens.common.BasePaymentFragment_MembersInjector;
import com.drarenex.android.util.payments.billing.BillingManager;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.local.prefs.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds the same five providers as the base payment fragment injector; a field added to
 * BasePaymentFragment is set here only if a matching provider and setter call are added too.
 */
public final class OnePlanPaymentScreenFragment_MembersInjector implements MembersInjector<OnePlanPaymentScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public OnePlanPaymentScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<BillingManager> billingManagerProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.factoryProvider = factoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<OnePlanPaymentScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<BillingManager> billingManagerProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new OnePlanPaymentScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, billingManagerProvider, factoryProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(OnePlanPaymentScreenFragment instance) {
    // Runs from the topmost ancestor down, and each provider is asked once per injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePaymentFragment_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
    BasePaymentFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    BasePaymentFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
  }
}
