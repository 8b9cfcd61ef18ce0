package com.drarenex.android.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.drarenex.analytics.di.AnalyticsModule;
import com.drarenex.android.MainActivityViewModel;
import com.drarenex.android.calendar_screen.CalendarScreenViewModel;
import com.drarenex.android.calendar_screen.CalendarScreenViewModel_Factory;
import com.drarenex.android.calendar_screen.model.MonthCalendarMapper_Factory;
import com.drarenex.android.common.mapper.LongMapper_Factory;
import com.drarenex.android.common.mapper.SubscriptionInfoMapper_Factory;
import com.drarenex.android.common.mapper.UnitMapper_Factory;
import com.drarenex.android.login_screen.login_main_screen.LoginMainScreenViewModel;
import com.drarenex.android.login_screen.reset_password_screen.ResetPasswordScreenViewModel;
import com.drarenex.android.main_screen.MainScreenViewModel;
import com.drarenex.android.main_screen.add_story_screen.AddStoryScreenViewModel;
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.ActivityDayScreenViewModel;
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.AttachPhotoScreenViewModel;
import com.drarenex.android.main_screen.add_story_screen.date_screen.DateScreenViewModel;
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.DescribeDayScreenViewModel;
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.FeelingDayScreenViewModel;
import com.drarenex.android.main_screen.add_story_screen.save_story_screen.SaveStoryScreenViewModel;
import com.drarenex.android.main_screen.detail_story_screen.DetailScreenViewModel;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.EditDetailStoryScreenViewModel;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen.EditEmotionScreenViewModel;
import com.drarenex.android.main_screen.features.DiscoveryScreenViewModel;
import com.drarenex.android.main_screen.features.DiscoveryScreenViewModel_Factory;
import com.drarenex.android.main_screen.features.gratitude.FeatureGratitudeViewModel;
import com.drarenex.android.main_screen.features.gratitude.FeatureGratitudeViewModel_Factory;
import com.drarenex.android.main_screen.features.gratitude.entries.FeatureGratitudeEntriesViewModel;
import com.drarenex.android.main_screen.features.gratitude.entries.FeatureGratitudeEntriesViewModel_Factory;
import com.drarenex.android.main_screen.features.gratitude.entries.model.mapper.GratitudeEntriesMapper_Factory;
import com.drarenex.android.main_screen.features.gratitude.entry.FeatureGratitudeEntryDetailViewModel;
import com.drarenex.android.main_screen.features.gratitude.entry.FeatureGratitudeEntryDetailViewModel_Factory;
import com.drarenex.android.main_screen.features.gratitude.entry.model.GratitudeDetailMapper_Factory;
import com.drarenex.android.main_screen.features.gratitude.main.FeatureGratitudeMainViewModel;
import com.drarenex.android.main_screen.features.gratitude.main.FeatureGratitudeMainViewModel_Factory;
import com.drarenex.android.main_screen.features.gratitude.main.model.mapper.GratitudeItemExistMapper_Factory;
import com.drarenex.android.main_screen.features.gratitude.main.model.mapper.GratitudeItemMapper_Factory;
import com.drarenex.android.main_screen.features.gratitude.start.FeatureGratitudeStartViewModel;
import com.drarenex.android.main_screen.features.gratitude.start.FeatureGratitudeStartViewModel_Factory;
import com.drarenex.android.main_screen.features.mandala.FeatureMandalaViewModel;
import com.drarenex.android.main_screen.features.mandala.FeatureMandalaViewModel_Factory;
import com.drarenex.android.main_screen.features.mandala.finish.FeatureMandalaFinishViewModel;
import com.drarenex.android.main_screen.features.mandala.finish.FeatureMandalaFinishViewModel_Factory;
import com.drarenex.android.main_screen.features.mandala.main.FeatureMandalaMainViewModel;
import com.drarenex.android.main_screen.features.mandala.main.FeatureMandalaMainViewModel_Factory;
import com.drarenex.android.main_screen.features.mandala.main.model.VectorDataMapper_Factory;
import com.drarenex.android.main_screen.features.mandala.start.FeatureMandalaStartViewModel;
import com.drarenex.android.main_screen.features.mandala.start.FeatureMandalaStartViewModel_Factory;
import com.drarenex.android.main_screen.features.mandala.start.model.MandalaListItemsMapper;
import com.drarenex.android.main_screen.features.mandala.start.model.MandalaListItemsMapper_Factory;
import com.drarenex.android.main_screen.features.model.DiscoveryItemModelMapper_Factory;
import com.drarenex.android.main_screen.features.numerology.FeatureNumerologyViewModel;
import com.drarenex.android.main_screen.features.numerology.FeatureNumerologyViewModel_Factory;
import com.drarenex.android.main_screen.features.quiz_test.FeatureQuizTestViewModel;
import com.drarenex.android.main_screen.features.quiz_test.FeatureQuizTestViewModel_Factory;
import com.drarenex.android.main_screen.features.quiz_test.main.main_list.FeatureQuizTestMainListViewModel;
import com.drarenex.android.main_screen.features.quiz_test.main.main_list.FeatureQuizTestMainListViewModel_Factory;
import com.drarenex.android.main_screen.features.quiz_test.main.model.mapper.ResultModelMapper_Factory;
import com.drarenex.android.main_screen.features.quiz_test.model.mapper.FeatureTestQuizMapper_Factory;
import com.drarenex.android.main_screen.features.quiz_test.result.FeatureQuizResultViewModel;
import com.drarenex.android.main_screen.features.quiz_test.result.FeatureQuizResultViewModel_Factory;
import com.drarenex.android.main_screen.feedback_main.input.FeedbackMainInputScreenViewModel;
import com.drarenex.android.main_screen.feedback_main.input.FeedbackMainInputScreenViewModel_Factory;
import com.drarenex.android.main_screen.filter_screen.FilterScreenViewModel;
import com.drarenex.android.main_screen.filtred_screen.FiltredScreenViewModel;
import com.drarenex.android.main_screen.motivation_screen.MotivationScreenViewModel;
import com.drarenex.android.main_screen.payment_screens.common.BasePaymentArgs;
import com.drarenex.android.main_screen.payment_screens.common.BasePaymentArgs_Factory;
import com.drarenex.android.main_screen.payment_screens.model.PaymentScreenMapper_Factory;
import com.drarenex.android.main_screen.payment_screens.one_plan.OnePlanPaymentViewModel;
import com.drarenex.android.main_screen.payment_screens.one_plan.OnePlanPaymentViewModel_Factory;
import com.drarenex.android.main_screen.profile_screen.ProfileScreenViewModel;
import com.drarenex.android.main_screen.profile_screen.edit.EditProfileScreenViewModel;
import com.drarenex.android.main_screen.profile_screen.edit.date_picker.DatePickerViewModel;
import com.drarenex.android.main_screen.profile_screen.edit.delete_accout.DeleteAccountScreenViewModel;
import com.drarenex.android.main_screen.profile_screen.feedback.FeedbackScreenViewModel;
import com.drarenex.android.main_screen.profile_screen.feedback.FeedbackScreenViewModel_Factory;
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.FeedbackMainScreenViewModel;
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.FeedbackMainScreenViewModel_Factory;
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.model.FeedbackMapper_Factory;
import com.drarenex.android.main_screen.register_screen.create.RegisterCreateScreenViewModel;
import com.drarenex.android.main_screen.register_screen.main.RegisterMainScreenViewModel;
import com.drarenex.android.main_screen.stories_screen.StoriesScreenViewModel;
import com.drarenex.android.onboarding_screen.color_picker.ColorPickerScreenViewModel;
import com.drarenex.android.onboarding_screen.name.NameScreenViewModel;
import com.drarenex.android.start_screen.StartScreenViewModel;
import com.drarenex.android.util.ImagePrefetcher;
import com.drarenex.android.util.ImagePrefetcher_Factory;
import com.drarenex.android.vm.ViewModelFactory_Factory;
import com.drarenex.data.LocalModule;
import com.drarenex.data.RemoteModule;
import com.drarenex.data.calendar.CalendarProducer;
import com.drarenex.data.feedback.FeedbackRepositoryImpl;
import com.drarenex.data.quiz.QuizRepositoryImpl_Factory;
import com.drarenex.domain.discovery.DiscoveryRepository;
import com.drarenex.domain.discovery.use_case.GetDiscoveries;
import com.drarenex.domain.discovery.use_case.GetDiscoveries_Factory;
import com.drarenex.domain.feedback.FeedbackRepository;
import com.drarenex.domain.feedback.use_case.CreateFeedback;
import com.drarenex.domain.feedback.use_case.CreateFeedback_Factory;
import com.drarenex.domain.gratitude.GratitudeRepository;
import com.drarenex.domain.gratitude.use_case.CreateGratitude;
import com.drarenex.domain.gratitude.use_case.CreateGratitude_Factory;
import com.drarenex.domain.gratitude.use_case.DeleteGratitude;
import com.drarenex.domain.gratitude.use_case.DeleteGratitude_Factory;
import com.drarenex.domain.gratitude.use_case.GetGratitudeByDate;
import com.drarenex.domain.gratitude.use_case.GetGratitudeByDate_Factory;
import com.drarenex.domain.gratitude.use_case.GetGratitudes;
import com.drarenex.domain.gratitude.use_case.GetGratitudesCount;
import com.drarenex.domain.gratitude.use_case.GetGratitudesCount_Factory;
import com.drarenex.domain.gratitude.use_case.GetGratitudes_Factory;
import com.drarenex.domain.mandala.MandalaRepository;
import com.drarenex.domain.mandala.use_case.GetDetailMandala;
import com.drarenex.domain.mandala.use_case.GetDetailMandala_Factory;
import com.drarenex.domain.mandala.use_case.GetMandalas;
import com.drarenex.domain.mandala.use_case.GetMandalas_Factory;
import com.drarenex.domain.mandala.use_case.SaveDetailMandala_Factory;
import com.drarenex.domain.payment_settings.use_case.GetPaymentSettings;
import com.drarenex.domain.quiz.QuizRepository;
import com.drarenex.domain.quiz.use_case.GetQuiz;
import com.drarenex.domain.quiz.use_case.GetQuiz_Factory;
import com.drarenex.domain.quiz.use_case.GetResult;
import com.drarenex.domain.quiz.use_case.GetResult_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Object graph for the app. It keeps a Provider per binding and wires each one to the Providers it
 * depends on. Creation order matters: a factory captures the provider object it is handed, so
 * every provider passed in must already be assigned. Reassigning a field later does not change
 * what an earlier factory holds.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<LoginMainScreenViewModel> loginMainScreenViewModelProvider;

  private Provider<ColorPickerScreenViewModel> colorPickerScreenViewModelProvider;

  private Provider<NameScreenViewModel> nameScreenViewModelProvider;

  private Provider<MainScreenViewModel> mainScreenViewModelProvider;

  private Provider<FilterScreenViewModel> filterScreenViewModelProvider;

  private Provider<FiltredScreenViewModel> filtredScreenViewModelProvider;

  private Provider<MotivationScreenViewModel> motivationScreenViewModelProvider;

  private Provider<DetailScreenViewModel> detailScreenViewModelProvider;

  private Provider<EditEmotionScreenViewModel> editEmotionScreenViewModelProvider;

  private Provider<EditDetailStoryScreenViewModel> editDetailStoryScreenViewModelProvider;

  private Provider<AddStoryScreenViewModel> addStoryScreenViewModelProvider;

  private Provider<DateScreenViewModel> dateScreenViewModelProvider;

  private Provider<DescribeDayScreenViewModel> describeDayScreenViewModelProvider;

  private Provider<ActivityDayScreenViewModel> activityDayScreenViewModelProvider;

  private Provider<FeelingDayScreenViewModel> feelingDayScreenViewModelProvider;

  private Provider<AttachPhotoScreenViewModel> attachPhotoScreenViewModelProvider;

  private Provider<EditProfileScreenViewModel> editProfileScreenViewModelProvider;

  private Provider<DatePickerViewModel> datePickerViewModelProvider;

  private Provider<DeleteAccountScreenViewModel> deleteAccountScreenViewModelProvider;

  private Provider<FeedbackMainScreenViewModel> feedbackMainScreenViewModelProvider;

  private Provider<FeedbackMainInputScreenViewModel> feedbackMainInputScreenViewModelProvider;

  private Provider<GetDiscoveries> getDiscoveriesProvider;

  private Provider<DiscoveryScreenViewModel> discoveryScreenViewModelProvider;

  private Provider<GetQuiz> getQuizProvider;

  private Provider<FeatureQuizTestViewModel> featureQuizTestViewModelProvider;

  private Provider<GetResult> getResultProvider;

  private Provider<FeatureQuizTestMainListViewModel> featureQuizTestMainListViewModelProvider;

  private Provider<FeatureQuizResultViewModel> featureQuizResultViewModelProvider;

  private Provider<GetGratitudeByDate> getGratitudeByDateProvider;

  private Provider<GetGratitudesCount> getGratitudesCountProvider;

  private Provider<FeatureGratitudeStartViewModel> featureGratitudeStartViewModelProvider;

  private Provider<CreateGratitude> createGratitudeProvider;

  private Provider<FeatureGratitudeMainViewModel> featureGratitudeMainViewModelProvider;

  private Provider<GetGratitudes> getGratitudesProvider;

  private Provider<FeatureGratitudeEntriesViewModel> featureGratitudeEntriesViewModelProvider;

  private Provider<DeleteGratitude> deleteGratitudeProvider;

  private Provider<FeatureGratitudeEntryDetailViewModel>
      featureGratitudeEntryDetailViewModelProvider;

  private Provider<OnePlanPaymentViewModel> onePlanPaymentViewModelProvider;

  private Provider<CalendarScreenViewModel> calendarScreenViewModelProvider;

  private Provider<GetMandalas> getMandalasProvider;

  private Provider<MandalaListItemsMapper> mandalaListItemsMapperProvider;

  private Provider<FeatureMandalaStartViewModel> featureMandalaStartViewModelProvider;

  private Provider<GetDetailMandala> getDetailMandalaProvider;

  private Provider<FeatureMandalaMainViewModel> featureMandalaMainViewModelProvider;

  private Provider<FeatureMandalaFinishViewModel> featureMandalaFinishViewModelProvider;

  /**
   * Maps each ViewModel class to the provider that builds it. A ViewModel class with no entry here
   * has no provider in this component.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<GetPaymentSettings> getPaymentSettingsProvider;

  private Provider<CreateFeedback> createFeedbackProvider;

  private Provider<DiscoveryRepository> bindDiscoveryRepositoryProvider;

  private Provider<GratitudeRepository> bindGratitudeRepositoryProvider;

  private Provider<CalendarProducer> calendarProducerProvider;

  private Provider<FeedbackRepositoryImpl> feedbackRepositoryImplProvider;

  private Provider<FeedbackRepository> bindFeedbackRepoProvider;

  private Provider<QuizRepository> bindQuizRepositoryProvider;

  private Provider<ImagePrefetcher> imagePrefetcherProvider;

  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  private Provider<MandalaRepository> bindMandalaRepositoryProvider;

  private Provider<BasePaymentArgs> basePaymentArgsProvider;

  /**
   * Wires the feedback, discovery, quiz, gratitude, payment, calendar and mandala providers, then
   * the ViewModel map and the providers that depend on it. Fields read here but not assigned here,
   * such as feedbackRepositoryImplProvider, bindDiscoveryRepositoryProvider,
   * applicationContextProvider and mainActivityViewModelProvider, must be set before this runs.
   * Otherwise the factories below capture null.
   */
  private void initialize3(final RemoteModule remoteModule, final LocalModule localModule,
      final AnalyticsModule analyticsModule, final Context context) {
    // DoubleCheck creates the repository on the first get() and returns that same instance
    // afterwards, so all feedback use cases share one FeedbackRepository. The raw Provider casts
    // drop the generic type, so a wrong binding only shows up as a ClassCastException when get()
    // is called.
    this.bindFeedbackRepoProvider =
        DoubleCheck.provider((Provider) feedbackRepositoryImplProvider);

    // Must come after bindFeedbackRepoProvider is assigned, because the factory keeps the provider
    // object it receives here.
    this.createFeedbackProvider =
        CreateFeedback_Factory.create((Provider) bindFeedbackRepoProvider);

    // This provider and the next one share createFeedbackProvider. CreateFeedback is not wrapped
    // in DoubleCheck, so this component adds no caching for it.
    this.feedbackMainScreenViewModelProvider =
        FeedbackMainScreenViewModel_Factory.create((Provider) createFeedbackProvider, FeedbackMapper_Factory.create());

    this.feedbackMainInputScreenViewModelProvider =
        FeedbackMainInputScreenViewModel_Factory.create(
            (Provider) createFeedbackProvider, FeedbackMapper_Factory.create());

    // Reads bindDiscoveryRepositoryProvider, which this method does not assign.
    this.getDiscoveriesProvider =
        GetDiscoveries_Factory.create((Provider) bindDiscoveryRepositoryProvider);

    this.discoveryScreenViewModelProvider =
        DiscoveryScreenViewModel_Factory.create((Provider) getDiscoveriesProvider, DiscoveryItemModelMapper_Factory.create());

    // Needs provideRemoteServiceProvider to be set before this line.
    this.quizRepositoryImplProvider =
        QuizRepositoryImpl_Factory.create((Provider) provideRemoteServiceProvider);

    // One cached QuizRepository per component. Both getQuizProvider and getResultProvider below
    // wrap this same provider, so quiz loading and result reading use the same repository
    // instance.
    this.bindQuizRepositoryProvider =
        DoubleCheck.provider((Provider) quizRepositoryImplProvider);

    this.getQuizProvider =
        GetQuiz_Factory.create((Provider) bindQuizRepositoryProvider);

    this.featureQuizTestViewModelProvider =
        FeatureQuizTestViewModel_Factory.create(
            (Provider) getQuizProvider, FeatureTestQuizMapper_Factory.create());

    this.getResultProvider =
        GetResult_Factory.create((Provider) bindQuizRepositoryProvider);

    this.featureQuizTestMainListViewModelProvider =
        FeatureQuizTestMainListViewModel_Factory.create(
            (Provider) getResultProvider, ResultModelMapper_Factory.create());

    // Takes only the Context provider. No use case or mapper is wired into this ViewModel.
    this.featureQuizResultViewModelProvider =
        FeatureQuizResultViewModel_Factory.create((Provider) applicationContextProvider);

    // getGratitudeByDateProvider feeds three ViewModels: start, main and entry detail. All
    // gratitude use cases read the one bindGratitudeRepositoryProvider, so it must be assigned
    // before this point.
    this.getGratitudeByDateProvider =
        GetGratitudeByDate_Factory.create((Provider) bindGratitudeRepositoryProvider);

    this.getGratitudesCountProvider =
        GetGratitudesCount_Factory.create((Provider) bindGratitudeRepositoryProvider);

    // Argument order must match the factory's create signature. The two mapper factories take no
    // arguments and are built inline instead of being stored in fields.
    this.featureGratitudeStartViewModelProvider =
        FeatureGratitudeStartViewModel_Factory.create(
            (Provider) getGratitudeByDateProvider,
            (Provider) getGratitudesCountProvider,
            GratitudeItemExistMapper_Factory.create(),
            LongMapper_Factory.create());

    this.createGratitudeProvider =
        CreateGratitude_Factory.create((Provider) bindGratitudeRepositoryProvider);

    // Needs providesAnalyticsProvider to be assigned first. The UnitMapper and GratitudeItemMapper
    // factories take no arguments.
    this.featureGratitudeMainViewModelProvider =
        FeatureGratitudeMainViewModel_Factory.create(
            (Provider) createGratitudeProvider,
            (Provider) getGratitudeByDateProvider,
            GratitudeItemMapper_Factory.create(),
            UnitMapper_Factory.create(),
            (Provider) providesAnalyticsProvider);

    this.getGratitudesProvider =
        GetGratitudes_Factory.create((Provider) bindGratitudeRepositoryProvider);

    this.featureGratitudeEntriesViewModelProvider =
        FeatureGratitudeEntriesViewModel_Factory.create(
            (Provider) getGratitudesProvider, GratitudeEntriesMapper_Factory.create());

    this.deleteGratitudeProvider =
        DeleteGratitude_Factory.create((Provider) bindGratitudeRepositoryProvider);

    // Depends on deleteGratitudeProvider from the step just above and on
    // getGratitudeByDateProvider from earlier. Moving either assignment below this line would hand
    // a null provider to the factory.
    this.featureGratitudeEntryDetailViewModelProvider =
        FeatureGratitudeEntryDetailViewModel_Factory.create(
            (Provider) applicationContextProvider,
            (Provider) getGratitudeByDateProvider,
            GratitudeDetailMapper_Factory.create(),
            (Provider) deleteGratitudeProvider,
            UnitMapper_Factory.create());

    // Combines payment settings, the screen mapper, sendGPInfoProvider and the subscription
    // mapper. getPaymentSettingsProvider and sendGPInfoProvider must be set before this line. It
    // is not wrapped in DoubleCheck, so each get() is left to the factory rather than cached here.
    this.basePaymentArgsProvider =
        BasePaymentArgs_Factory.create(
            (Provider) getPaymentSettingsProvider,
            PaymentScreenMapper_Factory.create(),
            (Provider) sendGPInfoProvider,
            SubscriptionInfoMapper_Factory.create());

    // Must follow basePaymentArgsProvider, which it receives as its only dependency.
    this.onePlanPaymentViewModelProvider =
        OnePlanPaymentViewModel_Factory.create((Provider) basePaymentArgsProvider);

    this.calendarScreenViewModelProvider =
        CalendarScreenViewModel_Factory.create(
            (Provider) calendarProducerProvider, MonthCalendarMapper_Factory.create());

    this.getMandalasProvider =
        GetMandalas_Factory.create((Provider) bindMandalaRepositoryProvider);

    // Unlike the argument-free mappers, this one needs prefsManagerProvider. It is therefore kept
    // in a field and passed to the start ViewModel.
    this.mandalaListItemsMapperProvider =
        MandalaListItemsMapper_Factory.create((Provider) prefsManagerProvider);

    this.featureMandalaStartViewModelProvider =
        FeatureMandalaStartViewModel_Factory.create(
            (Provider) getMandalasProvider, (Provider) mandalaListItemsMapperProvider);

    this.getDetailMandalaProvider =
        GetDetailMandala_Factory.create((Provider) bindMandalaRepositoryProvider);

    // Both the get and save mandala use cases read the same bindMandalaRepositoryProvider, which
    // must be assigned before these two lines.
    this.saveDetailMandalaProvider =
        SaveDetailMandala_Factory.create((Provider) bindMandalaRepositoryProvider);

    this.featureMandalaMainViewModelProvider =
        FeatureMandalaMainViewModel_Factory.create(
            (Provider) applicationContextProvider,
            (Provider) getDetailMandalaProvider,
            (Provider) saveDetailMandalaProvider,
            VectorDataMapper_Factory.create());

    this.featureMandalaFinishViewModelProvider =
        FeatureMandalaFinishViewModel_Factory.create((Provider) applicationContextProvider);

    // The 46 passed to builder is the number of put calls below. For example,
    // MainActivityViewModel is entry 1 and FeatureMandalaFinishViewModel is entry 46. Change the
    // number whenever an entry is added or removed. Every provider field named here must already
    // be assigned, including those built earlier in this method. Each class should appear once as
    // a key. FeedbackScreenViewModel, FeatureGratitudeViewModel, FeatureNumerologyViewModel and
    // FeatureMandalaViewModel use their factories directly because those factories take no
    // dependencies.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(46)
            .put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider)
            .put(StartScreenViewModel.class, (Provider) startScreenViewModelProvider)
            .put(LoginMainScreenViewModel.class, (Provider) loginMainScreenViewModelProvider)
            .put(ResetPasswordScreenViewModel.class, (Provider) resetPasswordScreenViewModelProvider)
            .put(ColorPickerScreenViewModel.class, (Provider) colorPickerScreenViewModelProvider)
            .put(NameScreenViewModel.class, (Provider) nameScreenViewModelProvider)
            .put(MainScreenViewModel.class, (Provider) mainScreenViewModelProvider)
            .put(StoriesScreenViewModel.class, (Provider) storiesScreenViewModelProvider)
            .put(FilterScreenViewModel.class, (Provider) filterScreenViewModelProvider)
            .put(FiltredScreenViewModel.class, (Provider) filtredScreenViewModelProvider)
            .put(MotivationScreenViewModel.class, (Provider) motivationScreenViewModelProvider)
            .put(DetailScreenViewModel.class, (Provider) detailScreenViewModelProvider)
            .put(EditEmotionScreenViewModel.class, (Provider) editEmotionScreenViewModelProvider)
            .put(
                EditDetailStoryScreenViewModel.class,
                (Provider) editDetailStoryScreenViewModelProvider)
            .put(AddStoryScreenViewModel.class, (Provider) addStoryScreenViewModelProvider)
            .put(DateScreenViewModel.class, (Provider) dateScreenViewModelProvider)
            .put(DescribeDayScreenViewModel.class, (Provider) describeDayScreenViewModelProvider)
            .put(ActivityDayScreenViewModel.class, (Provider) activityDayScreenViewModelProvider)
            .put(FeelingDayScreenViewModel.class, (Provider) feelingDayScreenViewModelProvider)
            .put(SaveStoryScreenViewModel.class, (Provider) saveStoryScreenViewModelProvider)
            .put(AttachPhotoScreenViewModel.class, (Provider) attachPhotoScreenViewModelProvider)
            .put(
                RegisterCreateScreenViewModel.class, (Provider) registerCreateScreenViewModelProvider)
            .put(RegisterMainScreenViewModel.class, (Provider) registerMainScreenViewModelProvider)
            .put(ProfileScreenViewModel.class, (Provider) profileScreenViewModelProvider)
            .put(EditProfileScreenViewModel.class, (Provider) editProfileScreenViewModelProvider)
            .put(DatePickerViewModel.class, (Provider) datePickerViewModelProvider)
            .put(DeleteAccountScreenViewModel.class, (Provider) deleteAccountScreenViewModelProvider)
            .put(
                FeedbackScreenViewModel.class,
                (Provider) FeedbackScreenViewModel_Factory.create())
            .put(FeedbackMainScreenViewModel.class, (Provider) feedbackMainScreenViewModelProvider)
            .put(
                FeedbackMainInputScreenViewModel.class,
                (Provider) feedbackMainInputScreenViewModelProvider)
            .put(DiscoveryScreenViewModel.class, (Provider) discoveryScreenViewModelProvider)
            .put(FeatureQuizTestViewModel.class, (Provider) featureQuizTestViewModelProvider)
            .put(
                FeatureQuizTestMainListViewModel.class,
                (Provider) featureQuizTestMainListViewModelProvider)
            .put(FeatureQuizResultViewModel.class, (Provider) featureQuizResultViewModelProvider)
            .put(
                FeatureGratitudeViewModel.class,
                (Provider) FeatureGratitudeViewModel_Factory.create())
            .put(
                FeatureGratitudeStartViewModel.class,
                (Provider) featureGratitudeStartViewModelProvider)
            .put(
                FeatureGratitudeMainViewModel.class,
                (Provider) featureGratitudeMainViewModelProvider)
            .put(
                FeatureGratitudeEntriesViewModel.class,
                (Provider) featureGratitudeEntriesViewModelProvider)
            .put(
                FeatureGratitudeEntryDetailViewModel.class,
                (Provider) featureGratitudeEntryDetailViewModelProvider)
            .put(
                FeatureNumerologyViewModel.class,
                (Provider) FeatureNumerologyViewModel_Factory.create())
            .put(OnePlanPaymentViewModel.class, (Provider) onePlanPaymentViewModelProvider)
            .put(CalendarScreenViewModel.class, (Provider) calendarScreenViewModelProvider)
            .put(FeatureMandalaViewModel.class, (Provider) FeatureMandalaViewModel_Factory.create())
            .put(
                FeatureMandalaStartViewModel.class,
                (Provider) featureMandalaStartViewModelProvider)
            .put(FeatureMandalaMainViewModel.class, (Provider) featureMandalaMainViewModelProvider)
            .put(
                FeatureMandalaFinishViewModel.class,
                (Provider) featureMandalaFinishViewModelProvider)
            .build();

    // Must come after the map provider above, since the factory captures it. DoubleCheck keeps one
    // ViewModel factory for the whole component.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(
                (Provider)mapOfClassOfAndProviderOfViewModelProvider));

    // Cached with DoubleCheck, so every caller gets the same ImagePrefetcher, built from
    // applicationContextProvider on the first get().
    this.imagePrefetcherProvider =
        DoubleCheck.provider(
            ImagePrefetcher_Factory.create((Provider) applicationContextProvider));
  }
}
