/*
 * Produces ResetPassword objects from a UserRepository Provider; the repository is resolved lazily
 * in get(), and each call builds a new ResetPassword via newInstance.
 */
package com.drarenex.domain.user.use_case;

import com.drarenex.domain.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPassword_Factory implements Factory<ResetPassword> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ResetPassword_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResetPassword get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ResetPassword_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ResetPassword_Factory(userRepositoryProvider);
  }

  /**
   * Lets code that already holds a UserRepository build a ResetPassword without going through a
   * Provider.
   */
  public static ResetPassword newInstance(UserRepository userRepository) {
    return new ResetPassword(userRepository);
  }
}
