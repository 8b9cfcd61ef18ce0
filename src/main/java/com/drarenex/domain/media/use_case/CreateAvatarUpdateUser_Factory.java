/*
 * Builds CreateAvatarUpdateUser from two dependencies, a MediaRepository and a UserRepository,
 * each taken from its own Provider. get() resolves both providers and passes the results to
 * newInstance, which forwards them in the same order to the constructor.
 */
package com.drarenex.domain.media.use_case;

import com.drarenex.domain.media.MediaRepository;
import com.drarenex.domain.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAvatarUpdateUser_Factory implements Factory<CreateAvatarUpdateUser> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CreateAvatarUpdateUser_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CreateAvatarUpdateUser get() {
    // Java evaluates arguments left to right, so the media provider is called before the user
    // provider on every get(), and neither result is kept by the factory.
    return newInstance(mediaRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static CreateAvatarUpdateUser_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CreateAvatarUpdateUser_Factory(mediaRepositoryProvider, userRepositoryProvider);
  }

  public static CreateAvatarUpdateUser newInstance(MediaRepository mediaRepository,
      UserRepository userRepository) {
    return new CreateAvatarUpdateUser(mediaRepository, userRepository);
  }
}
