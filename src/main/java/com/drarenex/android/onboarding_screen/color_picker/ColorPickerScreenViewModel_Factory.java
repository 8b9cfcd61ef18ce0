/*
 * Creates ColorPickerScreenViewModel objects from a ColorsMapper and an Analytics, both taken from
 * providers when get runs. The factory keeps only the providers, so dependencies are resolved for
 * each view model rather than when the factory is built.
 */
package com.drarenex.android.onboarding_screen.color_picker;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.onboarding_screen.color_picker.model.ColorsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorPickerScreenViewModel_Factory implements Factory<ColorPickerScreenViewModel> {
  private final Provider<ColorsMapper> colorsMapperProvider;

  private final Provider<Analytics> analyticsProvider;

  public ColorPickerScreenViewModel_Factory(Provider<ColorsMapper> colorsMapperProvider,
      Provider<Analytics> analyticsProvider) {
    this.colorsMapperProvider = colorsMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ColorPickerScreenViewModel get() {
    // The providers are called in argument order, colorsMapper first, and each get call yields a
    // new view model.
    return newInstance(colorsMapperProvider.get(), analyticsProvider.get());
  }

  public static ColorPickerScreenViewModel_Factory create(
      Provider<ColorsMapper> colorsMapperProvider, Provider<Analytics> analyticsProvider) {
    return new ColorPickerScreenViewModel_Factory(colorsMapperProvider, analyticsProvider);
  }

  public static ColorPickerScreenViewModel newInstance(ColorsMapper colorsMapper,
      Analytics analytics) {
    return new ColorPickerScreenViewModel(colorsMapper, analytics);
  }
}
