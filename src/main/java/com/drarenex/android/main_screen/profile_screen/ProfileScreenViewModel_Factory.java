/*
 * Builds ProfileScreenViewModel from the GetLocalUser and GetUserIndicator use cases and the
 * UserModelMapper and UserIndicatorModelMapper. get takes a fresh value from each provider on
 * every call. newInstance passes the four values straight to the constructor in that same order.
 */
package com.drarenex.android.main_screen.profile_screen;

import com.drarenex.android.main_screen.profile_screen.model.UserIndicatorModelMapper;
import com.drarenex.android.main_screen.register_screen.main.model.UserModelMapper;
import com.drarenex.domain.indicator.use_case.GetUserIndicator;
import com.drarenex.domain.user.use_case.GetLocalUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileScreenViewModel_Factory implements Factory<ProfileScreenViewModel> {
  private final Provider<GetLocalUser> getLocalUserProvider;

  private final Provider<GetUserIndicator> getUserIndicatorProvider;

  /**
   * Field names differ from type names: toUserModelProvider supplies UserModelMapper and
   * toUserIndicatorsModelProvider supplies UserIndicatorModelMapper, matching newInstance's
   * parameter names.
   */
  private final Provider<UserModelMapper> toUserModelProvider;

  private final Provider<UserIndicatorModelMapper> toUserIndicatorsModelProvider;

  public ProfileScreenViewModel_Factory(Provider<GetLocalUser> getLocalUserProvider,
      Provider<GetUserIndicator> getUserIndicatorProvider,
      Provider<UserModelMapper> toUserModelProvider,
      Provider<UserIndicatorModelMapper> toUserIndicatorsModelProvider) {
    this.getLocalUserProvider = getLocalUserProvider;
    this.getUserIndicatorProvider = getUserIndicatorProvider;
    this.toUserModelProvider = toUserModelProvider;
    this.toUserIndicatorsModelProvider = toUserIndicatorsModelProvider;
  }

  @Override
  public ProfileScreenViewModel get() {
    return newInstance(getLocalUserProvider.get(), getUserIndicatorProvider.get(), toUserModelProvider.get(), toUserIndicatorsModelProvider.get());
  }

  public static ProfileScreenViewModel_Factory create(
      Provider<GetLocalUser> getLocalUserProvider,
      Provider<GetUserIndicator> getUserIndicatorProvider,
      Provider<UserModelMapper> toUserModelProvider,
      Provider<UserIndicatorModelMapper> toUserIndicatorsModelProvider) {
    return new ProfileScreenViewModel_Factory(getLocalUserProvider, getUserIndicatorProvider, toUserModelProvider, toUserIndicatorsModelProvider);
  }

  /**
   * Use cases come first and mappers second; all four parameter types differ, so a swapped order
   * fails to compile rather than passing a value to the wrong slot.
   */
  public static ProfileScreenViewModel newInstance(GetLocalUser getLocalUser,
      GetUserIndicator getUserIndicator, UserModelMapper toUserModel,
      UserIndicatorModelMapper toUserIndicatorsModel) {
    return new ProfileScreenViewModel(getLocalUser, getUserIndicator, toUserModel, toUserIndicatorsModel);
  }
}
