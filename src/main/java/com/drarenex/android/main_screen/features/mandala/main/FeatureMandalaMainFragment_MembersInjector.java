/*
 * Fills the injectable fields of a FeatureMandalaMainFragment from three Dagger providers. The
 * constructor or the static create method stores the providers, and injectMembers calls get() on
 * each one once per injection, writing the values in a fixed order. The Android injector goes in
 * through the DaggerFragment helper, Analytics through the BaseFragment helper, and the fragment's
 * own factory field is set last.
 */
package com.drarenex.android.main_screen.features.mandala.main;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeatureMandalaMainFragment_MembersInjector implements MembersInjector<FeatureMandalaMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public FeatureMandalaMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeatureMandalaMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new FeatureMandalaMainFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FeatureMandalaMainFragment instance) {
    // Inherited fields are set before the fragment's own field, going from the outermost
    // superclass inward, so one injection call leaves every level of the class hierarchy filled.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This is a direct field write, so factory cannot be private in the fragment; a null factory is
   * stored as given, with no check.
   */
  public static void injectFactory(FeatureMandalaMainFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
