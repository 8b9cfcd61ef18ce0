/*
 * Creates LogOutUser objects from six repositories (user, auth, story, motivation, mandala and
 * subscription info), each resolved through its own Provider. That is the LogOutUserLocal
 * factory's set plus mandala and subscription info. Providers are stored at construction and
 * resolved only inside get(), which forwards them to the static newInstance, the one place this
 * class calls the LogOutUser constructor.
 */
package com.drarenex.domain.user.use_case;

import com.drarenex.domain.auth.AuthRepository;
import com.drarenex.domain.mandala.MandalaRepository;
import com.drarenex.domain.motivation.MotivationRepository;
import com.drarenex.domain.story.StoryRepository;
import com.drarenex.domain.subscription_info.SubscriptionInfoRepository;
import com.drarenex.domain.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutUser_Factory implements Factory<LogOutUser> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<MotivationRepository> motivationRepositoryProvider;

  private final Provider<MandalaRepository> mandalaRepositoryProvider;

  private final Provider<SubscriptionInfoRepository> subscriptionInfoRepositoryProvider;

  /**
   * The constructor does no validation; a null provider is stored as-is and fails with a
   * NullPointerException only when get() reaches it.
   */
  public LogOutUser_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<MotivationRepository> motivationRepositoryProvider,
      Provider<MandalaRepository> mandalaRepositoryProvider,
      Provider<SubscriptionInfoRepository> subscriptionInfoRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.motivationRepositoryProvider = motivationRepositoryProvider;
    this.mandalaRepositoryProvider = mandalaRepositoryProvider;
    this.subscriptionInfoRepositoryProvider = subscriptionInfoRepositoryProvider;
  }

  @Override
  public LogOutUser get() {
    // Each call resolves all six providers left to right and builds a new LogOutUser; if the
    // mandala provider throws, for example, user, auth, story and motivation have already been
    // resolved but subscription info is never requested.
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get(), storyRepositoryProvider.get(), motivationRepositoryProvider.get(), mandalaRepositoryProvider.get(), subscriptionInfoRepositoryProvider.get());
  }

  public static LogOutUser_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<MotivationRepository> motivationRepositoryProvider,
      Provider<MandalaRepository> mandalaRepositoryProvider,
      Provider<SubscriptionInfoRepository> subscriptionInfoRepositoryProvider) {
    return new LogOutUser_Factory(userRepositoryProvider, authRepositoryProvider, storyRepositoryProvider, motivationRepositoryProvider, mandalaRepositoryProvider, subscriptionInfoRepositoryProvider);
  }

  /**
   * Each parameter has a distinct repository type, so the call below compiles only when the
   * arguments line up by type with LogOutUser's constructor.
   */
  public static LogOutUser newInstance(UserRepository userRepository,
      AuthRepository authRepository, StoryRepository storyRepository,
      MotivationRepository motivationRepository, MandalaRepository mandalaRepository,
      SubscriptionInfoRepository subscriptionInfoRepository) {
    return new LogOutUser(userRepository, authRepository, storyRepository, motivationRepository, mandalaRepository, subscriptionInfoRepository);
  }
}
