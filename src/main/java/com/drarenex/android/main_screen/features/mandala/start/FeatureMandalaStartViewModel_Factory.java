/*
 * Builds FeatureMandalaStartViewModel instances for Dagger from two providers: the GetMandalas use
 * case and a MandalaListItemsMapper. The constructor or create stores the providers. get() fetches
 * one value from each provider and passes both to newInstance, which calls the view model
 * constructor.
 */
package com.drarenex.android.main_screen.features.mandala.start;

import com.drarenex.android.main_screen.features.mandala.start.model.MandalaListItemsMapper;
import com.drarenex.domain.mandala.use_case.GetMandalas;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureMandalaStartViewModel_Factory implements Factory<FeatureMandalaStartViewModel> {
  private final Provider<GetMandalas> getMandalasProvider;

  private final Provider<MandalaListItemsMapper> mandalaListItemsMapperProvider;

  public FeatureMandalaStartViewModel_Factory(Provider<GetMandalas> getMandalasProvider,
      Provider<MandalaListItemsMapper> mandalaListItemsMapperProvider) {
    this.getMandalasProvider = getMandalasProvider;
    this.mandalaListItemsMapperProvider = mandalaListItemsMapperProvider;
  }

  @Override
  public FeatureMandalaStartViewModel get() {
    // Both providers are asked on every get() call, so each call yields a separate view model.
    return newInstance(getMandalasProvider.get(), mandalaListItemsMapperProvider.get());
  }

  public static FeatureMandalaStartViewModel_Factory create(
      Provider<GetMandalas> getMandalasProvider,
      Provider<MandalaListItemsMapper> mandalaListItemsMapperProvider) {
    return new FeatureMandalaStartViewModel_Factory(getMandalasProvider, mandalaListItemsMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers; the arguments keep the
   * view model constructor's order.
   */
  public static FeatureMandalaStartViewModel newInstance(GetMandalas getMandalas,
      MandalaListItemsMapper mandalaListItemsMapper) {
    return new FeatureMandalaStartViewModel(getMandalas, mandalaListItemsMapper);
  }
}
