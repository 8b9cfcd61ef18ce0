package com.drarenex.android.di;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.main_screen.features.DiscoveryScreenFragment;
import com.drarenex.android.main_screen.features.DiscoveryScreenModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.FeatureGratitudeFragment;
import com.drarenex.android.main_screen.features.gratitude.FeatureGratitudeFragment_MembersInjector;
import com.drarenex.android.main_screen.features.gratitude.FeatureGratitudeModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.entries.FeatureGratitudeEntriesFragment;
import com.drarenex.android.main_screen.features.gratitude.entries.FeatureGratitudeEntriesFragment_MembersInjector;
import com.drarenex.android.main_screen.features.gratitude.entries.FeatureGratitudeEntriesModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.entry.FeatureGratitudeEntryDetailFragment;
import com.drarenex.android.main_screen.features.gratitude.entry.FeatureGratitudeEntryDetailFragment_MembersInjector;
import com.drarenex.android.main_screen.features.gratitude.entry.FeatureGratitudeEntryDetailModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.main.FeatureGratitudeMainFragment;
import com.drarenex.android.main_screen.features.gratitude.main.FeatureGratitudeMainFragment_MembersInjector;
import com.drarenex.android.main_screen.features.gratitude.main.FeatureGratitudeMainModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.start.FeatureGratitudeStartFragment;
import com.drarenex.android.main_screen.features.gratitude.start.FeatureGratitudeStartFragment_MembersInjector;
import com.drarenex.android.main_screen.features.gratitude.start.FeatureGratitudeStartModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.success.FeatureGratitudeSuccesFragment;
import com.drarenex.android.main_screen.features.gratitude.success.FeatureGratitudeSuccessModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.numerology.FeatureNumerologyFragment;
import com.drarenex.android.main_screen.features.numerology.FeatureNumerologyFragment_MembersInjector;
import com.drarenex.android.main_screen.features.numerology.FeatureNumerologyModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.quiz_test.FeatureQuizTestFragment;
import com.drarenex.android.main_screen.features.quiz_test.FeatureQuizTestFragment_MembersInjector;
import com.drarenex.android.main_screen.features.quiz_test.FeatureQuizTestModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.quiz_test.main.main_list.FeatureQuizTestMainListFragment;
import com.drarenex.android.main_screen.features.quiz_test.main.main_list.FeatureQuizTestMainListFragment_MembersInjector;
import com.drarenex.android.main_screen.features.quiz_test.main.main_list.FeatureQuizTestMainListModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.quiz_test.result.FeatureQuizResultFragment;
import com.drarenex.android.main_screen.features.quiz_test.result.FeatureQuizResultFragment_MembersInjector;
import com.drarenex.android.main_screen.features.quiz_test.result.FeatureQuizResultModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.quiz_test.start.FeatureQuizTestStartFragment;
import com.drarenex.android.main_screen.features.quiz_test.start.FeatureQuizTestStartModule_Fragment$presentation_release;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.local.prefs.PrefsManager;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that builds one subcomponent per fragment type. Each subcomponent only sets
 * fields on a fragment it is handed, and it draws every value from the three providers held here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These providers are read by every fragment subcomponent, and none of them is assigned inside
   * those classes. They must be set before the first inject call. Every inject helper calls get()
   * on the analytics provider, most also call it on the factory provider, and a null field throws
   * NullPointerException at that call.
   */
  private Provider<PrefsManager> prefsManagerProvider;
  private Provider<Analytics> providesAnalyticsProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each factory follows the same pattern: check the fragment, then build a fresh subcomponent on
   * every call. No subcomponent instance is ever reused between create calls.
   */
  private final class DiscoveryScreenFragmentSubcomponentFactory
      implements DiscoveryScreenModule_Fragment$presentation_release.DiscoveryScreenFragmentSubcomponent.Factory {
    @Override
    public DiscoveryScreenModule_Fragment$presentation_release.DiscoveryScreenFragmentSubcomponent create(DiscoveryScreenFragment fragment) {
      // A null fragment is rejected with NullPointerException when the subcomponent is created.
      // The failure shows up here rather than later during injection.
      Preconditions.checkNotNull(fragment);
      return new DiscoveryScreenFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FeatureNumerologyFragmentSubcomponentFactory
      implements FeatureNumerologyModule_Fragment$presentation_release.FeatureNumerologyFragmentSubcomponent.Factory {
    @Override
    public FeatureNumerologyModule_Fragment$presentation_release.FeatureNumerologyFragmentSubcomponent create(FeatureNumerologyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeatureNumerologyFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The subcomponent classes are inner, not static, so they read the outer component's provider
   * fields directly. Making them static would mean passing those providers in through the
   * constructor.
   */
  private final class FeatureNumerologyFragmentSubcomponentImpl
      implements FeatureNumerologyModule_Fragment$presentation_release.FeatureNumerologyFragmentSubcomponent {
    private FeatureNumerologyFragmentSubcomponentImpl(FeatureNumerologyFragment fragment) {

    }

    @Override
    public void inject(FeatureNumerologyFragment fragment) {
      // The helper's return value is dropped here. inject works by setting fields on the passed
      // fragment in place.
      injectFeatureNumerologyFragment(fragment);
    }

    private FeatureNumerologyFragment injectFeatureNumerologyFragment(FeatureNumerologyFragment instance) {
      // Injection runs from the most general type down. The android injector on the DaggerFragment
      // level comes first, then analytics on the BaseFragment level, then the fragment's own
      // fields. Every helper in this class keeps that order, so a new helper should follow it and
      // set base-level members before subclass ones.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // get() is called once per injection. Whether separate fragments end up with the same
      // Analytics instance depends on how the provider was built, not on this line.
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // The view model factory is set last, after both base-level members. It is pulled fresh from
      // its provider on each injection.
      FeatureNumerologyFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeatureGratitudeFragmentSubcomponentFactory
      implements FeatureGratitudeModule_Fragment$presentation_release.FeatureGratitudeFragmentSubcomponent.Factory {
    @Override
    public FeatureGratitudeModule_Fragment$presentation_release.FeatureGratitudeFragmentSubcomponent create(FeatureGratitudeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeatureGratitudeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FeatureGratitudeFragmentSubcomponentImpl
      implements FeatureGratitudeModule_Fragment$presentation_release.FeatureGratitudeFragmentSubcomponent {
    private FeatureGratitudeFragmentSubcomponentImpl(FeatureGratitudeFragment fragment) {

    }

    @Override
    public void inject(FeatureGratitudeFragment fragment) {
      injectFeatureGratitudeFragment(fragment);
    }

    private FeatureGratitudeFragment injectFeatureGratitudeFragment(FeatureGratitudeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      FeatureGratitudeFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeatureGratitudeStartFragmentSubcomponentFactory
      implements FeatureGratitudeStartModule_Fragment$presentation_release.FeatureGratitudeStartFragmentSubcomponent.Factory {
    @Override
    public FeatureGratitudeStartModule_Fragment$presentation_release.FeatureGratitudeStartFragmentSubcomponent create(FeatureGratitudeStartFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeatureGratitudeStartFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * This subcomponent differs from the other gratitude subcomponents only in the extra prefs
   * manager step.
   */
  private final class FeatureGratitudeStartFragmentSubcomponentImpl
      implements FeatureGratitudeStartModule_Fragment$presentation_release.FeatureGratitudeStartFragmentSubcomponent {
    private FeatureGratitudeStartFragmentSubcomponentImpl(FeatureGratitudeStartFragment fragment) {

    }

    @Override
    public void inject(FeatureGratitudeStartFragment fragment) {
      injectFeatureGratitudeStartFragment(fragment);
    }

    private FeatureGratitudeStartFragment injectFeatureGratitudeStartFragment(FeatureGratitudeStartFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // The start fragment is the only one in this component that receives the prefs manager. Any
      // other fragment type that needs it has to get its own injectPrefsManager call in its
      // helper.
      FeatureGratitudeStartFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      // The factory still comes after the prefs manager. This keeps the subclass-level fields
      // after the base-level ones, as in every other helper.
      FeatureGratitudeStartFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeatureGratitudeEntryDetailFragmentSubcomponentFactory
      implements FeatureGratitudeEntryDetailModule_Fragment$presentation_release.FeatureGratitudeEntryDetailFragmentSubcomponent.Factory {
    @Override
    public FeatureGratitudeEntryDetailModule_Fragment$presentation_release.FeatureGratitudeEntryDetailFragmentSubcomponent create(
        FeatureGratitudeEntryDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeatureGratitudeEntryDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FeatureGratitudeEntryDetailFragmentSubcomponentImpl
      implements FeatureGratitudeEntryDetailModule_Fragment$presentation_release.FeatureGratitudeEntryDetailFragmentSubcomponent {
    private FeatureGratitudeEntryDetailFragmentSubcomponentImpl(
        FeatureGratitudeEntryDetailFragment fragment) {

    }

    @Override
    public void inject(FeatureGratitudeEntryDetailFragment fragment) {
      injectFeatureGratitudeEntryDetailFragment(fragment);
    }

    private FeatureGratitudeEntryDetailFragment injectFeatureGratitudeEntryDetailFragment(FeatureGratitudeEntryDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // This is the same three-step sequence as the other gratitude helpers. The entry detail
      // fragment needs nothing beyond the shared base members and its factory.
      FeatureGratitudeEntryDetailFragment_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeatureGratitudeEntriesFragmentSubcomponentFactory
      implements FeatureGratitudeEntriesModule_Fragment$presentation_release.FeatureGratitudeEntriesFragmentSubcomponent.Factory {
    @Override
    public FeatureGratitudeEntriesModule_Fragment$presentation_release.FeatureGratitudeEntriesFragmentSubcomponent create(FeatureGratitudeEntriesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeatureGratitudeEntriesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FeatureGratitudeEntriesFragmentSubcomponentImpl
      implements FeatureGratitudeEntriesModule_Fragment$presentation_release.FeatureGratitudeEntriesFragmentSubcomponent {
    private FeatureGratitudeEntriesFragmentSubcomponentImpl(FeatureGratitudeEntriesFragment fragment) {

    }

    @Override
    public void inject(FeatureGratitudeEntriesFragment fragment) {
      injectFeatureGratitudeEntriesFragment(fragment);
    }

    private FeatureGratitudeEntriesFragment injectFeatureGratitudeEntriesFragment(FeatureGratitudeEntriesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // The entries fragment also gets only the base members plus the view model factory.
      FeatureGratitudeEntriesFragment_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeatureGratitudeSuccesFragmentSubcomponentFactory
      implements FeatureGratitudeSuccessModule_Fragment$presentation_release.FeatureGratitudeSuccesFragmentSubcomponent.Factory {
    @Override
    public FeatureGratitudeSuccessModule_Fragment$presentation_release.FeatureGratitudeSuccesFragmentSubcomponent create(FeatureGratitudeSuccesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeatureGratitudeSuccesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FeatureGratitudeSuccesFragmentSubcomponentImpl
      implements FeatureGratitudeSuccessModule_Fragment$presentation_release.FeatureGratitudeSuccesFragmentSubcomponent {
    private FeatureGratitudeSuccesFragmentSubcomponentImpl(FeatureGratitudeSuccesFragment fragment) {

    }

    @Override
    public void inject(FeatureGratitudeSuccesFragment fragment) {
      injectFeatureGratitudeSuccesFragment(fragment);
    }

    private FeatureGratitudeSuccesFragment injectFeatureGratitudeSuccesFragment(FeatureGratitudeSuccesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Only the two base-level members are set here. This fragment gets no ViewModelFactory, so
      // it cannot rely on one being present after inject.
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class FeatureGratitudeMainFragmentSubcomponentFactory
      implements FeatureGratitudeMainModule_Fragment$presentation_release.FeatureGratitudeMainFragmentSubcomponent.Factory {
    @Override
    public FeatureGratitudeMainModule_Fragment$presentation_release.FeatureGratitudeMainFragmentSubcomponent create(FeatureGratitudeMainFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeatureGratitudeMainFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FeatureGratitudeMainFragmentSubcomponentImpl
      implements FeatureGratitudeMainModule_Fragment$presentation_release.FeatureGratitudeMainFragmentSubcomponent {
    private FeatureGratitudeMainFragmentSubcomponentImpl(FeatureGratitudeMainFragment fragment) {

    }

    @Override
    public void inject(FeatureGratitudeMainFragment fragment) {
      injectFeatureGratitudeMainFragment(fragment);
    }

    private FeatureGratitudeMainFragment injectFeatureGratitudeMainFragment(FeatureGratitudeMainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      FeatureGratitudeMainFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeatureQuizTestStartFragmentSubcomponentFactory
      implements FeatureQuizTestStartModule_Fragment$presentation_release.FeatureQuizTestStartFragmentSubcomponent.Factory {
    @Override
    public FeatureQuizTestStartModule_Fragment$presentation_release.FeatureQuizTestStartFragmentSubcomponent create(FeatureQuizTestStartFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeatureQuizTestStartFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FeatureQuizTestStartFragmentSubcomponentImpl
      implements FeatureQuizTestStartModule_Fragment$presentation_release.FeatureQuizTestStartFragmentSubcomponent {
    private FeatureQuizTestStartFragmentSubcomponentImpl(FeatureQuizTestStartFragment fragment) {

    }

    @Override
    public void inject(FeatureQuizTestStartFragment fragment) {
      injectFeatureQuizTestStartFragment(fragment);
    }

    private FeatureQuizTestStartFragment injectFeatureQuizTestStartFragment(FeatureQuizTestStartFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Like the gratitude success fragment, this one receives only the android injector and
      // analytics, with no view model factory.
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class FeatureQuizTestMainListFragmentSubcomponentFactory
      implements FeatureQuizTestMainListModule_Fragment$presentation_release.FeatureQuizTestMainListFragmentSubcomponent.Factory {
    @Override
    public FeatureQuizTestMainListModule_Fragment$presentation_release.FeatureQuizTestMainListFragmentSubcomponent create(FeatureQuizTestMainListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeatureQuizTestMainListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FeatureQuizTestMainListFragmentSubcomponentImpl
      implements FeatureQuizTestMainListModule_Fragment$presentation_release.FeatureQuizTestMainListFragmentSubcomponent {
    private FeatureQuizTestMainListFragmentSubcomponentImpl(FeatureQuizTestMainListFragment fragment) {

    }

    @Override
    public void inject(FeatureQuizTestMainListFragment fragment) {
      injectFeatureQuizTestMainListFragment(fragment);
    }

    private FeatureQuizTestMainListFragment injectFeatureQuizTestMainListFragment(FeatureQuizTestMainListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // The quiz list fragment gets the shared base members plus the view model factory, like most
      // quiz screens here.
      FeatureQuizTestMainListFragment_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeatureQuizResultFragmentSubcomponentFactory
      implements FeatureQuizResultModule_Fragment$presentation_release.FeatureQuizResultFragmentSubcomponent.Factory {
    @Override
    public FeatureQuizResultModule_Fragment$presentation_release.FeatureQuizResultFragmentSubcomponent create(FeatureQuizResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeatureQuizResultFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FeatureQuizResultFragmentSubcomponentImpl
      implements FeatureQuizResultModule_Fragment$presentation_release.FeatureQuizResultFragmentSubcomponent {
    private FeatureQuizResultFragmentSubcomponentImpl(FeatureQuizResultFragment fragment) {

    }

    @Override
    public void inject(FeatureQuizResultFragment fragment) {
      injectFeatureQuizResultFragment(fragment);
    }

    private FeatureQuizResultFragment injectFeatureQuizResultFragment(FeatureQuizResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // The result fragment is injected the same way as the list fragment. Both receive the
      // factory from the same provider on each call.
      FeatureQuizResultFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeatureQuizTestFragmentSubcomponentFactory
      implements FeatureQuizTestModule_Fragment$presentation_release.FeatureQuizTestFragmentSubcomponent.Factory {
    @Override
    public FeatureQuizTestModule_Fragment$presentation_release.FeatureQuizTestFragmentSubcomponent create(FeatureQuizTestFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeatureQuizTestFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FeatureQuizTestFragmentSubcomponentImpl
      implements FeatureQuizTestModule_Fragment$presentation_release.FeatureQuizTestFragmentSubcomponent {
    private FeatureQuizTestFragmentSubcomponentImpl(FeatureQuizTestFragment fragment) {

    }

    @Override
    public void inject(FeatureQuizTestFragment fragment) {
      injectFeatureQuizTestFragment(fragment);
    }

    private FeatureQuizTestFragment injectFeatureQuizTestFragment(FeatureQuizTestFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // The quiz container fragment also receives its own factory. Inner fragments are injected
      // through their own subcomponents, not through this one.
      FeatureQuizTestFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
