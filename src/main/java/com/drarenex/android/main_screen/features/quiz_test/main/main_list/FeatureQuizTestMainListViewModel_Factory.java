/*
 * Builds FeatureQuizTestMainListViewModel from a GetResult use case and a ResultModelMapper. get()
 * resolves both providers on each call and passes them to newInstance, so every call yields a new
 * view model. create takes providers for lazy lookup, while newInstance takes ready values.
 */
package com.drarenex.android.main_screen.features.quiz_test.main.main_list;

import com.drarenex.android.main_screen.features.quiz_test.main.model.mapper.ResultModelMapper;
import com.drarenex.domain.quiz.use_case.GetResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureQuizTestMainListViewModel_Factory implements Factory<FeatureQuizTestMainListViewModel> {
  private final Provider<GetResult> resultProvider;

  private final Provider<ResultModelMapper> resultModelMapperProvider;

  public FeatureQuizTestMainListViewModel_Factory(Provider<GetResult> resultProvider,
      Provider<ResultModelMapper> resultModelMapperProvider) {
    this.resultProvider = resultProvider;
    this.resultModelMapperProvider = resultModelMapperProvider;
  }

  @Override
  public FeatureQuizTestMainListViewModel get() {
    // Providers are resolved in argument order, result first and then the mapper; nothing is
    // cached between calls.
    return newInstance(resultProvider.get(), resultModelMapperProvider.get());
  }

  public static FeatureQuizTestMainListViewModel_Factory create(
      Provider<GetResult> resultProvider, Provider<ResultModelMapper> resultModelMapperProvider) {
    return new FeatureQuizTestMainListViewModel_Factory(resultProvider, resultModelMapperProvider);
  }

  public static FeatureQuizTestMainListViewModel newInstance(GetResult result,
      ResultModelMapper resultModelMapper) {
    return new FeatureQuizTestMainListViewModel(result, resultModelMapper);
  }
}
