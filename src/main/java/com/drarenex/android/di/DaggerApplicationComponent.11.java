package com.drarenex.android.di;

import android.content.Context;

import com.google.gson.Gson;
import com.drarenex.analytics.Analytics;
import com.drarenex.analytics.di.AnalyticsModule;
import com.drarenex.android.MainActivity;
import com.drarenex.android.MainActivity_MembersInjector;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.fcm.InnersourceFirebaseMessagingService;
import com.drarenex.android.fcm.InnersourceFirebaseMessagingService_MembersInjector;
import com.drarenex.android.fcm.TokenRegistrator;
import com.drarenex.android.hello_screen.HelloScreenFragment;
import com.drarenex.android.hello_screen.HelloScreenModule_ModelFragment$presentation_release;
import com.drarenex.android.inapp_notification.InAppNotificationController;
import com.drarenex.android.login_screen.LoginScreenFragment;
import com.drarenex.android.login_screen.LoginScreenModule_LoginFragment$presentation_release;
import com.drarenex.android.login_screen.login_main_screen.LoginMainScreenFragment;
import com.drarenex.android.login_screen.login_main_screen.LoginMainScreenFragment_MembersInjector;
import com.drarenex.android.login_screen.login_main_screen.LoginMainScreenModule_LoginMainFragment$presentation_release;
import com.drarenex.android.login_screen.reset_password_screen.ResetPasswordScreenFragment;
import com.drarenex.android.login_screen.reset_password_screen.ResetPasswordScreenFragment_MembersInjector;
import com.drarenex.android.login_screen.reset_password_screen.ResetPasswordScreenModule_ResetPasswordScreenFragment$presentation_release;
import com.drarenex.android.login_screen.reset_password_success_screen.ResetPasswordSuccessScreenFragment;
import com.drarenex.android.login_screen.reset_password_success_screen.ResetPasswordSuccessScreenModule_ResetPasswordSuccessScreenFragment$presentation_release;
import com.drarenex.android.start_screen.StartScreenFragment;
import com.drarenex.android.start_screen.StartScreenFragment_MembersInjector;
import com.drarenex.android.start_screen.StartScreenModule_StartScreenFragment$presentation_release;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.LocalModule;
import com.drarenex.data.RemoteModule;
import com.drarenex.data.local.prefs.PrefsManager;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph for the app. Every screen and service subcomponent below is an inner class that reads
 * the same provider fields, so each dependency behaves the same on every screen.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * These providers are shared by all subcomponents. Whether get() returns one shared instance
     * or a new one depends on how each provider is built, not on the injection code below.
     */
    private Provider<Gson> provideGsonProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<TokenRegistrator> tokenRegistratorProvider;

    private Provider<Analytics> providesAnalyticsProvider;

    /**
     * Builds the login screen subcomponent for one fragment. It rejects null before building
     * anything.
     */
    private final class LoginScreenFragmentSubcomponentFactory
            implements LoginScreenModule_LoginFragment$presentation_release.LoginScreenFragmentSubcomponent.Factory {
        @Override
        public LoginScreenModule_LoginFragment$presentation_release.LoginScreenFragmentSubcomponent create(
                LoginScreenFragment fragment) {
            // Throws NullPointerException on a null fragment, so a null never reaches the
            // subcomponent.
            Preconditions.checkNotNull(fragment);
            return new LoginScreenFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for the reset-password success screen. It injects only the base-fragment
     * members: the child injector and analytics.
     */
    private final class ResetPasswordSuccessScreenFragmentSubcomponentImpl
            implements ResetPasswordSuccessScreenModule_ResetPasswordSuccessScreenFragment$presentation_release.ResetPasswordSuccessScreenFragmentSubcomponent {
        /**
         * The fragment argument is not stored. inject() works on whatever instance is passed to
         * it.
         */
        private ResetPasswordSuccessScreenFragmentSubcomponentImpl(ResetPasswordSuccessScreenFragment fragment) {
        }

        @Override
        public void inject(ResetPasswordSuccessScreenFragment fragment) {
            injectResetPasswordSuccessScreenFragment(fragment);
        }

        /**
         * Sets the fields in place and returns the same instance. Nothing is copied or wrapped.
         */
        private ResetPasswordSuccessScreenFragment injectResetPasswordSuccessScreenFragment(
                ResetPasswordSuccessScreenFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectAnalytics(fragment,
                    providesAnalyticsProvider.get());
            return fragment;
        }
    }

    private final class ResetPasswordSuccessScreenFragmentSubcomponentFactory
            implements ResetPasswordSuccessScreenModule_ResetPasswordSuccessScreenFragment$presentation_release.ResetPasswordSuccessScreenFragmentSubcomponent.Factory {
        @Override
        public ResetPasswordSuccessScreenModule_ResetPasswordSuccessScreenFragment$presentation_release.ResetPasswordSuccessScreenFragmentSubcomponent create(
                ResetPasswordSuccessScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ResetPasswordSuccessScreenFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Reset-password screen. Besides the base-fragment members, it also gets the view-model
     * factory.
     */
    private final class ResetPasswordScreenFragmentSubcomponentImpl
            implements ResetPasswordScreenModule_ResetPasswordScreenFragment$presentation_release.ResetPasswordScreenFragmentSubcomponent {
        private ResetPasswordScreenFragmentSubcomponentImpl(ResetPasswordScreenFragment fragment) {
        }

        @Override
        public void inject(ResetPasswordScreenFragment fragment) {
            injectResetPasswordScreenFragment(fragment);
        }

        /**
         * The dispatching injector lets this fragment inject its own children. The analytics value
         * comes from the shared provider, the same one the activity uses.
         */
        private ResetPasswordScreenFragment injectResetPasswordScreenFragment(ResetPasswordScreenFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectAnalytics(fragment,
                    providesAnalyticsProvider.get());
            // get() runs each time a fragment is injected, so a fragment that is recreated picks
            // up a fresh lookup.
            ResetPasswordScreenFragment_MembersInjector.injectFactory(fragment,
                    viewModelFactoryProvider.get());
            return fragment;
        }
    }

    private final class ResetPasswordScreenFragmentSubcomponentFactory
            implements ResetPasswordScreenModule_ResetPasswordScreenFragment$presentation_release.ResetPasswordScreenFragmentSubcomponent.Factory {
        @Override
        public ResetPasswordScreenModule_ResetPasswordScreenFragment$presentation_release.ResetPasswordScreenFragmentSubcomponent create(
                ResetPasswordScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ResetPasswordScreenFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Login main screen. It is the only fragment here that receives PrefsManager.
     */
    private final class LoginMainScreenFragmentSubcomponentImpl
            implements LoginMainScreenModule_LoginMainFragment$presentation_release.LoginMainScreenFragmentSubcomponent {
        private LoginMainScreenFragmentSubcomponentImpl(LoginMainScreenFragment fragment) {
        }

        @Override
        public void inject(LoginMainScreenFragment fragment) {
            injectLoginMainScreenFragment(fragment);
        }

        /**
         * The fields are set one after another. If a provider throws partway through, the fragment
         * is left only partly injected.
         */
        private LoginMainScreenFragment injectLoginMainScreenFragment(LoginMainScreenFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectAnalytics(fragment,
                    providesAnalyticsProvider.get());
            // This is the same PrefsManager provider that MainActivity uses.
            LoginMainScreenFragment_MembersInjector.injectPrefsManager(fragment,
                    prefsManagerProvider.get());
            LoginMainScreenFragment_MembersInjector.injectFactory(fragment,
                    viewModelFactoryProvider.get());
            return fragment;
        }
    }

    private final class LoginMainScreenFragmentSubcomponentFactory
            implements LoginMainScreenModule_LoginMainFragment$presentation_release.LoginMainScreenFragmentSubcomponent.Factory {
        @Override
        public LoginMainScreenModule_LoginMainFragment$presentation_release.LoginMainScreenFragmentSubcomponent create(
                LoginMainScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LoginMainScreenFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Hello screen. It needs no view-model factory, only the base-fragment members.
     */
    private final class HelloScreenFragmentSubcomponentImpl
            implements HelloScreenModule_ModelFragment$presentation_release.HelloScreenFragmentSubcomponent {
        private HelloScreenFragmentSubcomponentImpl(HelloScreenFragment fragment) {
        }

        @Override
        public void inject(HelloScreenFragment fragment) {
            injectHelloScreenFragment(fragment);
        }

        private HelloScreenFragment injectHelloScreenFragment(HelloScreenFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectAnalytics(fragment,
                    providesAnalyticsProvider.get());
            return fragment;
        }
    }

    private final class HelloScreenFragmentSubcomponentFactory implements HelloScreenModule_ModelFragment$presentation_release.HelloScreenFragmentSubcomponent.Factory {
        @Override
        public HelloScreenModule_ModelFragment$presentation_release.HelloScreenFragmentSubcomponent create(
                HelloScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new HelloScreenFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Start screen. It gets the base-fragment members plus the view-model factory.
     */
    private final class StartScreenFragmentSubcomponentImpl
            implements StartScreenModule_StartScreenFragment$presentation_release.StartScreenFragmentSubcomponent {
        private StartScreenFragmentSubcomponentImpl(StartScreenFragment fragment) {
        }

        @Override
        public void inject(StartScreenFragment fragment) {
            injectStartScreenFragment(fragment);
        }

        private StartScreenFragment injectStartScreenFragment(StartScreenFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectAnalytics(fragment,
                    providesAnalyticsProvider.get());
            StartScreenFragment_MembersInjector.injectFactory(fragment,
                    viewModelFactoryProvider.get());
            return fragment;
        }
    }

    private final class StartScreenFragmentSubcomponentFactory
            implements StartScreenModule_StartScreenFragment$presentation_release.StartScreenFragmentSubcomponent.Factory {
        @Override
        public StartScreenModule_StartScreenFragment$presentation_release.StartScreenFragmentSubcomponent create(
                StartScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new StartScreenFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for the FCM messaging service. It has no base-fragment injector and sets each
     * member through the service's own injector.
     */
    private final class InnersourceFirebaseMessagingServiceSubcomponentImpl
            implements ServiceModule_FcmService$presentation_release.InnersourceFirebaseMessagingServiceSubcomponent {
        private InnersourceFirebaseMessagingServiceSubcomponentImpl(InnersourceFirebaseMessagingService service) {
        }

        @Override
        public void inject(InnersourceFirebaseMessagingService service) {
            injectInnersourceFirebaseMessagingService(service);
        }

        /**
         * The service receives TokenRegistrator and Gson from the same providers as MainActivity,
         * so both read the same sources.
         */
        private InnersourceFirebaseMessagingService injectInnersourceFirebaseMessagingService(
                InnersourceFirebaseMessagingService instance) {
            InnersourceFirebaseMessagingService_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());
            InnersourceFirebaseMessagingService_MembersInjector.injectTokenRegistrator(instance,
                    tokenRegistratorProvider.get());
            InnersourceFirebaseMessagingService_MembersInjector.injectGson(instance,
                    provideGsonProvider.get());
            InnersourceFirebaseMessagingService_MembersInjector.injectAnalytics(instance,
                    providesAnalyticsProvider.get());
            return instance;
        }
    }

    private final class InnersourceFirebaseMessagingServiceSubcomponentFactory
            implements ServiceModule_FcmService$presentation_release.InnersourceFirebaseMessagingServiceSubcomponent.Factory {
        @Override
        public ServiceModule_FcmService$presentation_release.InnersourceFirebaseMessagingServiceSubcomponent create(
                InnersourceFirebaseMessagingService service) {
            Preconditions.checkNotNull(service);
            return new InnersourceFirebaseMessagingServiceSubcomponentImpl(service);
        }
    }

    /**
     * Per-activity subcomponent. Unlike the fragment ones, it keeps the activity it was created
     * for, because the in-app notification controller is built from it.
     */
    private final class MainActivitySubcomponentImpl
            implements MainActivityModule_MainActivity$presentation_release.MainActivitySubcomponent {
        private final MainActivity mainActivity;

        /**
         * Each subcomponent gets its own IANModule instance. Nothing in it is shared between
         * activities.
         */
        private final IANModule iANModule;

        /**
         * The activity stored here comes from create(), not from inject(). If different instances
         * were passed to the two calls, the controller would be bound to the create() one.
         */
        private MainActivitySubcomponentImpl(IANModule iANModule, MainActivity mainActivity) {
            this.mainActivity = mainActivity;
            this.iANModule = iANModule;
        }

        /**
         * Not cached here. Every call asks the module again using the stored activity.
         */
        private InAppNotificationController getInAppNotificationController() {
            return IANModule_ProvideIANControllerFactory.provideIANController(iANModule, mainActivity);
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Sets every injected member of MainActivity in place and returns the same instance.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());
            MainActivity_MembersInjector.injectFactory(instance,
                    viewModelFactoryProvider.get());
            // This is the only member built from the activity itself rather than from a root
            // provider.
            MainActivity_MembersInjector.injectInAppNotificationController(instance,
                    getInAppNotificationController());
            MainActivity_MembersInjector.injectTokenRegistrator(instance,
                    tokenRegistratorProvider.get());
            MainActivity_MembersInjector.injectPrefsManager(instance,
                    prefsManagerProvider.get());
            MainActivity_MembersInjector.injectGson(instance,
                    provideGsonProvider.get());
            MainActivity_MembersInjector.injectAnalytics(instance,
                    providesAnalyticsProvider.get());
            return instance;
        }
    }

    /**
     * Creates one MainActivity subcomponent per activity. It rejects null before building.
     */
    private final class MainActivitySubcomponentFactory
            implements MainActivityModule_MainActivity$presentation_release.MainActivitySubcomponent.Factory {
        @Override
        public MainActivityModule_MainActivity$presentation_release.MainActivitySubcomponent create(
                MainActivity activity) {
            Preconditions.checkNotNull(activity);
            // A new IANModule is created on every call, so two activities never share one module.
            return new MainActivitySubcomponentImpl(new IANModule(), activity);
        }
    }

    /**
     * Entry point for building the root graph. Context is the only input the caller supplies.
     */
    private static final class Factory implements ApplicationComponent.Factory {
        @Override
        public ApplicationComponent create(Context context) {
            Preconditions.checkNotNull(context);
            // Every call creates new module instances and a separate graph. Calling create twice
            // gives two independent sets of providers.
            return new DaggerApplicationComponent(
                    new RemoteModule(), new LocalModule(), new AnalyticsModule(), context);
        }
    }
}
