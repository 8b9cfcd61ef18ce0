/*
 * Supplies ResourcesDataManager instances to Dagger, each built from the Android Context that the
 * stored provider returns at the moment get is called.
 */
package com.drarenex.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesDataManager_Factory implements Factory<ResourcesDataManager> {
  private final Provider<Context> contextProvider;

  public ResourcesDataManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesDataManager get() {
    return newInstance(contextProvider.get());
  }

  public static ResourcesDataManager_Factory create(Provider<Context> contextProvider) {
    return new ResourcesDataManager_Factory(contextProvider);
  }

  /**
   * Builds the manager directly for a caller that already holds a Context, without a provider.
   */
  public static ResourcesDataManager newInstance(Context context) {
    return new ResourcesDataManager(context);
  }
}
