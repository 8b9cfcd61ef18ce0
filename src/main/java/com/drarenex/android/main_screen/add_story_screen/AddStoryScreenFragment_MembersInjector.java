/*
 * Fills the injectable fields of an AddStoryScreenFragment from three Dagger providers. The
 * constructor, or create, stores the providers. Each injectMembers call then asks every provider
 * for a value and writes the values in turn: the Android injector through the DaggerFragment
 * helper, the analytics object through the BaseFragment helper, and the view-model factory
 * directly into the fragment's factory field.
 */
package com.drarenex.android.main_screen.add_story_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddStoryScreenFragment_MembersInjector implements MembersInjector<AddStoryScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public AddStoryScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddStoryScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new AddStoryScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(AddStoryScreenFragment instance) {
    // Superclass fields are set before the fragment's own field, so all three are in place once
    // injectMembers returns. Whether get hands back a new or a shared object depends on how each
    // provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it can be called on its own when only the
   * factory needs replacing.
   */
  public static void injectFactory(AddStoryScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
