package com.drarenex.android.di;

import android.content.Context;
import com.drarenex.analytics.di.AnalyticsModule;
import com.drarenex.analytics.utils.GaidRetriever;
import com.drarenex.android.common.mapper.UnitMapper_Factory;
import com.drarenex.android.fcm.TokenRegistrator_Factory;
import com.drarenex.android.login_screen.login_main_screen.LoginMainScreenViewModel_Factory;
import com.drarenex.android.login_screen.reset_password_screen.ResetPasswordScreenViewModel_Factory;
import com.drarenex.android.main_screen.MainScreenViewModel_Factory;
import com.drarenex.android.main_screen.add_story_screen.AddStoryScreenViewModel;
import com.drarenex.android.main_screen.add_story_screen.AddStoryScreenViewModel_Factory;
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.ActivityDayScreenViewModel;
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.ActivityDayScreenViewModel_Factory;
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.model.ActivityMapper_Factory;
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.AttachPhotoScreenViewModel;
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.AttachPhotoScreenViewModel_Factory;
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.model.StoryMediaModelMapper_Factory;
import com.drarenex.android.main_screen.add_story_screen.date_screen.DateScreenViewModel;
import com.drarenex.android.main_screen.add_story_screen.date_screen.DateScreenViewModel_Factory;
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.DescribeDayScreenViewModel;
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.DescribeDayScreenViewModel_Factory;
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.model.EmotionMapper_Factory;
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.FeelingDayScreenViewModel;
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.FeelingDayScreenViewModel_Factory;
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.model.FeelingMapper_Factory;
import com.drarenex.android.main_screen.add_story_screen.model.QuestionModelMapper_Factory;
import com.drarenex.android.main_screen.add_story_screen.save_story_screen.SaveStoryScreenViewModel_Factory;
import com.drarenex.android.main_screen.detail_story_screen.DetailScreenViewModel;
import com.drarenex.android.main_screen.detail_story_screen.DetailScreenViewModel_Factory;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.EditDetailStoryScreenViewModel;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.EditDetailStoryScreenViewModel_Factory;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen.EditEmotionScreenViewModel;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen.EditEmotionScreenViewModel_Factory;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.model.EditDetailStoryMapper;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.model.EditDetailStoryMapper_Factory;
import com.drarenex.android.main_screen.detail_story_screen.model.DetailStoryMapper;
import com.drarenex.android.main_screen.detail_story_screen.model.DetailStoryMapper_Factory;
import com.drarenex.android.main_screen.filter_screen.FilterScreenViewModel;
import com.drarenex.android.main_screen.filter_screen.FilterScreenViewModel_Factory;
import com.drarenex.android.main_screen.filter_screen.model.FilterItemMapper_Factory;
import com.drarenex.android.main_screen.filter_screen.model.FilterResultCountMapper_Factory;
import com.drarenex.android.main_screen.filtred_screen.FiltredScreenViewModel;
import com.drarenex.android.main_screen.filtred_screen.FiltredScreenViewModel_Factory;
import com.drarenex.android.main_screen.filtred_screen.model.FilterStoryModelMapper;
import com.drarenex.android.main_screen.filtred_screen.model.FilterStoryModelMapper_Factory;
import com.drarenex.android.main_screen.filtred_screen.model.FiltredInfoModelMapper;
import com.drarenex.android.main_screen.filtred_screen.model.FiltredInfoModelMapper_Factory;
import com.drarenex.android.main_screen.model.PaymentScreenShowMapper_Factory;
import com.drarenex.android.main_screen.motivation_screen.MotivationScreenViewModel_Factory;
import com.drarenex.android.main_screen.profile_screen.ProfileScreenViewModel_Factory;
import com.drarenex.android.main_screen.profile_screen.edit.EditProfileScreenViewModel;
import com.drarenex.android.main_screen.profile_screen.edit.EditProfileScreenViewModel_Factory;
import com.drarenex.android.main_screen.profile_screen.edit.date_picker.DatePickerViewModel;
import com.drarenex.android.main_screen.profile_screen.edit.date_picker.DatePickerViewModel_Factory;
import com.drarenex.android.main_screen.profile_screen.edit.delete_accout.DeleteAccountScreenViewModel;
import com.drarenex.android.main_screen.profile_screen.edit.delete_accout.DeleteAccountScreenViewModel_Factory;
import com.drarenex.android.main_screen.profile_screen.edit.model.AvatarModelMapper_Factory;
import com.drarenex.android.main_screen.profile_screen.model.UserIndicatorModelMapper_Factory;
import com.drarenex.android.main_screen.register_screen.create.RegisterCreateScreenViewModel_Factory;
import com.drarenex.android.main_screen.register_screen.main.RegisterMainScreenViewModel_Factory;
import com.drarenex.android.main_screen.stories_screen.StoriesScreenViewModel_Factory;
import com.drarenex.android.main_screen.stories_screen.model.CalendarDayMapper_Factory;
import com.drarenex.android.main_screen.stories_screen.model.MotivationModelMapper_Factory;
import com.drarenex.android.main_screen.stories_screen.model.StoryCountMapper_Factory;
import com.drarenex.android.main_screen.stories_screen.model.StoryModelMapper_Factory;
import com.drarenex.android.main_screen.stories_screen.model.StoryUserNameMapper_Factory;
import com.drarenex.android.main_screen.stories_screen.model.UserNameMapper_Factory;
import com.drarenex.android.onboarding_screen.color_picker.ColorPickerScreenViewModel;
import com.drarenex.android.onboarding_screen.color_picker.ColorPickerScreenViewModel_Factory;
import com.drarenex.android.onboarding_screen.color_picker.model.ColorsMapper_Factory;
import com.drarenex.android.onboarding_screen.name.NameScreenViewModel_Factory;
import com.drarenex.android.start_screen.StartScreenViewModel_Factory;
import com.drarenex.android.start_screen.model.UserExistMapper_Factory;
import com.drarenex.android.util.validator.Validator_Factory;
import com.drarenex.data.LocalModule;
import com.drarenex.data.RemoteModule;
import com.drarenex.data.activity.ActivitiesRepositoryImpl;
import com.drarenex.data.activity.ActivitiesRepositoryImpl_Factory;
import com.drarenex.data.auth.AuthRepositoryImpl;
import com.drarenex.data.auth.AuthRepositoryImpl_Factory;
import com.drarenex.data.auth.local.AuthLocalManager;
import com.drarenex.data.calendar.CalendarProducer;
import com.drarenex.data.calendar.CalendarProducer_Factory;
import com.drarenex.data.emotion.EmotionsRepositoryImpl;
import com.drarenex.data.emotion.EmotionsRepositoryImpl_Factory;
import com.drarenex.data.fcm.TokenRepositoryImpl_Factory;
import com.drarenex.data.feedback.FeedbackRepositoryImpl;
import com.drarenex.data.feedback.FeedbackRepositoryImpl_Factory;
import com.drarenex.data.feeling.FeelingsRepositoryImpl;
import com.drarenex.data.feeling.FeelingsRepositoryImpl_Factory;
import com.drarenex.data.gratitude.GratitudeRepositoryImpl_Factory;
import com.drarenex.data.gratitude.local.GratitudeLocalMapper_Factory;
import com.drarenex.data.gratitude.local.GratitudesFromLocalMapper_Factory;
import com.drarenex.data.gratitude.remote.GratitudeRemoteMapper_Factory;
import com.drarenex.data.gratitude.remote.GratitudesRemoteMapper_Factory;
import com.drarenex.data.indicator.UserIndicatorMapper_Factory;
import com.drarenex.data.indicator.UserIndicatorRepositoryImpl_Factory;
import com.drarenex.data.local.ResourcesDataManager_Factory;
import com.drarenex.data.mandala.MandalaRepositoryImpl_Factory;
import com.drarenex.data.mandala.local.mapper.MandalaDetailEntityMapper_Factory;
import com.drarenex.data.mandala.local.mapper.MandalaEntityListMapper_Factory;
import com.drarenex.data.mandala.local.mapper.MandalaEntityMapper_Factory;
import com.drarenex.data.mandala.remote.MandalaDetailRemoteMapper_Factory;
import com.drarenex.data.mandala.remote.MandalaListRemoteMapper_Factory;
import com.drarenex.data.media.MediaRepositoryImpl_Factory;
import com.drarenex.data.purchase.PurchaseRepositoryImpl_Factory;
import com.drarenex.data.question.QuestionRepositoryImpl_Factory;
import com.drarenex.data.story.StoryRepositoryImpl_Factory;
import com.drarenex.data.story.local.StoriesLocalMapper_Factory;
import com.drarenex.data.story.local.StoryLocalMapper_Factory;
import com.drarenex.data.story.remote.CreateStoryBodyMapper_Factory;
import com.drarenex.data.story.remote.StoriesRemoteMapper_Factory;
import com.drarenex.data.story.remote.StoryRemoteMapper_Factory;
import com.drarenex.data.story.remote.UpdateStoryBodyMapper_Factory;
import com.drarenex.domain.activity.ActivitiesRepository;
import com.drarenex.domain.activity.GetActivities;
import com.drarenex.domain.activity.GetActivities_Factory;
import com.drarenex.domain.auth.AuthRepository;
import com.drarenex.domain.discovery.use_case.CreateDiscoveries;
import com.drarenex.domain.emotion.EmotionsRepository;
import com.drarenex.domain.emotion.GetEmotions;
import com.drarenex.domain.emotion.GetEmotions_Factory;
import com.drarenex.domain.feeling.FeelingsRepository;
import com.drarenex.domain.feeling.GetFeelings;
import com.drarenex.domain.feeling.GetFeelings_Factory;
import com.drarenex.domain.gratitude.GratitudeRepository;
import com.drarenex.domain.indicator.UserIndicatorRepository;
import com.drarenex.domain.indicator.use_case.GetUserIndicator_Factory;
import com.drarenex.domain.mandala.MandalaRepository;
import com.drarenex.domain.mandala.use_case.UpdateMandalas_Factory;
import com.drarenex.domain.media.MediaRepository;
import com.drarenex.domain.media.use_case.CreateAvatarUpdateUser;
import com.drarenex.domain.media.use_case.CreateAvatarUpdateUser_Factory;
import com.drarenex.domain.media.use_case.CreateCoverStory;
import com.drarenex.domain.media.use_case.CreateCoverStory_Factory;
import com.drarenex.domain.media.use_case.CreateMediaUpdateStory;
import com.drarenex.domain.media.use_case.CreateMediaUpdateStory_Factory;
import com.drarenex.domain.media.use_case.CreateStoryMedia;
import com.drarenex.domain.media.use_case.CreateStoryMedia_Factory;
import com.drarenex.domain.motivation.MotivationRepository;
import com.drarenex.domain.motivation.use_case.CheckAndCreateMotivation;
import com.drarenex.domain.motivation.use_case.CheckAndSaveMotivation;
import com.drarenex.domain.motivation.use_case.CheckAndSaveMotivation_Factory;
import com.drarenex.domain.motivation.use_case.GetMotivation;
import com.drarenex.domain.motivation.use_case.GetMotivation_Factory;
import com.drarenex.domain.payment_settings.PaymentSettingsRepository;
import com.drarenex.domain.payment_settings.use_case.GetPaymentSettings;
import com.drarenex.domain.payment_settings.use_case.GetPaymentSettings_Factory;
import com.drarenex.domain.purchase.PurchaseRepository;
import com.drarenex.domain.purchase.SendGPInfo_Factory;
import com.drarenex.domain.question.QuestionRepository;
import com.drarenex.domain.question.use_case.GetQuestion;
import com.drarenex.domain.question.use_case.GetQuestion_Factory;
import com.drarenex.domain.story.StoryRepository;
import com.drarenex.domain.story.use_case.CreateFirstStory;
import com.drarenex.domain.story.use_case.CreateFirstStory_Factory;
import com.drarenex.domain.story.use_case.CreateStory;
import com.drarenex.domain.story.use_case.CreateStory_Factory;
import com.drarenex.domain.story.use_case.DeleteStory;
import com.drarenex.domain.story.use_case.DeleteStory_Factory;
import com.drarenex.domain.story.use_case.GetFilteredStories;
import com.drarenex.domain.story.use_case.GetFilteredStories_Factory;
import com.drarenex.domain.story.use_case.GetStoryActivities_Factory;
import com.drarenex.domain.story.use_case.GetStoryByDate_Factory;
import com.drarenex.domain.story.use_case.GetStoryCount_Factory;
import com.drarenex.domain.story.use_case.GetStoryFeelings_Factory;
import com.drarenex.domain.story.use_case.GetStory_Factory;
import com.drarenex.domain.story.use_case.SaveLocalStoryWithCover_Factory;
import com.drarenex.domain.story.use_case.UpdateStory_Factory;
import com.drarenex.domain.subscription_info.SubscriptionInfoRepository;
import com.drarenex.domain.subscription_info.use_case.CreateSubscriptionInfo;
import com.drarenex.domain.subscription_info.use_case.CreateSubscriptionInfo_Factory;
import com.drarenex.domain.token.TokenRepository;
import com.drarenex.domain.user.UserRepository;
import com.drarenex.domain.user.use_case.CreateUser;
import com.drarenex.domain.user.use_case.CreateUser_Factory;
import com.drarenex.domain.user.use_case.DeleteUser;
import com.drarenex.domain.user.use_case.DeleteUser_Factory;
import com.drarenex.domain.user.use_case.GetLocalUser;
import com.drarenex.domain.user.use_case.GetUserAndSync_Factory;
import com.drarenex.domain.user.use_case.LogOutUserLocal_Factory;
import com.drarenex.domain.user.use_case.LogOutUser_Factory;
import com.drarenex.domain.user.use_case.ResetPassword_Factory;
import com.drarenex.domain.user.use_case.SaveLocalUser_Factory;
import com.drarenex.domain.user.use_case.UpdateUser_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the provider for every binding in the application graph. Bindings wrapped in
 * DoubleCheck.provider are created once and then reused by every consumer. All others build a
 * fresh object on each get(), together with fresh unscoped dependencies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ActivitiesRepositoryImpl> activitiesRepositoryImplProvider;

  private Provider<ActivityDayScreenViewModel> activityDayScreenViewModelProvider;

  private Provider<AddStoryScreenViewModel> addStoryScreenViewModelProvider;

  /**
   * Used by the context-taking mappers, the validator and the singletons created below. Nothing
   * else in this method supplies a Context.
   */
  private Provider<Context> applicationContextProvider;

  private Provider<AttachPhotoScreenViewModel> attachPhotoScreenViewModelProvider;

  private Provider<AuthLocalManager> authLocalManagerProvider;

  private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  /**
   * The bind*Provider fields are the scoped entry points for the repositories. Consumers must read
   * these rather than the matching *ImplProvider fields, because an Impl provider is unscoped and
   * would hand out a second, separate repository instance.
   */
  private Provider<ActivitiesRepository> bindActivitiesRepoProvider;

  private Provider<AuthRepository> bindAuthRepoProvider;

  private Provider<EmotionsRepository> bindEmotionRepoProvider;

  private Provider<FeelingsRepository> bindFeelingsRepoProvider;

  private Provider<GratitudeRepository> bindGratitudeRepositoryProvider;

  private Provider<MandalaRepository> bindMandalaRepositoryProvider;

  private Provider<MediaRepository> bindMediaRepoProvider;

  private Provider<MotivationRepository> bindMotivationRepoProvider;

  private Provider<PaymentSettingsRepository> bindPaymentSettingsRepositoryProvider;

  private Provider<PurchaseRepository> bindPurchaseRepositoryProvider;

  private Provider<QuestionRepository> bindQuestionRepoProvider;

  private Provider<StoryRepository> bindStoryRepoProvider;

  private Provider<SubscriptionInfoRepository> bindSubscriptionInfoRepositoryProvider;

  private Provider<TokenRepository> bindTokenRepoProvider;

  private Provider<UserIndicatorRepository> bindUserIndicatorRepoProvider;

  private Provider<UserRepository> bindUserRepoProvider;

  private Provider<CalendarProducer> calendarProducerProvider;

  private Provider<CheckAndCreateMotivation> checkAndCreateMotivationProvider;

  private Provider<CheckAndSaveMotivation> checkAndSaveMotivationProvider;

  private Provider<ColorPickerScreenViewModel> colorPickerScreenViewModelProvider;

  private Provider<CreateAvatarUpdateUser> createAvatarUpdateUserProvider;

  private Provider<CreateCoverStory> createCoverStoryProvider;

  private Provider<CreateDiscoveries> createDiscoveriesProvider;

  private Provider<CreateFirstStory> createFirstStoryProvider;

  private Provider<CreateMediaUpdateStory> createMediaUpdateStoryProvider;

  private Provider<CreateStoryMedia> createStoryMediaProvider;

  private Provider<CreateStory> createStoryProvider;

  private Provider<CreateSubscriptionInfo> createSubscriptionInfoProvider;

  private Provider<CreateUser> createUserProvider;

  private Provider<DatePickerViewModel> datePickerViewModelProvider;

  private Provider<DateScreenViewModel> dateScreenViewModelProvider;

  private Provider<DeleteAccountScreenViewModel> deleteAccountScreenViewModelProvider;

  private Provider<DeleteStory> deleteStoryProvider;

  private Provider<DeleteUser> deleteUserProvider;

  private Provider<DescribeDayScreenViewModel> describeDayScreenViewModelProvider;

  private Provider<DetailScreenViewModel> detailScreenViewModelProvider;

  private Provider<DetailStoryMapper> detailStoryMapperProvider;

  private Provider<EditDetailStoryMapper> editDetailStoryMapperProvider;

  private Provider<EditDetailStoryScreenViewModel> editDetailStoryScreenViewModelProvider;

  private Provider<EditEmotionScreenViewModel> editEmotionScreenViewModelProvider;

  private Provider<EditProfileScreenViewModel> editProfileScreenViewModelProvider;

  private Provider<EmotionsRepositoryImpl> emotionsRepositoryImplProvider;

  private Provider<FeedbackRepositoryImpl> feedbackRepositoryImplProvider;

  private Provider<FeelingDayScreenViewModel> feelingDayScreenViewModelProvider;

  private Provider<FeelingsRepositoryImpl> feelingsRepositoryImplProvider;

  private Provider<FilterScreenViewModel> filterScreenViewModelProvider;

  private Provider<FilterStoryModelMapper> filterStoryModelMapperProvider;

  private Provider<FiltredInfoModelMapper> filtredInfoModelMapperProvider;

  private Provider<FiltredScreenViewModel> filtredScreenViewModelProvider;

  private Provider<GaidRetriever> gaidRetrieverProvider;

  private Provider<GetActivities> getActivitiesProvider;

  private Provider<GetEmotions> getEmotionsProvider;

  private Provider<GetFeelings> getFeelingsProvider;

  private Provider<GetFilteredStories> getFilteredStoriesProvider;

  private Provider<GetLocalUser> getLocalUserProvider;

  private Provider<GetMotivation> getMotivationProvider;

  private Provider<GetPaymentSettings> getPaymentSettingsProvider;

  private Provider<GetQuestion> getQuestionProvider;

  /**
   * Each create(...) call captures the provider references as they are at that moment, so
   * statement order is the dependency order. A field must be assigned before any line that passes
   * it, or the consumer holds null and fails on its first get(). Fields that are read here but not
   * assigned here must already be set when this method is called.
   */
  private void initialize2(final RemoteModule remoteModule, final LocalModule localModule,
      final AnalyticsModule analyticsModule, final Context context) {
    // Reads bindSubscriptionInfoRepositoryProvider, which has to be assigned before this first
    // statement runs. This use case is also passed to the start screen and main screen view models
    // further down.
    this.createSubscriptionInfoProvider = CreateSubscriptionInfo_Factory.create(bindSubscriptionInfoRepositoryProvider);
    // The five mapper factories are stateless and unscoped. Each repository instance gets its own
    // mapper objects rather than sharing them with other repositories.
    this.mandalaRepositoryImplProvider = MandalaRepositoryImpl_Factory.create(provideAppDBProvider, provideRemoteServiceProvider, MandalaEntityListMapper_Factory.create(), MandalaEntityMapper_Factory.create(), MandalaDetailEntityMapper_Factory.create(), MandalaListRemoteMapper_Factory.create(), MandalaDetailRemoteMapper_Factory.create());
    // The raw cast lets the provider of the implementation be stored as a provider of the
    // repository interface type. DoubleCheck memoizes the first result, so every use case sees one
    // MandalaRepositoryImpl.
    this.bindMandalaRepositoryProvider = DoubleCheck.provider((Provider) mandalaRepositoryImplProvider);
    this.updateMandalasProvider = UpdateMandalas_Factory.create(bindMandalaRepositoryProvider);
    // Needs updateMandalasProvider and createSubscriptionInfoProvider from the lines above. Each
    // get() builds a new view model with new use case objects, but those still reach the single
    // scoped repositories.
    this.startScreenViewModelProvider = StartScreenViewModel_Factory.create(getLocalUserProvider, UserExistMapper_Factory.create(), userModelMapperProvider, checkAndCreateMotivationProvider, createDiscoveriesProvider, createSubscriptionInfoProvider, updateMandalasProvider, providesAnalyticsProvider);
    // The auth repository is built from the remote service and the local auth manager. The scoped
    // wrapper on the next line is what the use cases receive.
    this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(provideRemoteServiceProvider, authLocalManagerProvider);
    this.bindAuthRepoProvider = DoubleCheck.provider((Provider) authRepositoryImplProvider);
    // The list mapper wraps its own StoryLocalMapper instance. The repository below receives a
    // second, separate StoryLocalMapper for single items, so the two are never the same object.
    this.storiesLocalMapperProvider = StoriesLocalMapper_Factory.create(StoryLocalMapper_Factory.create());
    this.storiesRemoteMapperProvider = StoriesRemoteMapper_Factory.create(StoryRemoteMapper_Factory.create());
    // Argument order has to match the factory's parameter order, because several arguments are
    // mappers that differ only by direction (local or remote, single or list, create or update).
    this.storyRepositoryImplProvider = StoryRepositoryImpl_Factory.create(provideAppDBProvider, provideRemoteServiceProvider, StoryLocalMapper_Factory.create(), storiesLocalMapperProvider, CreateStoryBodyMapper_Factory.create(), UpdateStoryBodyMapper_Factory.create(), StoryRemoteMapper_Factory.create(), storiesRemoteMapperProvider, provideResponseUnitMapperProvider);
    // From here on, every story use case shares this one repository instance. GetUserAndSync, the
    // logout and delete use cases and CalendarProducer all depend on it.
    this.bindStoryRepoProvider = DoubleCheck.provider((Provider) storyRepositoryImplProvider);
    this.gratitudesFromLocalMapperProvider = GratitudesFromLocalMapper_Factory.create(GratitudeLocalMapper_Factory.create());
    this.gratitudesRemoteMapperProvider = GratitudesRemoteMapper_Factory.create(GratitudeRemoteMapper_Factory.create());
    this.gratitudeRepositoryImplProvider = GratitudeRepositoryImpl_Factory.create(provideAppDBProvider, provideRemoteServiceProvider, GratitudeLocalMapper_Factory.create(), gratitudesFromLocalMapperProvider, GratitudeRemoteMapper_Factory.create(), gratitudesRemoteMapperProvider, provideResponseUnitMapperProvider);
    this.bindGratitudeRepositoryProvider = DoubleCheck.provider((Provider) gratitudeRepositoryImplProvider);
    // Reads five scoped repositories. Auth, story and gratitude are assigned just above. User and
    // subscription info must already be assigned before this method runs.
    this.getUserAndSyncProvider = GetUserAndSync_Factory.create(bindAuthRepoProvider, bindUserRepoProvider, bindStoryRepoProvider, bindGratitudeRepositoryProvider, bindSubscriptionInfoRepositoryProvider);
    // The token repository is unscoped here and is made shared on the next line before anything
    // consumes it.
    this.tokenRepositoryImplProvider = TokenRepositoryImpl_Factory.create(provideRemoteServiceProvider, provideResponseUnitMapperProvider);
    this.bindTokenRepoProvider = DoubleCheck.provider((Provider) tokenRepositoryImplProvider);
    this.tokenRegistratorProvider = DoubleCheck.provider(TokenRegistrator_Factory.create(applicationContextProvider, bindTokenRepoProvider, authLocalManagerProvider));
    // Needs tokenRegistratorProvider and getUserAndSyncProvider, both assigned above. Moving this
    // line earlier would capture nulls.
    this.loginMainScreenViewModelProvider = LoginMainScreenViewModel_Factory.create(getUserAndSyncProvider, userModelMapperProvider, checkAndCreateMotivationProvider, createDiscoveriesProvider, updateMandalasProvider, tokenRegistratorProvider, prefsManagerProvider);
    this.resetPasswordProvider = ResetPassword_Factory.create(bindUserRepoProvider);
    // UnitMapper is unscoped, so every view model that receives it gets its own instance.
    this.resetPasswordScreenViewModelProvider = ResetPasswordScreenViewModel_Factory.create(resetPasswordProvider, UnitMapper_Factory.create());
    this.colorPickerScreenViewModelProvider = ColorPickerScreenViewModel_Factory.create(ColorsMapper_Factory.create(), providesAnalyticsProvider);
    this.saveLocalUserProvider = SaveLocalUser_Factory.create(bindUserRepoProvider);
    this.nameScreenViewModelProvider = NameScreenViewModel_Factory.create(saveLocalUserProvider, UnitMapper_Factory.create(), providesAnalyticsProvider);
    this.logOutUserLocalProvider = LogOutUserLocal_Factory.create(bindUserRepoProvider, bindAuthRepoProvider, bindStoryRepoProvider, bindMotivationRepoProvider);
    this.getPaymentSettingsProvider = GetPaymentSettings_Factory.create(bindPaymentSettingsRepositoryProvider);
    this.purchaseRepositoryImplProvider = PurchaseRepositoryImpl_Factory.create(provideRemoteServiceProvider, provideResponseUnitMapperProvider);
    this.bindPurchaseRepositoryProvider = DoubleCheck.provider((Provider) purchaseRepositoryImplProvider);
    this.sendGPInfoProvider = SendGPInfo_Factory.create(bindPurchaseRepositoryProvider, bindSubscriptionInfoRepositoryProvider);
    // The main screen view model combines local logout, payment settings, purchase info and
    // subscription creation. All four providers are assigned above.
    this.mainScreenViewModelProvider = MainScreenViewModel_Factory.create(logOutUserLocalProvider, UnitMapper_Factory.create(), getPaymentSettingsProvider, PaymentScreenShowMapper_Factory.create(), sendGPInfoProvider, createSubscriptionInfoProvider);
    // Mappers that take the application Context are unscoped. A new one is created for each view
    // model that needs it.
    this.storyUserNameMapperProvider = StoryUserNameMapper_Factory.create(applicationContextProvider);
    this.getStoryByDateProvider = GetStoryByDate_Factory.create(bindStoryRepoProvider);
    this.storyModelMapperProvider = StoryModelMapper_Factory.create(applicationContextProvider);
    this.calendarProducerProvider = DoubleCheck.provider(CalendarProducer_Factory.create(bindStoryRepoProvider));
    this.getMotivationProvider = GetMotivation_Factory.create(bindMotivationRepoProvider);
    this.getStoryCountProvider = GetStoryCount_Factory.create(bindStoryRepoProvider);
    this.updateStoryProvider = UpdateStory_Factory.create(bindStoryRepoProvider);
    // Fourteen arguments in a fixed order. Every provider passed here, including
    // authLocalManagerProvider and prefsManagerProvider, must be non-null at this point.
    this.storiesScreenViewModelProvider = StoriesScreenViewModel_Factory.create(getLocalUserProvider, storyUserNameMapperProvider, getStoryByDateProvider, storyModelMapperProvider, CalendarDayMapper_Factory.create(), calendarProducerProvider, authLocalManagerProvider, getMotivationProvider, MotivationModelMapper_Factory.create(), getStoryCountProvider, StoryCountMapper_Factory.create(), updateStoryProvider, prefsManagerProvider, providesAnalyticsProvider);
    this.resourcesDataManagerProvider = DoubleCheck.provider(ResourcesDataManager_Factory.create(applicationContextProvider));
    this.activitiesRepositoryImplProvider = ActivitiesRepositoryImpl_Factory.create(resourcesDataManagerProvider);
    this.bindActivitiesRepoProvider = DoubleCheck.provider((Provider) activitiesRepositoryImplProvider);
    this.getStoryActivitiesProvider = GetStoryActivities_Factory.create(bindStoryRepoProvider, bindActivitiesRepoProvider);
    this.feelingsRepositoryImplProvider = FeelingsRepositoryImpl_Factory.create(resourcesDataManagerProvider);
    this.bindFeelingsRepoProvider = DoubleCheck.provider((Provider) feelingsRepositoryImplProvider);
    // Combines the shared story and feelings repositories. It is assigned before the filter screen
    // view model, which consumes it.
    this.getStoryFeelingsProvider = GetStoryFeelings_Factory.create(bindStoryRepoProvider, bindFeelingsRepoProvider);
    this.getFilteredStoriesProvider = GetFilteredStories_Factory.create(bindStoryRepoProvider);
    this.filterScreenViewModelProvider = FilterScreenViewModel_Factory.create(getStoryActivitiesProvider, getStoryFeelingsProvider, getFilteredStoriesProvider, FilterResultCountMapper_Factory.create(), FilterItemMapper_Factory.create());
    this.filterStoryModelMapperProvider = FilterStoryModelMapper_Factory.create(applicationContextProvider);
    this.filtredInfoModelMapperProvider = FiltredInfoModelMapper_Factory.create(applicationContextProvider);
    this.filtredScreenViewModelProvider = FiltredScreenViewModel_Factory.create(getFilteredStoriesProvider, filterStoryModelMapperProvider, filtredInfoModelMapperProvider);
    this.checkAndSaveMotivationProvider = CheckAndSaveMotivation_Factory.create(bindMotivationRepoProvider);
    // The motivation screen receives the raw application Context directly, alongside its use case.
    this.motivationScreenViewModelProvider = MotivationScreenViewModel_Factory.create(applicationContextProvider, checkAndSaveMotivationProvider);
    this.getStoryProvider = GetStory_Factory.create(bindStoryRepoProvider);
    this.detailStoryMapperProvider = DetailStoryMapper_Factory.create(applicationContextProvider);
    this.deleteStoryProvider = DeleteStory_Factory.create(bindStoryRepoProvider);
    this.mediaRepositoryImplProvider = MediaRepositoryImpl_Factory.create(provideRemoteServiceProvider);
    // The scoped media repository is shared by the detail, edit-detail, save-story, attach-photo
    // and edit-profile flows. Each of them reaches it through a different media use case.
    this.bindMediaRepoProvider = DoubleCheck.provider((Provider) mediaRepositoryImplProvider);
    this.createMediaUpdateStoryProvider = CreateMediaUpdateStory_Factory.create(bindMediaRepoProvider, bindStoryRepoProvider);
    this.detailScreenViewModelProvider = DetailScreenViewModel_Factory.create(getStoryProvider, detailStoryMapperProvider, deleteStoryProvider, createMediaUpdateStoryProvider, StoryMediaModelMapper_Factory.create(), updateStoryProvider, UnitMapper_Factory.create());
    this.emotionsRepositoryImplProvider = EmotionsRepositoryImpl_Factory.create(resourcesDataManagerProvider);
    this.bindEmotionRepoProvider = DoubleCheck.provider((Provider) emotionsRepositoryImplProvider);
    this.getEmotionsProvider = GetEmotions_Factory.create(bindEmotionRepoProvider);
    this.editEmotionScreenViewModelProvider = EditEmotionScreenViewModel_Factory.create(getEmotionsProvider, EmotionMapper_Factory.create());
    this.getActivitiesProvider = GetActivities_Factory.create(bindActivitiesRepoProvider);
    this.getFeelingsProvider = GetFeelings_Factory.create(bindFeelingsRepoProvider);
    this.editDetailStoryMapperProvider = EditDetailStoryMapper_Factory.create(applicationContextProvider);
    this.createCoverStoryProvider = CreateCoverStory_Factory.create(bindMediaRepoProvider);
    this.editDetailStoryScreenViewModelProvider = EditDetailStoryScreenViewModel_Factory.create(getStoryProvider, getActivitiesProvider, ActivityMapper_Factory.create(), getFeelingsProvider, FeelingMapper_Factory.create(), editDetailStoryMapperProvider, createCoverStoryProvider, StoryMediaModelMapper_Factory.create(), updateStoryProvider, UnitMapper_Factory.create());
    this.questionRepositoryImplProvider = QuestionRepositoryImpl_Factory.create(provideRemoteServiceProvider);
    // The question repository is scoped. Only the add-story flow reaches it, through GetQuestion.
    this.bindQuestionRepoProvider = DoubleCheck.provider((Provider) questionRepositoryImplProvider);
    this.getQuestionProvider = GetQuestion_Factory.create(bindQuestionRepoProvider);
    this.addStoryScreenViewModelProvider = AddStoryScreenViewModel_Factory.create(getQuestionProvider, QuestionModelMapper_Factory.create());
    this.dateScreenViewModelProvider = DateScreenViewModel_Factory.create(getLocalUserProvider, UserNameMapper_Factory.create());
    this.describeDayScreenViewModelProvider = DescribeDayScreenViewModel_Factory.create(getEmotionsProvider, EmotionMapper_Factory.create());
    this.activityDayScreenViewModelProvider = ActivityDayScreenViewModel_Factory.create(getActivitiesProvider, ActivityMapper_Factory.create());
    this.feelingDayScreenViewModelProvider = FeelingDayScreenViewModel_Factory.create(getFeelingsProvider, FeelingMapper_Factory.create());
    this.createStoryProvider = CreateStory_Factory.create(bindStoryRepoProvider);
    // Saving a story with a cover needs both the story and the media repository. Both scoped
    // providers are already assigned above.
    this.saveLocalStoryWithCoverProvider = SaveLocalStoryWithCover_Factory.create(bindStoryRepoProvider, bindMediaRepoProvider);
    this.saveStoryScreenViewModelProvider = SaveStoryScreenViewModel_Factory.create(createStoryProvider, storyModelMapperProvider, saveLocalStoryWithCoverProvider, UnitMapper_Factory.create());
    this.createStoryMediaProvider = CreateStoryMedia_Factory.create(bindMediaRepoProvider);
    this.attachPhotoScreenViewModelProvider = AttachPhotoScreenViewModel_Factory.create(createStoryMediaProvider, StoryMediaModelMapper_Factory.create());
    this.registerCreateScreenViewModelProvider = RegisterCreateScreenViewModel_Factory.create(getLocalUserProvider, UserNameMapper_Factory.create());
    // Creating a user writes through the user, auth and motivation repositories.
    this.createUserProvider = CreateUser_Factory.create(bindUserRepoProvider, bindAuthRepoProvider, bindMotivationRepoProvider);
    this.createFirstStoryProvider = CreateFirstStory_Factory.create(bindStoryRepoProvider);
    this.validatorProvider = Validator_Factory.create(applicationContextProvider);
    this.registerMainScreenViewModelProvider = RegisterMainScreenViewModel_Factory.create(createUserProvider, userModelMapperProvider, createFirstStoryProvider, checkAndCreateMotivationProvider, createDiscoveriesProvider, UnitMapper_Factory.create(), tokenRegistratorProvider, gaidRetrieverProvider, validatorProvider, prefsManagerProvider);
    this.userIndicatorRepositoryImplProvider = UserIndicatorRepositoryImpl_Factory.create(bindUserRepoProvider, UserIndicatorMapper_Factory.create(), provideRemoteServiceProvider);
    // The user indicator repository itself depends on the scoped user repository. It is made
    // shared here before the use case reads it.
    this.bindUserIndicatorRepoProvider = DoubleCheck.provider((Provider) userIndicatorRepositoryImplProvider);
    this.getUserIndicatorProvider = GetUserIndicator_Factory.create(bindUserIndicatorRepoProvider);
    this.userIndicatorModelMapperProvider = UserIndicatorModelMapper_Factory.create(applicationContextProvider);
    this.profileScreenViewModelProvider = ProfileScreenViewModel_Factory.create(getLocalUserProvider, getUserIndicatorProvider, userModelMapperProvider, userIndicatorModelMapperProvider);
    // The full logout receives six scoped repositories: user, auth, story, motivation, mandala and
    // subscription info. The edit profile view model depends on this one, not on the local
    // variant.
    this.logOutUserProvider = LogOutUser_Factory.create(bindUserRepoProvider, bindAuthRepoProvider, bindStoryRepoProvider, bindMotivationRepoProvider, bindMandalaRepositoryProvider, bindSubscriptionInfoRepositoryProvider);
    this.createAvatarUpdateUserProvider = CreateAvatarUpdateUser_Factory.create(bindMediaRepoProvider, bindUserRepoProvider);
    this.updateUserProvider = UpdateUser_Factory.create(bindUserRepoProvider);
    this.editProfileScreenViewModelProvider = EditProfileScreenViewModel_Factory.create(getLocalUserProvider, userModelMapperProvider, logOutUserProvider, createAvatarUpdateUserProvider, AvatarModelMapper_Factory.create(), updateUserProvider, ColorsMapper_Factory.create(), UnitMapper_Factory.create(), providesAnalyticsProvider);
    // Shares updateUserProvider with the edit profile screen. Each get() still yields a separate
    // UpdateUser.
    this.datePickerViewModelProvider = DatePickerViewModel_Factory.create(updateUserProvider, userModelMapperProvider);
    // Deleting the account takes only the user, story and auth repositories.
    this.deleteUserProvider = DeleteUser_Factory.create(bindUserRepoProvider, bindStoryRepoProvider, bindAuthRepoProvider);
    this.deleteAccountScreenViewModelProvider = DeleteAccountScreenViewModel_Factory.create(deleteUserProvider, UnitMapper_Factory.create());
    // The feedback repository is built from the remote service. In this method it is not wrapped
    // in DoubleCheck, so each get() creates a new instance.
    this.feedbackRepositoryImplProvider = FeedbackRepositoryImpl_Factory.create(provideRemoteServiceProvider);
  }
}
