/*
 * Builds FeatureMandalaMainViewModel instances for Dagger from four providers: an Android Context,
 * the GetDetailMandala and SaveDetailMandala use cases, and a VectorDataMapper. The providers sit
 * in final fields set by the constructor or by create. Each get() call asks every provider for a
 * value and passes the values to newInstance, which calls the view model constructor directly.
 */
package com.drarenex.android.main_screen.features.mandala.main;

import android.content.Context;

import com.drarenex.android.main_screen.features.mandala.main.model.VectorDataMapper;
import com.drarenex.domain.mandala.use_case.GetDetailMandala;
import com.drarenex.domain.mandala.use_case.SaveDetailMandala;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureMandalaMainViewModel_Factory implements Factory<FeatureMandalaMainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetDetailMandala> getDetailMandalaProvider;

  private final Provider<SaveDetailMandala> saveDetailMandalaProvider;

  private final Provider<VectorDataMapper> vectorDataMapperProvider;

  public FeatureMandalaMainViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetDetailMandala> getDetailMandalaProvider,
      Provider<SaveDetailMandala> saveDetailMandalaProvider,
      Provider<VectorDataMapper> vectorDataMapperProvider) {
    this.contextProvider = contextProvider;
    this.getDetailMandalaProvider = getDetailMandalaProvider;
    this.saveDetailMandalaProvider = saveDetailMandalaProvider;
    this.vectorDataMapperProvider = vectorDataMapperProvider;
  }

  @Override
  public FeatureMandalaMainViewModel get() {
    // Each provider is asked once per get() call, in constructor order with the context first, so
    // two calls produce two view models.
    return newInstance(contextProvider.get(), getDetailMandalaProvider.get(), saveDetailMandalaProvider.get(), vectorDataMapperProvider.get());
  }

  public static FeatureMandalaMainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetDetailMandala> getDetailMandalaProvider,
      Provider<SaveDetailMandala> saveDetailMandalaProvider,
      Provider<VectorDataMapper> vectorDataMapperProvider) {
    return new FeatureMandalaMainViewModel_Factory(contextProvider, getDetailMandalaProvider, saveDetailMandalaProvider, vectorDataMapperProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the view model without providers; the
   * argument order matches the FeatureMandalaMainViewModel constructor.
   */
  public static FeatureMandalaMainViewModel newInstance(Context context,
      GetDetailMandala getDetailMandala, SaveDetailMandala saveDetailMandala,
      VectorDataMapper vectorDataMapper) {
    return new FeatureMandalaMainViewModel(context, getDetailMandala, saveDetailMandala, vectorDataMapper);
  }
}
