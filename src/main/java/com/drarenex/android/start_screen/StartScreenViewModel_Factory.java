/*
 * Assembles StartScreenViewModel from eight providers. Six supply the dependencies of the start-up
 * step: a local-user lookup, two mappers, and use cases that check and create motivation, create
 * discoveries, and create subscription info. The other two supply mandala updates and analytics.
 * The constructor or create stores the providers; get then reads each provider once and passes the
 * values to newInstance, which calls the view model's constructor. No state is kept between calls,
 * so every get yields a separate view model.
 */
package com.drarenex.android.start_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.main_screen.register_screen.main.model.UserModelMapper;
import com.drarenex.android.start_screen.model.UserExistMapper;
import com.drarenex.domain.discovery.use_case.CreateDiscoveries;
import com.drarenex.domain.mandala.use_case.UpdateMandalas;
import com.drarenex.domain.motivation.use_case.CheckAndCreateMotivation;
import com.drarenex.domain.subscription_info.use_case.CreateSubscriptionInfo;
import com.drarenex.domain.user.use_case.GetLocalUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartScreenViewModel_Factory implements Factory<StartScreenViewModel> {
  /**
   * Holds the GetLocalUser provider; its value is passed to newInstance as the getUser argument.
   */
  private final Provider<GetLocalUser> getUserProvider;

  private final Provider<UserExistMapper> userExistMapperProvider;

  private final Provider<UserModelMapper> userModelMapperProvider;

  private final Provider<CheckAndCreateMotivation> checkAndCreateMotivationProvider;

  private final Provider<CreateDiscoveries> createDiscoveriesProvider;

  private final Provider<CreateSubscriptionInfo> createSubscriptionInfoProvider;

  /**
   * Supplies an UpdateMandalas object under the name updateMandalasRemote; nothing here treats it
   * differently from the other use cases.
   */
  private final Provider<UpdateMandalas> updateMandalasRemoteProvider;

  private final Provider<Analytics> analyticsProvider;

  public StartScreenViewModel_Factory(Provider<GetLocalUser> getUserProvider,
      Provider<UserExistMapper> userExistMapperProvider,
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<CheckAndCreateMotivation> checkAndCreateMotivationProvider,
      Provider<CreateDiscoveries> createDiscoveriesProvider,
      Provider<CreateSubscriptionInfo> createSubscriptionInfoProvider,
      Provider<UpdateMandalas> updateMandalasRemoteProvider,
      Provider<Analytics> analyticsProvider) {
    this.getUserProvider = getUserProvider;
    this.userExistMapperProvider = userExistMapperProvider;
    this.userModelMapperProvider = userModelMapperProvider;
    this.checkAndCreateMotivationProvider = checkAndCreateMotivationProvider;
    this.createDiscoveriesProvider = createDiscoveriesProvider;
    this.createSubscriptionInfoProvider = createSubscriptionInfoProvider;
    this.updateMandalasRemoteProvider = updateMandalasRemoteProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StartScreenViewModel get() {
    // The argument order must match newInstance and the constructor exactly. Several parameters
    // are distinct use-case types, so a mismatch there fails to compile, but the order is still
    // what ties each provider to its parameter.
    return newInstance(getUserProvider.get(), userExistMapperProvider.get(), userModelMapperProvider.get(), checkAndCreateMotivationProvider.get(), createDiscoveriesProvider.get(), createSubscriptionInfoProvider.get(), updateMandalasRemoteProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it keeps the providers without calling any of
   * them.
   */
  public static StartScreenViewModel_Factory create(Provider<GetLocalUser> getUserProvider,
      Provider<UserExistMapper> userExistMapperProvider,
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<CheckAndCreateMotivation> checkAndCreateMotivationProvider,
      Provider<CreateDiscoveries> createDiscoveriesProvider,
      Provider<CreateSubscriptionInfo> createSubscriptionInfoProvider,
      Provider<UpdateMandalas> updateMandalasRemoteProvider,
      Provider<Analytics> analyticsProvider) {
    return new StartScreenViewModel_Factory(getUserProvider, userExistMapperProvider, userModelMapperProvider, checkAndCreateMotivationProvider, createDiscoveriesProvider, createSubscriptionInfoProvider, updateMandalasRemoteProvider, analyticsProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, without providers.
   */
  public static StartScreenViewModel newInstance(GetLocalUser getUser,
      UserExistMapper userExistMapper, UserModelMapper userModelMapper,
      CheckAndCreateMotivation checkAndCreateMotivation,
      CreateDiscoveries createDiscoveries, CreateSubscriptionInfo createSubscriptionInfo,
      UpdateMandalas updateMandalasRemote, Analytics analytics) {
    return new StartScreenViewModel(getUser, userExistMapper, userModelMapper, checkAndCreateMotivation, createDiscoveries, createSubscriptionInfo, updateMandalasRemote, analytics);
  }
}
