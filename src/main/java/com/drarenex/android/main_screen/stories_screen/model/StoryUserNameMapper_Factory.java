/*
 * Builds StoryUserNameMapper objects from an Android Context supplied by a Provider.
 */
package com.drarenex.android.main_screen.stories_screen.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryUserNameMapper_Factory implements Factory<StoryUserNameMapper> {
  private final Provider<Context> contextProvider;

  public StoryUserNameMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoryUserNameMapper get() {
    return newInstance(contextProvider.get());
  }

  /**
   * This factory is not a singleton, unlike the no-argument mapper factories: each create call
   * wraps the given provider in a new factory.
   */
  public static StoryUserNameMapper_Factory create(Provider<Context> contextProvider) {
    return new StoryUserNameMapper_Factory(contextProvider);
  }

  public static StoryUserNameMapper newInstance(Context context) {
    return new StoryUserNameMapper(context);
  }
}
