/*
 * Injects an AttachPhotoStoryScreenFragment from four Dagger providers: the Android injector,
 * analytics, an ImagePrefetcher and the view-model factory. injectMembers reads each provider once
 * and assigns the values in order, with the superclass fields set through the DaggerFragment and
 * BaseFragment helpers and the fragment's own two fields set through the static methods here. This
 * fragment differs from its sibling screens only in the extra ImagePrefetcher field.
 */
package com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.util.ImagePrefetcher;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AttachPhotoStoryScreenFragment_MembersInjector implements MembersInjector<AttachPhotoStoryScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Extra dependency beyond the common three; it is held here and written to the fragment's
   * imagePrefetcher field.
   */
  private final Provider<ImagePrefetcher> imagePrefetcherProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public AttachPhotoStoryScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ImagePrefetcher> imagePrefetcherProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.imagePrefetcherProvider = imagePrefetcherProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AttachPhotoStoryScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ImagePrefetcher> imagePrefetcherProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new AttachPhotoStoryScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, imagePrefetcherProvider, factoryProvider);
  }

  @Override
  public void injectMembers(AttachPhotoStoryScreenFragment instance) {
    // Order is superclass fields first, then imagePrefetcher, then factory. Each value comes from
    // a separate get call, so if one provider throws, the fields after it stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectImagePrefetcher(instance, imagePrefetcherProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so callers can set only the prefetcher, for example on a fragment already injected by
   * other means.
   */
  public static void injectImagePrefetcher(AttachPhotoStoryScreenFragment instance,
      ImagePrefetcher imagePrefetcher) {
    instance.imagePrefetcher = imagePrefetcher;
  }

  public static void injectFactory(AttachPhotoStoryScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
