/*
 * Builds BillingManager objects for Dagger. The Context and Gson providers are stored at
 * construction, and each get() asks both for a value and passes them to the constructor, so every
 * call produces a new BillingManager.
 */
package com.drarenex.android.util.payments.billing;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingManager_Factory implements Factory<BillingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public BillingManager_Factory(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BillingManager get() {
    // Context is fetched before Gson, which matches the constructor's parameter order.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static BillingManager_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new BillingManager_Factory(contextProvider, gsonProvider);
  }

  public static BillingManager newInstance(Context context, Gson gson) {
    return new BillingManager(context, gson);
  }
}
