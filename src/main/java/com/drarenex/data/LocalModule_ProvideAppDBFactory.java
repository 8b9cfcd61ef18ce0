/*
 * Exposes LocalModule's provideAppDB method as a Dagger Factory: get() resolves a Context from its
 * provider, calls the module with it, and checks that the result is not null before returning it.
 */
package com.drarenex.data;

import android.content.Context;

import com.drarenex.data.local.db.AppDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvideAppDBFactory implements Factory<AppDB> {
  private final LocalModule module;

  private final Provider<Context> contextProvider;

  public LocalModule_ProvideAppDBFactory(LocalModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDB get() {
    return provideAppDB(module, contextProvider.get());
  }

  public static LocalModule_ProvideAppDBFactory create(LocalModule module,
      Provider<Context> contextProvider) {
    return new LocalModule_ProvideAppDBFactory(module, contextProvider);
  }

  /**
   * The null check turns a null AppDB from the module into an immediate failure carrying the given
   * message, instead of passing a null on to dependents.
   */
  public static AppDB provideAppDB(LocalModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppDB(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
