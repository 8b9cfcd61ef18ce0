/*
 * Populates an EditEmotionScreenFragment's injected fields from three providers that are set once
 * at construction. On each injectMembers call it takes one value from each provider and applies
 * them in a fixed order. The android injector goes to DaggerFragment_MembersInjector, the
 * analytics object to BaseFragment_MembersInjector, and the view model factory to injectFactory.
 * The fragment must already exist, and no field is set anywhere else in this class.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditEmotionScreenFragment_MembersInjector implements MembersInjector<EditEmotionScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public EditEmotionScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  // Static counterpart of the constructor, returning the injector typed as the MembersInjector
  // interface rather than this concrete class.
  public static MembersInjector<EditEmotionScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new EditEmotionScreenFragment_MembersInjector(androidInjectorProvider,
        analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(EditEmotionScreenFragment instance) {
    // Members declared higher in the fragment's class chain are set before the fragment's own
    // factory field. Each provider is read here on every injection, so an unscoped provider hands
    // each fragment a fresh object.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Public and static so the factory can be set without any provider. It assigns the field
  // directly, which requires the fragment's factory field to be non-private.
  public static void injectFactory(EditEmotionScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
