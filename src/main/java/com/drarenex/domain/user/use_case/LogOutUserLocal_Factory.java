/*
 * Creates LogOutUserLocal objects from user, auth, story and motivation repositories supplied
 * through Providers. The factory keeps the four providers and resolves them only in get(), which
 * passes the results to the static newInstance; create is a static equivalent of the constructor.
 * Unlike the LogOutUser factory, it involves no mandala or subscription info repository.
 */
package com.drarenex.domain.user.use_case;

import com.drarenex.domain.auth.AuthRepository;
import com.drarenex.domain.motivation.MotivationRepository;
import com.drarenex.domain.story.StoryRepository;
import com.drarenex.domain.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutUserLocal_Factory implements Factory<LogOutUserLocal> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<MotivationRepository> motivationRepositoryProvider;

  public LogOutUserLocal_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<MotivationRepository> motivationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.motivationRepositoryProvider = motivationRepositoryProvider;
  }

  @Override
  public LogOutUserLocal get() {
    // Providers are queried in user, auth, story, motivation order on each call, and a new
    // LogOutUserLocal is built every time; whether repository instances are shared is governed by
    // the providers, not here.
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get(), storyRepositoryProvider.get(), motivationRepositoryProvider.get());
  }

  public static LogOutUserLocal_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<MotivationRepository> motivationRepositoryProvider) {
    return new LogOutUserLocal_Factory(userRepositoryProvider, authRepositoryProvider, storyRepositoryProvider, motivationRepositoryProvider);
  }

  public static LogOutUserLocal newInstance(UserRepository userRepository,
      AuthRepository authRepository, StoryRepository storyRepository,
      MotivationRepository motivationRepository) {
    return new LogOutUserLocal(userRepository, authRepository, storyRepository, motivationRepository);
  }
}
