/*
 * Builds DateScreenViewModel objects for Dagger from a GetLocalUser provider and a UserNameMapper
 * provider. get() asks both providers for a value on each call and passes the values to
 * newInstance, so every call yields a new view model. create() wraps the given providers, and
 * newInstance builds a view model from plain values.
 */
package com.drarenex.android.main_screen.add_story_screen.date_screen;

import com.drarenex.android.main_screen.stories_screen.model.UserNameMapper;
import com.drarenex.domain.user.use_case.GetLocalUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateScreenViewModel_Factory implements Factory<DateScreenViewModel> {
  private final Provider<GetLocalUser> getLocalUserProvider;

  private final Provider<UserNameMapper> toUserNameProvider;

  public DateScreenViewModel_Factory(Provider<GetLocalUser> getLocalUserProvider,
      Provider<UserNameMapper> toUserNameProvider) {
    this.getLocalUserProvider = getLocalUserProvider;
    this.toUserNameProvider = toUserNameProvider;
  }

  @Override
  public DateScreenViewModel get() {
    // Providers are read in constructor-argument order, getLocalUser before toUserName.
    return newInstance(getLocalUserProvider.get(), toUserNameProvider.get());
  }

  public static DateScreenViewModel_Factory create(Provider<GetLocalUser> getLocalUserProvider,
      Provider<UserNameMapper> toUserNameProvider) {
    return new DateScreenViewModel_Factory(getLocalUserProvider, toUserNameProvider);
  }

  public static DateScreenViewModel newInstance(GetLocalUser getLocalUser,
      UserNameMapper toUserName) {
    return new DateScreenViewModel(getLocalUser, toUserName);
  }
}
