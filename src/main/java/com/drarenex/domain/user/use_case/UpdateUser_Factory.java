/*
 * Builds UpdateUser objects from a UserRepository Provider, resolving the repository on each get()
 * call and constructing through the static newInstance.
 */
package com.drarenex.domain.user.use_case;

import com.drarenex.domain.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUser_Factory implements Factory<UpdateUser> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateUser_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateUser get() {
    // A new UpdateUser results each time; whether its repository is shared depends on the
    // provider's scope.
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateUser_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UpdateUser_Factory(userRepositoryProvider);
  }

  public static UpdateUser newInstance(UserRepository userRepository) {
    return new UpdateUser(userRepository);
  }
}
