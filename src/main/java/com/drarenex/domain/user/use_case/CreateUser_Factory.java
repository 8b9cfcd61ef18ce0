/*
 * Supplies CreateUser objects by resolving a user, an auth and a motivation repository from three
 * Providers and passing them to the CreateUser constructor. Providers are stored at construction
 * and only queried inside get(), so each call yields a fresh CreateUser built from whatever the
 * providers return at that moment. newInstance skips the providers for callers that already hold
 * the repositories.
 */
package com.drarenex.domain.user.use_case;

import com.drarenex.domain.auth.AuthRepository;
import com.drarenex.domain.motivation.MotivationRepository;
import com.drarenex.domain.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateUser_Factory implements Factory<CreateUser> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MotivationRepository> motivationRepositoryProvider;

  public CreateUser_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MotivationRepository> motivationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.motivationRepositoryProvider = motivationRepositoryProvider;
  }

  @Override
  public CreateUser get() {
    // Java evaluates arguments left to right, so the user, auth and motivation providers are asked
    // in that order; if one throws, the later ones are not called and no CreateUser is built.
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get(), motivationRepositoryProvider.get());
  }

  public static CreateUser_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MotivationRepository> motivationRepositoryProvider) {
    return new CreateUser_Factory(userRepositoryProvider, authRepositoryProvider, motivationRepositoryProvider);
  }

  public static CreateUser newInstance(UserRepository userRepository,
      AuthRepository authRepository, MotivationRepository motivationRepository) {
    return new CreateUser(userRepository, authRepository, motivationRepository);
  }
}
