/*
 * Supplies PrefsManager instances for Dagger: each get() call pulls a Context from the held
 * provider and builds a new PrefsManager through newInstance, which can also be called directly
 * with a Context.
 */
package com.drarenex.data.local.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsManager_Factory implements Factory<PrefsManager> {
  private final Provider<Context> contextProvider;

  public PrefsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsManager get() {
    return newInstance(contextProvider.get());
  }

  public static PrefsManager_Factory create(Provider<Context> contextProvider) {
    return new PrefsManager_Factory(contextProvider);
  }

  public static PrefsManager newInstance(Context context) {
    return new PrefsManager(context);
  }
}
