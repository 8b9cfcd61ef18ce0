/*
 * Builds RegisterCreateScreenViewModel objects from a GetLocalUser use case and a UserNameMapper.
 * get() resolves both providers on each call and passes the results to newInstance, which calls
 * the constructor, so every call produces a new view model. newInstance can also be called
 * directly with ready-made arguments.
 */
package com.drarenex.android.main_screen.register_screen.create;

import com.drarenex.android.main_screen.stories_screen.model.UserNameMapper;
import com.drarenex.domain.user.use_case.GetLocalUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterCreateScreenViewModel_Factory implements Factory<RegisterCreateScreenViewModel> {
  private final Provider<GetLocalUser> getLocalUserProvider;

  private final Provider<UserNameMapper> toUserNameProvider;

  public RegisterCreateScreenViewModel_Factory(Provider<GetLocalUser> getLocalUserProvider,
      Provider<UserNameMapper> toUserNameProvider) {
    this.getLocalUserProvider = getLocalUserProvider;
    this.toUserNameProvider = toUserNameProvider;
  }

  @Override
  public RegisterCreateScreenViewModel get() {
    return newInstance(getLocalUserProvider.get(), toUserNameProvider.get());
  }

  public static RegisterCreateScreenViewModel_Factory create(
      Provider<GetLocalUser> getLocalUserProvider, Provider<UserNameMapper> toUserNameProvider) {
    return new RegisterCreateScreenViewModel_Factory(getLocalUserProvider, toUserNameProvider);
  }

  /**
   * Arguments go to the constructor in the same order: the use case first, then the mapper.
   */
  public static RegisterCreateScreenViewModel newInstance(GetLocalUser getLocalUser,
      UserNameMapper toUserName) {
    return new RegisterCreateScreenViewModel(getLocalUser, toUserName);
  }
}
