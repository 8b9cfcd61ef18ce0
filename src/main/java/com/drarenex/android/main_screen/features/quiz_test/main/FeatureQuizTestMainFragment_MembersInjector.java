/*
 * Injects a FeatureQuizTestMainFragment from three stored providers. injectMembers calls get() on
 * each one once per fragment. The Android injector goes through DaggerFragment's injector and the
 * analytics object through BaseFragment's injector, and the ViewModelFactory is then written to
 * the fragment's factory field.
 */
package com.drarenex.android.main_screen.features.quiz_test.main;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeatureQuizTestMainFragment_MembersInjector implements MembersInjector<FeatureQuizTestMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public FeatureQuizTestMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeatureQuizTestMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new FeatureQuizTestMainFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FeatureQuizTestMainFragment instance) {
    // The fields declared higher up the class hierarchy are set before the subclass's own field.
    // Unscoped providers give a new object to each fragment injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FeatureQuizTestMainFragment instance, ViewModelFactory factory) {
    // Sets the field by plain assignment, so factory must be visible in this package. The method
    // is static, so it needs no injector instance.
    instance.factory = factory;
  }
}
