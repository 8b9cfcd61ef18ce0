/*
 * Fills the injectable fields of a FeedbackMainScreenFragment through Dagger. The constructor, or
 * the static create method, stores three providers, and nothing is resolved until injectMembers
 * runs. At that point one value is pulled from each provider and assigned to the fragment. The
 * android injector and analytics fields are set through shared static helpers, and the prefs
 * manager through this class's own injectPrefsManager.
 */
package com.drarenex.android.main_screen.feedback_main;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.data.local.prefs.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackMainScreenFragment_MembersInjector implements MembersInjector<FeedbackMainScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public FeedbackMainScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<FeedbackMainScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new FeedbackMainScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackMainScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  // Assigns the field directly, so prefsManager on the fragment must stay visible to this package
  // or compilation fails. Because it is public and static, it can be called with a PrefsManager
  // already in hand, without any provider.
  public static void injectPrefsManager(FeedbackMainScreenFragment instance,
      PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
