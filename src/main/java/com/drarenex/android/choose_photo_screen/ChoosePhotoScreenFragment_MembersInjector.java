/*
 * Fills the injected fields of a ChoosePhotoScreenFragment from two providers, one for the Android
 * injector and one for analytics. injectMembers takes one value from each provider and hands it to
 * the static setters of the DaggerFragment and BaseFragment injectors, so only those two
 * superclass fields are set here.
 */
package com.drarenex.android.choose_photo_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChoosePhotoScreenFragment_MembersInjector implements MembersInjector<ChoosePhotoScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChoosePhotoScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ChoosePhotoScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new ChoosePhotoScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ChoosePhotoScreenFragment instance) {
    // Each provider is asked again on every injection, and the Android injector is set before
    // analytics; if the first provider throws, analytics stays unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
