/*
 * Injects a ColorPickerScreenFragment with three values: the Android injector, Analytics and a
 * ViewModelFactory. Each call to injectMembers reads every provider once. The first two values go
 * through the DaggerFragment and BaseFragment helpers, and the third is written straight into the
 * fragment's factory field.
 */
package com.drarenex.android.onboarding_screen.color_picker;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ColorPickerScreenFragment_MembersInjector implements MembersInjector<ColorPickerScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public ColorPickerScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ColorPickerScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new ColorPickerScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ColorPickerScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The factory is assigned last, after both inherited fields, so code that reads factory should
    // run only after injectMembers returns.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This writes the field directly, so factory must stay visible to this package, and a null
   * argument is stored as it is.
   */
  public static void injectFactory(ColorPickerScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
