/*
 * Fills ProfileScreenFragment's fields after the framework creates it: the android injector from
 * DaggerFragment, analytics from the base fragment, then the fragment's own view-model factory.
 * Unlike the payment fragments, it sets no billing manager or prefs manager.
 */
package com.drarenex.android.main_screen.profile_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileScreenFragment_MembersInjector implements MembersInjector<ProfileScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public ProfileScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProfileScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new ProfileScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ProfileScreenFragment instance) {
    // Ancestor fields come first and the fragment's own field last; each provider is read once per
    // call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the factory field can be set without an injector instance; it writes the field
   * directly, so that field cannot be private.
   */
  public static void injectFactory(ProfileScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
