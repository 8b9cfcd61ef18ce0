/*
 * Builds a StoryModelMapper that needs an Android Context. The Context is fetched from the
 * provider on every get call rather than captured once, so each mapper receives whatever the
 * provider yields at that moment.
 */
package com.drarenex.android.main_screen.stories_screen.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryModelMapper_Factory implements Factory<StoryModelMapper> {
  private final Provider<Context> contextProvider;

  public StoryModelMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoryModelMapper get() {
    return newInstance(contextProvider.get());
  }

  public static StoryModelMapper_Factory create(Provider<Context> contextProvider) {
    return new StoryModelMapper_Factory(contextProvider);
  }

  public static StoryModelMapper newInstance(Context context) {
    return new StoryModelMapper(context);
  }
}
