/*
 * Produces DiscoveryScreenViewModel objects. get() pulls a GetDiscoveries and a
 * DiscoveryItemModelMapper from the stored providers and forwards them to newInstance, which runs
 * the constructor. create builds a factory around the two providers, and each get() call then
 * yields a separate view model.
 */
package com.drarenex.android.main_screen.features;

import com.drarenex.android.main_screen.features.model.DiscoveryItemModelMapper;
import com.drarenex.domain.discovery.use_case.GetDiscoveries;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoveryScreenViewModel_Factory implements Factory<DiscoveryScreenViewModel> {
  private final Provider<GetDiscoveries> getDiscoveriesProvider;

  private final Provider<DiscoveryItemModelMapper> discoveryItemModelMapperProvider;

  public DiscoveryScreenViewModel_Factory(Provider<GetDiscoveries> getDiscoveriesProvider,
      Provider<DiscoveryItemModelMapper> discoveryItemModelMapperProvider) {
    this.getDiscoveriesProvider = getDiscoveriesProvider;
    this.discoveryItemModelMapperProvider = discoveryItemModelMapperProvider;
  }

  // The providers are read on every call rather than at construction, so their current values are
  // used each time.
  @Override
  public DiscoveryScreenViewModel get() {
    return newInstance(getDiscoveriesProvider.get(), discoveryItemModelMapperProvider.get());
  }

  public static DiscoveryScreenViewModel_Factory create(
      Provider<GetDiscoveries> getDiscoveriesProvider,
      Provider<DiscoveryItemModelMapper> discoveryItemModelMapperProvider) {
    return new DiscoveryScreenViewModel_Factory(getDiscoveriesProvider, discoveryItemModelMapperProvider);
  }

  // Parameter order matches the view model constructor: the use case first, then the item mapper.
  public static DiscoveryScreenViewModel newInstance(GetDiscoveries getDiscoveries,
      DiscoveryItemModelMapper discoveryItemModelMapper) {
    return new DiscoveryScreenViewModel(getDiscoveries, discoveryItemModelMapper);
  }
}
