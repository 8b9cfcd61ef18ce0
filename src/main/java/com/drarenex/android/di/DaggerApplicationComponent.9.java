package com.drarenex.android.di;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.main_screen.add_story_screen.AddStoryScreenFragment;
import com.drarenex.android.main_screen.add_story_screen.AddStoryScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.add_story_screen.AddStoryScreenModule_AddStoryScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.ActivityDayScreenFragment;
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.ActivityDayScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.ActivityDayScreenModule_ActivityDayScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.AttachPhotoScreenModule_AttachPhotoScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.AttachPhotoStoryScreenFragment;
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.AttachPhotoStoryScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.add_story_screen.date_screen.DateScreenAddStoryFragment;
import com.drarenex.android.main_screen.add_story_screen.date_screen.DateScreenAddStoryFragment_MembersInjector;
import com.drarenex.android.main_screen.add_story_screen.date_screen.DateScreenAddStoryModule_DateScreenAddStoryScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.DescribeDayScreenFragment;
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.DescribeDayScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.DescribeDayScreenModule_DescriveDayScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.eloborate_screen.EloborateScreenFragment;
import com.drarenex.android.main_screen.add_story_screen.eloborate_screen.EloborateScreenModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.FeelingDayScreenFragment;
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.FeelingDayScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.FeelingDayScreenModule_DescriveFeelingDayScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.question_screen.QuestionScreenFragment;
import com.drarenex.android.main_screen.add_story_screen.question_screen.QuestionScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.add_story_screen.question_screen.QuestionScreenModule_QuestionScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.save_story_screen.SaveStoryScreenFragment;
import com.drarenex.android.main_screen.add_story_screen.save_story_screen.SaveStoryScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.add_story_screen.save_story_screen.SaveStoryScreenModule_DescriveSaveStoryScreenFragment$presentation_release;
import com.drarenex.android.main_screen.register_screen.create.RegisterCreateScreenFragment;
import com.drarenex.android.main_screen.register_screen.create.RegisterCreateScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.register_screen.create.RegisterCreateScreenModule_RegisterCreateScreenFragment$presentation_release;
import com.drarenex.android.main_screen.register_screen.start.RegisterStartScreenFragment;
import com.drarenex.android.main_screen.register_screen.start.RegisterStartScreenModule_Fragment$presentation_release;
import com.drarenex.android.util.ImagePrefetcher;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.local.prefs.PrefsManager;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Fragment subcomponents: each implementation injects the fragment's dispatching injector,
// analytics and screen-specific dependencies; each factory creates its implementation.
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * The four providers are non-final and are read by every inner injector through the enclosing
   * instance, so each must be assigned before any fragment is injected. If one is still null, that
   * injection throws a NullPointerException at its .get(), after the earlier members of the same
   * fragment have already been set.
   */
  private Provider<Analytics> providesAnalyticsProvider;

  /**
   * Read by the register-create, add-story, attach-photo, save-story, feeling-day, activity-day,
   * describe-day and date screens. .get() runs once per injection, so whether these screens share
   * one factory depends on how this provider is bound.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Read only by the question, save-story and date screens.
   */
  private Provider<PrefsManager> prefsManagerProvider;

  /**
   * Read only by the attach-photo screen.
   */
  private Provider<ImagePrefetcher> imagePrefetcherProvider;

  /**
   * This is an inner, non-static class so it can reach the outer providers and the dispatching
   * injector. It keeps no state of its own, and every subcomponent below follows the same shape.
   */
  private final class RegisterCreateScreenFragmentSubcomponentImpl
      implements RegisterCreateScreenModule_RegisterCreateScreenFragment$presentation_release.RegisterCreateScreenFragmentSubcomponent {
    /**
     * The fragment given at creation is never stored. Only the fragment passed to inject is
     * populated, so creating with one fragment and injecting another fills the second.
     */
    private RegisterCreateScreenFragmentSubcomponentImpl(RegisterCreateScreenFragment instance) {
    }

    @Override
    public void inject(RegisterCreateScreenFragment fragment) {
      // The helper's return value is dropped; injection works purely by setting members on the
      // argument.
      injectRegisterCreateScreenFragment(fragment);
    }

    private RegisterCreateScreenFragment injectRegisterCreateScreenFragment(
        RegisterCreateScreenFragment instance) {
      // Members are set from the top of the class hierarchy down: the dispatching injector
      // (DaggerFragment) first, then analytics (BaseFragment), then this screen's own members.
      // This follows the JSR-330 rule that supertype members are injected before subtype members.
      // Every screen keeps this order, so new screen-specific lines belong after the analytics
      // line.
      DaggerFragment_MembersInjector.<Object>injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      RegisterCreateScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RegisterCreateScreenFragmentSubcomponentFactory
      implements RegisterCreateScreenModule_RegisterCreateScreenFragment$presentation_release.RegisterCreateScreenFragmentSubcomponent.Factory {
    @Override
    public RegisterCreateScreenModule_RegisterCreateScreenFragment$presentation_release.RegisterCreateScreenFragmentSubcomponent create(RegisterCreateScreenFragment instance) {
      // A null fragment is rejected here with a NullPointerException, because the constructor
      // never looks at its argument and would accept it silently.
      Preconditions.checkNotNull(instance);
      return new RegisterCreateScreenFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * This screen receives only the two base-class members and no screen-specific dependency.
   */
  private final class RegisterStartScreenFragmentSubcomponentImpl
      implements RegisterStartScreenModule_Fragment$presentation_release.RegisterStartScreenFragmentSubcomponent {
    private RegisterStartScreenFragmentSubcomponentImpl(RegisterStartScreenFragment instance) {
    }

    @Override
    public void inject(RegisterStartScreenFragment fragment) {
      injectRegisterStartScreenFragment(fragment);
    }

    /**
     * Nothing beyond the dispatching injector and analytics is set, so the fragment must not
     * expect a view-model factory.
     */
    private RegisterStartScreenFragment injectRegisterStartScreenFragment(RegisterStartScreenFragment instance) {
      DaggerFragment_MembersInjector.<Object>injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class RegisterStartScreenFragmentSubcomponentFactory
      implements RegisterStartScreenModule_Fragment$presentation_release.RegisterStartScreenFragmentSubcomponent.Factory {
    @Override
    public RegisterStartScreenModule_Fragment$presentation_release.RegisterStartScreenFragmentSubcomponent create(RegisterStartScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RegisterStartScreenFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Receives the base members plus a view-model factory.
   */
  private final class AddStoryScreenFragmentSubcomponentImpl
      implements AddStoryScreenModule_AddStoryScreenFragment$presentation_release.AddStoryScreenFragmentSubcomponent {
    private AddStoryScreenFragmentSubcomponentImpl(AddStoryScreenFragment instance) {
    }

    @Override
    public void inject(AddStoryScreenFragment fragment) {
      injectAddStoryScreenFragment(fragment);
    }

    private AddStoryScreenFragment injectAddStoryScreenFragment(AddStoryScreenFragment instance) {
      DaggerFragment_MembersInjector.<Object>injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      AddStoryScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddStoryScreenFragmentSubcomponentFactory
      implements AddStoryScreenModule_AddStoryScreenFragment$presentation_release.AddStoryScreenFragmentSubcomponent.Factory {
    @Override
    public AddStoryScreenModule_AddStoryScreenFragment$presentation_release.AddStoryScreenFragmentSubcomponent create(AddStoryScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddStoryScreenFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Receives the base members plus prefs, and no view-model factory.
   */
  private final class QuestionScreenFragmentSubcomponentImpl
      implements QuestionScreenModule_QuestionScreenFragment$presentation_release.QuestionScreenFragmentSubcomponent {
    private QuestionScreenFragmentSubcomponentImpl(QuestionScreenFragment instance) {
    }

    @Override
    public void inject(QuestionScreenFragment fragment) {
      injectQuestionScreenFragment(fragment);
    }

    private QuestionScreenFragment injectQuestionScreenFragment(QuestionScreenFragment instance) {
      DaggerFragment_MembersInjector.<Object>injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // Prefs is the only screen-specific member, read from the shared prefs provider at each
      // injection.
      QuestionScreenFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      return instance;
    }
  }

  private final class QuestionScreenFragmentSubcomponentFactory
      implements QuestionScreenModule_QuestionScreenFragment$presentation_release.QuestionScreenFragmentSubcomponent.Factory {
    @Override
    public QuestionScreenModule_QuestionScreenFragment$presentation_release.QuestionScreenFragmentSubcomponent create(QuestionScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new QuestionScreenFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The only screen that receives the image prefetcher.
   */
  private final class AttachPhotoStoryScreenFragmentSubcomponentImpl
      implements AttachPhotoScreenModule_AttachPhotoScreenFragment$presentation_release.AttachPhotoStoryScreenFragmentSubcomponent {
    private AttachPhotoStoryScreenFragmentSubcomponentImpl(AttachPhotoStoryScreenFragment instance) {
    }

    @Override
    public void inject(AttachPhotoStoryScreenFragment fragment) {
      injectAttachPhotoStoryScreenFragment(fragment);
    }

    private AttachPhotoStoryScreenFragment injectAttachPhotoStoryScreenFragment(
        AttachPhotoStoryScreenFragment instance) {
      DaggerFragment_MembersInjector.<Object>injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // The prefetcher is set before the view-model factory. Both are in place only once inject
      // returns, so the fragment may use either only after its own injection call.
      AttachPhotoStoryScreenFragment_MembersInjector.injectImagePrefetcher(instance, imagePrefetcherProvider.get());
      AttachPhotoStoryScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AttachPhotoStoryScreenFragmentSubcomponentFactory
      implements AttachPhotoScreenModule_AttachPhotoScreenFragment$presentation_release.AttachPhotoStoryScreenFragmentSubcomponent.Factory {
    @Override
    public AttachPhotoScreenModule_AttachPhotoScreenFragment$presentation_release.AttachPhotoStoryScreenFragmentSubcomponent create(AttachPhotoStoryScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AttachPhotoStoryScreenFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Receives the base members, prefs and a view-model factory, the same set as the date screen.
   */
  private final class SaveStoryScreenFragmentSubcomponentImpl
      implements SaveStoryScreenModule_DescriveSaveStoryScreenFragment$presentation_release.SaveStoryScreenFragmentSubcomponent {
    private SaveStoryScreenFragmentSubcomponentImpl(SaveStoryScreenFragment instance) {
    }

    @Override
    public void inject(SaveStoryScreenFragment fragment) {
      injectSaveStoryScreenFragment(fragment);
    }

    private SaveStoryScreenFragment injectSaveStoryScreenFragment(SaveStoryScreenFragment instance) {
      DaggerFragment_MembersInjector.<Object>injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // Prefs is set before the factory, as on the date screen.
      SaveStoryScreenFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      SaveStoryScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SaveStoryScreenFragmentSubcomponentFactory
      implements SaveStoryScreenModule_DescriveSaveStoryScreenFragment$presentation_release.SaveStoryScreenFragmentSubcomponent.Factory {
    @Override
    public SaveStoryScreenModule_DescriveSaveStoryScreenFragment$presentation_release.SaveStoryScreenFragmentSubcomponent create(SaveStoryScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SaveStoryScreenFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Receives the base members plus a view-model factory.
   */
  private final class FeelingDayScreenFragmentSubcomponentImpl
      implements FeelingDayScreenModule_DescriveFeelingDayScreenFragment$presentation_release.FeelingDayScreenFragmentSubcomponent {
    private FeelingDayScreenFragmentSubcomponentImpl(FeelingDayScreenFragment instance) {
    }

    @Override
    public void inject(FeelingDayScreenFragment fragment) {
      injectFeelingDayScreenFragment(fragment);
    }

    private FeelingDayScreenFragment injectFeelingDayScreenFragment(FeelingDayScreenFragment instance) {
      DaggerFragment_MembersInjector.<Object>injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      FeelingDayScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeelingDayScreenFragmentSubcomponentFactory
      implements FeelingDayScreenModule_DescriveFeelingDayScreenFragment$presentation_release.FeelingDayScreenFragmentSubcomponent.Factory {
    @Override
    public FeelingDayScreenModule_DescriveFeelingDayScreenFragment$presentation_release.FeelingDayScreenFragmentSubcomponent create(FeelingDayScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeelingDayScreenFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Like the register-start screen, this one receives only the two base-class members.
   */
  private final class EloborateScreenFragmentSubcomponentImpl
      implements EloborateScreenModule_Fragment$presentation_release.EloborateScreenFragmentSubcomponent {
    private EloborateScreenFragmentSubcomponentImpl(EloborateScreenFragment instance) {
    }

    @Override
    public void inject(EloborateScreenFragment fragment) {
      injectEloborateScreenFragment(fragment);
    }

    /**
     * No screen-specific member is set here.
     */
    private EloborateScreenFragment injectEloborateScreenFragment(EloborateScreenFragment instance) {
      DaggerFragment_MembersInjector.<Object>injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class EloborateScreenFragmentSubcomponentFactory
      implements EloborateScreenModule_Fragment$presentation_release.EloborateScreenFragmentSubcomponent.Factory {
    @Override
    public EloborateScreenModule_Fragment$presentation_release.EloborateScreenFragmentSubcomponent create(EloborateScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EloborateScreenFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Receives the base members plus a view-model factory.
   */
  private final class ActivityDayScreenFragmentSubcomponentImpl
      implements ActivityDayScreenModule_ActivityDayScreenFragment$presentation_release.ActivityDayScreenFragmentSubcomponent {
    private ActivityDayScreenFragmentSubcomponentImpl(ActivityDayScreenFragment instance) {
    }

    @Override
    public void inject(ActivityDayScreenFragment fragment) {
      injectActivityDayScreenFragment(fragment);
    }

    private ActivityDayScreenFragment injectActivityDayScreenFragment(ActivityDayScreenFragment instance) {
      DaggerFragment_MembersInjector.<Object>injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      ActivityDayScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ActivityDayScreenFragmentSubcomponentFactory
      implements ActivityDayScreenModule_ActivityDayScreenFragment$presentation_release.ActivityDayScreenFragmentSubcomponent.Factory {
    @Override
    public ActivityDayScreenModule_ActivityDayScreenFragment$presentation_release.ActivityDayScreenFragmentSubcomponent create(ActivityDayScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivityDayScreenFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Receives the base members plus a view-model factory.
   */
  private final class DescribeDayScreenFragmentSubcomponentImpl
      implements DescribeDayScreenModule_DescriveDayScreenFragment$presentation_release.DescribeDayScreenFragmentSubcomponent {
    private DescribeDayScreenFragmentSubcomponentImpl(DescribeDayScreenFragment instance) {
    }

    @Override
    public void inject(DescribeDayScreenFragment fragment) {
      injectDescribeDayScreenFragment(fragment);
    }

    private DescribeDayScreenFragment injectDescribeDayScreenFragment(DescribeDayScreenFragment instance) {
      DaggerFragment_MembersInjector.<Object>injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      DescribeDayScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DescribeDayScreenFragmentSubcomponentFactory
      implements DescribeDayScreenModule_DescriveDayScreenFragment$presentation_release.DescribeDayScreenFragmentSubcomponent.Factory {
    @Override
    public DescribeDayScreenModule_DescriveDayScreenFragment$presentation_release.DescribeDayScreenFragmentSubcomponent create(DescribeDayScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DescribeDayScreenFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Receives the base members, prefs and a view-model factory.
   */
  private final class DateScreenAddStoryFragmentSubcomponentImpl
      implements DateScreenAddStoryModule_DateScreenAddStoryScreenFragment$presentation_release.DateScreenAddStoryFragmentSubcomponent {
    private DateScreenAddStoryFragmentSubcomponentImpl(DateScreenAddStoryFragment instance) {
    }

    @Override
    public void inject(DateScreenAddStoryFragment fragment) {
      injectDateScreenAddStoryFragment(fragment);
    }

    private DateScreenAddStoryFragment injectDateScreenAddStoryFragment(DateScreenAddStoryFragment instance) {
      DaggerFragment_MembersInjector.<Object>injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // Prefs comes before the factory, matching the save-story screen, so both screens see
      // members set in the same order.
      DateScreenAddStoryFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      DateScreenAddStoryFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DateScreenAddStoryFragmentSubcomponentFactory
      implements DateScreenAddStoryModule_DateScreenAddStoryScreenFragment$presentation_release.DateScreenAddStoryFragmentSubcomponent.Factory {
    @Override
    public DateScreenAddStoryModule_DateScreenAddStoryScreenFragment$presentation_release.DateScreenAddStoryFragmentSubcomponent create(DateScreenAddStoryFragment instance) {
      // As with every factory here, null is refused before the subcomponent exists, so no
      // half-built subcomponent is ever returned.
      Preconditions.checkNotNull(instance);
      return new DateScreenAddStoryFragmentSubcomponentImpl(instance);
    }
  }
}
