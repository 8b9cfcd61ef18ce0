package com.drarenex.android.di;

import android.content.Context;
import com.drarenex.analytics.di.AnalyticsModule;
import com.drarenex.android.MainActivity;
import com.drarenex.android.calendar_screen.CalendarScreenFragment;
import com.drarenex.android.calendar_screen.CalendarScreenModule_CalendarFragment$presentation_release;
import com.drarenex.android.choose_photo_screen.ChoosePhotoScreenFragment;
import com.drarenex.android.choose_photo_screen.ChoosePhotoScreenModule_ChoosePhotoFragment$presentation_release;
import com.drarenex.android.fcm.InnersourceFirebaseMessagingService;
import com.drarenex.android.hello_screen.HelloScreenFragment;
import com.drarenex.android.login_screen.LoginScreenFragment;
import com.drarenex.android.login_screen.login_main_screen.LoginMainScreenFragment;
import com.drarenex.android.login_screen.reset_password_screen.ResetPasswordScreenFragment;
import com.drarenex.android.login_screen.reset_password_success_screen.ResetPasswordSuccessScreenFragment;
import com.drarenex.android.main_screen.MainScreenFragment;
import com.drarenex.android.main_screen.add_story_screen.AddStoryScreenFragment;
import com.drarenex.android.main_screen.add_story_screen.AddStoryScreenModule_AddStoryScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.ActivityDayScreenFragment;
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.ActivityDayScreenModule_ActivityDayScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.AttachPhotoScreenModule_AttachPhotoScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.AttachPhotoStoryScreenFragment;
import com.drarenex.android.main_screen.add_story_screen.date_screen.DateScreenAddStoryFragment;
import com.drarenex.android.main_screen.add_story_screen.date_screen.DateScreenAddStoryModule_DateScreenAddStoryScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.DescribeDayScreenFragment;
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.DescribeDayScreenModule_DescriveDayScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.eloborate_screen.EloborateScreenFragment;
import com.drarenex.android.main_screen.add_story_screen.eloborate_screen.EloborateScreenModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.FeelingDayScreenFragment;
import com.drarenex.android.main_screen.add_story_screen.question_screen.QuestionScreenFragment;
import com.drarenex.android.main_screen.add_story_screen.save_story_screen.SaveStoryScreenFragment;
import com.drarenex.android.main_screen.detail_story_screen.DetailStoryScreenFragment;
import com.drarenex.android.main_screen.detail_story_screen.DetailStoryScreenModule_DetailStoryFragmnet$presentation_release;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.EditDetailStoryScreenFragment;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.EditDetailStoryScreenModule_EditDetailStoryFragmnet$presentation_release;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen.EditEmotionScreenFragment;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen.EditEmotionScreenModule_EditEmotionScreenFragment$presentation_release;
import com.drarenex.android.main_screen.features.DiscoveryScreenFragment;
import com.drarenex.android.main_screen.features.DiscoveryScreenModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.FeatureGratitudeFragment;
import com.drarenex.android.main_screen.features.gratitude.FeatureGratitudeModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.entries.FeatureGratitudeEntriesFragment;
import com.drarenex.android.main_screen.features.gratitude.entries.FeatureGratitudeEntriesModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.entry.FeatureGratitudeEntryDetailFragment;
import com.drarenex.android.main_screen.features.gratitude.entry.FeatureGratitudeEntryDetailModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.main.FeatureGratitudeMainFragment;
import com.drarenex.android.main_screen.features.gratitude.main.FeatureGratitudeMainModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.start.FeatureGratitudeStartFragment;
import com.drarenex.android.main_screen.features.gratitude.start.FeatureGratitudeStartModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.gratitude.success.FeatureGratitudeSuccesFragment;
import com.drarenex.android.main_screen.features.gratitude.success.FeatureGratitudeSuccessModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.mandala.FeatureMandalaFragment;
import com.drarenex.android.main_screen.features.mandala.FeatureMandalaModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.mandala.finish.FeatureMandalaFinishFragment;
import com.drarenex.android.main_screen.features.mandala.info.FeatureMandalaInfoFragment;
import com.drarenex.android.main_screen.features.mandala.main.FeatureMandalaMainFragment;
import com.drarenex.android.main_screen.features.mandala.onboarding.FeatureMandalaOnboardFragment;
import com.drarenex.android.main_screen.features.mandala.start.FeatureMandalaStartFragment;
import com.drarenex.android.main_screen.features.numerology.FeatureNumerologyFragment;
import com.drarenex.android.main_screen.features.quiz_test.FeatureQuizTestFragment;
import com.drarenex.android.main_screen.features.quiz_test.main.main_list.FeatureQuizTestMainListFragment;
import com.drarenex.android.main_screen.features.quiz_test.result.FeatureQuizResultFragment;
import com.drarenex.android.main_screen.features.quiz_test.start.FeatureQuizTestStartFragment;
import com.drarenex.android.main_screen.feedback_main.FeedbackMainScreenFragment;
import com.drarenex.android.main_screen.feedback_main.input.FeedbackMainInputScreenFragment;
import com.drarenex.android.main_screen.filter_screen.FilterScreenFragment;
import com.drarenex.android.main_screen.filtred_screen.FiltredScreenFragment;
import com.drarenex.android.main_screen.motivation_screen.MotivationScreenFragment;
import com.drarenex.android.main_screen.payment_screens.one_plan.OnePlanPaymentScreenFragment;
import com.drarenex.android.main_screen.profile_screen.ProfileScreenFragment;
import com.drarenex.android.main_screen.profile_screen.edit.EditProfileScreenFragment;
import com.drarenex.android.main_screen.profile_screen.edit.EditProfileScreenModule_ProfileFragmemnt$presentation_release;
import com.drarenex.android.main_screen.profile_screen.edit.date_picker.DatePickerFragment;
import com.drarenex.android.main_screen.profile_screen.edit.date_picker.DatePickerModule_DatePickerFragment$presentation_release;
import com.drarenex.android.main_screen.profile_screen.edit.delete_accout.DeleteAccountScreenFragment;
import com.drarenex.android.main_screen.profile_screen.edit.delete_accout.DeleteAccountScreenModule_DeleteAccountFragmemnt$presentation_release;
import com.drarenex.android.main_screen.profile_screen.feedback.FeedbackScreenFragment;
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_success.FeedbackSuccessFragment;
import com.drarenex.android.main_screen.register_screen.RegisterScreenFragment;
import com.drarenex.android.main_screen.register_screen.create.RegisterCreateScreenFragment;
import com.drarenex.android.main_screen.register_screen.main.RegisterMainScreenFragment;
import com.drarenex.android.main_screen.register_screen.main.model.UserModelMapper;
import com.drarenex.android.main_screen.register_screen.start.RegisterStartScreenFragment;
import com.drarenex.android.main_screen.start_journey_screen.StartJourneyScreenFragment;
import com.drarenex.android.main_screen.stories_screen.StoriesScreenFragment;
import com.drarenex.android.onboarding_screen.OnboardingScreenFragment;
import com.drarenex.android.onboarding_screen.color_picker.ColorPickerScreenFragment;
import com.drarenex.android.onboarding_screen.color_picker.ColorPickerScreenModule_ColorPickerScreenFragment$presentation_release;
import com.drarenex.android.onboarding_screen.name.NameScreenFragment;
import com.drarenex.android.start_screen.StartScreenFragment;
import com.drarenex.android.util.validator.Validator;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.LocalModule;
import com.drarenex.data.RemoteModule;
import com.drarenex.data.indicator.UserIndicatorRepositoryImpl;
import com.drarenex.data.user.UserRepositoryImpl;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide Dagger component implementing ApplicationComponent. It holds one provider per
 * binding and routes each activity, service or fragment class to the subcomponent factory that
 * injects it. The constructor is private, so instances come only through factory().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each of these providers yields the Factory of the subcomponent for one screen. They reach
   * callers only through the class-keyed map below, never directly. A provider added here has no
   * effect until it is also put into that map under its screen class.
   */
  private Provider<ActivityDayScreenModule_ActivityDayScreenFragment$presentation_release.ActivityDayScreenFragmentSubcomponent.Factory> activityDayScreenFragmentSubcomponentFactoryProvider;
  private Provider<AddStoryScreenModule_AddStoryScreenFragment$presentation_release.AddStoryScreenFragmentSubcomponent.Factory> addStoryScreenFragmentSubcomponentFactoryProvider;
  private Provider<AttachPhotoScreenModule_AttachPhotoScreenFragment$presentation_release.AttachPhotoStoryScreenFragmentSubcomponent.Factory> attachPhotoStoryScreenFragmentSubcomponentFactoryProvider;
  private Provider<CalendarScreenModule_CalendarFragment$presentation_release.CalendarScreenFragmentSubcomponent.Factory> calendarScreenFragmentSubcomponentFactoryProvider;
  private Provider<ChoosePhotoScreenModule_ChoosePhotoFragment$presentation_release.ChoosePhotoScreenFragmentSubcomponent.Factory> choosePhotoScreenFragmentSubcomponentFactoryProvider;
  private Provider<ColorPickerScreenModule_ColorPickerScreenFragment$presentation_release.ColorPickerScreenFragmentSubcomponent.Factory> colorPickerScreenFragmentSubcomponentFactoryProvider;
  private Provider<DatePickerModule_DatePickerFragment$presentation_release.DatePickerFragmentSubcomponent.Factory> datePickerFragmentSubcomponentFactoryProvider;
  private Provider<DateScreenAddStoryModule_DateScreenAddStoryScreenFragment$presentation_release.DateScreenAddStoryFragmentSubcomponent.Factory> dateScreenAddStoryFragmentSubcomponentFactoryProvider;
  private Provider<DeleteAccountScreenModule_DeleteAccountFragmemnt$presentation_release.DeleteAccountScreenFragmentSubcomponent.Factory> deleteAccountScreenFragmentSubcomponentFactoryProvider;
  private Provider<DescribeDayScreenModule_DescriveDayScreenFragment$presentation_release.DescribeDayScreenFragmentSubcomponent.Factory> describeDayScreenFragmentSubcomponentFactoryProvider;
  private Provider<DetailStoryScreenModule_DetailStoryFragmnet$presentation_release.DetailStoryScreenFragmentSubcomponent.Factory> detailStoryScreenFragmentSubcomponentFactoryProvider;
  private Provider<DiscoveryScreenModule_Fragment$presentation_release.DiscoveryScreenFragmentSubcomponent.Factory> discoveryScreenFragmentSubcomponentFactoryProvider;
  private Provider<EditDetailStoryScreenModule_EditDetailStoryFragmnet$presentation_release.EditDetailStoryScreenFragmentSubcomponent.Factory> editDetailStoryScreenFragmentSubcomponentFactoryProvider;
  private Provider<EditEmotionScreenModule_EditEmotionScreenFragment$presentation_release.EditEmotionScreenFragmentSubcomponent.Factory> editEmotionScreenFragmentSubcomponentFactoryProvider;
  private Provider<EditProfileScreenModule_ProfileFragmemnt$presentation_release.EditProfileScreenFragmentSubcomponent.Factory> editProfileScreenFragmentSubcomponentFactoryProvider;
  private Provider<EloborateScreenModule_Fragment$presentation_release.EloborateScreenFragmentSubcomponent.Factory> eloborateScreenFragmentSubcomponentFactoryProvider;
  private Provider<FeatureGratitudeEntriesModule_Fragment$presentation_release.FeatureGratitudeEntriesFragmentSubcomponent.Factory> featureGratitudeEntriesFragmentSubcomponentFactoryProvider;
  private Provider<FeatureGratitudeEntryDetailModule_Fragment$presentation_release.FeatureGratitudeEntryDetailFragmentSubcomponent.Factory> featureGratitudeEntryDetailFragmentSubcomponentFactoryProvider;
  private Provider<FeatureGratitudeModule_Fragment$presentation_release.FeatureGratitudeFragmentSubcomponent.Factory> featureGratitudeFragmentSubcomponentFactoryProvider;
  private Provider<FeatureGratitudeMainModule_Fragment$presentation_release.FeatureGratitudeMainFragmentSubcomponent.Factory> featureGratitudeMainFragmentSubcomponentFactoryProvider;
  private Provider<FeatureGratitudeStartModule_Fragment$presentation_release.FeatureGratitudeStartFragmentSubcomponent.Factory> featureGratitudeStartFragmentSubcomponentFactoryProvider;
  private Provider<FeatureGratitudeSuccessModule_Fragment$presentation_release.FeatureGratitudeSuccesFragmentSubcomponent.Factory> featureGratitudeSuccesFragmentSubcomponentFactoryProvider;
  private Provider<FeatureMandalaModule_Fragment$presentation_release.FeatureMandalaFragmentSubcomponent.Factory> featureMandalaFragmentSubcomponentFactoryProvider;
  /**
   * Providers for the repositories, mapper, validator and view-model factory that the screen
   * subcomponents draw on. The fields are not final because they are assigned in the initializer
   * methods rather than at declaration.
   */
  private Provider<UserIndicatorRepositoryImpl> userIndicatorRepositoryImplProvider;
  private Provider<UserModelMapper> userModelMapperProvider;
  private Provider<UserRepositoryImpl> userRepositoryImplProvider;
  private Provider<Validator> validatorProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  /**
   * The Context handed to the factory. It is the only final field, set once in the constructor and
   * never replaced.
   */
  private final Context applicationContext;

  /**
   * All three module instances and the Context are passed unchanged to every initializer, so each
   * initializer can wire any binding that needs them.
   */
  private DaggerApplicationComponent(RemoteModule remote, LocalModule local,
      AnalyticsModule analyticsModule, Context applicationContextParam) {
    // Stored before the initializers run, so any binding they create that reads applicationContext
    // already sees the value.
    this.applicationContext = applicationContextParam;
    // The three initializers together assign the provider fields. All of them must finish before
    // the component is used, because the injector map reads those fields directly. A field still
    // unassigned would be put into the map as null. Keep the calls in this order, since a later
    // initializer may read a field an earlier one set.
    initialize(remote, local, analyticsModule, applicationContextParam);
    initialize2(remote, local, analyticsModule, applicationContextParam);
    initialize3(remote, local, analyticsModule, applicationContextParam);

  }

  /**
   * Entry point for building the component. Each call returns a new Factory, and the private
   * constructor leaves no other path.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds the lookup from a concrete class to the provider of its injector factory. It is rebuilt
   * on every call, but the providers it holds are the shared fields, so every map hands out the
   * same factories.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(63).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(InnersourceFirebaseMessagingService.class, ((Provider) innersourceFirebaseMessagingServiceSubcomponentFactoryProvider)).put(StartScreenFragment.class, ((Provider) startScreenFragmentSubcomponentFactoryProvider)).put(HelloScreenFragment.class, ((Provider) helloScreenFragmentSubcomponentFactoryProvider)).put(LoginMainScreenFragment.class, ((Provider) loginMainScreenFragmentSubcomponentFactoryProvider)).put(ResetPasswordScreenFragment.class, ((Provider) resetPasswordScreenFragmentSubcomponentFactoryProvider)).put(ResetPasswordSuccessScreenFragment.class, ((Provider) resetPasswordSuccessScreenFragmentSubcomponentFactoryProvider)).put(LoginScreenFragment.class, ((Provider) loginScreenFragmentSubcomponentFactoryProvider)).put(ColorPickerScreenFragment.class, ((Provider) colorPickerScreenFragmentSubcomponentFactoryProvider)).put(NameScreenFragment.class, ((Provider) nameScreenFragmentSubcomponentFactoryProvider)).put(OnboardingScreenFragment.class, ((Provider) onboardingScreenFragmentSubcomponentFactoryProvider)).put(StartJourneyScreenFragment.class, ((Provider) startJourneyScreenFragmentSubcomponentFactoryProvider)).put(StoriesScreenFragment.class, ((Provider) storiesScreenFragmentSubcomponentFactoryProvider)).put(FilterScreenFragment.class, ((Provider) filterScreenFragmentSubcomponentFactoryProvider)).put(FiltredScreenFragment.class, ((Provider) filtredScreenFragmentSubcomponentFactoryProvider)).put(MotivationScreenFragment.class, ((Provider) motivationScreenFragmentSubcomponentFactoryProvider)).put(EditEmotionScreenFragment.class, ((Provider) editEmotionScreenFragmentSubcomponentFactoryProvider)).put(DetailStoryScreenFragment.class, ((Provider) detailStoryScreenFragmentSubcomponentFactoryProvider)).put(EditDetailStoryScreenFragment.class, ((Provider) editDetailStoryScreenFragmentSubcomponentFactoryProvider)).put(DateScreenAddStoryFragment.class, ((Provider) dateScreenAddStoryFragmentSubcomponentFactoryProvider)).put(DescribeDayScreenFragment.class, ((Provider) describeDayScreenFragmentSubcomponentFactoryProvider)).put(ActivityDayScreenFragment.class, ((Provider) activityDayScreenFragmentSubcomponentFactoryProvider)).put(EloborateScreenFragment.class, ((Provider) eloborateScreenFragmentSubcomponentFactoryProvider)).put(FeelingDayScreenFragment.class, ((Provider) feelingDayScreenFragmentSubcomponentFactoryProvider)).put(SaveStoryScreenFragment.class, ((Provider) saveStoryScreenFragmentSubcomponentFactoryProvider)).put(AttachPhotoStoryScreenFragment.class, ((Provider) attachPhotoStoryScreenFragmentSubcomponentFactoryProvider)).put(QuestionScreenFragment.class, ((Provider) questionScreenFragmentSubcomponentFactoryProvider)).put(AddStoryScreenFragment.class, ((Provider) addStoryScreenFragmentSubcomponentFactoryProvider)).put(RegisterStartScreenFragment.class, ((Provider) registerStartScreenFragmentSubcomponentFactoryProvider)).put(RegisterCreateScreenFragment.class, ((Provider) registerCreateScreenFragmentSubcomponentFactoryProvider)).put(RegisterMainScreenFragment.class, ((Provider) registerMainScreenFragmentSubcomponentFactoryProvider)).put(RegisterScreenFragment.class, ((Provider) registerScreenFragmentSubcomponentFactoryProvider)).put(DatePickerFragment.class, ((Provider) datePickerFragmentSubcomponentFactoryProvider)).put(DeleteAccountScreenFragment.class, ((Provider) deleteAccountScreenFragmentSubcomponentFactoryProvider)).put(EditProfileScreenFragment.class, ((Provider) editProfileScreenFragmentSubcomponentFactoryProvider)).put(com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.FeedbackMainScreenFragment.class, ((Provider) feedbackMainScreenFragmentSubcomponentFactoryProvider)).put(FeedbackSuccessFragment.class, ((Provider) feedbackSuccessFragmentSubcomponentFactoryProvider)).put(FeedbackScreenFragment.class, ((Provider) feedbackScreenFragmentSubcomponentFactoryProvider)).put(ProfileScreenFragment.class, ((Provider) profileScreenFragmentSubcomponentFactoryProvider)).put(FeedbackMainInputScreenFragment.class, ((Provider) feedbackMainInputScreenFragmentSubcomponentFactoryProvider)).put(FeedbackMainScreenFragment.class, ((Provider) feedbackMainScreenFragmentSubcomponentFactoryProvider2)).put(FeatureQuizTestStartFragment.class, ((Provider) featureQuizTestStartFragmentSubcomponentFactoryProvider)).put(FeatureQuizTestMainListFragment.class, ((Provider) featureQuizTestMainListFragmentSubcomponentFactoryProvider)).put(FeatureQuizResultFragment.class, ((Provider) featureQuizResultFragmentSubcomponentFactoryProvider)).put(FeatureQuizTestFragment.class, ((Provider) featureQuizTestFragmentSubcomponentFactoryProvider)).put(FeatureGratitudeStartFragment.class, ((Provider) featureGratitudeStartFragmentSubcomponentFactoryProvider)).put(FeatureGratitudeMainFragment.class, ((Provider) featureGratitudeMainFragmentSubcomponentFactoryProvider)).put(FeatureGratitudeSuccesFragment.class, ((Provider) featureGratitudeSuccesFragmentSubcomponentFactoryProvider)).put(FeatureGratitudeEntriesFragment.class, ((Provider) featureGratitudeEntriesFragmentSubcomponentFactoryProvider)).put(FeatureGratitudeEntryDetailFragment.class, ((Provider) featureGratitudeEntryDetailFragmentSubcomponentFactoryProvider)).put(FeatureGratitudeFragment.class, ((Provider) featureGratitudeFragmentSubcomponentFactoryProvider)).put(FeatureNumerologyFragment.class, ((Provider) featureNumerologyFragmentSubcomponentFactoryProvider)).put(DiscoveryScreenFragment.class, ((Provider) discoveryScreenFragmentSubcomponentFactoryProvider)).put(OnePlanPaymentScreenFragment.class, ((Provider) onePlanPaymentScreenFragmentSubcomponentFactoryProvider)).put(MainScreenFragment.class, ((Provider) mainScreenFragmentSubcomponentFactoryProvider)).put(ChoosePhotoScreenFragment.class, ((Provider) choosePhotoScreenFragmentSubcomponentFactoryProvider)).put(CalendarScreenFragment.class, ((Provider) calendarScreenFragmentSubcomponentFactoryProvider)).put(FeatureMandalaStartFragment.class, ((Provider) featureMandalaStartFragmentSubcomponentFactoryProvider)).put(FeatureMandalaMainFragment.class, ((Provider) featureMandalaMainFragmentSubcomponentFactoryProvider)).put(FeatureMandalaFinishFragment.class, ((Provider) featureMandalaFinishFragmentSubcomponentFactoryProvider)).put(FeatureMandalaInfoFragment.class, ((Provider) featureMandalaInfoFragmentSubcomponentFactoryProvider)).put(FeatureMandalaOnboardFragment.class, ((Provider) featureMandalaOnboardFragmentSubcomponentFactoryProvider)).put(FeatureMandalaFragment.class, ((Provider) featureMandalaFragmentSubcomponentFactoryProvider)).build();
  }

  /**
   * Wraps the map in the DispatchingAndroidInjector that the application exposes for injection.
   * Like the map, a new instance is created on every call.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map is always empty, so the class-keyed map above is the only source of injector
    // factories. Injecting an instance whose class is not a key there finds no factory and fails.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }


}
