/*
 * Supplies FeatureTestQuizMapper objects through one shared, stateless factory, while each get
 * call still constructs a fresh mapper.
 */
package com.drarenex.android.main_screen.features.quiz_test.model.mapper;

import dagger.internal.Factory;

public final class FeatureTestQuizMapper_Factory implements Factory<FeatureTestQuizMapper> {
  @Override
  public FeatureTestQuizMapper get() {
    return newInstance();
  }

  public static FeatureTestQuizMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureTestQuizMapper newInstance() {
    return new FeatureTestQuizMapper();
  }

  /**
   * The holder class delays creating INSTANCE until the first create call, and JVM class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final FeatureTestQuizMapper_Factory INSTANCE = new FeatureTestQuizMapper_Factory();
  }
}
