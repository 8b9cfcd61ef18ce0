/*
 * Supplies DeleteUser objects by resolving user, story and auth repositories from Providers and
 * feeding them to the DeleteUser constructor. The constructor and create only keep the providers;
 * resolution happens lazily in get(), which delegates to the static newInstance, so the provider
 * path and direct construction share one constructor call.
 */
package com.drarenex.domain.user.use_case;

import com.drarenex.domain.auth.AuthRepository;
import com.drarenex.domain.story.StoryRepository;
import com.drarenex.domain.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUser_Factory implements Factory<DeleteUser> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * No null check is made on the providers; a missing one only surfaces as a NullPointerException
   * when get() dereferences it.
   */
  public DeleteUser_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public DeleteUser get() {
    return newInstance(userRepositoryProvider.get(), storyRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static DeleteUser_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new DeleteUser_Factory(userRepositoryProvider, storyRepositoryProvider, authRepositoryProvider);
  }

  public static DeleteUser newInstance(UserRepository userRepository,
      StoryRepository storyRepository, AuthRepository authRepository) {
    // Each parameter has a distinct repository type, so this call compiles only when the user,
    // story and auth arguments line up by type with DeleteUser's constructor.
    return new DeleteUser(userRepository, storyRepository, authRepository);
  }
}
