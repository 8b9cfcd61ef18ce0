/*
 * Creates FeatureQuizResultViewModel, whose only dependency is an Android Context. get() asks the
 * context provider on each call, so each view model is new, while the Context it receives may be
 * shared, depending on how that provider is bound.
 */
package com.drarenex.android.main_screen.features.quiz_test.result;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureQuizResultViewModel_Factory implements Factory<FeatureQuizResultViewModel> {
  private final Provider<Context> contextProvider;

  public FeatureQuizResultViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureQuizResultViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static FeatureQuizResultViewModel_Factory create(Provider<Context> contextProvider) {
    return new FeatureQuizResultViewModel_Factory(contextProvider);
  }

  public static FeatureQuizResultViewModel newInstance(Context context) {
    return new FeatureQuizResultViewModel(context);
  }
}
