/*
 * Builds FeatureQuizTestViewModel objects for Dagger from a GetQuiz use case and a
 * FeatureTestQuizMapper. create stores the two providers. Each get() then fetches one value from
 * each provider and passes both to newInstance, which calls the view model constructor in that
 * argument order.
 */
package com.drarenex.android.main_screen.features.quiz_test;

import com.drarenex.android.main_screen.features.quiz_test.model.mapper.FeatureTestQuizMapper;
import com.drarenex.domain.quiz.use_case.GetQuiz;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureQuizTestViewModel_Factory implements Factory<FeatureQuizTestViewModel> {
  private final Provider<GetQuiz> getQuizProvider;

  private final Provider<FeatureTestQuizMapper> featureTestQuizMapperProvider;

  public FeatureQuizTestViewModel_Factory(Provider<GetQuiz> getQuizProvider,
      Provider<FeatureTestQuizMapper> featureTestQuizMapperProvider) {
    this.getQuizProvider = getQuizProvider;
    this.featureTestQuizMapperProvider = featureTestQuizMapperProvider;
  }

  @Override
  public FeatureQuizTestViewModel get() {
    // Nothing is cached here, so every call builds a new view model and any reuse is up to the
    // caller.
    return newInstance(getQuizProvider.get(), featureTestQuizMapperProvider.get());
  }

  public static FeatureQuizTestViewModel_Factory create(Provider<GetQuiz> getQuizProvider,
      Provider<FeatureTestQuizMapper> featureTestQuizMapperProvider) {
    return new FeatureQuizTestViewModel_Factory(getQuizProvider, featureTestQuizMapperProvider);
  }

  /**
   * Static so a caller that already holds both dependencies can build the view model without going
   * through the providers.
   */
  public static FeatureQuizTestViewModel newInstance(GetQuiz getQuiz,
      FeatureTestQuizMapper featureTestQuizMapper) {
    return new FeatureQuizTestViewModel(getQuiz, featureTestQuizMapper);
  }
}
