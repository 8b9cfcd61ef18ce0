/*
 * Fills a DeleteAccountScreenFragment's injected fields from three providers, following Dagger's
 * MembersInjector contract. injectMembers asks each provider for one value per call and hands the
 * values on in a fixed order. The Android injector goes through the DaggerFragment helper,
 * analytics through the BaseFragment helper, and the view-model factory through this class's own
 * static injectFactory. The providers never change after construction, so each injection uses
 * whatever they return at that moment.
 */
package com.drarenex.android.main_screen.profile_screen.edit.delete_accout;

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
public final class DeleteAccountScreenFragment_MembersInjector implements MembersInjector<DeleteAccountScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public DeleteAccountScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  // create only wraps the constructor and neither copies nor checks the providers.
  public static MembersInjector<DeleteAccountScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new DeleteAccountScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DeleteAccountScreenFragment instance) {
    // Inherited fields are set first and the fragment's own factory last. Each get() may return a
    // new or a shared value, depending on how the provider is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Public and static, so the field can be set without building an injector. It is a plain
  // assignment with no null check, so a null argument leaves the fragment without a factory.
  public static void injectFactory(DeleteAccountScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
