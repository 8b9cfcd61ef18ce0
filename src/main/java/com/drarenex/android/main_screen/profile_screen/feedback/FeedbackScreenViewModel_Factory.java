/*
 * Supplies FeedbackScreenViewModel, which takes no dependencies. create() returns one shared
 * factory, and each get() calls the no-argument constructor to make a new view model.
 */
package com.drarenex.android.main_screen.profile_screen.feedback;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackScreenViewModel_Factory implements Factory<FeedbackScreenViewModel> {
  @Override
  public FeedbackScreenViewModel get() {
    return newInstance();
  }

  public static FeedbackScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackScreenViewModel newInstance() {
    return new FeedbackScreenViewModel();
  }

  // INSTANCE is created on the first create() call through class initialization, which the JVM
  // performs only once.
  private static final class InstanceHolder {
    private static final FeedbackScreenViewModel_Factory INSTANCE = new FeedbackScreenViewModel_Factory();
  }
}
