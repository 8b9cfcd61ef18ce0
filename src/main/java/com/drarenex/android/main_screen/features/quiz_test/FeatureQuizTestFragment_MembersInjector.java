/*
 * Fills the injectable fields of a FeatureQuizTestFragment. create stores three providers, and
 * injectMembers draws one value from each. It passes the Android injector and the analytics object
 * to the injectors of DaggerFragment and BaseFragment, then sets the fragment's own
 * ViewModelFactory field.
 */
package com.drarenex.android.main_screen.features.quiz_test;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeatureQuizTestFragment_MembersInjector implements MembersInjector<FeatureQuizTestFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public FeatureQuizTestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeatureQuizTestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new FeatureQuizTestFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FeatureQuizTestFragment instance) {
    // Inherited fields are filled before the subclass field. Each get() runs once per injected
    // fragment, so unscoped bindings give each fragment its own objects.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so factory must not be private. Being static, the method can be
   * reused without an injector instance.
   */
  public static void injectFactory(FeatureQuizTestFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
