/*
 * Builds EditProfileScreenViewModel instances from nine providers of use cases, mappers and
 * analytics. create wraps the providers in a factory. Each get call pulls one value from every
 * provider and passes them, in constructor order, to newInstance, which calls the view model
 * constructor. The factory caches nothing, so repeated get calls build separate view models, while
 * the dependencies inside them may be shared, depending on each provider's scope.
 */
package com.drarenex.android.main_screen.profile_screen.edit;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.mapper.UnitMapper;
import com.drarenex.android.main_screen.profile_screen.edit.model.AvatarModelMapper;
import com.drarenex.android.main_screen.register_screen.main.model.UserModelMapper;
import com.drarenex.android.onboarding_screen.color_picker.model.ColorsMapper;
import com.drarenex.domain.media.use_case.CreateAvatarUpdateUser;
import com.drarenex.domain.user.use_case.GetLocalUser;
import com.drarenex.domain.user.use_case.LogOutUser;
import com.drarenex.domain.user.use_case.UpdateUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileScreenViewModel_Factory implements Factory<EditProfileScreenViewModel> {
  private final Provider<GetLocalUser> getLocalUserProvider;

  private final Provider<UserModelMapper> toUserModelProvider;

  private final Provider<LogOutUser> logOutUserProvider;

  private final Provider<CreateAvatarUpdateUser> createAvatarProvider;

  private final Provider<AvatarModelMapper> toAvatarProvider;

  private final Provider<UpdateUser> updateUserProvider;

  private final Provider<ColorsMapper> colorsMapperProvider;

  private final Provider<UnitMapper> unitMapperProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Keeps providers rather than values, so the dependencies are resolved on each get and not when
   * the factory is built.
   */
  public EditProfileScreenViewModel_Factory(Provider<GetLocalUser> getLocalUserProvider,
      Provider<UserModelMapper> toUserModelProvider, Provider<LogOutUser> logOutUserProvider,
      Provider<CreateAvatarUpdateUser> createAvatarProvider,
      Provider<AvatarModelMapper> toAvatarProvider, Provider<UpdateUser> updateUserProvider,
      Provider<ColorsMapper> colorsMapperProvider, Provider<UnitMapper> unitMapperProvider,
      Provider<Analytics> analyticsProvider) {
    this.getLocalUserProvider = getLocalUserProvider;
    this.toUserModelProvider = toUserModelProvider;
    this.logOutUserProvider = logOutUserProvider;
    this.createAvatarProvider = createAvatarProvider;
    this.toAvatarProvider = toAvatarProvider;
    this.updateUserProvider = updateUserProvider;
    this.colorsMapperProvider = colorsMapperProvider;
    this.unitMapperProvider = unitMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EditProfileScreenViewModel get() {
    // The argument order must match newInstance's parameters. All nine parameter types differ, so
    // swapping two arguments fails to compile instead of silently mixing up dependencies.
    return newInstance(getLocalUserProvider.get(), toUserModelProvider.get(), logOutUserProvider.get(), createAvatarProvider.get(), toAvatarProvider.get(), updateUserProvider.get(), colorsMapperProvider.get(), unitMapperProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same nine providers in the same order and
   * returns a new factory each time it is called.
   */
  public static EditProfileScreenViewModel_Factory create(
      Provider<GetLocalUser> getLocalUserProvider, Provider<UserModelMapper> toUserModelProvider,
      Provider<LogOutUser> logOutUserProvider,
      Provider<CreateAvatarUpdateUser> createAvatarProvider,
      Provider<AvatarModelMapper> toAvatarProvider, Provider<UpdateUser> updateUserProvider,
      Provider<ColorsMapper> colorsMapperProvider, Provider<UnitMapper> unitMapperProvider,
      Provider<Analytics> analyticsProvider) {
    return new EditProfileScreenViewModel_Factory(getLocalUserProvider, toUserModelProvider, logOutUserProvider, createAvatarProvider, toAvatarProvider, updateUserProvider, colorsMapperProvider, unitMapperProvider, analyticsProvider);
  }

  /**
   * Takes values that are already resolved, so it can build a view model without any provider. get
   * delegates here, so the constructor call lives in one place.
   */
  public static EditProfileScreenViewModel newInstance(GetLocalUser getLocalUser,
      UserModelMapper toUserModel, LogOutUser logOutUser,
      CreateAvatarUpdateUser createAvatarUpdateUser, AvatarModelMapper toAvatar,
      UpdateUser updateUser, ColorsMapper colorsMapper, UnitMapper unitMapper,
      Analytics analytics) {
    return new EditProfileScreenViewModel(getLocalUser, toUserModel, logOutUser, createAvatarUpdateUser, toAvatar, updateUser, colorsMapper, unitMapper, analytics);
  }
}
