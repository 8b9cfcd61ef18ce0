package com.drarenex.android.di;

import android.content.Context;
import com.drarenex.analytics.AmplitudeEngine;
import com.drarenex.analytics.AppsflyerConversionListener;
import com.drarenex.analytics.AppsflyerEngine;
import com.drarenex.analytics.FacebookEngine;
import com.drarenex.analytics.FirebaseEngine;
import com.drarenex.analytics.di.AnalyticsModule;
import com.drarenex.analytics.di.AnalyticsModule_ProvidesAmplitudeEngineFactory;
import com.drarenex.analytics.di.AnalyticsModule_ProvidesAnalyticsFactory;
import com.drarenex.analytics.di.AnalyticsModule_ProvidesAppsFlyerEngineFactory;
import com.drarenex.analytics.di.AnalyticsModule_ProvidesFacebookEngineFactory;
import com.drarenex.analytics.di.AnalyticsModule_ProvidesFirebaseEngineFactory;
import com.drarenex.analytics.utils.GaidRetriever;
import com.drarenex.analytics.utils.GaidRetriever_Factory;
import com.drarenex.android.AppsflyerConversionListenerImpl;
import com.drarenex.android.AppsflyerConversionListenerImpl_Factory;
import com.drarenex.android.MainActivityViewModel_Factory;
import com.drarenex.android.calendar_screen.CalendarScreenModule_CalendarFragment$presentation_release;
import com.drarenex.android.choose_photo_screen.ChoosePhotoScreenModule_ChoosePhotoFragment$presentation_release;
import com.drarenex.android.hello_screen.HelloScreenModule_ModelFragment$presentation_release;
import com.drarenex.android.login_screen.LoginScreenModule_LoginFragment$presentation_release;
import com.drarenex.android.login_screen.login_main_screen.LoginMainScreenModule_LoginMainFragment$presentation_release;
import com.drarenex.android.login_screen.reset_password_screen.ResetPasswordScreenModule_ResetPasswordScreenFragment$presentation_release;
import com.drarenex.android.login_screen.reset_password_success_screen.ResetPasswordSuccessScreenModule_ResetPasswordSuccessScreenFragment$presentation_release;
import com.drarenex.android.main_screen.MainScreenModule_MainFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.AddStoryScreenModule_AddStoryScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.ActivityDayScreenModule_ActivityDayScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.AttachPhotoScreenModule_AttachPhotoScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.date_screen.DateScreenAddStoryModule_DateScreenAddStoryScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.DescribeDayScreenModule_DescriveDayScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.eloborate_screen.EloborateScreenModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.FeelingDayScreenModule_DescriveFeelingDayScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.question_screen.QuestionScreenModule_QuestionScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.save_story_screen.SaveStoryScreenModule_DescriveSaveStoryScreenFragment$presentation_release;
import com.drarenex.android.main_screen.detail_story_screen.DetailStoryScreenModule_DetailStoryFragmnet$presentation_release;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.EditDetailStoryScreenModule_EditDetailStoryFragmnet$presentation_release;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen.EditEmotionScreenModule_EditEmotionScreenFragment$presentation_release;
import com.drarenex.android.main_screen.features.DiscoveryScreenModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.FeatureGratitudeModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.entries.FeatureGratitudeEntriesModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.entry.FeatureGratitudeEntryDetailModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.main.FeatureGratitudeMainModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.start.FeatureGratitudeStartModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.success.FeatureGratitudeSuccessModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.mandala.FeatureMandalaModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.mandala.finish.FeatureMandalaFinishModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.mandala.info.FeatureMandalaInfoModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.mandala.main.FeatureMandalaMainModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.mandala.onboarding.FeatureMandalaOnboardModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.mandala.start.FeatureMandalaStartModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.numerology.FeatureNumerologyModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.quiz_test.FeatureQuizTestModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.quiz_test.main.main_list.FeatureQuizTestMainListModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.quiz_test.result.FeatureQuizResultModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.quiz_test.start.FeatureQuizTestStartModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.feedback_main.FeedbackMainScreenModule_FeedbackFragment$presentation_release;
import com.drarenex.android.main_screen.feedback_main.input.FeedbackMainInputScreenModule_FeedbackFragmemnt$presentation_release;
import com.drarenex.android.main_screen.filter_screen.FilterScreenModule_FilterFragment$presentation_release;
import com.drarenex.android.main_screen.filtred_screen.FiltredScreenModule_FiltredFragment$presentation_release;
import com.drarenex.android.main_screen.motivation_screen.MotivationScreenModule_MotivationScreen$presentation_release;
import com.drarenex.android.main_screen.payment_screens.one_plan.OnePlanPaymentModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.profile_screen.ProfileScreenModule_ProfileFragmemnt$presentation_release;
import com.drarenex.android.main_screen.profile_screen.edit.EditProfileScreenModule_ProfileFragmemnt$presentation_release;
import com.drarenex.android.main_screen.profile_screen.edit.date_picker.DatePickerModule_DatePickerFragment$presentation_release;
import com.drarenex.android.main_screen.profile_screen.edit.delete_accout.DeleteAccountScreenModule_DeleteAccountFragmemnt$presentation_release;
import com.drarenex.android.main_screen.profile_screen.feedback.FeedbackScreenModule_FeedbackFragmemnt$presentation_release;
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.FeedbackMainScreenModule_FeedbackFragmemnt$presentation_release;
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_success.FeedbackSuccessScreenModule_FeedbackFragmemnt$presentation_release;
import com.drarenex.android.main_screen.register_screen.RegisterScreenModule_RegisterFragment$presentation_release;
import com.drarenex.android.main_screen.register_screen.create.RegisterCreateScreenModule_RegisterCreateScreenFragment$presentation_release;
import com.drarenex.android.main_screen.register_screen.main.RegisterMainScreenModule_RegisterMainFragment$presentation_release;
import com.drarenex.android.main_screen.register_screen.main.model.UserModelMapper_Factory;
import com.drarenex.android.main_screen.register_screen.start.RegisterStartScreenModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.start_journey_screen.StartJourneyScreenModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.stories_screen.StoriesScreenModule_StoriesFragment$presentation_release;
import com.drarenex.android.onboarding_screen.OnboardingScreenModule_OnboardingFragment$presentation_release;
import com.drarenex.android.onboarding_screen.color_picker.ColorPickerScreenModule_ColorPickerScreenFragment$presentation_release;
import com.drarenex.android.onboarding_screen.name.NameScreenModule_NameScreenFragment$presentation_release;
import com.drarenex.android.start_screen.StartScreenModule_StartScreenFragment$presentation_release;
import com.drarenex.data.LocalModule;
import com.drarenex.data.LocalModule_ProvideAppDBFactory;
import com.drarenex.data.RemoteModule;
import com.drarenex.data.RemoteModule_ProvideGsonFactory;
import com.drarenex.data.RemoteModule_ProvideRemoteServiceFactory;
import com.drarenex.data.RemoteModule_ProvideResponseUnitMapperFactory;
import com.drarenex.data.auth.local.AuthLocalManager;
import com.drarenex.data.auth.local.AuthLocalManager_Factory;
import com.drarenex.data.discovery.DiscoveryRepositoryImpl;
import com.drarenex.data.discovery.DiscoveryRepositoryImpl_Factory;
import com.drarenex.data.discovery.local.DiscoveriesLocalMapper;
import com.drarenex.data.discovery.local.DiscoveriesLocalMapper_Factory;
import com.drarenex.data.discovery.local.DiscoveryLocalMapper_Factory;
import com.drarenex.data.discovery.remote.DiscoveriesRemoteMapper;
import com.drarenex.data.discovery.remote.DiscoveriesRemoteMapper_Factory;
import com.drarenex.data.discovery.remote.DiscoveryRemoteMapper_Factory;
import com.drarenex.data.error.RefreshErrorHandler_Factory;
import com.drarenex.data.local.prefs.PrefsManager_Factory;
import com.drarenex.data.motivation.MotivationRepositoryImpl_Factory;
import com.drarenex.data.motivation.local.MotivationLocalMapper_Factory;
import com.drarenex.data.motivation.remote.MotivationRemoteMapper_Factory;
import com.drarenex.data.payment_settings.PaymentSettingsLocalMapper_Factory;
import com.drarenex.data.payment_settings.PaymentSettingsRepositoryImpl_Factory;
import com.drarenex.data.subscription_info.SubscriptionInfoRepositoryImpl_Factory;
import com.drarenex.data.tracking.TrackingRepositoryImpl_Factory;
import com.drarenex.data.user.UserRepositoryImpl_Factory;
import com.drarenex.data.user.local.UserLocalMapper_Factory;
import com.drarenex.data.user.remote.UpdateUserBodyMapper_Factory;
import com.drarenex.data.user.remote.UserRemoteMapper_Factory;
import com.drarenex.domain.discovery.DiscoveryRepository;
import com.drarenex.domain.discovery.use_case.CreateDiscoveries;
import com.drarenex.domain.discovery.use_case.CreateDiscoveries_Factory;
import com.drarenex.domain.motivation.MotivationRepository;
import com.drarenex.domain.motivation.use_case.CheckAndCreateMotivation;
import com.drarenex.domain.motivation.use_case.CheckAndCreateMotivation_Factory;
import com.drarenex.domain.payment_settings.PaymentSettingsRepository;
import com.drarenex.domain.payment_settings.use_case.SavePaymentSettings_Factory;
import com.drarenex.domain.subscription_info.SubscriptionInfoRepository;
import com.drarenex.domain.tracking.TrackingRepository;
import com.drarenex.domain.user.UserRepository;
import com.drarenex.domain.user.use_case.GetLocalUser_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;

