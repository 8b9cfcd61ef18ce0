/*
 * Creates MotivationScreenViewModel objects from an Android Context and the CheckAndSaveMotivation
 * use case. The providers are stored when the factory is built and queried on every get, so each
 * call returns a new view model made from whatever the providers supply at that moment.
 * newInstance takes ready objects for callers that bypass the providers.
 */
package com.drarenex.android.main_screen.motivation_screen;

import android.content.Context;

import com.drarenex.domain.motivation.use_case.CheckAndSaveMotivation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MotivationScreenViewModel_Factory implements Factory<MotivationScreenViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CheckAndSaveMotivation> checkAndSaveMotivationProvider;

  public MotivationScreenViewModel_Factory(Provider<Context> contextProvider,
      Provider<CheckAndSaveMotivation> checkAndSaveMotivationProvider) {
    this.contextProvider = contextProvider;
    this.checkAndSaveMotivationProvider = checkAndSaveMotivationProvider;
  }

  @Override
  public MotivationScreenViewModel get() {
    // The context comes first, matching the order of the view model's constructor parameters.
    return newInstance(contextProvider.get(), checkAndSaveMotivationProvider.get());
  }

  public static MotivationScreenViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CheckAndSaveMotivation> checkAndSaveMotivationProvider) {
    return new MotivationScreenViewModel_Factory(contextProvider, checkAndSaveMotivationProvider);
  }

  public static MotivationScreenViewModel newInstance(Context context,
      CheckAndSaveMotivation checkAndSaveMotivation) {
    return new MotivationScreenViewModel(context, checkAndSaveMotivation);
  }
}
