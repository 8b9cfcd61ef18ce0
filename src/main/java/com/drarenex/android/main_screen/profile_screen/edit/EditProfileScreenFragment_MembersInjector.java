/*
 * Fills the injectable fields of an EditProfileScreenFragment from five providers. injectMembers
 * pulls one value from each provider and hands it to a setter. The android injector and analytics
 * go through the setters of DaggerFragment and BaseFragment, and the other three go through this
 * class's own static setters. Those static setters write the fragment's fields directly, so the
 * fields must stay visible within this package.
 */
package com.drarenex.android.main_screen.profile_screen.edit;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.util.ImagePrefetcher;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.local.prefs.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EditProfileScreenFragment_MembersInjector implements MembersInjector<EditProfileScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ImagePrefetcher> imagePrefetcherProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  /**
   * Only stores the providers. No provider is asked for a value until injectMembers runs.
   */
  public EditProfileScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ImagePrefetcher> imagePrefetcherProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.imagePrefetcherProvider = imagePrefetcherProvider;
    this.factoryProvider = factoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<EditProfileScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ImagePrefetcher> imagePrefetcherProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new EditProfileScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, imagePrefetcherProvider, factoryProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(EditProfileScreenFragment instance) {
    // Ancestor fields are set first, the android injector and then analytics, before the three
    // fields this fragment declares.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Every injectMembers call asks each provider again. Whether two fragments share an instance
    // therefore depends on how that provider is scoped.
    injectImagePrefetcher(instance, imagePrefetcherProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  /**
   * Static, so one field can be set on a fragment without building an injector or touching the
   * other fields.
   */
  public static void injectImagePrefetcher(EditProfileScreenFragment instance,
      ImagePrefetcher imagePrefetcher) {
    instance.imagePrefetcher = imagePrefetcher;
  }

  public static void injectFactory(EditProfileScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectPrefsManager(EditProfileScreenFragment instance,
      PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
