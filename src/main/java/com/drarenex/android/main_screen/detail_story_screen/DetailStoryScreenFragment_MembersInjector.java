/*
 * Fills the injectable fields of a DetailStoryScreenFragment from four providers. injectMembers
 * first passes the Android injector and Analytics to the DaggerFragment_MembersInjector and
 * BaseFragment_MembersInjector helpers. It then sets the fragment's own factory and
 * imagePrefetcher fields through the static methods below. Those methods assign the fields
 * directly, so the fields must be non-final and visible from this package.
 */
package com.drarenex.android.main_screen.detail_story_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.util.ImagePrefetcher;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DetailStoryScreenFragment_MembersInjector implements MembersInjector<DetailStoryScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ImagePrefetcher> imagePrefetcherProvider;

  public DetailStoryScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<ImagePrefetcher> imagePrefetcherProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
    this.imagePrefetcherProvider = imagePrefetcherProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers only see injectMembers.
   */
  public static MembersInjector<DetailStoryScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<ImagePrefetcher> imagePrefetcherProvider) {
    return new DetailStoryScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider, imagePrefetcherProvider);
  }

  /**
   * Each call pulls a fresh value from every provider and overwrites the fields, so injecting the
   * same fragment twice replaces the earlier values. The Android injector and Analytics are set
   * before the fragment's own two fields.
   */
  @Override
  public void injectMembers(DetailStoryScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectImagePrefetcher(instance, imagePrefetcherProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null factory is stored as is. Because the method is
   * public and static, it can set this one field without a full injector.
   */
  public static void injectFactory(DetailStoryScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectImagePrefetcher(DetailStoryScreenFragment instance,
      ImagePrefetcher imagePrefetcher) {
    instance.imagePrefetcher = imagePrefetcher;
  }
}
