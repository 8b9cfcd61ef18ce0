/*
 * Fills the injectable fields of a QuestionScreenFragment from three Dagger providers.
 * injectMembers takes a value from each provider and passes it to a setter. The Android injector
 * and analytics go through the base-class injectors, and the PrefsManager goes into the fragment's
 * prefsManager field. Unlike the other screens here, no ViewModelFactory is injected.
 */
package com.drarenex.android.main_screen.add_story_screen.question_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.data.local.prefs.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class QuestionScreenFragment_MembersInjector implements MembersInjector<QuestionScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public QuestionScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<QuestionScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new QuestionScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(QuestionScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so prefsManager must stay non-private and
   * visible to this package.
   */
  public static void injectPrefsManager(QuestionScreenFragment instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
