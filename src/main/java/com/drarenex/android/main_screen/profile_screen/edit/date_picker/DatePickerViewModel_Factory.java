/*
 * Builds DatePickerViewModel instances from an UpdateUser use case and a UserModelMapper. get asks
 * both providers for a value and passes them to newInstance, which calls the constructor. No
 * instance is cached, so each get returns a new view model.
 */
package com.drarenex.android.main_screen.profile_screen.edit.date_picker;

import com.drarenex.android.main_screen.register_screen.main.model.UserModelMapper;
import com.drarenex.domain.user.use_case.UpdateUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatePickerViewModel_Factory implements Factory<DatePickerViewModel> {
  private final Provider<UpdateUser> updateUserProvider;

  private final Provider<UserModelMapper> userModelMapperProvider;

  public DatePickerViewModel_Factory(Provider<UpdateUser> updateUserProvider,
      Provider<UserModelMapper> userModelMapperProvider) {
    this.updateUserProvider = updateUserProvider;
    this.userModelMapperProvider = userModelMapperProvider;
  }

  @Override
  public DatePickerViewModel get() {
    return newInstance(updateUserProvider.get(), userModelMapperProvider.get());
  }

  public static DatePickerViewModel_Factory create(Provider<UpdateUser> updateUserProvider,
      Provider<UserModelMapper> userModelMapperProvider) {
    return new DatePickerViewModel_Factory(updateUserProvider, userModelMapperProvider);
  }

  /**
   * The parameter order matches the view model constructor, with the use case first and then the
   * mapper.
   */
  public static DatePickerViewModel newInstance(UpdateUser updateUser,
      UserModelMapper userModelMapper) {
    return new DatePickerViewModel(updateUser, userModelMapper);
  }
}
