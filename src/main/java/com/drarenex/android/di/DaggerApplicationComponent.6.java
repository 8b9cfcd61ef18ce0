package com.drarenex.android.di;

import android.content.Context;

import com.google.gson.Gson;
import com.drarenex.analytics.Analytics;
import com.drarenex.android.InnersourceApp;
import com.drarenex.android.InnersourceApp_MembersInjector;
import com.drarenex.android.calendar_screen.CalendarScreenFragment;
import com.drarenex.android.calendar_screen.CalendarScreenFragment_MembersInjector;
import com.drarenex.android.calendar_screen.CalendarScreenModule_CalendarFragment$presentation_release;
import com.drarenex.android.choose_photo_screen.ChoosePhotoScreenFragment;
import com.drarenex.android.choose_photo_screen.ChoosePhotoScreenModule_ChoosePhotoFragment$presentation_release;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.main_screen.MainScreenFragment;
import com.drarenex.android.main_screen.MainScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.MainScreenModule_MainFragment$presentation_release;
import com.drarenex.android.main_screen.features.DiscoveryScreenFragment;
import com.drarenex.android.main_screen.features.DiscoveryScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.features.DiscoveryScreenModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.mandala.FeatureMandalaFragment;
import com.drarenex.android.main_screen.features.mandala.FeatureMandalaFragment_MembersInjector;
import com.drarenex.android.main_screen.features.mandala.FeatureMandalaModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.mandala.finish.FeatureMandalaFinishFragment;
import com.drarenex.android.main_screen.features.mandala.finish.FeatureMandalaFinishFragment_MembersInjector;
import com.drarenex.android.main_screen.features.mandala.finish.FeatureMandalaFinishModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.mandala.info.FeatureMandalaInfoFragment;
import com.drarenex.android.main_screen.features.mandala.info.FeatureMandalaInfoModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.mandala.main.FeatureMandalaMainFragment;
import com.drarenex.android.main_screen.features.mandala.main.FeatureMandalaMainFragment_MembersInjector;
import com.drarenex.android.main_screen.features.mandala.main.FeatureMandalaMainModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.mandala.onboarding.FeatureMandalaOnboardFragment;
import com.drarenex.android.main_screen.features.mandala.onboarding.FeatureMandalaOnboardFragment_MembersInjector;
import com.drarenex.android.main_screen.features.mandala.onboarding.FeatureMandalaOnboardModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.features.mandala.start.FeatureMandalaStartFragment;
import com.drarenex.android.main_screen.features.mandala.start.FeatureMandalaStartFragment_MembersInjector;
import com.drarenex.android.main_screen.features.mandala.start.FeatureMandalaStartModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.payment_screens.common.BasePaymentFragment_MembersInjector;
import com.drarenex.android.main_screen.payment_screens.one_plan.OnePlanPaymentModule_Fragment$presentation_release;
import com.drarenex.android.main_screen.payment_screens.one_plan.OnePlanPaymentScreenFragment;
import com.drarenex.android.util.payments.billing.BillingManager;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.error.RefreshErrorHandler;
import com.drarenex.data.local.prefs.PrefsManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the application graph and hands out one subcomponent per fragment type. Each fragment is
 * injected through the subcomponent whose factory matches its class.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<PrefsManager> prefsManagerProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<Analytics> providesAnalyticsProvider;
  private Provider<RefreshErrorHandler> refreshErrorHandlerProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  /**
   * This is the context handed to every BillingManager built below. Fragment contexts are never
   * used for that.
   */
  private final Context applicationContext;

  @Override
  public void inject(InnersourceApp application) {
    injectInnersourceApp(application);
  }

  /**
   * This runs the steps for inject(). It returns the same instance it was given, so it can be
   * chained; inject() ignores the result.
   */
  private InnersourceApp injectInnersourceApp(InnersourceApp instance) {
    // The application's android injector is set first. Fragments reach their injector through the
    // application, so this must happen before any fragment attaches.
    dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // The Analytics comes from the same provider the fragments use below.
    InnersourceApp_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
    return instance;
  }

  /**
   * This factory rejects a null fragment when the subcomponent is created. A bad call fails there,
   * not later inside inject().
   */
  private final class MainScreenFragmentSubcomponentFactory implements MainScreenModule_MainFragment$presentation_release.MainScreenFragmentSubcomponent.Factory {
    @Override
    public MainScreenModule_MainFragment$presentation_release.MainScreenFragmentSubcomponent create(MainScreenFragment instance) {
      // Preconditions.checkNotNull throws NullPointerException on null and otherwise returns the
      // argument unchanged.
      Preconditions.checkNotNull(instance);
      return new MainScreenFragmentSubcomponentImpl(instance);
    }
  }

  private final class MainScreenFragmentSubcomponentImpl implements MainScreenModule_MainFragment$presentation_release.MainScreenFragmentSubcomponent {
    /**
     * The fragment argument is not stored. inject() receives the fragment again and works only on
     * that argument.
     */
    private MainScreenFragmentSubcomponentImpl(MainScreenFragment fragment) {
    }

    @Override
    public void inject(MainScreenFragment fragment) {
      injectMainScreenFragment(fragment);
    }

    /**
     * Members are set in class-hierarchy order: the DaggerFragment injector, then the BaseFragment
     * analytics, then this screen's own fields. Keep new fields after the base ones.
     */
    private MainScreenFragment injectMainScreenFragment(MainScreenFragment instance) {
      // The fragment gets the shared dispatching injector, so fragments it hosts can be injected
      // through it.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Every screen below receives the analytics instance at this same step.
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      MainScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      MainScreenFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      MainScreenFragment_MembersInjector.injectRefreshErrorHandler(instance, refreshErrorHandlerProvider.get());
      // This screen builds its own BillingManager as well as reading prefs and the refresh error
      // handler. It is the only non-payment screen here that gets one.
      MainScreenFragment_MembersInjector.injectBillingManager(instance, getBillingManager());
      return instance;
    }

    /**
     * Returns a new BillingManager on every call and keeps no copy. Each MainScreenFragment
     * injection therefore gets its own manager, and nothing here shares it with other screens.
     */
    private BillingManager getBillingManager() {
      // Only the application context and Gson are passed in, so the manager gets no reference to
      // the fragment or its activity from this call.
      return new BillingManager(applicationContext, provideGsonProvider.get());
    }
  }

  /**
   * The calendar screen receives only the base members plus a ViewModelFactory.
   */
  private final class CalendarScreenFragmentSubcomponentFactory implements CalendarScreenModule_CalendarFragment$presentation_release.CalendarScreenFragmentSubcomponent.Factory {
    @Override
    public CalendarScreenModule_CalendarFragment$presentation_release.CalendarScreenFragmentSubcomponent create(CalendarScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CalendarScreenFragmentSubcomponentImpl(instance);
    }
  }

  private final class CalendarScreenFragmentSubcomponentImpl implements CalendarScreenModule_CalendarFragment$presentation_release.CalendarScreenFragmentSubcomponent {
    private CalendarScreenFragmentSubcomponentImpl(CalendarScreenFragment fragment) {
    }

    @Override
    public void inject(CalendarScreenFragment fragment) {
      injectCalendarScreenFragment(fragment);
    }

    /**
     * The calendar screen sets no prefs, billing or error-handler fields.
     */
    private CalendarScreenFragment injectCalendarScreenFragment(CalendarScreenFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      CalendarScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The payment-screen factory works the same way: it rejects a null fragment before building the
   * subcomponent.
   */
  private final class OnePlanPaymentScreenFragmentSubcomponentFactory implements OnePlanPaymentModule_Fragment$presentation_release.OnePlanPaymentScreenFragmentSubcomponent.Factory {
    @Override
    public OnePlanPaymentModule_Fragment$presentation_release.OnePlanPaymentScreenFragmentSubcomponent create(OnePlanPaymentScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OnePlanPaymentScreenFragmentSubcomponentImpl(instance);
    }
  }

  private final class OnePlanPaymentScreenFragmentSubcomponentImpl implements OnePlanPaymentModule_Fragment$presentation_release.OnePlanPaymentScreenFragmentSubcomponent {
    private OnePlanPaymentScreenFragmentSubcomponentImpl(OnePlanPaymentScreenFragment fragment) {
    }

    @Override
    public void inject(OnePlanPaymentScreenFragment fragment) {
      injectOnePlanPaymentScreenFragment(fragment);
    }

    /**
     * The billing manager, factory and prefs go through BasePaymentFragment's injector. Any screen
     * built on that base gets them the same way.
     */
    private OnePlanPaymentScreenFragment injectOnePlanPaymentScreenFragment(OnePlanPaymentScreenFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // A fresh manager is built on each inject() call, so re-injecting the same fragment replaces
      // its manager with a new one.
      BasePaymentFragment_MembersInjector.injectBillingManager(instance, getBillingManager());
      BasePaymentFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      BasePaymentFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      return instance;
    }

    /**
     * This is a separate copy of the MainScreen builder. A payment screen's manager is never the
     * same object as the main screen's, even when both are alive.
     */
    private BillingManager getBillingManager() {
      return new BillingManager(applicationContext, provideGsonProvider.get());
    }
  }

  /**
   * The photo screen receives only the base members.
   */
  private final class ChoosePhotoScreenFragmentSubcomponentFactory implements ChoosePhotoScreenModule_ChoosePhotoFragment$presentation_release.ChoosePhotoScreenFragmentSubcomponent.Factory {
    @Override
    public ChoosePhotoScreenModule_ChoosePhotoFragment$presentation_release.ChoosePhotoScreenFragmentSubcomponent create(
        ChoosePhotoScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChoosePhotoScreenFragmentSubcomponentImpl(instance);
    }
  }

  private final class ChoosePhotoScreenFragmentSubcomponentImpl implements ChoosePhotoScreenModule_ChoosePhotoFragment$presentation_release.ChoosePhotoScreenFragmentSubcomponent {
    private ChoosePhotoScreenFragmentSubcomponentImpl(ChoosePhotoScreenFragment fragment) {
    }

    @Override
    public void inject(ChoosePhotoScreenFragment fragment) {
      injectChoosePhotoScreenFragment(fragment);
    }

    /**
     * No ViewModelFactory or prefs are injected here. Only the android injector and analytics get
     * set.
     */
    private ChoosePhotoScreenFragment injectChoosePhotoScreenFragment(ChoosePhotoScreenFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * No factory for this subcomponent appears in this class, unlike the other screens.
   */
  private final class DiscoveryScreenFragmentSubcomponentImpl implements DiscoveryScreenModule_Fragment$presentation_release.DiscoveryScreenFragmentSubcomponent {
    private DiscoveryScreenFragmentSubcomponentImpl(DiscoveryScreenFragment fragment) {
    }

    @Override
    public void inject(DiscoveryScreenFragment fragment) {
      injectDiscoveryScreenFragment(fragment);
    }

    /**
     * The discovery screen receives the base members and a ViewModelFactory.
     */
    private DiscoveryScreenFragment injectDiscoveryScreenFragment(DiscoveryScreenFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      DiscoveryScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent is listed before its factory. Declaration order has no effect on behaviour.
   */
  private final class FeatureMandalaFragmentSubcomponentImpl implements FeatureMandalaModule_Fragment$presentation_release.FeatureMandalaFragmentSubcomponent {
    private FeatureMandalaFragmentSubcomponentImpl(FeatureMandalaFragment fragment) {
    }

    @Override
    public void inject(FeatureMandalaFragment fragment) {
      injectFeatureMandalaFragment(fragment);
    }

    /**
     * The mandala host receives the base members and a ViewModelFactory.
     */
    private FeatureMandalaFragment injectFeatureMandalaFragment(FeatureMandalaFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      FeatureMandalaFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeatureMandalaFragmentSubcomponentFactory implements FeatureMandalaModule_Fragment$presentation_release.FeatureMandalaFragmentSubcomponent.Factory {
    @Override
    public FeatureMandalaModule_Fragment$presentation_release.FeatureMandalaFragmentSubcomponent create(
        FeatureMandalaFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeatureMandalaFragmentSubcomponentImpl(instance);
    }
  }

  private final class FeatureMandalaOnboardFragmentSubcomponentImpl implements FeatureMandalaOnboardModule_Fragment$presentation_release.FeatureMandalaOnboardFragmentSubcomponent {
    private FeatureMandalaOnboardFragmentSubcomponentImpl(FeatureMandalaOnboardFragment fragment) {
    }

    @Override
    public void inject(FeatureMandalaOnboardFragment fragment) {
      injectFeatureMandalaOnboardFragment(fragment);
    }

    /**
     * The onboarding screen receives prefs but no ViewModelFactory.
     */
    private FeatureMandalaOnboardFragment injectFeatureMandalaOnboardFragment(
        FeatureMandalaOnboardFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      FeatureMandalaOnboardFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      return instance;
    }
  }

  private final class FeatureMandalaOnboardFragmentSubcomponentFactory implements FeatureMandalaOnboardModule_Fragment$presentation_release.FeatureMandalaOnboardFragmentSubcomponent.Factory {
    @Override
    public FeatureMandalaOnboardModule_Fragment$presentation_release.FeatureMandalaOnboardFragmentSubcomponent create(
        FeatureMandalaOnboardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeatureMandalaOnboardFragmentSubcomponentImpl(instance);
    }
  }

  private final class FeatureMandalaStartFragmentSubcomponentFactory implements FeatureMandalaStartModule_Fragment$presentation_release.FeatureMandalaStartFragmentSubcomponent.Factory {
    @Override
    public FeatureMandalaStartModule_Fragment$presentation_release.FeatureMandalaStartFragmentSubcomponent create(
        FeatureMandalaStartFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeatureMandalaStartFragmentSubcomponentImpl(instance);
    }
  }

  private final class FeatureMandalaStartFragmentSubcomponentImpl implements FeatureMandalaStartModule_Fragment$presentation_release.FeatureMandalaStartFragmentSubcomponent {
    private FeatureMandalaStartFragmentSubcomponentImpl(FeatureMandalaStartFragment fragment) {
    }

    @Override
    public void inject(FeatureMandalaStartFragment fragment) {
      injectFeatureMandalaStartFragment(fragment);
    }

    /**
     * The start screen sets prefs before the factory. This is the reverse of MainScreenFragment's
     * order, and both are only field assignments.
     */
    private FeatureMandalaStartFragment injectFeatureMandalaStartFragment(
        FeatureMandalaStartFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      FeatureMandalaStartFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      FeatureMandalaStartFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeatureMandalaInfoFragmentSubcomponentFactory implements FeatureMandalaInfoModule_Fragment$presentation_release.FeatureMandalaInfoFragmentSubcomponent.Factory {
    @Override
    public FeatureMandalaInfoModule_Fragment$presentation_release.FeatureMandalaInfoFragmentSubcomponent create(
        FeatureMandalaInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeatureMandalaInfoFragmentSubcomponentImpl(instance);
    }
  }

  private final class FeatureMandalaInfoFragmentSubcomponentImpl implements FeatureMandalaInfoModule_Fragment$presentation_release.FeatureMandalaInfoFragmentSubcomponent {
    private FeatureMandalaInfoFragmentSubcomponentImpl(FeatureMandalaInfoFragment fragment) {
    }

    @Override
    public void inject(FeatureMandalaInfoFragment fragment) {
      injectFeatureMandalaInfoFragment(fragment);
    }

    /**
     * The info screen receives only the base members, like the photo screen.
     */
    private FeatureMandalaInfoFragment injectFeatureMandalaInfoFragment(
        FeatureMandalaInfoFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class FeatureMandalaFinishFragmentSubcomponentFactory implements FeatureMandalaFinishModule_Fragment$presentation_release.FeatureMandalaFinishFragmentSubcomponent.Factory {
    @Override
    public FeatureMandalaFinishModule_Fragment$presentation_release.FeatureMandalaFinishFragmentSubcomponent create(
        FeatureMandalaFinishFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeatureMandalaFinishFragmentSubcomponentImpl(instance);
    }
  }

  private final class FeatureMandalaFinishFragmentSubcomponentImpl implements FeatureMandalaFinishModule_Fragment$presentation_release.FeatureMandalaFinishFragmentSubcomponent {
    private FeatureMandalaFinishFragmentSubcomponentImpl(FeatureMandalaFinishFragment fragment) {
    }

    @Override
    public void inject(FeatureMandalaFinishFragment fragment) {
      injectFeatureMandalaFinishFragment(fragment);
    }

    /**
     * The finish screen receives the base members and a ViewModelFactory.
     */
    private FeatureMandalaFinishFragment injectFeatureMandalaFinishFragment(
        FeatureMandalaFinishFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      FeatureMandalaFinishFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeatureMandalaMainFragmentSubcomponentFactory implements FeatureMandalaMainModule_Fragment$presentation_release.FeatureMandalaMainFragmentSubcomponent.Factory {
    @Override
    public FeatureMandalaMainModule_Fragment$presentation_release.FeatureMandalaMainFragmentSubcomponent create(
        FeatureMandalaMainFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeatureMandalaMainFragmentSubcomponentImpl(instance);
    }
  }

  private final class FeatureMandalaMainFragmentSubcomponentImpl implements FeatureMandalaMainModule_Fragment$presentation_release.FeatureMandalaMainFragmentSubcomponent {
    private FeatureMandalaMainFragmentSubcomponentImpl(FeatureMandalaMainFragment fragment) {
    }

    @Override
    public void inject(FeatureMandalaMainFragment fragment) {
      injectFeatureMandalaMainFragment(fragment);
    }

    /**
     * The main mandala screen receives the base members and a ViewModelFactory.
     */
    private FeatureMandalaMainFragment injectFeatureMandalaMainFragment(
        FeatureMandalaMainFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      FeatureMandalaMainFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