import javax.inject.Provider;

/**
 * Component that owns the app-wide bindings and the provider for each screen's subcomponent
 * factory. Providers wrapped in DoubleCheck live as long as this component. The rest build a new
 * object on every get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Stays null until initialize runs. Its get() returns a new factory object on every call.
   */
  private Provider<ActivityDayScreenModule_ActivityDayScreenFragment$presentation_release.ActivityDayScreenFragmentSubcomponent.Factory> activityDayScreenFragmentSubcomponentFactoryProvider;

  private Provider<AddStoryScreenModule_AddStoryScreenFragment$presentation_release.AddStoryScreenFragmentSubcomponent.Factory> addStoryScreenFragmentSubcomponentFactoryProvider;

  /**
   * Returns the Context passed to initialize. Most bindings in this component read the context
   * through this provider.
   */
  private Provider<Context> applicationContextProvider;

  /**
   * Creates a new listener on every get(). The shared instance is held by
   * bindAppsflyerConversionListenerProvider.
   */
  private Provider<AppsflyerConversionListenerImpl> appsflyerConversionListenerImplProvider;

  private Provider<AttachPhotoScreenModule_AttachPhotoScreenFragment$presentation_release.AttachPhotoStoryScreenFragmentSubcomponent.Factory> attachPhotoStoryScreenFragmentSubcomponentFactoryProvider;

  /**
   * Memoized auth manager. It is passed to the remote service.
   */
  private Provider<AuthLocalManager> authLocalManagerProvider;

  /**
   * Memoized interface view of the listener. The AppsFlyer engine receives this provider.
   */
  private Provider<AppsflyerConversionListener> bindAppsflyerConversionListenerProvider;

  /**
   * Memoized. Every DiscoveryRepository request returns the same instance.
   */
  private Provider<DiscoveryRepository> bindDiscoveryRepositoryProvider;

  private Provider<MotivationRepository> bindMotivationRepoProvider;

  private Provider<PaymentSettingsRepository> bindPaymentSettingsRepositoryProvider;

  private Provider<SubscriptionInfoRepository> bindSubscriptionInfoRepositoryProvider;

  private Provider<TrackingRepository> bindTrackingRepositoryProvider;

  private Provider<UserRepository> bindUserRepoProvider;

  private Provider<CalendarScreenModule_CalendarFragment$presentation_release.CalendarScreenFragmentSubcomponent.Factory> calendarScreenFragmentSubcomponentFactoryProvider;

  private Provider<CheckAndCreateMotivation> checkAndCreateMotivationProvider;

  private Provider<ChoosePhotoScreenModule_ChoosePhotoFragment$presentation_release.ChoosePhotoScreenFragmentSubcomponent.Factory> choosePhotoScreenFragmentSubcomponentFactoryProvider;

  private Provider<ColorPickerScreenModule_ColorPickerScreenFragment$presentation_release.ColorPickerScreenFragmentSubcomponent.Factory> colorPickerScreenFragmentSubcomponentFactoryProvider;

  private Provider<CreateDiscoveries> createDiscoveriesProvider;

  private Provider<DatePickerModule_DatePickerFragment$presentation_release.DatePickerFragmentSubcomponent.Factory> datePickerFragmentSubcomponentFactoryProvider;

  private Provider<DateScreenAddStoryModule_DateScreenAddStoryScreenFragment$presentation_release.DateScreenAddStoryFragmentSubcomponent.Factory> dateScreenAddStoryFragmentSubcomponentFactoryProvider;

  private Provider<DeleteAccountScreenModule_DeleteAccountFragmemnt$presentation_release.DeleteAccountScreenFragmentSubcomponent.Factory> deleteAccountScreenFragmentSubcomponentFactoryProvider;

  private Provider<DescribeDayScreenModule_DescriveDayScreenFragment$presentation_release.DescribeDayScreenFragmentSubcomponent.Factory> describeDayScreenFragmentSubcomponentFactoryProvider;

  private Provider<DetailStoryScreenModule_DetailStoryFragmnet$presentation_release.DetailStoryScreenFragmentSubcomponent.Factory> detailStoryScreenFragmentSubcomponentFactoryProvider;

  /**
   * Creates a new mapper on each get(). The discovery repository factory stores this provider.
   */
  private Provider<DiscoveriesLocalMapper> discoveriesLocalMapperProvider;

  private Provider<DiscoveriesRemoteMapper> discoveriesRemoteMapperProvider;

  /**
   * Creates a new DiscoveryRepositoryImpl on each get(). Only bindDiscoveryRepositoryProvider
   * shares one.
   */
  private Provider<DiscoveryRepositoryImpl> discoveryRepositoryImplProvider;

  private Provider<DiscoveryScreenModule_Fragment$presentation_release.DiscoveryScreenFragmentSubcomponent.Factory> discoveryScreenFragmentSubcomponentFactoryProvider;

  private Provider<EditDetailStoryScreenModule_EditDetailStoryFragmnet$presentation_release.EditDetailStoryScreenFragmentSubcomponent.Factory> editDetailStoryScreenFragmentSubcomponentFactoryProvider;

  private Provider<EditEmotionScreenModule_EditEmotionScreenFragment$presentation_release.EditEmotionScreenFragmentSubcomponent.Factory> editEmotionScreenFragmentSubcomponentFactoryProvider;

  private Provider<EditProfileScreenModule_ProfileFragmemnt$presentation_release.EditProfileScreenFragmentSubcomponent.Factory> editProfileScreenFragmentSubcomponentFactoryProvider;

  private Provider<EloborateScreenModule_Fragment$presentation_release.EloborateScreenFragmentSubcomponent.Factory> eloborateScreenFragmentSubcomponentFactoryProvider;

  private Provider<FeatureGratitudeEntriesModule_Fragment$presentation_release.FeatureGratitudeEntriesFragmentSubcomponent.Factory> featureGratitudeEntriesFragmentSubcomponentFactoryProvider;

  /**
   * Memoized GAID retriever. It is assigned before the conversion listener that depends on it.
   */
  private Provider<GaidRetriever> gaidRetrieverProvider;

  /**
   * Assigns every provider field from the three modules and the application context. The
   * statements from applicationContextProvider onward run in dependency order. A factory stores
   * the Provider field it is given at the moment it is created, so a field passed in before its
   * own assignment would be stored as null. It would then fail only when get() is first called.
   * Reordering or inserting a binding must keep every field assigned above its first use as an
   * argument.
   */
  private void initialize(RemoteModule remoteModuleParam, LocalModule localModuleParam,
      AnalyticsModule analyticsModuleParam, Context applicationContextParam) {
    // Subcomponent factories are created lazily on each get()
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_MainActivity$presentation_release.MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_MainActivity$presentation_release.MainActivitySubcomponent.Factory get() {
        // Not wrapped in DoubleCheck, so two get() calls return two distinct factory objects.
        // Callers must not compare them by identity or keep state in them.
        return new MainActivitySubcomponentFactory();
      }
    };
    // Creating these anonymous providers reads no field, so they can appear in any order relative
    // to each other and to the bindings below.
    this.innersourceFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<ServiceModule_FcmService$presentation_release.InnersourceFirebaseMessagingServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_FcmService$presentation_release.InnersourceFirebaseMessagingServiceSubcomponent.Factory get() {
        return new InnersourceFirebaseMessagingServiceSubcomponentFactory();
      }
    };
    this.startScreenFragmentSubcomponentFactoryProvider = new Provider<StartScreenModule_StartScreenFragment$presentation_release.StartScreenFragmentSubcomponent.Factory>() {
      @Override
      public StartScreenModule_StartScreenFragment$presentation_release.StartScreenFragmentSubcomponent.Factory get() {
        return new StartScreenFragmentSubcomponentFactory();
      }
    };
    this.helloScreenFragmentSubcomponentFactoryProvider = new Provider<HelloScreenModule_ModelFragment$presentation_release.HelloScreenFragmentSubcomponent.Factory>() {
      @Override
      public HelloScreenModule_ModelFragment$presentation_release.HelloScreenFragmentSubcomponent.Factory get() {
        return new HelloScreenFragmentSubcomponentFactory();
      }
    };
    this.loginMainScreenFragmentSubcomponentFactoryProvider = new Provider<LoginMainScreenModule_LoginMainFragment$presentation_release.LoginMainScreenFragmentSubcomponent.Factory>() {
      @Override
      public LoginMainScreenModule_LoginMainFragment$presentation_release.LoginMainScreenFragmentSubcomponent.Factory get() {
        return new LoginMainScreenFragmentSubcomponentFactory();
      }
    };
    this.resetPasswordScreenFragmentSubcomponentFactoryProvider = new Provider<ResetPasswordScreenModule_ResetPasswordScreenFragment$presentation_release.ResetPasswordScreenFragmentSubcomponent.Factory>() {
      @Override
      public ResetPasswordScreenModule_ResetPasswordScreenFragment$presentation_release.ResetPasswordScreenFragmentSubcomponent.Factory get() {
        return new ResetPasswordScreenFragmentSubcomponentFactory();
      }
    };
    this.resetPasswordSuccessScreenFragmentSubcomponentFactoryProvider = new Provider<ResetPasswordSuccessScreenModule_ResetPasswordSuccessScreenFragment$presentation_release.ResetPasswordSuccessScreenFragmentSubcomponent.Factory>() {
      @Override
      public ResetPasswordSuccessScreenModule_ResetPasswordSuccessScreenFragment$presentation_release.ResetPasswordSuccessScreenFragmentSubcomponent.Factory get() {
        return new ResetPasswordSuccessScreenFragmentSubcomponentFactory();
      }
    };
    this.loginScreenFragmentSubcomponentFactoryProvider = new Provider<LoginScreenModule_LoginFragment$presentation_release.LoginScreenFragmentSubcomponent.Factory>() {
      @Override
      public LoginScreenModule_LoginFragment$presentation_release.LoginScreenFragmentSubcomponent.Factory get() {
        return new LoginScreenFragmentSubcomponentFactory();
      }
    };
    this.colorPickerScreenFragmentSubcomponentFactoryProvider = new Provider<ColorPickerScreenModule_ColorPickerScreenFragment$presentation_release.ColorPickerScreenFragmentSubcomponent.Factory>() {
      @Override
      public ColorPickerScreenModule_ColorPickerScreenFragment$presentation_release.ColorPickerScreenFragmentSubcomponent.Factory get() {
        return new ColorPickerScreenFragmentSubcomponentFactory();
      }
    };
    this.nameScreenFragmentSubcomponentFactoryProvider = new Provider<NameScreenModule_NameScreenFragment$presentation_release.NameScreenFragmentSubcomponent.Factory>() {
      @Override
      public NameScreenModule_NameScreenFragment$presentation_release.NameScreenFragmentSubcomponent.Factory get() {
        return new NameScreenFragmentSubcomponentFactory();
      }
    };
    this.onboardingScreenFragmentSubcomponentFactoryProvider = new Provider<OnboardingScreenModule_OnboardingFragment$presentation_release.OnboardingScreenFragmentSubcomponent.Factory>() {
      @Override
      public OnboardingScreenModule_OnboardingFragment$presentation_release.OnboardingScreenFragmentSubcomponent.Factory get() {
        return new OnboardingScreenFragmentSubcomponentFactory();
      }
    };
    this.startJourneyScreenFragmentSubcomponentFactoryProvider = new Provider<StartJourneyScreenModule_Fragment$presentation_release.StartJourneyScreenFragmentSubcomponent.Factory>() {
      @Override
      public StartJourneyScreenModule_Fragment$presentation_release.StartJourneyScreenFragmentSubcomponent.Factory get() {
        return new StartJourneyScreenFragmentSubcomponentFactory();
      }
    };
    this.storiesScreenFragmentSubcomponentFactoryProvider = new Provider<StoriesScreenModule_StoriesFragment$presentation_release.StoriesScreenFragmentSubcomponent.Factory>() {
      @Override
      public StoriesScreenModule_StoriesFragment$presentation_release.StoriesScreenFragmentSubcomponent.Factory get() {
        return new StoriesScreenFragmentSubcomponentFactory();
      }
    };
    this.filterScreenFragmentSubcomponentFactoryProvider = new Provider<FilterScreenModule_FilterFragment$presentation_release.FilterScreenFragmentSubcomponent.Factory>() {
      @Override
      public FilterScreenModule_FilterFragment$presentation_release.FilterScreenFragmentSubcomponent.Factory get() {
        return new FilterScreenFragmentSubcomponentFactory();
      }
    };
    this.filtredScreenFragmentSubcomponentFactoryProvider = new Provider<FiltredScreenModule_FiltredFragment$presentation_release.FiltredScreenFragmentSubcomponent.Factory>() {
      @Override
      public FiltredScreenModule_FiltredFragment$presentation_release.FiltredScreenFragmentSubcomponent.Factory get() {
        return new FiltredScreenFragmentSubcomponentFactory();
      }
    };
    this.motivationScreenFragmentSubcomponentFactoryProvider = new Provider<MotivationScreenModule_MotivationScreen$presentation_release.MotivationScreenFragmentSubcomponent.Factory>() {
      @Override
      public MotivationScreenModule_MotivationScreen$presentation_release.MotivationScreenFragmentSubcomponent.Factory get() {
        return new MotivationScreenFragmentSubcomponentFactory();
      }
    };
    this.editEmotionScreenFragmentSubcomponentFactoryProvider = new Provider<EditEmotionScreenModule_EditEmotionScreenFragment$presentation_release.EditEmotionScreenFragmentSubcomponent.Factory>() {
      @Override
      public EditEmotionScreenModule_EditEmotionScreenFragment$presentation_release.EditEmotionScreenFragmentSubcomponent.Factory get() {
        return new EditEmotionScreenFragmentSubcomponentFactory();
      }
    };
    this.detailStoryScreenFragmentSubcomponentFactoryProvider = new Provider<DetailStoryScreenModule_DetailStoryFragmnet$presentation_release.DetailStoryScreenFragmentSubcomponent.Factory>() {
      @Override
      public DetailStoryScreenModule_DetailStoryFragmnet$presentation_release.DetailStoryScreenFragmentSubcomponent.Factory get() {
        return new DetailStoryScreenFragmentSubcomponentFactory();
      }
    };
    this.editDetailStoryScreenFragmentSubcomponentFactoryProvider = new Provider<EditDetailStoryScreenModule_EditDetailStoryFragmnet$presentation_release.EditDetailStoryScreenFragmentSubcomponent.Factory>() {
      @Override
      public EditDetailStoryScreenModule_EditDetailStoryFragmnet$presentation_release.EditDetailStoryScreenFragmentSubcomponent.Factory get() {
        return new EditDetailStoryScreenFragmentSubcomponentFactory();
      }
    };
    this.dateScreenAddStoryFragmentSubcomponentFactoryProvider = new Provider<DateScreenAddStoryModule_DateScreenAddStoryScreenFragment$presentation_release.DateScreenAddStoryFragmentSubcomponent.Factory>() {
      @Override
      public DateScreenAddStoryModule_DateScreenAddStoryScreenFragment$presentation_release.DateScreenAddStoryFragmentSubcomponent.Factory get() {
        return new DateScreenAddStoryFragmentSubcomponentFactory();
      }
    };
    this.describeDayScreenFragmentSubcomponentFactoryProvider = new Provider<DescribeDayScreenModule_DescriveDayScreenFragment$presentation_release.DescribeDayScreenFragmentSubcomponent.Factory>() {
      @Override
      public DescribeDayScreenModule_DescriveDayScreenFragment$presentation_release.DescribeDayScreenFragmentSubcomponent.Factory get() {
        return new DescribeDayScreenFragmentSubcomponentFactory();
      }
    };
    this.activityDayScreenFragmentSubcomponentFactoryProvider = new Provider<ActivityDayScreenModule_ActivityDayScreenFragment$presentation_release.ActivityDayScreenFragmentSubcomponent.Factory>() {
      @Override
      public ActivityDayScreenModule_ActivityDayScreenFragment$presentation_release.ActivityDayScreenFragmentSubcomponent.Factory get() {
        return new ActivityDayScreenFragmentSubcomponentFactory();
      }
    };
    this.eloborateScreenFragmentSubcomponentFactoryProvider = new Provider<EloborateScreenModule_Fragment$presentation_release.EloborateScreenFragmentSubcomponent.Factory>() {
      @Override
      public EloborateScreenModule_Fragment$presentation_release.EloborateScreenFragmentSubcomponent.Factory get() {
        return new EloborateScreenFragmentSubcomponentFactory();
      }
    };
    this.feelingDayScreenFragmentSubcomponentFactoryProvider = new Provider<FeelingDayScreenModule_DescriveFeelingDayScreenFragment$presentation_release.FeelingDayScreenFragmentSubcomponent.Factory>() {
      @Override
      public FeelingDayScreenModule_DescriveFeelingDayScreenFragment$presentation_release.FeelingDayScreenFragmentSubcomponent.Factory get() {
        return new FeelingDayScreenFragmentSubcomponentFactory();
      }
    };
    this.saveStoryScreenFragmentSubcomponentFactoryProvider = new Provider<SaveStoryScreenModule_DescriveSaveStoryScreenFragment$presentation_release.SaveStoryScreenFragmentSubcomponent.Factory>() {
      @Override
      public SaveStoryScreenModule_DescriveSaveStoryScreenFragment$presentation_release.SaveStoryScreenFragmentSubcomponent.Factory get() {
        return new SaveStoryScreenFragmentSubcomponentFactory();
      }
    };
    this.attachPhotoStoryScreenFragmentSubcomponentFactoryProvider = new Provider<AttachPhotoScreenModule_AttachPhotoScreenFragment$presentation_release.AttachPhotoStoryScreenFragmentSubcomponent.Factory>() {
      @Override
      public AttachPhotoScreenModule_AttachPhotoScreenFragment$presentation_release.AttachPhotoStoryScreenFragmentSubcomponent.Factory get() {
        return new AttachPhotoStoryScreenFragmentSubcomponentFactory();
      }
    };
    this.questionScreenFragmentSubcomponentFactoryProvider = new Provider<QuestionScreenModule_QuestionScreenFragment$presentation_release.QuestionScreenFragmentSubcomponent.Factory>() {
      @Override
      public QuestionScreenModule_QuestionScreenFragment$presentation_release.QuestionScreenFragmentSubcomponent.Factory get() {
        return new QuestionScreenFragmentSubcomponentFactory();
      }
    };
    this.addStoryScreenFragmentSubcomponentFactoryProvider = new Provider<AddStoryScreenModule_AddStoryScreenFragment$presentation_release.AddStoryScreenFragmentSubcomponent.Factory>() {
      @Override
      public AddStoryScreenModule_AddStoryScreenFragment$presentation_release.AddStoryScreenFragmentSubcomponent.Factory get() {
        return new AddStoryScreenFragmentSubcomponentFactory();
      }
    };
    this.registerStartScreenFragmentSubcomponentFactoryProvider = new Provider<RegisterStartScreenModule_Fragment$presentation_release.RegisterStartScreenFragmentSubcomponent.Factory>() {
      @Override
      public RegisterStartScreenModule_Fragment$presentation_release.RegisterStartScreenFragmentSubcomponent.Factory get() {
        return new RegisterStartScreenFragmentSubcomponentFactory();
      }
    };
    this.registerCreateScreenFragmentSubcomponentFactoryProvider = new Provider<RegisterCreateScreenModule_RegisterCreateScreenFragment$presentation_release.RegisterCreateScreenFragmentSubcomponent.Factory>() {
      @Override
      public RegisterCreateScreenModule_RegisterCreateScreenFragment$presentation_release.RegisterCreateScreenFragmentSubcomponent.Factory get() {
        return new RegisterCreateScreenFragmentSubcomponentFactory();
      }
    };
    this.registerMainScreenFragmentSubcomponentFactoryProvider = new Provider<RegisterMainScreenModule_RegisterMainFragment$presentation_release.RegisterMainScreenFragmentSubcomponent.Factory>() {
      @Override
      public RegisterMainScreenModule_RegisterMainFragment$presentation_release.RegisterMainScreenFragmentSubcomponent.Factory get() {
        return new RegisterMainScreenFragmentSubcomponentFactory();
      }
    };
    this.registerScreenFragmentSubcomponentFactoryProvider = new Provider<RegisterScreenModule_RegisterFragment$presentation_release.RegisterScreenFragmentSubcomponent.Factory>() {
      @Override
      public RegisterScreenModule_RegisterFragment$presentation_release.RegisterScreenFragmentSubcomponent.Factory get() {
        return new RegisterScreenFragmentSubcomponentFactory();
      }
    };
    this.datePickerFragmentSubcomponentFactoryProvider = new Provider<DatePickerModule_DatePickerFragment$presentation_release.DatePickerFragmentSubcomponent.Factory>() {
      @Override
      public DatePickerModule_DatePickerFragment$presentation_release.DatePickerFragmentSubcomponent.Factory get() {
        return new DatePickerFragmentSubcomponentFactory();
      }
    };
    this.deleteAccountScreenFragmentSubcomponentFactoryProvider = new Provider<DeleteAccountScreenModule_DeleteAccountFragmemnt$presentation_release.DeleteAccountScreenFragmentSubcomponent.Factory>() {
      @Override
      public DeleteAccountScreenModule_DeleteAccountFragmemnt$presentation_release.DeleteAccountScreenFragmentSubcomponent.Factory get() {
        return new DeleteAccountScreenFragmentSubcomponentFactory();
      }
    };
    this.editProfileScreenFragmentSubcomponentFactoryProvider = new Provider<EditProfileScreenModule_ProfileFragmemnt$presentation_release.EditProfileScreenFragmentSubcomponent.Factory>() {
      @Override
      public EditProfileScreenModule_ProfileFragmemnt$presentation_release.EditProfileScreenFragmentSubcomponent.Factory get() {
        return new EditProfileScreenFragmentSubcomponentFactory();
      }
    };
    // This provider and feedbackMainScreenFragmentSubcomponentFactoryProvider2 use two different
    // modules that are both named FeedbackMainScreenModule. This one uses the FeedbackFragmemnt
    // module from profile_screen.feedback.feedback_main, and the second uses the FeedbackFragment
    // module from main_screen.feedback_main. Their factory types differ, so the two providers
    // cannot be swapped.
    this.feedbackMainScreenFragmentSubcomponentFactoryProvider = new Provider<FeedbackMainScreenModule_FeedbackFragmemnt$presentation_release.FeedbackMainScreenFragmentSubcomponent.Factory>() {
      @Override
      public FeedbackMainScreenModule_FeedbackFragmemnt$presentation_release.FeedbackMainScreenFragmentSubcomponent.Factory get() {
        return new FMSM_FF$__FeedbackMainScreenFragmentSubcomponentFactory();
      }
    };
    this.feedbackSuccessFragmentSubcomponentFactoryProvider = new Provider<FeedbackSuccessScreenModule_FeedbackFragmemnt$presentation_release.FeedbackSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FeedbackSuccessScreenModule_FeedbackFragmemnt$presentation_release.FeedbackSuccessFragmentSubcomponent.Factory get() {
        return new FeedbackSuccessFragmentSubcomponentFactory();
      }
    };
    this.feedbackScreenFragmentSubcomponentFactoryProvider = new Provider<FeedbackScreenModule_FeedbackFragmemnt$presentation_release.FeedbackScreenFragmentSubcomponent.Factory>() {
      @Override
      public FeedbackScreenModule_FeedbackFragmemnt$presentation_release.FeedbackScreenFragmentSubcomponent.Factory get() {
        return new FeedbackScreenFragmentSubcomponentFactory();
      }
    };
    this.profileScreenFragmentSubcomponentFactoryProvider = new Provider<ProfileScreenModule_ProfileFragmemnt$presentation_release.ProfileScreenFragmentSubcomponent.Factory>() {
      @Override
      public ProfileScreenModule_ProfileFragmemnt$presentation_release.ProfileScreenFragmentSubcomponent.Factory get() {
        return new ProfileScreenFragmentSubcomponentFactory();
      }
    };
    this.feedbackMainInputScreenFragmentSubcomponentFactoryProvider = new Provider<FeedbackMainInputScreenModule_FeedbackFragmemnt$presentation_release.FeedbackMainInputScreenFragmentSubcomponent.Factory>() {
      @Override
      public FeedbackMainInputScreenModule_FeedbackFragmemnt$presentation_release.FeedbackMainInputScreenFragmentSubcomponent.Factory get() {
        return new FeedbackMainInputScreenFragmentSubcomponentFactory();
      }
    };
    // This serves the main_screen.feedback_main module, not the profile_screen one used at
    // feedbackMainScreenFragmentSubcomponentFactoryProvider. The trailing 2 keeps the two field
    // names apart.
    this.feedbackMainScreenFragmentSubcomponentFactoryProvider2 = new Provider<FeedbackMainScreenModule_FeedbackFragment$presentation_release.FeedbackMainScreenFragmentSubcomponent.Factory>() {
      @Override
      public FeedbackMainScreenModule_FeedbackFragment$presentation_release.FeedbackMainScreenFragmentSubcomponent.Factory get() {
        return new FMSM_FF$_2_FeedbackMainScreenFragmentSubcomponentFactory();
      }
    };
    this.featureQuizTestStartFragmentSubcomponentFactoryProvider = new Provider<FeatureQuizTestStartModule_Fragment$presentation_release.FeatureQuizTestStartFragmentSubcomponent.Factory>() {
      @Override
      public FeatureQuizTestStartModule_Fragment$presentation_release.FeatureQuizTestStartFragmentSubcomponent.Factory get() {
        return new FeatureQuizTestStartFragmentSubcomponentFactory();
      }
    };
    this.featureQuizTestMainListFragmentSubcomponentFactoryProvider = new Provider<FeatureQuizTestMainListModule_Fragment$presentation_release.FeatureQuizTestMainListFragmentSubcomponent.Factory>() {
      @Override
      public FeatureQuizTestMainListModule_Fragment$presentation_release.FeatureQuizTestMainListFragmentSubcomponent.Factory get() {
        return new FeatureQuizTestMainListFragmentSubcomponentFactory();
      }
    };
    this.featureQuizResultFragmentSubcomponentFactoryProvider = new Provider<FeatureQuizResultModule_Fragment$presentation_release.FeatureQuizResultFragmentSubcomponent.Factory>() {
      @Override
      public FeatureQuizResultModule_Fragment$presentation_release.FeatureQuizResultFragmentSubcomponent.Factory get() {
        return new FeatureQuizResultFragmentSubcomponentFactory();
      }
    };
    this.featureQuizTestFragmentSubcomponentFactoryProvider = new Provider<FeatureQuizTestModule_Fragment$presentation_release.FeatureQuizTestFragmentSubcomponent.Factory>() {
      @Override
      public FeatureQuizTestModule_Fragment$presentation_release.FeatureQuizTestFragmentSubcomponent.Factory get() {
        return new FeatureQuizTestFragmentSubcomponentFactory();
      }
    };
    this.featureGratitudeStartFragmentSubcomponentFactoryProvider = new Provider<FeatureGratitudeStartModule_Fragment$presentation_release.FeatureGratitudeStartFragmentSubcomponent.Factory>() {
      @Override
      public FeatureGratitudeStartModule_Fragment$presentation_release.FeatureGratitudeStartFragmentSubcomponent.Factory get() {
        return new FeatureGratitudeStartFragmentSubcomponentFactory();
      }
    };
    this.featureGratitudeMainFragmentSubcomponentFactoryProvider = new Provider<FeatureGratitudeMainModule_Fragment$presentation_release.FeatureGratitudeMainFragmentSubcomponent.Factory>() {
      @Override
      public FeatureGratitudeMainModule_Fragment$presentation_release.FeatureGratitudeMainFragmentSubcomponent.Factory get() {
        return new FeatureGratitudeMainFragmentSubcomponentFactory();
      }
    };
    this.featureGratitudeSuccesFragmentSubcomponentFactoryProvider = new Provider<FeatureGratitudeSuccessModule_Fragment$presentation_release.FeatureGratitudeSuccesFragmentSubcomponent.Factory>() {
      @Override
      public FeatureGratitudeSuccessModule_Fragment$presentation_release.FeatureGratitudeSuccesFragmentSubcomponent.Factory get() {
        return new FeatureGratitudeSuccesFragmentSubcomponentFactory();
      }
    };
    this.featureGratitudeEntriesFragmentSubcomponentFactoryProvider = new Provider<FeatureGratitudeEntriesModule_Fragment$presentation_release.FeatureGratitudeEntriesFragmentSubcomponent.Factory>() {
      @Override
      public FeatureGratitudeEntriesModule_Fragment$presentation_release.FeatureGratitudeEntriesFragmentSubcomponent.Factory get() {
        return new FeatureGratitudeEntriesFragmentSubcomponentFactory();
      }
    };
    this.featureGratitudeEntryDetailFragmentSubcomponentFactoryProvider = new Provider<FeatureGratitudeEntryDetailModule_Fragment$presentation_release.FeatureGratitudeEntryDetailFragmentSubcomponent.Factory>() {
      @Override
      public FeatureGratitudeEntryDetailModule_Fragment$presentation_release.FeatureGratitudeEntryDetailFragmentSubcomponent.Factory get() {
        return new FeatureGratitudeEntryDetailFragmentSubcomponentFactory();
      }
    };
    this.featureGratitudeFragmentSubcomponentFactoryProvider = new Provider<FeatureGratitudeModule_Fragment$presentation_release.FeatureGratitudeFragmentSubcomponent.Factory>() {
      @Override
      public FeatureGratitudeModule_Fragment$presentation_release.FeatureGratitudeFragmentSubcomponent.Factory get() {
        return new FeatureGratitudeFragmentSubcomponentFactory();
      }
    };
    this.featureNumerologyFragmentSubcomponentFactoryProvider = new Provider<FeatureNumerologyModule_Fragment$presentation_release.FeatureNumerologyFragmentSubcomponent.Factory>() {
      @Override
      public FeatureNumerologyModule_Fragment$presentation_release.FeatureNumerologyFragmentSubcomponent.Factory get() {
        return new FeatureNumerologyFragmentSubcomponentFactory();
      }
    };
    this.discoveryScreenFragmentSubcomponentFactoryProvider = new Provider<DiscoveryScreenModule_Fragment$presentation_release.DiscoveryScreenFragmentSubcomponent.Factory>() {
      @Override
      public DiscoveryScreenModule_Fragment$presentation_release.DiscoveryScreenFragmentSubcomponent.Factory get() {
        return new DiscoveryScreenFragmentSubcomponentFactory();
      }
    };
    this.onePlanPaymentScreenFragmentSubcomponentFactoryProvider = new Provider<OnePlanPaymentModule_Fragment$presentation_release.OnePlanPaymentScreenFragmentSubcomponent.Factory>() {
      @Override
      public OnePlanPaymentModule_Fragment$presentation_release.OnePlanPaymentScreenFragmentSubcomponent.Factory get() {
        return new OnePlanPaymentScreenFragmentSubcomponentFactory();
      }
    };
    this.mainScreenFragmentSubcomponentFactoryProvider = new Provider<MainScreenModule_MainFragment$presentation_release.MainScreenFragmentSubcomponent.Factory>() {
      @Override
      public MainScreenModule_MainFragment$presentation_release.MainScreenFragmentSubcomponent.Factory get() {
        return new MainScreenFragmentSubcomponentFactory();
      }
    };
    this.choosePhotoScreenFragmentSubcomponentFactoryProvider = new Provider<ChoosePhotoScreenModule_ChoosePhotoFragment$presentation_release.ChoosePhotoScreenFragmentSubcomponent.Factory>() {
      @Override
      public ChoosePhotoScreenModule_ChoosePhotoFragment$presentation_release.ChoosePhotoScreenFragmentSubcomponent.Factory get() {
        return new ChoosePhotoScreenFragmentSubcomponentFactory();
      }
    };
    this.calendarScreenFragmentSubcomponentFactoryProvider = new Provider<CalendarScreenModule_CalendarFragment$presentation_release.CalendarScreenFragmentSubcomponent.Factory>() {
      @Override
      public CalendarScreenModule_CalendarFragment$presentation_release.CalendarScreenFragmentSubcomponent.Factory get() {
        return new CalendarScreenFragmentSubcomponentFactory();
      }
    };
    this.featureMandalaStartFragmentSubcomponentFactoryProvider = new Provider<FeatureMandalaStartModule_Fragment$presentation_release.FeatureMandalaStartFragmentSubcomponent.Factory>() {
      @Override
      public FeatureMandalaStartModule_Fragment$presentation_release.FeatureMandalaStartFragmentSubcomponent.Factory get() {
        return new FeatureMandalaStartFragmentSubcomponentFactory();
      }
    };
    this.featureMandalaMainFragmentSubcomponentFactoryProvider = new Provider<FeatureMandalaMainModule_Fragment$presentation_release.FeatureMandalaMainFragmentSubcomponent.Factory>() {
      @Override
      public FeatureMandalaMainModule_Fragment$presentation_release.FeatureMandalaMainFragmentSubcomponent.Factory get() {
        return new FeatureMandalaMainFragmentSubcomponentFactory();
      }
    };
    this.featureMandalaFinishFragmentSubcomponentFactoryProvider = new Provider<FeatureMandalaFinishModule_Fragment$presentation_release.FeatureMandalaFinishFragmentSubcomponent.Factory>() {
      @Override
      public FeatureMandalaFinishModule_Fragment$presentation_release.FeatureMandalaFinishFragmentSubcomponent.Factory get() {
        return new FeatureMandalaFinishFragmentSubcomponentFactory();
      }
    };
    this.featureMandalaInfoFragmentSubcomponentFactoryProvider = new Provider<FeatureMandalaInfoModule_Fragment$presentation_release.FeatureMandalaInfoFragmentSubcomponent.Factory>() {
      @Override
      public FeatureMandalaInfoModule_Fragment$presentation_release.FeatureMandalaInfoFragmentSubcomponent.Factory get() {
        return new FeatureMandalaInfoFragmentSubcomponentFactory();
      }
    };
    this.featureMandalaOnboardFragmentSubcomponentFactoryProvider = new Provider<FeatureMandalaOnboardModule_Fragment$presentation_release.FeatureMandalaOnboardFragmentSubcomponent.Factory>() {
      @Override
      public FeatureMandalaOnboardModule_Fragment$presentation_release.FeatureMandalaOnboardFragmentSubcomponent.Factory get() {
        return new FeatureMandalaOnboardFragmentSubcomponentFactory();
      }
    };
    this.featureMandalaFragmentSubcomponentFactoryProvider = new Provider<FeatureMandalaModule_Fragment$presentation_release.FeatureMandalaFragmentSubcomponent.Factory>() {
      @Override
      public FeatureMandalaModule_Fragment$presentation_release.FeatureMandalaFragmentSubcomponent.Factory get() {
        return new FeatureMandalaFragmentSubcomponentFactory();
      }
    };
    // InstanceFactory wraps the given Context so that the same object is returned on every get().
    // Nearly every binding below takes this provider, so it has to be assigned before all of them.
    this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
    // One memoized Gson instance is shared by the four analytics engines and the remote service.
    this.provideGsonProvider = DoubleCheck.provider(RemoteModule_ProvideGsonFactory.create(remoteModuleParam));
    // The Amplitude engine needs the context and Gson, so this line must follow both assignments
    // above. It is memoized once per component.
    this.providesAmplitudeEngineProvider = DoubleCheck.provider(AnalyticsModule_ProvidesAmplitudeEngineFactory.create(analyticsModuleParam, applicationContextProvider, provideGsonProvider));
    // One GAID retriever per component. The conversion listener below depends on it.
    this.gaidRetrieverProvider = DoubleCheck.provider(GaidRetriever_Factory.create(applicationContextProvider));
    // One auth manager per component. It must be assigned before the remote service, which stores
    // this provider.
    this.authLocalManagerProvider = DoubleCheck.provider(AuthLocalManager_Factory.create(applicationContextProvider));
    // The refresh error handler has no dependencies and is memoized, so the remote service always
    // sees the same handler.
    this.refreshErrorHandlerProvider = DoubleCheck.provider(RefreshErrorHandler_Factory.create());
    // The remote service takes the auth manager, Gson and refresh error handler, and all three
    // must already be assigned. It is memoized, so the tracking, user, motivation, discovery and
    // subscription info repositories all share one service instance.
    this.provideRemoteServiceProvider = DoubleCheck.provider(RemoteModule_ProvideRemoteServiceFactory.create(remoteModuleParam, authLocalManagerProvider, provideGsonProvider, refreshErrorHandlerProvider));
    // This factory is not memoized. The DoubleCheck wrap on the next line is what makes the
    // tracking repository shared.
    this.trackingRepositoryImplProvider = TrackingRepositoryImpl_Factory.create(provideRemoteServiceProvider);
    // The raw cast widens Provider<TrackingRepositoryImpl> to Provider<TrackingRepository>.
    // DoubleCheck then builds the repository on the first get() and returns that same instance
    // afterwards, with locking so that concurrent first calls still produce one object. The
    // unwrapped trackingRepositoryImplProvider is not memoized: each get() on it builds a fresh
    // repository. Code that needs the shared instance must go through
    // bindTrackingRepositoryProvider.
    this.bindTrackingRepositoryProvider = DoubleCheck.provider((Provider) trackingRepositoryImplProvider);
    // Not memoized; each get() builds a new listener. It takes the memoized tracking repository,
    // so bindTrackingRepositoryProvider must be assigned first.
    this.appsflyerConversionListenerImplProvider = AppsflyerConversionListenerImpl_Factory.create(applicationContextProvider, gaidRetrieverProvider, bindTrackingRepositoryProvider);
    // Every AppsflyerConversionListener request shares the one instance held here, while
    // appsflyerConversionListenerImplProvider alone still creates a new one on every call.
    this.bindAppsflyerConversionListenerProvider = DoubleCheck.provider((Provider) appsflyerConversionListenerImplProvider);
    // Completes the chain: remote service, then tracking repository, then conversion listener,
    // then this engine. It must come after bindAppsflyerConversionListenerProvider and before the
    // engine map is built.
    this.providesAppsFlyerEngineProvider = DoubleCheck.provider(AnalyticsModule_ProvidesAppsFlyerEngineFactory.create(analyticsModuleParam, applicationContextProvider, provideGsonProvider, bindAppsflyerConversionListenerProvider));
    // The Facebook engine takes the same context and Gson as the other engines and is memoized
    // once per component.
    this.providesFacebookEngineProvider = DoubleCheck.provider(AnalyticsModule_ProvidesFacebookEngineFactory.create(analyticsModuleParam, applicationContextProvider, provideGsonProvider));
    // The Firebase engine is memoized once per component. Like the other engines, it must be
    // assigned before the engine map is built.
    this.providesFirebaseEngineProvider = DoubleCheck.provider(AnalyticsModule_ProvidesFirebaseEngineFactory.create(analyticsModuleParam, applicationContextProvider, provideGsonProvider));
    // Builds the map that the analytics provider below receives, keyed by engine class. The 4 is
    // the expected size and matches the four put calls, so adding an engine means another put here
    // and a larger number. Each value is one of the DoubleCheck providers above, so any map built
    // from this factory holds the same four engine instances every time. All four engine fields
    // must be assigned before this line, because put stores whatever the field holds at this
    // moment.
    this.mapOfClassOfAndAnalyticEngineProvider = (Provider) MapFactory.builder(4).put(AmplitudeEngine.class, (Provider) providesAmplitudeEngineProvider).put(AppsflyerEngine.class, (Provider) providesAppsFlyerEngineProvider).put(FacebookEngine.class, (Provider) providesFacebookEngineProvider).put(FirebaseEngine.class, (Provider) providesFirebaseEngineProvider).build();
    // Analytics gets the context and the engine map, so it can only be created after the map at
    // the line above. The user repository also depends on it.
    this.providesAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvidesAnalyticsFactory.create(analyticsModuleParam, applicationContextProvider, mapOfClassOfAndAnalyticEngineProvider));
    // One database instance, built on first use and then shared by the payment settings, user,
    // motivation and discovery repositories.
    this.provideAppDBProvider = DoubleCheck.provider(LocalModule_ProvideAppDBFactory.create(localModuleParam, applicationContextProvider));
    // The payment settings repository depends only on the database and a new local mapper. It is
    // not memoized until the next line wraps it.
    this.paymentSettingsRepositoryImplProvider = PaymentSettingsRepositoryImpl_Factory.create(provideAppDBProvider, PaymentSettingsLocalMapper_Factory.create());
    // Memoized behind the PaymentSettingsRepository interface. This is the instance the
    // SavePaymentSettings use case receives.
    this.bindPaymentSettingsRepositoryProvider = DoubleCheck.provider((Provider) paymentSettingsRepositoryImplProvider);
    // Not memoized, so each get() returns a new use case object, but all of those use cases share
    // the single payment settings repository.
    this.savePaymentSettingsProvider = SavePaymentSettings_Factory.create(bindPaymentSettingsRepositoryProvider);
    // Each get() builds a new view model wired to a new SavePaymentSettings.
    this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(savePaymentSettingsProvider);
    // One response unit mapper per component. The user repository must come after it.
    this.provideResponseUnitMapperProvider = DoubleCheck.provider(RemoteModule_ProvideResponseUnitMapperFactory.create(remoteModuleParam));
    // The user repository needs the database, the remote service, the response unit mapper and
    // analytics, so those four must be assigned above. The three mapper factories are created
    // inline and are not memoized, so each repository built here gets new mapper objects.
    this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideAppDBProvider, provideRemoteServiceProvider, UpdateUserBodyMapper_Factory.create(), UserRemoteMapper_Factory.create(), UserLocalMapper_Factory.create(), provideResponseUnitMapperProvider, providesAnalyticsProvider);
    // Memoizes the user repository behind the UserRepository interface. userRepositoryImplProvider
    // on its own creates a new repository on every call.
    this.bindUserRepoProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
    // Not memoized, so each get() returns a new GetLocalUser, but every one of them reads through
    // the shared UserRepository.
    this.getLocalUserProvider = GetLocalUser_Factory.create(bindUserRepoProvider);
    // One memoized prefs manager, shared by the user model mapper and the subscription info
    // repository. It must be assigned before both of them.
    this.prefsManagerProvider = DoubleCheck.provider(PrefsManager_Factory.create(applicationContextProvider));
    // Not memoized, so each get() builds a new mapper, but every mapper uses the same prefs
    // manager.
    this.userModelMapperProvider = UserModelMapper_Factory.create(prefsManagerProvider);
    // Takes the remote service and the database, both assigned above. The two mappers are created
    // inline and are not memoized.
    this.motivationRepositoryImplProvider = MotivationRepositoryImpl_Factory.create(provideRemoteServiceProvider, provideAppDBProvider, MotivationRemoteMapper_Factory.create(), MotivationLocalMapper_Factory.create());
    // Memoized behind MotivationRepository, so every CheckAndCreateMotivation shares one
    // repository.
    this.bindMotivationRepoProvider = DoubleCheck.provider((Provider) motivationRepositoryImplProvider);
    // Not memoized. Each use case instance wraps the single memoized motivation repository.
    this.checkAndCreateMotivationProvider = CheckAndCreateMotivation_Factory.create(bindMotivationRepoProvider);
    // The list mapper wraps the item mapper factory created inline. Every list mapper built here
    // gets its own item mapper.
    this.discoveriesRemoteMapperProvider = DiscoveriesRemoteMapper_Factory.create(DiscoveryRemoteMapper_Factory.create());
    // Built in the same way as the remote mapper above, for the local side.
    this.discoveriesLocalMapperProvider = DiscoveriesLocalMapper_Factory.create(DiscoveryLocalMapper_Factory.create());
    // Takes both list mappers, so discoveriesRemoteMapperProvider and
    // discoveriesLocalMapperProvider must be assigned first.
    this.discoveryRepositoryImplProvider = DiscoveryRepositoryImpl_Factory.create(provideRemoteServiceProvider, provideAppDBProvider, discoveriesRemoteMapperProvider, discoveriesLocalMapperProvider);
    // Memoized behind DiscoveryRepository. CreateDiscoveries relies on this shared instance.
    this.bindDiscoveryRepositoryProvider = DoubleCheck.provider((Provider) discoveryRepositoryImplProvider);
    // Not memoized. Each instance wraps the single memoized discovery repository.
    this.createDiscoveriesProvider = CreateDiscoveries_Factory.create(bindDiscoveryRepositoryProvider);
    // Takes the remote service and the prefs manager, and both are memoized. Nothing later in this
    // method depends on this repository.
    this.subscriptionInfoRepositoryImplProvider = SubscriptionInfoRepositoryImpl_Factory.create(provideRemoteServiceProvider, prefsManagerProvider);
    // Memoized behind SubscriptionInfoRepository. subscriptionInfoRepositoryImplProvider alone
    // still creates a new instance on every call.
    this.bindSubscriptionInfoRepositoryProvider = DoubleCheck.provider((Provider) subscriptionInfoRepositoryImplProvider);
  }
}
