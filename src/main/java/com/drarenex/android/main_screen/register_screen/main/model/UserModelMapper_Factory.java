/*
 * Builds UserModelMapper objects for dependency injection: get() fetches a PrefsManager from the
 * stored provider on each call and hands it to newInstance, which calls the mapper's constructor.
 */
package com.drarenex.android.main_screen.register_screen.main.model;

import com.drarenex.data.local.prefs.PrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModelMapper_Factory implements Factory<UserModelMapper> {
  private final Provider<PrefsManager> prefsManagerProvider;

  public UserModelMapper_Factory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public UserModelMapper get() {
    // Each call makes a new mapper, while the PrefsManager it receives may be shared or fresh
    // depending on how its provider is bound.
    return newInstance(prefsManagerProvider.get());
  }

  public static UserModelMapper_Factory create(Provider<PrefsManager> prefsManagerProvider) {
    return new UserModelMapper_Factory(prefsManagerProvider);
  }

  public static UserModelMapper newInstance(PrefsManager prefsManager) {
    return new UserModelMapper(prefsManager);
  }
}
