/*
 * Supplies MandalaListItemsMapper objects to Dagger. Each get() call takes one PrefsManager from
 * the stored provider and passes it to newInstance, which calls the mapper's constructor.
 */
package com.drarenex.android.main_screen.features.mandala.start.model;

import com.drarenex.data.local.prefs.PrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MandalaListItemsMapper_Factory implements Factory<MandalaListItemsMapper> {
  private final Provider<PrefsManager> prefsManagerProvider;

  public MandalaListItemsMapper_Factory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public MandalaListItemsMapper get() {
    // Builds a new mapper on every call because nothing is cached here, so any sharing comes from
    // the provider given to create.
    return newInstance(prefsManagerProvider.get());
  }

  public static MandalaListItemsMapper_Factory create(Provider<PrefsManager> prefsManagerProvider) {
    return new MandalaListItemsMapper_Factory(prefsManagerProvider);
  }

  public static MandalaListItemsMapper newInstance(PrefsManager prefsManager) {
    return new MandalaListItemsMapper(prefsManager);
  }
}
