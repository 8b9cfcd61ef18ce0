/*
 * Supplies AuthLocalManager instances: get() reads a Context from its provider and constructs a
 * new AuthLocalManager with it on each call. The same type is an input to the remote-service and
 * auth-repository factories.
 */
package com.drarenex.data.auth.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthLocalManager_Factory implements Factory<AuthLocalManager> {
  private final Provider<Context> contextProvider;

  public AuthLocalManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthLocalManager get() {
    return newInstance(contextProvider.get());
  }

  public static AuthLocalManager_Factory create(Provider<Context> contextProvider) {
    return new AuthLocalManager_Factory(contextProvider);
  }

  public static AuthLocalManager newInstance(Context context) {
    return new AuthLocalManager(context);
  }
}
