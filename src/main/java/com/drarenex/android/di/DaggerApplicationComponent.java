package com.drarenex.android.di;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.drarenex.analytics.Analytics;
import com.drarenex.analytics.absraction.AnalyticEngine;
import com.drarenex.analytics.utils.GaidRetriever;
import com.drarenex.android.MainActivityViewModel;
import com.drarenex.android.fcm.TokenRegistrator;
import com.drarenex.android.hello_screen.HelloScreenModule_ModelFragment$presentation_release;
import com.drarenex.android.login_screen.LoginScreenModule_LoginFragment$presentation_release;
import com.drarenex.android.login_screen.login_main_screen.LoginMainScreenModule_LoginMainFragment$presentation_release;
import com.drarenex.android.login_screen.login_main_screen.LoginMainScreenViewModel;
import com.drarenex.android.login_screen.reset_password_screen.ResetPasswordScreenModule_ResetPasswordScreenFragment$presentation_release;
import com.drarenex.android.login_screen.reset_password_screen.ResetPasswordScreenViewModel;
import com.drarenex.android.login_screen.reset_password_success_screen.ResetPasswordSuccessScreenModule_ResetPasswordSuccessScreenFragment$presentation_release;
import com.drarenex.android.main_screen.MainScreenModule_MainFragment$presentation_release;
import com.drarenex.android.main_screen.MainScreenViewModel;
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.FeelingDayScreenModule_DescriveFeelingDayScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.FeelingDayScreenViewModel;
import com.drarenex.android.main_screen.add_story_screen.question_screen.QuestionScreenModule_QuestionScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.save_story_screen.SaveStoryScreenModule_DescriveSaveStoryScreenFragment$presentation_release;
import com.drarenex.android.main_screen.add_story_screen.save_story_screen.SaveStoryScreenViewModel;
import com.drarenex.android.main_screen.features.mandala.start.model.MandalaListItemsMapper;
import com.drarenex.android.main_screen.feedback_main.FeedbackMainScreenModule_FeedbackFragment$presentation_release;
import com.drarenex.android.main_screen.feedback_main.input.FeedbackMainInputScreenModule_FeedbackFragmemnt$presentation_release;
import com.drarenex.android.main_screen.feedback_main.input.FeedbackMainInputScreenViewModel;
import com.drarenex.android.main_screen.filter_screen.FilterScreenModule_FilterFragment$presentation_release;
import com.drarenex.android.main_screen.filter_screen.FilterScreenViewModel;
import com.drarenex.android.main_screen.filtred_screen.FiltredScreenModule_FiltredFragment$presentation_release;
import com.drarenex.android.main_screen.filtred_screen.FiltredScreenViewModel;
import com.drarenex.android.main_screen.filtred_screen.model.FilterStoryModelMapper;
import com.drarenex.android.main_screen.filtred_screen.model.FiltredInfoModelMapper;
import com.drarenex.android.main_screen.motivation_screen.MotivationScreenModule_MotivationScreen$presentation_release;
import com.drarenex.android.main_screen.motivation_screen.MotivationScreenViewModel;
import com.drarenex.android.main_screen.payment_screens.one_plan.OnePlanPaymentModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.payment_screens.one_plan.OnePlanPaymentViewModel;
import com.drarenex.android.main_screen.profile_screen.ProfileScreenModule_ProfileFragmemnt$presentation_release;
import com.drarenex.android.main_screen.profile_screen.ProfileScreenViewModel;
import com.drarenex.android.main_screen.profile_screen.feedback.FeedbackScreenModule_FeedbackFragmemnt$presentation_release;
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.FeedbackMainScreenModule_FeedbackFragmemnt$presentation_release;
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.FeedbackMainScreenViewModel;
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_success.FeedbackSuccessScreenModule_FeedbackFragmemnt$presentation_release;
import com.drarenex.android.main_screen.profile_screen.model.UserIndicatorModelMapper;
import com.drarenex.android.main_screen.register_screen.RegisterScreenModule_RegisterFragment$presentation_release;
import com.drarenex.android.main_screen.register_screen.create.RegisterCreateScreenModule_RegisterCreateScreenFragment$presentation_release;
import com.drarenex.android.main_screen.register_screen.create.RegisterCreateScreenViewModel;
import com.drarenex.android.main_screen.register_screen.main.RegisterMainScreenModule_RegisterMainFragment$presentation_release;
import com.drarenex.android.main_screen.register_screen.main.RegisterMainScreenViewModel;
import com.drarenex.android.main_screen.register_screen.start.RegisterStartScreenModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.start_journey_screen.StartJourneyScreenModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.stories_screen.StoriesScreenModule_StoriesFragment$presentation_release;
import com.drarenex.android.main_screen.stories_screen.StoriesScreenViewModel;
import com.drarenex.android.main_screen.stories_screen.model.StoryModelMapper;
import com.drarenex.android.main_screen.stories_screen.model.StoryUserNameMapper;
import com.drarenex.android.onboarding_screen.OnboardingScreenModule_OnboardingFragment$presentation_release;
import com.drarenex.android.onboarding_screen.name.NameScreenModule_NameScreenFragment$presentation_release;
import com.drarenex.android.onboarding_screen.name.NameScreenViewModel;
import com.drarenex.android.start_screen.StartScreenModule_StartScreenFragment$presentation_release;
import com.drarenex.android.start_screen.StartScreenViewModel;
import com.drarenex.android.util.ImagePrefetcher;
import com.drarenex.data.common.ResponseUnitMapper;
import com.drarenex.data.error.RefreshErrorHandler;
import com.drarenex.data.fcm.TokenRepositoryImpl;
import com.drarenex.data.feedback.FeedbackRepositoryImpl;
import com.drarenex.data.feeling.FeelingsRepositoryImpl;
import com.drarenex.data.gratitude.GratitudeRepositoryImpl;
import com.drarenex.data.gratitude.local.GratitudesFromLocalMapper;
import com.drarenex.data.gratitude.remote.GratitudesRemoteMapper;
import com.drarenex.data.local.ResourcesDataManager;
import com.drarenex.data.local.db.AppDB;
import com.drarenex.data.local.prefs.PrefsManager;
import com.drarenex.data.mandala.MandalaRepositoryImpl;
import com.drarenex.data.media.MediaRepositoryImpl;
import com.drarenex.data.motivation.MotivationRepositoryImpl;
import com.drarenex.data.payment_settings.PaymentSettingsRepositoryImpl;
import com.drarenex.data.purchase.PurchaseRepositoryImpl;
import com.drarenex.data.question.QuestionRepositoryImpl;
import com.drarenex.data.quiz.QuizRepositoryImpl;
import com.drarenex.data.remote.InnersourceRemoteApi;
import com.drarenex.data.story.StoryRepositoryImpl;
import com.drarenex.data.story.local.StoriesLocalMapper;
import com.drarenex.data.story.remote.StoriesRemoteMapper;
import com.drarenex.data.subscription_info.SubscriptionInfoRepositoryImpl;
import com.drarenex.data.tracking.TrackingRepositoryImpl;
import com.drarenex.domain.activity.GetActivities;
import com.drarenex.domain.discovery.use_case.GetDiscoveries;
import com.drarenex.domain.emotion.GetEmotions;
import com.drarenex.domain.feeling.GetFeelings;
import com.drarenex.domain.gratitude.use_case.GetGratitudeByDate;
import com.drarenex.domain.gratitude.use_case.GetGratitudes;
import com.drarenex.domain.gratitude.use_case.GetGratitudesCount;
import com.drarenex.domain.indicator.use_case.GetUserIndicator;
import com.drarenex.domain.mandala.use_case.GetDetailMandala;
import com.drarenex.domain.mandala.use_case.GetMandalas;
import com.drarenex.domain.mandala.use_case.SaveDetailMandala;
import com.drarenex.domain.mandala.use_case.UpdateMandalas;
import com.drarenex.domain.motivation.use_case.GetMotivation;
import com.drarenex.domain.payment_settings.use_case.GetPaymentSettings;
import com.drarenex.domain.payment_settings.use_case.SavePaymentSettings;
import com.drarenex.domain.purchase.SendGPInfo;
import com.drarenex.domain.question.use_case.GetQuestion;
import com.drarenex.domain.quiz.use_case.GetQuiz;
import com.drarenex.domain.quiz.use_case.GetResult;
import com.drarenex.domain.story.use_case.GetFilteredStories;
import com.drarenex.domain.story.use_case.GetStory;
import com.drarenex.domain.story.use_case.GetStoryActivities;
import com.drarenex.domain.story.use_case.GetStoryByDate;
import com.drarenex.domain.story.use_case.GetStoryCount;
import com.drarenex.domain.story.use_case.GetStoryFeelings;
import com.drarenex.domain.story.use_case.SaveLocalStoryWithCover;
import com.drarenex.domain.story.use_case.UpdateStory;
import com.drarenex.domain.user.use_case.GetLocalUser;
import com.drarenex.domain.user.use_case.GetUserAndSync;
import com.drarenex.domain.user.use_case.LogOutUser;
import com.drarenex.domain.user.use_case.LogOutUserLocal;
import com.drarenex.domain.user.use_case.ResetPassword;
import com.drarenex.domain.user.use_case.SaveLocalUser;
import com.drarenex.domain.user.use_case.UpdateUser;
import java.util.Map;

