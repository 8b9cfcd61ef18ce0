/*
 * Builds RegisterMainScreenViewModel objects from ten dependencies: user, first-story, motivation
 * and discovery use cases, two mappers, a token registrator, a GAID retriever, a validator and the
 * preferences manager. Each dependency is held as a Provider and resolved only in get(), which
 * then hands all ten values to newInstance. newInstance in turn calls the constructor with the
 * same argument order. Because nothing is cached, every get() yields a new view model, and whether
 * the dependencies inside it are shared depends on how each provider is scoped.
 */
package com.drarenex.android.main_screen.register_screen.main;

import com.drarenex.analytics.utils.GaidRetriever;
import com.drarenex.android.common.mapper.UnitMapper;
import com.drarenex.android.fcm.TokenRegistrator;
import com.drarenex.android.main_screen.register_screen.main.model.UserModelMapper;
import com.drarenex.android.util.validator.Validator;
import com.drarenex.data.local.prefs.PrefsManager;
import com.drarenex.domain.discovery.use_case.CreateDiscoveries;
import com.drarenex.domain.motivation.use_case.CheckAndCreateMotivation;
import com.drarenex.domain.story.use_case.CreateFirstStory;
import com.drarenex.domain.user.use_case.CreateUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterMainScreenViewModel_Factory implements Factory<RegisterMainScreenViewModel> {
  /**
   * This provider and the nine below are stored unresolved, so no dependency is created until a
   * view model is requested.
   */
  private final Provider<CreateUser> createUserProvider;

  private final Provider<UserModelMapper> toUserModelProvider;

  private final Provider<CreateFirstStory> createFirstStoryProvider;

  private final Provider<CheckAndCreateMotivation> checkAndCreateMotivationProvider;

  private final Provider<CreateDiscoveries> createDiscoveriesProvider;

  private final Provider<UnitMapper> unitMapperProvider;

  private final Provider<TokenRegistrator> tokenRegistratorProvider;

  private final Provider<GaidRetriever> gaidRetrieverProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  /**
   * Only stores the ten providers; none is called here.
   */
  public RegisterMainScreenViewModel_Factory(Provider<CreateUser> createUserProvider,
      Provider<UserModelMapper> toUserModelProvider,
      Provider<CreateFirstStory> createFirstStoryProvider,
      Provider<CheckAndCreateMotivation> checkAndCreateMotivationProvider,
      Provider<CreateDiscoveries> createDiscoveriesProvider, Provider<UnitMapper> unitMapperProvider,
      Provider<TokenRegistrator> tokenRegistratorProvider,
      Provider<GaidRetriever> gaidRetrieverProvider, Provider<Validator> validatorProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.createUserProvider = createUserProvider;
    this.toUserModelProvider = toUserModelProvider;
    this.createFirstStoryProvider = createFirstStoryProvider;
    this.checkAndCreateMotivationProvider = checkAndCreateMotivationProvider;
    this.createDiscoveriesProvider = createDiscoveriesProvider;
    this.unitMapperProvider = unitMapperProvider;
    this.tokenRegistratorProvider = tokenRegistratorProvider;
    this.gaidRetrieverProvider = gaidRetrieverProvider;
    this.validatorProvider = validatorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public RegisterMainScreenViewModel get() {
    // Resolves all ten providers on every call, left to right in the view model's parameter order.
    // If any provider throws, no view model is built and the exception propagates to the caller.
    return newInstance(createUserProvider.get(), toUserModelProvider.get(), createFirstStoryProvider.get(), checkAndCreateMotivationProvider.get(), createDiscoveriesProvider.get(), unitMapperProvider.get(), tokenRegistratorProvider.get(), gaidRetrieverProvider.get(), validatorProvider.get(), prefsManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor and adds no caching, so two calls give two independent
   * factories over the same providers.
   */
  public static RegisterMainScreenViewModel_Factory create(
      Provider<CreateUser> createUserProvider, Provider<UserModelMapper> toUserModelProvider,
      Provider<CreateFirstStory> createFirstStoryProvider,
      Provider<CheckAndCreateMotivation> checkAndCreateMotivationProvider,
      Provider<CreateDiscoveries> createDiscoveriesProvider, Provider<UnitMapper> unitMapperProvider,
      Provider<TokenRegistrator> tokenRegistratorProvider,
      Provider<GaidRetriever> gaidRetrieverProvider, Provider<Validator> validatorProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new RegisterMainScreenViewModel_Factory(createUserProvider, toUserModelProvider, createFirstStoryProvider, checkAndCreateMotivationProvider, createDiscoveriesProvider, unitMapperProvider, tokenRegistratorProvider, gaidRetrieverProvider, validatorProvider, prefsManagerProvider);
  }

  /**
   * Passes its arguments by position to the view model constructor. A dependency added to the view
   * model must therefore also be added here, to get(), create, the constructor and the fields, in
   * one consistent order.
   */
  public static RegisterMainScreenViewModel newInstance(CreateUser createUser,
      UserModelMapper toUserModel, CreateFirstStory createFirstStory,
      CheckAndCreateMotivation checkAndCreateMotivation, CreateDiscoveries createDiscoveries,
      UnitMapper unitMapper, TokenRegistrator tokenRegistrator, GaidRetriever gaidRetriever,
      Validator validator, PrefsManager prefsManager) {
    return new RegisterMainScreenViewModel(createUser, toUserModel, createFirstStory, checkAndCreateMotivation, createDiscoveries, unitMapper, tokenRegistrator, gaidRetriever, validator, prefsManager);
  }
}
