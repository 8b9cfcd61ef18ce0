/*
 * Builds TokenRegistrator objects from three dependencies: an Android Context, a TokenRepository
 * and an AuthLocalManager. create() wraps the three providers in a new factory. get() pulls one
 * value from each provider and passes them to newInstance, which calls the constructor in that
 * order.
 */
package com.drarenex.android.fcm;

import android.content.Context;

import com.drarenex.data.auth.local.AuthLocalManager;
import com.drarenex.domain.token.TokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRegistrator_Factory implements Factory<TokenRegistrator> {
  private final Provider<Context> contextProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<AuthLocalManager> authManagerProvider;

  public TokenRegistrator_Factory(Provider<Context> contextProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<AuthLocalManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public TokenRegistrator get() {
    // No instance is cached here: each get() builds a new TokenRegistrator and asks all three
    // providers again.
    return newInstance(contextProvider.get(), tokenRepositoryProvider.get(), authManagerProvider.get());
  }

  public static TokenRegistrator_Factory create(Provider<Context> contextProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<AuthLocalManager> authManagerProvider) {
    return new TokenRegistrator_Factory(contextProvider, tokenRepositoryProvider, authManagerProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, without null checks.
   */
  public static TokenRegistrator newInstance(Context context, TokenRepository tokenRepository,
      AuthLocalManager authManager) {
    return new TokenRegistrator(context, tokenRepository, authManager);
  }
}
