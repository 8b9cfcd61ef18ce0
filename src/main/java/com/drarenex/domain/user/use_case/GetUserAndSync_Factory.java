/*
 * Assembles GetUserAndSync objects from five repositories (auth, user, story, gratitude and
 * subscription info), each obtained through its own Provider. Construction stores the providers
 * untouched. get() resolves all five and forwards them to the static newInstance, which is the
 * single place this class invokes the GetUserAndSync constructor. create mirrors the constructor
 * for callers that wire the graph through static methods.
 */
package com.drarenex.domain.user.use_case;

import com.drarenex.domain.auth.AuthRepository;
import com.drarenex.domain.gratitude.GratitudeRepository;
import com.drarenex.domain.story.StoryRepository;
import com.drarenex.domain.subscription_info.SubscriptionInfoRepository;
import com.drarenex.domain.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserAndSync_Factory implements Factory<GetUserAndSync> {
  /**
   * Providers are kept instead of repository instances, so nothing is resolved while the factory
   * is being wired; every provider field is read again on each get() call.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<GratitudeRepository> gratitudeRepositoryProvider;

  private final Provider<SubscriptionInfoRepository> subscriptionInfoRepositoryProvider;

  public GetUserAndSync_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<GratitudeRepository> gratitudeRepositoryProvider,
      Provider<SubscriptionInfoRepository> subscriptionInfoRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.gratitudeRepositoryProvider = gratitudeRepositoryProvider;
    this.subscriptionInfoRepositoryProvider = subscriptionInfoRepositoryProvider;
  }

  @Override
  public GetUserAndSync get() {
    // The five providers are queried left to right, auth first, and a new GetUserAndSync is
    // returned each time; a failure in any provider aborts the call before later providers run and
    // before any object exists.
    return newInstance(authRepositoryProvider.get(), userRepositoryProvider.get(), storyRepositoryProvider.get(), gratitudeRepositoryProvider.get(), subscriptionInfoRepositoryProvider.get());
  }

  public static GetUserAndSync_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<GratitudeRepository> gratitudeRepositoryProvider,
      Provider<SubscriptionInfoRepository> subscriptionInfoRepositoryProvider) {
    return new GetUserAndSync_Factory(authRepositoryProvider, userRepositoryProvider, storyRepositoryProvider, gratitudeRepositoryProvider, subscriptionInfoRepositoryProvider);
  }

  /**
   * Parameter order here fixes the order handed to the GetUserAndSync constructor; callers that
   * already hold the repositories can use this directly and bypass the providers.
   */
  public static GetUserAndSync newInstance(AuthRepository authRepository,
      UserRepository userRepository, StoryRepository storyRepository,
      GratitudeRepository gratitudeRepository,
      SubscriptionInfoRepository subscriptionInfoRepository) {
    return new GetUserAndSync(authRepository, userRepository, storyRepository, gratitudeRepository, subscriptionInfoRepository);
  }
}
