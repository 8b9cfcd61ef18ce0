/*
 * Supplies FeedbackMapper objects: one shared factory, created lazily the first time its holder
 * class is touched, hands out a new mapper on every get() call, because newInstance builds a fresh
 * one each time.
 */
package com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.model;

import dagger.internal.Factory;

public final class FeedbackMapper_Factory implements Factory<FeedbackMapper> {
  @Override
  public FeedbackMapper get() {
    return newInstance();
  }

  public static FeedbackMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackMapper newInstance() {
    return new FeedbackMapper();
  }

  private static final class InstanceHolder {
    private static final FeedbackMapper_Factory INSTANCE = new FeedbackMapper_Factory();
  }
}
