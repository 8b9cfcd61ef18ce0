package com.drarenex.android.di;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.login_screen.LoginScreenFragment;
import com.drarenex.android.login_screen.LoginScreenModule_LoginFragment$presentation_release;
import com.drarenex.android.main_screen.detail_story_screen.DetailStoryScreenFragment;
import com.drarenex.android.main_screen.detail_story_screen.DetailStoryScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.detail_story_screen.DetailStoryScreenModule_DetailStoryFragmnet$presentation_release;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.EditDetailStoryScreenFragment;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.EditDetailStoryScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.EditDetailStoryScreenModule_EditDetailStoryFragmnet$presentation_release;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen.EditEmotionScreenFragment;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen.EditEmotionScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen.EditEmotionScreenModule_EditEmotionScreenFragment$presentation_release;
import com.drarenex.android.main_screen.filter_screen.FilterScreenFragment;
import com.drarenex.android.main_screen.filter_screen.FilterScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.filter_screen.FilterScreenModule_FilterFragment$presentation_release;
import com.drarenex.android.main_screen.filtred_screen.FiltredScreenFragment;
import com.drarenex.android.main_screen.filtred_screen.FiltredScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.filtred_screen.FiltredScreenModule_FiltredFragment$presentation_release;
import com.drarenex.android.main_screen.motivation_screen.MotivationScreenFragment;
import com.drarenex.android.main_screen.motivation_screen.MotivationScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.motivation_screen.MotivationScreenModule_MotivationScreen$presentation_release;
import com.drarenex.android.main_screen.start_journey_screen.StartJourneyScreenFragment;
import com.drarenex.android.main_screen.start_journey_screen.StartJourneyScreenModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.stories_screen.StoriesScreenFragment;
import com.drarenex.android.main_screen.stories_screen.StoriesScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.stories_screen.StoriesScreenModule_StoriesFragment$presentation_release;
import com.drarenex.android.onboarding_screen.OnboardingScreenFragment;
import com.drarenex.android.onboarding_screen.OnboardingScreenModule_OnboardingFragment$presentation_release;
import com.drarenex.android.onboarding_screen.color_picker.ColorPickerScreenFragment;
import com.drarenex.android.onboarding_screen.color_picker.ColorPickerScreenFragment_MembersInjector;
import com.drarenex.android.onboarding_screen.color_picker.ColorPickerScreenModule_ColorPickerScreenFragment$presentation_release;
import com.drarenex.android.onboarding_screen.name.NameScreenFragment;
import com.drarenex.android.onboarding_screen.name.NameScreenFragment_MembersInjector;
import com.drarenex.android.onboarding_screen.name.NameScreenModule_NameScreenFragment$presentation_release;
import com.drarenex.android.util.ImagePrefetcher;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.local.prefs.PrefsManager;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that builds one subcomponent per screen fragment and fills that fragment's injected
 * fields from the four providers held here. Every screen follows the same pattern: a Factory that
 * rejects null, and an Impl whose inject method sets fields in a fixed order.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Providers are asked for a value on every injection rather than once per component, so each
   * fragment receives whatever the provider hands out at the moment its inject method runs.
   */
  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<PrefsManager> prefsManagerProvider;

  private Provider<ImagePrefetcher> imagePrefetcherProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Factory for the edit-detail screen's subcomponent. A new Impl is created on every call to
   * create, one per fragment instance being injected.
   */
  private final class EditDetailStoryScreenFragmentSubcomponentFactory
      implements EditDetailStoryScreenModule_EditDetailStoryFragmnet$presentation_release.EditDetailStoryScreenFragmentSubcomponent.Factory {
    @Override
    public EditDetailStoryScreenModule_EditDetailStoryFragmnet$presentation_release.EditDetailStoryScreenFragmentSubcomponent create(EditDetailStoryScreenFragment instance) {
      // A null fragment fails here with a NullPointerException before any subcomponent exists, so
      // inject is never reached with null.
      Preconditions.checkNotNull(instance);
      return new EditDetailStoryScreenFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The constructor takes the fragment but does not keep it. All state comes from the enclosing
   * component's providers, so the Impl holds no reference to the fragment after construction.
   */
  private final class EditDetailStoryScreenFragmentSubcomponentImpl
      implements EditDetailStoryScreenModule_EditDetailStoryFragmnet$presentation_release.EditDetailStoryScreenFragmentSubcomponent {
    private EditDetailStoryScreenFragmentSubcomponentImpl(EditDetailStoryScreenFragment instance) {
    }

    @Override
    public void inject(EditDetailStoryScreenFragment instance) {
      injectEditDetailStoryScreenFragment(instance);
    }

    /**
     * Returns the same instance it was given. The public inject method ignores the result, so the
     * return value exists only for chaining.
     */
    private EditDetailStoryScreenFragment injectEditDetailStoryScreenFragment(
        EditDetailStoryScreenFragment instance) {
      // Base-class fields are set first (the dagger.android injector, then the BaseFragment
      // analytics field), and the screen's own fields after. New screen-specific fields belong
      // after these two lines so the superclass-to-subclass order holds.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Every fragment in this component gets analytics through BaseFragment. A screen that drops
      // this line would have a null analytics field in the base class.
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      EditDetailStoryScreenFragment_MembersInjector.injectImagePrefetcher(instance, imagePrefetcherProvider.get());
      EditDetailStoryScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DetailStoryScreenFragmentSubcomponentFactory
      implements DetailStoryScreenModule_DetailStoryFragmnet$presentation_release.DetailStoryScreenFragmentSubcomponent.Factory {
    @Override
    public DetailStoryScreenModule_DetailStoryFragmnet$presentation_release.DetailStoryScreenFragmentSubcomponent create(DetailStoryScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DetailStoryScreenFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for the story detail screen. It injects the same set of fields as the edit-detail
   * screen: base fields, view-model factory and image prefetcher.
   */
  private final class DetailStoryScreenFragmentSubcomponentImpl
      implements DetailStoryScreenModule_DetailStoryFragmnet$presentation_release.DetailStoryScreenFragmentSubcomponent {
    private DetailStoryScreenFragmentSubcomponentImpl(DetailStoryScreenFragment instance) {
    }

    @Override
    public void inject(DetailStoryScreenFragment instance) {
      injectDetailStoryScreenFragment(instance);
    }

    private DetailStoryScreenFragment injectDetailStoryScreenFragment(
        DetailStoryScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      DetailStoryScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      DetailStoryScreenFragment_MembersInjector.injectImagePrefetcher(instance, imagePrefetcherProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the emotion-editing screen nested under edit detail. It receives only the base
   * fields plus the view-model factory.
   */
  private final class EditEmotionScreenFragmentSubcomponentFactory
      implements EditEmotionScreenModule_EditEmotionScreenFragment$presentation_release.EditEmotionScreenFragmentSubcomponent.Factory {
    @Override
    public EditEmotionScreenModule_EditEmotionScreenFragment$presentation_release.EditEmotionScreenFragmentSubcomponent create(EditEmotionScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EditEmotionScreenFragmentSubcomponentImpl(instance);
    }
  }

  private final class EditEmotionScreenFragmentSubcomponentImpl
      implements EditEmotionScreenModule_EditEmotionScreenFragment$presentation_release.EditEmotionScreenFragmentSubcomponent {
    private EditEmotionScreenFragmentSubcomponentImpl(EditEmotionScreenFragment instance) {
    }

    @Override
    public void inject(EditEmotionScreenFragment instance) {
      injectEditEmotionScreenFragment(instance);
    }

    private EditEmotionScreenFragment injectEditEmotionScreenFragment(
        EditEmotionScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // The view-model factory comes from the component-wide provider, not from this subcomponent.
      // Screens that share the provider share whatever scoping it has.
      EditEmotionScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MotivationScreenFragmentSubcomponentFactory
      implements MotivationScreenModule_MotivationScreen$presentation_release.MotivationScreenFragmentSubcomponent.Factory {
    @Override
    public MotivationScreenModule_MotivationScreen$presentation_release.MotivationScreenFragmentSubcomponent create(MotivationScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MotivationScreenFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The motivation screen and the stories screen are the only screens here that also receive a
   * PrefsManager.
   */
  private final class MotivationScreenFragmentSubcomponentImpl
      implements MotivationScreenModule_MotivationScreen$presentation_release.MotivationScreenFragmentSubcomponent {
    private MotivationScreenFragmentSubcomponentImpl(MotivationScreenFragment instance) {
    }

    @Override
    public void inject(MotivationScreenFragment instance) {
      injectMotivationScreenFragment(instance);
    }

    private MotivationScreenFragment injectMotivationScreenFragment(
        MotivationScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // PrefsManager is set before the view-model factory. Both are plain field sets on the
      // fragment, applied after the base fields.
      MotivationScreenFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      MotivationScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FiltredScreenFragmentSubcomponentFactory
      implements FiltredScreenModule_FiltredFragment$presentation_release.FiltredScreenFragmentSubcomponent.Factory {
    @Override
    public FiltredScreenModule_FiltredFragment$presentation_release.FiltredScreenFragmentSubcomponent create(FiltredScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FiltredScreenFragmentSubcomponentImpl(instance);
    }
  }

  private final class FiltredScreenFragmentSubcomponentImpl
      implements FiltredScreenModule_FiltredFragment$presentation_release.FiltredScreenFragmentSubcomponent {
    private FiltredScreenFragmentSubcomponentImpl(FiltredScreenFragment instance) {
    }

    @Override
    public void inject(FiltredScreenFragment instance) {
      injectFiltredScreenFragment(instance);
    }

    /**
     * Filtered-results screen. It takes only base fields and the view-model factory, the same set
     * as the filter screen below.
     */
    private FiltredScreenFragment injectFiltredScreenFragment(FiltredScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      FiltredScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FilterScreenFragmentSubcomponentFactory
      implements FilterScreenModule_FilterFragment$presentation_release.FilterScreenFragmentSubcomponent.Factory {
    @Override
    public FilterScreenModule_FilterFragment$presentation_release.FilterScreenFragmentSubcomponent create(FilterScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FilterScreenFragmentSubcomponentImpl(instance);
    }
  }

  private final class FilterScreenFragmentSubcomponentImpl
      implements FilterScreenModule_FilterFragment$presentation_release.FilterScreenFragmentSubcomponent {
    private FilterScreenFragmentSubcomponentImpl(FilterScreenFragment instance) {
    }

    @Override
    public void inject(FilterScreenFragment instance) {
      injectFilterScreenFragment(instance);
    }

    private FilterScreenFragment injectFilterScreenFragment(FilterScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      FilterScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StoriesScreenFragmentSubcomponentFactory
      implements StoriesScreenModule_StoriesFragment$presentation_release.StoriesScreenFragmentSubcomponent.Factory {
    @Override
    public StoriesScreenModule_StoriesFragment$presentation_release.StoriesScreenFragmentSubcomponent create(StoriesScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new StoriesScreenFragmentSubcomponentImpl(instance);
    }
  }

  private final class StoriesScreenFragmentSubcomponentImpl
      implements StoriesScreenModule_StoriesFragment$presentation_release.StoriesScreenFragmentSubcomponent {
    private StoriesScreenFragmentSubcomponentImpl(StoriesScreenFragment instance) {
    }

    @Override
    public void inject(StoriesScreenFragment instance) {
      injectStoriesScreenFragment(instance);
    }

    /**
     * Stories screen. It takes the same extra PrefsManager as the motivation screen, followed by
     * the view-model factory.
     */
    private StoriesScreenFragment injectStoriesScreenFragment(StoriesScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      StoriesScreenFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      StoriesScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The start-journey screen has no fields of its own to inject. Its subcomponent sets only the
   * base-class fields.
   */
  private final class StartJourneyScreenFragmentSubcomponentFactory
      implements StartJourneyScreenModule_Fragment$presentation_release.StartJourneyScreenFragmentSubcomponent.Factory {
    @Override
    public StartJourneyScreenModule_Fragment$presentation_release.StartJourneyScreenFragmentSubcomponent create(StartJourneyScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new StartJourneyScreenFragmentSubcomponentImpl(instance);
    }
  }

  private final class StartJourneyScreenFragmentSubcomponentImpl
      implements StartJourneyScreenModule_Fragment$presentation_release.StartJourneyScreenFragmentSubcomponent {
    private StartJourneyScreenFragmentSubcomponentImpl(StartJourneyScreenFragment instance) {
    }

    @Override
    public void inject(StartJourneyScreenFragment instance) {
      injectStartJourneyScreenFragment(instance);
    }

    private StartJourneyScreenFragment injectStartJourneyScreenFragment(
        StartJourneyScreenFragment instance) {
      // No view-model factory is set for this screen. A ViewModelFactory field added to the
      // fragment would stay null unless a matching call is added here.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class OnboardingScreenFragmentSubcomponentFactory
      implements OnboardingScreenModule_OnboardingFragment$presentation_release.OnboardingScreenFragmentSubcomponent.Factory {
    @Override
    public OnboardingScreenModule_OnboardingFragment$presentation_release.OnboardingScreenFragmentSubcomponent create(OnboardingScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingScreenFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The onboarding container receives only base fields. Its child screens, name and color picker,
   * have their own subcomponents below.
   */
  private final class OnboardingScreenFragmentSubcomponentImpl
      implements OnboardingScreenModule_OnboardingFragment$presentation_release.OnboardingScreenFragmentSubcomponent {
    private OnboardingScreenFragmentSubcomponentImpl(OnboardingScreenFragment instance) {
    }

    @Override
    public void inject(OnboardingScreenFragment instance) {
      injectOnboardingScreenFragment(instance);
    }

    private OnboardingScreenFragment injectOnboardingScreenFragment(
        OnboardingScreenFragment instance) {
      // The dispatching injector given to each fragment lets fragments nested inside it be
      // injected through dagger.android. This applies to the onboarding children that follow.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Name entry step of onboarding. It adds only the view-model factory to the base fields.
   */
  private final class NameScreenFragmentSubcomponentFactory
      implements NameScreenModule_NameScreenFragment$presentation_release.NameScreenFragmentSubcomponent.Factory {
    @Override
    public NameScreenModule_NameScreenFragment$presentation_release.NameScreenFragmentSubcomponent create(NameScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NameScreenFragmentSubcomponentImpl(instance);
    }
  }

  private final class NameScreenFragmentSubcomponentImpl
      implements NameScreenModule_NameScreenFragment$presentation_release.NameScreenFragmentSubcomponent {
    private NameScreenFragmentSubcomponentImpl(NameScreenFragment instance) {
    }

    @Override
    public void inject(NameScreenFragment instance) {
      injectNameScreenFragment(instance);
    }

    private NameScreenFragment injectNameScreenFragment(NameScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      NameScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Color picker step of onboarding. It adds only the view-model factory to the base fields.
   */
  private final class ColorPickerScreenFragmentSubcomponentFactory
      implements ColorPickerScreenModule_ColorPickerScreenFragment$presentation_release.ColorPickerScreenFragmentSubcomponent.Factory {
    @Override
    public ColorPickerScreenModule_ColorPickerScreenFragment$presentation_release.ColorPickerScreenFragmentSubcomponent create(ColorPickerScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ColorPickerScreenFragmentSubcomponentImpl(instance);
    }
  }

  private final class ColorPickerScreenFragmentSubcomponentImpl
      implements ColorPickerScreenModule_ColorPickerScreenFragment$presentation_release.ColorPickerScreenFragmentSubcomponent {
    private ColorPickerScreenFragmentSubcomponentImpl(ColorPickerScreenFragment instance) {
    }

    @Override
    public void inject(ColorPickerScreenFragment instance) {
      injectColorPickerScreenFragment(instance);
    }

    private ColorPickerScreenFragment injectColorPickerScreenFragment(
        ColorPickerScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      ColorPickerScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Login screen subcomponent. Like start-journey and onboarding, it injects base-class fields
   * only.
   */
  private final class LoginScreenFragmentSubcomponentImpl
      implements LoginScreenModule_LoginFragment$presentation_release.LoginScreenFragmentSubcomponent {
    private LoginScreenFragmentSubcomponentImpl(LoginScreenFragment instance) {
    }

    @Override
    public void inject(LoginScreenFragment instance) {
      injectLoginScreenFragment(instance);
    }

    private LoginScreenFragment injectLoginScreenFragment(LoginScreenFragment instance) {
      // The injector and analytics are set in the same order as every other screen, so
      // BaseFragment code sees both fields populated together.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }
}
