/*
 * Adapts RemoteModule's provideRemoteService to Dagger's Factory interface. The providers for
 * AuthLocalManager, Gson and RefreshErrorHandler are held from construction and only queried
 * inside get(), so their values are resolved each time an InnersourceRemoteApi is requested rather
 * than when the factory is built. get() passes the resolved values and the module to the static
 * provideRemoteService, which calls the module and rejects a null result.
 */
package com.drarenex.data;

import com.google.gson.Gson;
import com.drarenex.data.auth.local.AuthLocalManager;
import com.drarenex.data.error.RefreshErrorHandler;
import com.drarenex.data.remote.InnersourceRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteModule_ProvideRemoteServiceFactory
    implements Factory<InnersourceRemoteApi> {
  /**
   * The module whose provideRemoteService does the actual construction; the same module instance
   * is used on every call.
   */
  private final RemoteModule module;

  private final Provider<AuthLocalManager> authLocalManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RefreshErrorHandler> refreshErrorHandlerProvider;

  public RemoteModule_ProvideRemoteServiceFactory(
      RemoteModule module,
      Provider<AuthLocalManager> authLocalManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<RefreshErrorHandler> refreshErrorHandlerProvider) {
    this.module = module;
    this.authLocalManagerProvider = authLocalManagerProvider;
    this.gsonProvider = gsonProvider;
    this.refreshErrorHandlerProvider = refreshErrorHandlerProvider;
  }

  @Override
  public InnersourceRemoteApi get() {
    // Arguments are resolved in the order auth manager, Gson, error handler, which matches the
    // module method's parameters.
    return provideRemoteService(
        module,
        authLocalManagerProvider.get(),
        gsonProvider.get(),
        refreshErrorHandlerProvider.get());
  }

  public static RemoteModule_ProvideRemoteServiceFactory create(
      RemoteModule module,
      Provider<AuthLocalManager> authLocalManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<RefreshErrorHandler> refreshErrorHandlerProvider) {
    return new RemoteModule_ProvideRemoteServiceFactory(
        module, authLocalManagerProvider, gsonProvider, refreshErrorHandlerProvider);
  }

  public static InnersourceRemoteApi provideRemoteService(
      RemoteModule instance,
      AuthLocalManager authLocalManager,
      Gson gson,
      RefreshErrorHandler refreshErrorHandler) {
    // A null result makes the call fail with the message below instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideRemoteService(authLocalManager, gson, refreshErrorHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
