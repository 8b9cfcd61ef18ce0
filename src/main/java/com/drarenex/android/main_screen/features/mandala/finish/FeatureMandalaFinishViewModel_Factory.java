/*
 * Builds FeatureMandalaFinishViewModel from a Context. The factory keeps a Context provider, and
 * each get resolves it and calls newInstance, which is the plain constructor call. Because there
 * is a dependency, create returns a new factory each time instead of a shared one.
 */
package com.drarenex.android.main_screen.features.mandala.finish;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureMandalaFinishViewModel_Factory implements Factory<FeatureMandalaFinishViewModel> {
  private final Provider<Context> contextProvider;

  public FeatureMandalaFinishViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureMandalaFinishViewModel get() {
    // The context is resolved here, not in the constructor, so the provider is not touched until a
    // view model is requested.
    return newInstance(contextProvider.get());
  }

  public static FeatureMandalaFinishViewModel_Factory create(
      Provider<Context> contextProvider) {
    return new FeatureMandalaFinishViewModel_Factory(contextProvider);
  }

  public static FeatureMandalaFinishViewModel newInstance(Context context) {
    return new FeatureMandalaFinishViewModel(context);
  }
}
