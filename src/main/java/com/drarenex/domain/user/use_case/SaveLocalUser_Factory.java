/*
 * Supplies SaveLocalUser objects from a UserRepository Provider that is resolved only when get()
 * runs, so every call yields a new SaveLocalUser.
 */
package com.drarenex.domain.user.use_case;

import com.drarenex.domain.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLocalUser_Factory implements Factory<SaveLocalUser> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SaveLocalUser_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveLocalUser get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the provider and resolves nothing.
   */
  public static SaveLocalUser_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SaveLocalUser_Factory(userRepositoryProvider);
  }

  public static SaveLocalUser newInstance(UserRepository userRepository) {
    return new SaveLocalUser(userRepository);
  }
}