import javax.inject.Provider;

/**
 * The generated Dagger component for the application.
 * It declares the provider fields that the component keeps for its factories, view models,
 * repositories, use cases, mappers and analytics engines.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * None of these fields is final or has an initializer, so each is null until it is assigned.
   * Calling get() on one that was never set throws a NullPointerException. Declaration order does
   * not decide the order in which bindings are built, so moving a field has no effect on
   * behaviour.
   */
  private Provider<UserIndicatorModelMapper> userIndicatorModelMapperProvider;

  private Provider<StoriesLocalMapper> storiesLocalMapperProvider;

  private Provider<StoriesRemoteMapper> storiesRemoteMapperProvider;

  private Provider<InnersourceRemoteApi> provideRemoteServiceProvider;

  /**
   * Repository providers are typed on the concrete Impl classes rather than on interfaces.
   * Anything reading these fields therefore depends on the implementation type, and renaming an
   * Impl class means changing the field type as well.
   */
  private Provider<FeedbackRepositoryImpl> feedbackRepositoryImplProvider;

  private Provider<GetUserIndicator> getUserIndicatorProvider;

  private Provider<FiltredInfoModelMapper> filtredInfoModelMapperProvider;

  /**
   * Whether get() hands back a shared or a fresh StartScreenViewModel depends on how that binding
   * is scoped, not on this field. The same is true for every view model provider here.
   */
  private Provider<StartScreenViewModel> startScreenViewModelProvider;

  /**
   * Keys are view model classes and values are providers, so no view model is built until its
   * entry's get() is called. A class with no entry gives null from Map.get, so a new ViewModel
   * subclass needs its own entry here before it can be obtained through this map. Values are typed
   * as the base ViewModel, so the caller must cast the result to the class it looked up.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<SaveDetailMandala> saveDetailMandalaProvider;

  private Provider<MandalaRepositoryImpl> mandalaRepositoryImplProvider;

  private Provider<GetDetailMandala> getDetailMandalaProvider;

  private Provider<SavePaymentSettings> savePaymentSettingsProvider;

  private Provider<PaymentSettingsRepositoryImpl> paymentSettingsRepositoryImplProvider;

  private Provider<GetPaymentSettings> getPaymentSettingsProvider;

  private Provider<ResourcesDataManager> resourcesDataManagerProvider;

  private Provider<UpdateMandalas> updateMandalasProvider;

  private Provider<MandalaListItemsMapper> mandalaListItemsMapperProvider;

  private Provider<GetMandalas> getMandalasProvider;

  /**
   * This activity-level view model is held in the same way as the screen view models. It is a
   * separate binding from MainScreenViewModel, so the two are not interchangeable.
   */
  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  private Provider<MediaRepositoryImpl> mediaRepositoryImplProvider;

  private Provider<ResetPassword> resetPasswordProvider;

  private Provider<ResetPasswordScreenViewModel> resetPasswordScreenViewModelProvider;

  private Provider<SaveLocalUser> saveLocalUserProvider;

  private Provider<GetLocalUser> getLocalUserProvider;

  private Provider<UpdateUser> updateUserProvider;

  private Provider<GetUserAndSync> getUserAndSyncProvider;

  private Provider<LoginMainScreenViewModel> loginMainScreenViewModelProvider;

  private Provider<RefreshErrorHandler> refreshErrorHandlerProvider;

  private Provider<StoryRepositoryImpl> storyRepositoryImplProvider;

  private Provider<ImagePrefetcher> imagePrefetcherProvider;

  private Provider<OnePlanPaymentViewModel> onePlanPaymentViewModelProvider;

  /**
   * The subcomponent factory sits behind a Provider, so the factory itself is only obtained when
   * get() is called. The same holds for every other field whose type ends in Subcomponent.Factory.
   */
  private Provider<FeedbackMainInputScreenModule_FeedbackFragmemnt$presentation_release.FeedbackMainInputScreenFragmentSubcomponent.Factory> feedbackMainInputScreenFragmentSubcomponentFactoryProvider;

  private Provider<FeedbackMainInputScreenViewModel> feedbackMainInputScreenViewModelProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<TrackingRepositoryImpl> trackingRepositoryImplProvider;

  private Provider<GaidRetriever> gaidRetrieverProvider;

  private Provider<PurchaseRepositoryImpl> purchaseRepositoryImplProvider;

  private Provider<SendGPInfo> sendGPInfoProvider;

  /**
   * Unlike the view model map, the values here are AnalyticEngine instances rather than providers.
   * Obtaining the map therefore needs every engine in it built first, and a failure while building
   * any one engine shows up when the map itself is requested. The keys are unbounded Class<?>
   * values, so any class can key an engine.
   */
  private Provider<Map<Class<?>, AnalyticEngine>> mapOfClassOfAndAnalyticEngineProvider;

  /**
   * ServiceModule_FcmService$presentation_release is not imported, so Java resolves it in this
   * same package, com.drarenex.android.di. The same applies to
   * MainActivityModule_MainActivity$presentation_release at
   * mainActivitySubcomponentFactoryProvider.
   */
  private Provider<ServiceModule_FcmService$presentation_release.InnersourceFirebaseMessagingServiceSubcomponent.Factory> innersourceFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<TokenRegistrator> tokenRegistratorProvider;

  private Provider<TokenRepositoryImpl> tokenRepositoryImplProvider;

  private Provider<HelloScreenModule_ModelFragment$presentation_release.HelloScreenFragmentSubcomponent.Factory> helloScreenFragmentSubcomponentFactoryProvider;

  private Provider<LoginScreenModule_LoginFragment$presentation_release.LoginScreenFragmentSubcomponent.Factory> loginScreenFragmentSubcomponentFactoryProvider;

  private Provider<LoginMainScreenModule_LoginMainFragment$presentation_release.LoginMainScreenFragmentSubcomponent.Factory> loginMainScreenFragmentSubcomponentFactoryProvider;

  private Provider<ResetPasswordScreenModule_ResetPasswordScreenFragment$presentation_release.ResetPasswordScreenFragmentSubcomponent.Factory> resetPasswordScreenFragmentSubcomponentFactoryProvider;

  private Provider<ResetPasswordSuccessScreenModule_ResetPasswordSuccessScreenFragment$presentation_release.ResetPasswordSuccessScreenFragmentSubcomponent.Factory> resetPasswordSuccessScreenFragmentSubcomponentFactoryProvider;

  private Provider<OnboardingScreenModule_OnboardingFragment$presentation_release.OnboardingScreenFragmentSubcomponent.Factory> onboardingScreenFragmentSubcomponentFactoryProvider;

  private Provider<NameScreenViewModel> nameScreenViewModelProvider;

  private Provider<NameScreenModule_NameScreenFragment$presentation_release.NameScreenFragmentSubcomponent.Factory> nameScreenFragmentSubcomponentFactoryProvider;

  private Provider<RegisterStartScreenModule_Fragment$presentation_release.RegisterStartScreenFragmentSubcomponent.Factory> registerStartScreenFragmentSubcomponentFactoryProvider;

  private Provider<RegisterCreateScreenViewModel> registerCreateScreenViewModelProvider;

  private Provider<RegisterCreateScreenModule_RegisterCreateScreenFragment$presentation_release.RegisterCreateScreenFragmentSubcomponent.Factory> registerCreateScreenFragmentSubcomponentFactoryProvider;

  private Provider<RegisterMainScreenViewModel> registerMainScreenViewModelProvider;

  private Provider<RegisterMainScreenModule_RegisterMainFragment$presentation_release.RegisterMainScreenFragmentSubcomponent.Factory> registerMainScreenFragmentSubcomponentFactoryProvider;

  private Provider<MainScreenViewModel> mainScreenViewModelProvider;

  private Provider<MainScreenModule_MainFragment$presentation_release.MainScreenFragmentSubcomponent.Factory> mainScreenFragmentSubcomponentFactoryProvider;

  private Provider<StoryModelMapper> storyModelMapperProvider;

  private Provider<GetStoryByDate> getStoryByDateProvider;

  private Provider<GetFilteredStories> getFilteredStoriesProvider;

  private Provider<StoryUserNameMapper> storyUserNameMapperProvider;

  private Provider<StoriesScreenViewModel> storiesScreenViewModelProvider;

  private Provider<StoriesScreenModule_StoriesFragment$presentation_release.StoriesScreenFragmentSubcomponent.Factory> storiesScreenFragmentSubcomponentFactoryProvider;

  private Provider<FiltredScreenViewModel> filtredScreenViewModelProvider;

  private Provider<FiltredScreenModule_FiltredFragment$presentation_release.FiltredScreenFragmentSubcomponent.Factory> filtredScreenFragmentSubcomponentFactoryProvider;

  private Provider<GetFeelings> getFeelingsProvider;

  private Provider<FeelingsRepositoryImpl> feelingsRepositoryImplProvider;

  private Provider<GetActivities> getActivitiesProvider;

  private Provider<GetEmotions> getEmotionsProvider;

  private Provider<FilterStoryModelMapper> filterStoryModelMapperProvider;

  private Provider<FilterScreenViewModel> filterScreenViewModelProvider;

  private Provider<FilterScreenModule_FilterFragment$presentation_release.FilterScreenFragmentSubcomponent.Factory> filterScreenFragmentSubcomponentFactoryProvider;

  private Provider<ProfileScreenViewModel> profileScreenViewModelProvider;

  private Provider<ProfileScreenModule_ProfileFragmemnt$presentation_release.ProfileScreenFragmentSubcomponent.Factory> profileScreenFragmentSubcomponentFactoryProvider;

  private Provider<FeedbackScreenModule_FeedbackFragmemnt$presentation_release.FeedbackScreenFragmentSubcomponent.Factory> feedbackScreenFragmentSubcomponentFactoryProvider;

  private Provider<FeedbackMainScreenViewModel> feedbackMainScreenViewModelProvider;

  /**
   * This factory belongs to the module in profile_screen.feedback.feedback_main, the one spelled
   * Fragmemnt. It must not be confused with the feedback_main.input module behind
   * feedbackMainInputScreenFragmentSubcomponentFactoryProvider, which uses the same misspelling.
   */
  private Provider<FeedbackMainScreenModule_FeedbackFragmemnt$presentation_release.FeedbackMainScreenFragmentSubcomponent.Factory> feedbackMainScreenFragmentSubcomponentFactoryProvider;

  /**
   * This is a different class from the one held at the previous field. This module comes from
   * main_screen.feedback_main, while the previous one comes from
   * profile_screen.feedback.feedback_main. Both nest a type called
   * FeedbackMainScreenFragmentSubcomponent, so the trailing 2 keeps the field names apart. The two
   * module names differ only in the spelling Fragment versus Fragmemnt, so editing an import or a
   * name can silently switch which class is meant.
   */
  private Provider<FeedbackMainScreenModule_FeedbackFragment$presentation_release.FeedbackMainScreenFragmentSubcomponent.Factory> feedbackMainScreenFragmentSubcomponentFactoryProvider2;

  private Provider<FeedbackSuccessScreenModule_FeedbackFragmemnt$presentation_release.FeedbackSuccessFragmentSubcomponent.Factory> feedbackSuccessFragmentSubcomponentFactoryProvider;

  private Provider<QuestionRepositoryImpl> questionRepositoryImplProvider;

  /**
   * This view model sits beside its screen's factory at
   * feelingDayScreenFragmentSubcomponentFactoryProvider. Both must exist for that screen, and
   * neither one replaces the other.
   */
  private Provider<FeelingDayScreenViewModel> feelingDayScreenViewModelProvider;

  private Provider<MainActivityModule_MainActivity$presentation_release.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * This is the first of four fields sharing the type Provider<AnalyticEngine>; the Amplitude,
   * Facebook and AppsFlyer engines are the others. The field name is the only thing telling them
   * apart. Assigning one to another compiles without complaint and routes events to the wrong
   * engine.
   */
  private Provider<AnalyticEngine> providesFirebaseEngineProvider;

  private Provider<AnalyticEngine> providesAmplitudeEngineProvider;

  private Provider<GetQuiz> getQuizProvider;

  private Provider<QuizRepositoryImpl> quizRepositoryImplProvider;

  private Provider<GetResult> getResultProvider;

  private Provider<SaveStoryScreenViewModel> saveStoryScreenViewModelProvider;

  private Provider<SaveLocalStoryWithCover> saveLocalStoryWithCoverProvider;

  private Provider<GetQuestion> getQuestionProvider;

  private Provider<UpdateStory> updateStoryProvider;

  private Provider<SaveStoryScreenModule_DescriveSaveStoryScreenFragment$presentation_release.SaveStoryScreenFragmentSubcomponent.Factory> saveStoryScreenFragmentSubcomponentFactoryProvider;

  private Provider<QuestionScreenModule_QuestionScreenFragment$presentation_release.QuestionScreenFragmentSubcomponent.Factory> questionScreenFragmentSubcomponentFactoryProvider;

  private Provider<FeelingDayScreenModule_DescriveFeelingDayScreenFragment$presentation_release.FeelingDayScreenFragmentSubcomponent.Factory> feelingDayScreenFragmentSubcomponentFactoryProvider;

  private Provider<MotivationScreenViewModel> motivationScreenViewModelProvider;

  private Provider<GetMotivation> getMotivationProvider;

  private Provider<MotivationRepositoryImpl> motivationRepositoryImplProvider;

  private Provider<MotivationScreenModule_MotivationScreen$presentation_release.MotivationScreenFragmentSubcomponent.Factory> motivationScreenFragmentSubcomponentFactoryProvider;

  private Provider<StartJourneyScreenModule_Fragment$presentation_release.StartJourneyScreenFragmentSubcomponent.Factory> startJourneyScreenFragmentSubcomponentFactoryProvider;

  private Provider<OnePlanPaymentModule_Fragment$presentation_release.OnePlanPaymentScreenFragmentSubcomponent.Factory> onePlanPaymentScreenFragmentSubcomponentFactoryProvider;

  private Provider<PrefsManager> prefsManagerProvider;

  /**
   * The database is held behind a Provider. Any field that depends on AppDB reaches it through
   * get() at the point of use, never through a stored instance here.
   */
  private Provider<AppDB> provideAppDBProvider;

  private Provider<StartScreenModule_StartScreenFragment$presentation_release.StartScreenFragmentSubcomponent.Factory> startScreenFragmentSubcomponentFactoryProvider;

  private Provider<RegisterScreenModule_RegisterFragment$presentation_release.RegisterScreenFragmentSubcomponent.Factory> registerScreenFragmentSubcomponentFactoryProvider;

  /**
   * Gratitude count, gratitudes by date and the full gratitude list are three separate use case
   * bindings. A change to one does not carry over to the others.
   */
  private Provider<GetGratitudesCount> getGratitudesCountProvider;

  private Provider<GetGratitudeByDate> getGratitudeByDateProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * This field has the same type as the Firebase and Amplitude engine providers. Only the name
   * distinguishes it from them, so it needs care when the assignments are edited.
   */
  private Provider<AnalyticEngine> providesFacebookEngineProvider;

  private Provider<AnalyticEngine> providesAppsFlyerEngineProvider;

  private Provider<SubscriptionInfoRepositoryImpl> subscriptionInfoRepositoryImplProvider;

  private Provider<GetDiscoveries> getDiscoveriesProvider;

  private Provider<ResponseUnitMapper> provideResponseUnitMapperProvider;

  private Provider<GetStory> getStoryProvider;

  private Provider<GetStoryActivities> getStoryActivitiesProvider;

  private Provider<GetStoryFeelings> getStoryFeelingsProvider;

  private Provider<GetGratitudes> getGratitudesProvider;

  private Provider<GratitudeRepositoryImpl> gratitudeRepositoryImplProvider;

  private Provider<GratitudesRemoteMapper> gratitudesRemoteMapperProvider;

  private Provider<GratitudesFromLocalMapper> gratitudesFromLocalMapperProvider;

  /**
   * Story count has its own binding apart from GetStory, GetStoryByDate and GetFilteredStories.
   * Each of these is reached through its own provider.
   */
  private Provider<GetStoryCount> getStoryCountProvider;

  /**
   * Local-only logout and full logout are separate use cases with separate providers. Swapping the
   * two fields compiles, because the types differ only in name, yet changes which logout runs.
   */
  private Provider<LogOutUserLocal> logOutUserLocalProvider;

  private Provider<LogOutUser> logOutUserProvider;
}
