/*
 * Builds LoginMainScreenViewModel objects from seven providers, one for each view model
 * constructor argument. The providers are stored once at construction. get resolves all seven on
 * every call and hands the values to newInstance, which passes them by position to the
 * constructor. create is a static route to the same constructor and takes the providers in the
 * same order.
 */
package com.drarenex.android.login_screen.login_main_screen;

import com.drarenex.android.fcm.TokenRegistrator;
import com.drarenex.android.main_screen.register_screen.main.model.UserModelMapper;
import com.drarenex.data.local.prefs.PrefsManager;
import com.drarenex.domain.discovery.use_case.CreateDiscoveries;
import com.drarenex.domain.mandala.use_case.UpdateMandalas;
import com.drarenex.domain.motivation.use_case.CheckAndCreateMotivation;
import com.drarenex.domain.user.use_case.GetUserAndSync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginMainScreenViewModel_Factory implements Factory<LoginMainScreenViewModel> {
  private final Provider<GetUserAndSync> getUserAndSyncProvider;

  private final Provider<UserModelMapper> toUserModelMapperProvider;

  private final Provider<CheckAndCreateMotivation> createMotivationProvider;

  private final Provider<CreateDiscoveries> createDiscoveriesProvider;

  private final Provider<UpdateMandalas> updateMandalasProvider;

  private final Provider<TokenRegistrator> tokenRegistratorProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  /**
   * All seven parameters are stored without checks. No provider is read until get runs, so any
   * failure inside a provider shows up there, not here.
   */
  public LoginMainScreenViewModel_Factory(Provider<GetUserAndSync> getUserAndSyncProvider,
      Provider<UserModelMapper> toUserModelMapperProvider,
      Provider<CheckAndCreateMotivation> createMotivationProvider,
      Provider<CreateDiscoveries> createDiscoveriesProvider,
      Provider<UpdateMandalas> updateMandalasProvider,
      Provider<TokenRegistrator> tokenRegistratorProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.getUserAndSyncProvider = getUserAndSyncProvider;
    this.toUserModelMapperProvider = toUserModelMapperProvider;
    this.createMotivationProvider = createMotivationProvider;
    this.createDiscoveriesProvider = createDiscoveriesProvider;
    this.updateMandalasProvider = updateMandalasProvider;
    this.tokenRegistratorProvider = tokenRegistratorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public LoginMainScreenViewModel get() {
    // Java evaluates the arguments left to right, so the providers are read in constructor order.
    // Calling get twice reads each provider twice and gives two distinct view models. The
    // dependencies inside them are shared only if their providers return shared instances.
    return newInstance(getUserAndSyncProvider.get(), toUserModelMapperProvider.get(), createMotivationProvider.get(), createDiscoveriesProvider.get(), updateMandalasProvider.get(), tokenRegistratorProvider.get(), prefsManagerProvider.get());
  }

  public static LoginMainScreenViewModel_Factory create(
      Provider<GetUserAndSync> getUserAndSyncProvider,
      Provider<UserModelMapper> toUserModelMapperProvider,
      Provider<CheckAndCreateMotivation> createMotivationProvider,
      Provider<CreateDiscoveries> createDiscoveriesProvider,
      Provider<UpdateMandalas> updateMandalasProvider,
      Provider<TokenRegistrator> tokenRegistratorProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new LoginMainScreenViewModel_Factory(getUserAndSyncProvider, toUserModelMapperProvider, createMotivationProvider, createDiscoveriesProvider, updateMandalasProvider, tokenRegistratorProvider, prefsManagerProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build a view model without providers.
   * The argument order must match the view model constructor exactly.
   */
  public static LoginMainScreenViewModel newInstance(GetUserAndSync getUserAndSync,
      UserModelMapper toUserModelMapper, CheckAndCreateMotivation createMotivation,
      CreateDiscoveries createDiscoveries, UpdateMandalas updateMandalas,
      TokenRegistrator tokenRegistrator, PrefsManager prefsManager) {
    return new LoginMainScreenViewModel(getUserAndSync, toUserModelMapper, createMotivation, createDiscoveries, updateMandalas, tokenRegistrator, prefsManager);
  }
}
