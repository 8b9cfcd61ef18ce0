/*
 * Produces GetLocalUser instances from a single UserRepository Provider, resolving the repository
 * only when get() is called and constructing a new GetLocalUser each time.
 */
package com.drarenex.domain.user.use_case;

import com.drarenex.domain.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalUser_Factory implements Factory<GetLocalUser> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetLocalUser_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetLocalUser get() {
    // Delegating to newInstance keeps provider-based and direct construction on one constructor
    // call.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetLocalUser_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetLocalUser_Factory(userRepositoryProvider);
  }

  public static GetLocalUser newInstance(UserRepository userRepository) {
    return new GetLocalUser(userRepository);
  }
}
