/*
 * Creates UserIndicatorModelMapper objects, each built around the Context the stored provider
 * yields at the moment get() is called. The factory keeps the provider rather than a Context, so
 * each mapper receives the provider's current value, and one can also be built directly through
 * newInstance.
 */
package com.drarenex.android.main_screen.profile_screen.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserIndicatorModelMapper_Factory implements Factory<UserIndicatorModelMapper> {
  private final Provider<Context> contextProvider;

  public UserIndicatorModelMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserIndicatorModelMapper get() {
    return newInstance(contextProvider.get());
  }

  public static UserIndicatorModelMapper_Factory create(Provider<Context> contextProvider) {
    return new UserIndicatorModelMapper_Factory(contextProvider);
  }

  public static UserIndicatorModelMapper newInstance(Context context) {
    return new UserIndicatorModelMapper(context);
  }
}
