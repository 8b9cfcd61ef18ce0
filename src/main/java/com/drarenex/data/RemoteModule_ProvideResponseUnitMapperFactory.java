/*
 * Turns RemoteModule's provideResponseUnitMapper into a Factory: get() calls the module with no
 * arguments and passes the result through a null check, so callers receive either a non-null
 * ResponseUnitMapper or a failure.
 */
package com.drarenex.data;

import com.drarenex.data.common.ResponseUnitMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteModule_ProvideResponseUnitMapperFactory
    implements Factory<ResponseUnitMapper> {
  private final RemoteModule module;

  public RemoteModule_ProvideResponseUnitMapperFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public ResponseUnitMapper get() {
    return provideResponseUnitMapper(module);
  }

  public static RemoteModule_ProvideResponseUnitMapperFactory create(RemoteModule module) {
    return new RemoteModule_ProvideResponseUnitMapperFactory(module);
  }

  /**
   * Static, so the module method can be called with the same null check without a factory
   * instance.
   */
  public static ResponseUnitMapper provideResponseUnitMapper(RemoteModule instance) {
    return Preconditions.checkNotNull(instance.provideResponseUnitMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
