/*
 * Builds CreateSubscriptionInfo objects from a SubscriptionInfoRepository that a Provider supplies
 * on demand. The constructor and create only store the provider, so no repository is resolved
 * until get() runs, and get() then hands the resolved repository to the static newInstance.
 */
package com.drarenex.domain.subscription_info.use_case;

import com.drarenex.domain.subscription_info.SubscriptionInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSubscriptionInfo_Factory implements Factory<CreateSubscriptionInfo> {
  private final Provider<SubscriptionInfoRepository> subscriptionInfoRepositoryProvider;

  public CreateSubscriptionInfo_Factory(
      Provider<SubscriptionInfoRepository> subscriptionInfoRepositoryProvider) {
    this.subscriptionInfoRepositoryProvider = subscriptionInfoRepositoryProvider;
  }

  @Override
  public CreateSubscriptionInfo get() {
    // Each call constructs a new CreateSubscriptionInfo; whether the repository is shared across
    // calls depends on the provider's binding, not on this class.
    return newInstance(subscriptionInfoRepositoryProvider.get());
  }

  public static CreateSubscriptionInfo_Factory create(
      Provider<SubscriptionInfoRepository> subscriptionInfoRepositoryProvider) {
    return new CreateSubscriptionInfo_Factory(subscriptionInfoRepositoryProvider);
  }

  public static CreateSubscriptionInfo newInstance(
      SubscriptionInfoRepository subscriptionInfoRepository) {
    return new CreateSubscriptionInfo(subscriptionInfoRepository);
  }
}
