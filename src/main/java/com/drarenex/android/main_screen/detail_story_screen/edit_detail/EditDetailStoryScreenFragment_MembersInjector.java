/*
 * Fills the injectable fields of an EditDetailStoryScreenFragment from four providers. It works
 * like the detail fragment's injector, except that imagePrefetcher is set before factory.
 * injectMembers delegates the Android injector and Analytics to the DaggerFragment_MembersInjector
 * and BaseFragment_MembersInjector helpers, then assigns the fragment's own fields through the
 * static methods below. Those methods write the fields directly, so the fields must be visible
 * from this package.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.util.ImagePrefetcher;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EditDetailStoryScreenFragment_MembersInjector implements MembersInjector<EditDetailStoryScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ImagePrefetcher> imagePrefetcherProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * Callers must pass the image prefetcher provider before the factory provider. This is the
   * reverse of the order in DetailStoryScreenFragment_MembersInjector.
   */
  public EditDetailStoryScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ImagePrefetcher> imagePrefetcherProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.imagePrefetcherProvider = imagePrefetcherProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EditDetailStoryScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ImagePrefetcher> imagePrefetcherProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new EditDetailStoryScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, imagePrefetcherProvider, factoryProvider);
  }

  /**
   * Every call pulls a fresh value from each provider and overwrites all four fields. The Android
   * injector and Analytics are set first, then imagePrefetcher, then factory.
   */
  @Override
  public void injectMembers(EditDetailStoryScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectImagePrefetcher(instance, imagePrefetcherProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Plain assignment with no null check. Because the method is public and static, it can set just
   * this field without building an injector.
   */
  public static void injectImagePrefetcher(EditDetailStoryScreenFragment instance,
      ImagePrefetcher imagePrefetcher) {
    instance.imagePrefetcher = imagePrefetcher;
  }

  public static void injectFactory(EditDetailStoryScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
