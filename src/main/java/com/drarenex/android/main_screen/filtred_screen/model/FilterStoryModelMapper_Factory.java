/*
 * Produces FilterStoryModelMapper objects bound to an Android Context from the injected provider;
 * each get call reads the provider again and creates a new mapper.
 */
package com.drarenex.android.main_screen.filtred_screen.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterStoryModelMapper_Factory implements Factory<FilterStoryModelMapper> {
  private final Provider<Context> contextProvider;

  public FilterStoryModelMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FilterStoryModelMapper get() {
    // The context is resolved when get runs, not when the factory is built, so the provider
    // decides which context each mapper receives.
    return newInstance(contextProvider.get());
  }

  public static FilterStoryModelMapper_Factory create(Provider<Context> contextProvider) {
    return new FilterStoryModelMapper_Factory(contextProvider);
  }

  public static FilterStoryModelMapper newInstance(Context context) {
    return new FilterStoryModelMapper(context);
  }
}
