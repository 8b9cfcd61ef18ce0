/*
 * Creates DetailStoryMapper objects. get() fetches a Context from the provider given at
 * construction and hands it to newInstance, so every call produces a new mapper.
 */
package com.drarenex.android.main_screen.detail_story_screen.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailStoryMapper_Factory implements Factory<DetailStoryMapper> {
  private final Provider<Context> contextProvider;

  public DetailStoryMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DetailStoryMapper get() {
    return newInstance(contextProvider.get());
  }

  public static DetailStoryMapper_Factory create(Provider<Context> contextProvider) {
    return new DetailStoryMapper_Factory(contextProvider);
  }

  // Static path that skips the provider and builds a mapper from a Context the caller already
  // holds.
  public static DetailStoryMapper newInstance(Context context) {
    return new DetailStoryMapper(context);
  }
}
