/*
 * Fills the injectable fields of a FeedbackMainInputScreenFragment through Dagger. It stores
 * providers for the android injector, analytics and a ViewModelFactory, and injectMembers assigns
 * one fresh get() result from each to the fragment. The first two fields are set through shared
 * static helpers, and the factory field through injectFactory.
 */
package com.drarenex.android.main_screen.feedback_main.input;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackMainInputScreenFragment_MembersInjector implements MembersInjector<FeedbackMainInputScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public FeedbackMainInputScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeedbackMainInputScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new FeedbackMainInputScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FeedbackMainInputScreenFragment instance) {
    // The android injector is set first, then analytics, and the factory last. Each provider is
    // queried anew for every fragment injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Writes the fragment's factory field directly, so that field has to remain reachable from this
  // package. Being public and static, it also lets a ViewModelFactory be set without going through
  // a provider.
  public static void injectFactory(FeedbackMainInputScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
