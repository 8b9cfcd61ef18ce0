/*
 * Injects a FeatureMandalaFinishFragment with the Android injector, analytics and a
 * ViewModelFactory, each taken from its own provider. injectMembers resolves them in that order.
 * The inherited fields are set through the injectors of their declaring classes before
 * injectFactory assigns the fragment's own factory field. The static create method is the usual
 * way to build the injector.
 */
package com.drarenex.android.main_screen.features.mandala.finish;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeatureMandalaFinishFragment_MembersInjector implements MembersInjector<FeatureMandalaFinishFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public FeatureMandalaFinishFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeatureMandalaFinishFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new FeatureMandalaFinishFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FeatureMandalaFinishFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // As with the other fields, the provider is asked again on every injection rather than once
    // when this injector is built.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static and public so the field can also be set with a factory obtained elsewhere. Because it
   * assigns the field directly, factory cannot be private.
   */
  public static void injectFactory(FeatureMandalaFinishFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
