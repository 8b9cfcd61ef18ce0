/*
 * Supplies SendGPInfo objects to a Dagger graph from two repository providers. The constructor and
 * create only store the providers, so nothing is resolved until get. get pulls a
 * PurchaseRepository and a SubscriptionInfoRepository and passes them to newInstance in that
 * order. newInstance can also be called with ready repositories.
 */
package com.drarenex.domain.purchase;

import com.drarenex.domain.subscription_info.SubscriptionInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendGPInfo_Factory implements Factory<SendGPInfo> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<SubscriptionInfoRepository> subscriptionInfoRepositoryProvider;

  public SendGPInfo_Factory(Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<SubscriptionInfoRepository> subscriptionInfoRepositoryProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.subscriptionInfoRepositoryProvider = subscriptionInfoRepositoryProvider;
  }

  @Override
  public SendGPInfo get() {
    // Every call asks both providers again and builds a new SendGPInfo; whether the repositories
    // are shared between calls depends on how the providers are bound.
    return newInstance(purchaseRepositoryProvider.get(), subscriptionInfoRepositoryProvider.get());
  }

  public static SendGPInfo_Factory create(Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<SubscriptionInfoRepository> subscriptionInfoRepositoryProvider) {
    return new SendGPInfo_Factory(purchaseRepositoryProvider, subscriptionInfoRepositoryProvider);
  }

  public static SendGPInfo newInstance(PurchaseRepository purchaseRepository,
      SubscriptionInfoRepository subscriptionInfoRepository) {
    return new SendGPInfo(purchaseRepository, subscriptionInfoRepository);
  }
}
