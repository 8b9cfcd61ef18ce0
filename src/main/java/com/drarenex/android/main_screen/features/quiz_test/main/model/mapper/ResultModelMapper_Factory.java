/*
 * Supplies ResultModelMapper objects. create always returns the one shared factory held in
 * InstanceHolder, while get and newInstance build a new mapper on every call.
 */
package com.drarenex.android.main_screen.features.quiz_test.main.model.mapper;

import dagger.internal.Factory;

public final class ResultModelMapper_Factory implements Factory<ResultModelMapper> {
  @Override
  public ResultModelMapper get() {
    return newInstance();
  }

  public static ResultModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResultModelMapper newInstance() {
    return new ResultModelMapper();
  }

  private static final class InstanceHolder {
    private static final ResultModelMapper_Factory INSTANCE = new ResultModelMapper_Factory();
  }
}
