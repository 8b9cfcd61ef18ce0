/*
 * Supplies QuestionModelMapper objects. Each get() constructs a new mapper, and create() returns a
 * single shared factory.
 */
package com.drarenex.android.main_screen.add_story_screen.model;

import dagger.internal.Factory;

public final class QuestionModelMapper_Factory implements Factory<QuestionModelMapper> {
  @Override
  public QuestionModelMapper get() {
    return newInstance();
  }

  public static QuestionModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionModelMapper newInstance() {
    return new QuestionModelMapper();
  }

  /**
   * INSTANCE is built only on first access through create(), and then reused for every later call.
   */
  private static final class InstanceHolder {
    private static final QuestionModelMapper_Factory INSTANCE = new QuestionModelMapper_Factory();
  }
}
