/*
 * Builds FeatureQuizTestMainViewModel objects for Dagger from a GetResult use case and a
 * ResultModelMapper. The field resultProvider holds the GetResult provider, not a result value.
 * Each get() takes one value from each provider and hands both to newInstance, which calls the
 * constructor in that order.
 */
package com.drarenex.android.main_screen.features.quiz_test.main;

import com.drarenex.android.main_screen.features.quiz_test.main.model.mapper.ResultModelMapper;
import com.drarenex.domain.quiz.use_case.GetResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureQuizTestMainViewModel_Factory implements Factory<FeatureQuizTestMainViewModel> {
  private final Provider<GetResult> resultProvider;

  private final Provider<ResultModelMapper> resultModelMapperProvider;

  public FeatureQuizTestMainViewModel_Factory(Provider<GetResult> resultProvider,
      Provider<ResultModelMapper> resultModelMapperProvider) {
    this.resultProvider = resultProvider;
    this.resultModelMapperProvider = resultModelMapperProvider;
  }

  @Override
  public FeatureQuizTestMainViewModel get() {
    // Makes a fresh view model on each call because this factory holds no instance. Whether the
    // use case and mapper are shared depends on how their providers are scoped.
    return newInstance(resultProvider.get(), resultModelMapperProvider.get());
  }

  public static FeatureQuizTestMainViewModel_Factory create(Provider<GetResult> resultProvider,
      Provider<ResultModelMapper> resultModelMapperProvider) {
    return new FeatureQuizTestMainViewModel_Factory(resultProvider, resultModelMapperProvider);
  }

  /**
   * The parameter named result is the GetResult use case. The method is static so the view model
   * can be built straight from dependencies the caller already has.
   */
  public static FeatureQuizTestMainViewModel newInstance(GetResult result,
      ResultModelMapper resultModelMapper) {
    return new FeatureQuizTestMainViewModel(result, resultModelMapper);
  }
}
