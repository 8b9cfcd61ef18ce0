package com.drarenex.android.di;
import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.main_screen.feedback_main.FeedbackMainScreenFragment;
import com.drarenex.android.main_screen.feedback_main.FeedbackMainScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.feedback_main.FeedbackMainScreenModule_FeedbackFragment$presentation_release;
import com.drarenex.android.main_screen.feedback_main.input.FeedbackMainInputScreenFragment;
import com.drarenex.android.main_screen.feedback_main.input.FeedbackMainInputScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.feedback_main.input.FeedbackMainInputScreenModule_FeedbackFragmemnt$presentation_release;
import com.drarenex.android.main_screen.profile_screen.ProfileScreenFragment;
import com.drarenex.android.main_screen.profile_screen.ProfileScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.profile_screen.ProfileScreenModule_ProfileFragmemnt$presentation_release;
import com.drarenex.android.main_screen.profile_screen.edit.EditProfileScreenFragment;
import com.drarenex.android.main_screen.profile_screen.edit.EditProfileScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.profile_screen.edit.EditProfileScreenModule_ProfileFragmemnt$presentation_release;
import com.drarenex.android.main_screen.profile_screen.edit.date_picker.DatePickerFragment;
import com.drarenex.android.main_screen.profile_screen.edit.date_picker.DatePickerFragment_MembersInjector;
import com.drarenex.android.main_screen.profile_screen.edit.date_picker.DatePickerModule_DatePickerFragment$presentation_release;
import com.drarenex.android.main_screen.profile_screen.edit.delete_accout.DeleteAccountScreenFragment;
import com.drarenex.android.main_screen.profile_screen.edit.delete_accout.DeleteAccountScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.profile_screen.edit.delete_accout.DeleteAccountScreenModule_DeleteAccountFragmemnt$presentation_release;
import com.drarenex.android.main_screen.profile_screen.feedback.FeedbackScreenFragment;
import com.drarenex.android.main_screen.profile_screen.feedback.FeedbackScreenModule_FeedbackFragmemnt$presentation_release;
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.FeedbackMainScreenModule_FeedbackFragmemnt$presentation_release;
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_success.FeedbackSuccessFragment;
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_success.FeedbackSuccessScreenModule_FeedbackFragmemnt$presentation_release;
import com.drarenex.android.main_screen.register_screen.RegisterScreenFragment;
import com.drarenex.android.main_screen.register_screen.RegisterScreenModule_RegisterFragment$presentation_release;
import com.drarenex.android.main_screen.register_screen.create.RegisterCreateScreenFragment;
import com.drarenex.android.main_screen.register_screen.create.RegisterCreateScreenModule_RegisterCreateScreenFragment$presentation_release;
import com.drarenex.android.main_screen.register_screen.main.RegisterMainScreenFragment;
import com.drarenex.android.main_screen.register_screen.main.RegisterMainScreenFragment_MembersInjector;
import com.drarenex.android.main_screen.register_screen.main.RegisterMainScreenModule_RegisterMainFragment$presentation_release;
import com.drarenex.android.util.ImagePrefetcher;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.local.prefs.PrefsManager;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each fragment type here has a Factory/Impl pair. The factory rejects a null fragment and builds
 * the Impl. The Impl fills that fragment's fields from the shared providers declared below. All
 * nested classes are inner (non-static), so they read those providers through this component
 * instead of keeping their own copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are non-final and start out null. Every inject method below dereferences
   * them, so they must be assigned before the first fragment is injected, or get() throws
   * NullPointerException.
   */
  private Provider<ImagePrefetcher> imagePrefetcherProvider;

  private Provider<PrefsManager> prefsManagerProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class RegisterCreateScreenFragmentSubcomponentImpl
      implements RegisterCreateScreenModule_RegisterCreateScreenFragment$presentation_release.RegisterCreateScreenFragmentSubcomponent {
    /**
     * The fragment argument is not stored. The Impl holds no per-fragment state, and inject works
     * only on the instance passed to it.
     */
    private RegisterCreateScreenFragmentSubcomponentImpl(RegisterCreateScreenFragment fragment) {}

    @Override
    public void inject(RegisterCreateScreenFragment fragment) {
      // This class declares no method of this name, so the call resolves to one on the enclosing
      // component.
      injectRegisterCreateScreenFragment(fragment);
    }
  }

  /**
   * This targets FeedbackMainScreenFragment from main_screen.feedback_main. The pair at 190
   * targets a different class with the same simple name under
   * profile_screen.feedback.feedback_main. Edits to one do not carry over to the other.
   */
  private final class FMSM_FF$_2_FeedbackMainScreenFragmentSubcomponentImpl
      implements FeedbackMainScreenModule_FeedbackFragment$presentation_release.FeedbackMainScreenFragmentSubcomponent {
    /**
     * The fragment given to create() is dropped here. Whatever instance is later passed to
     * inject() is the one that gets filled.
     */
    private FMSM_FF$_2_FeedbackMainScreenFragmentSubcomponentImpl(FeedbackMainScreenFragment fragment) {}

    @Override
    public void inject(FeedbackMainScreenFragment fragment) {
      // The instance returned by the helper is discarded; inject only mutates its argument.
      injectFeedbackMainScreenFragment(fragment);
    }

    /**
     * Fields are set from the top of the class hierarchy down: the android injector
     * (DaggerFragment), then analytics (BaseFragment), then this fragment's own fields. New fields
     * of this class belong after the base ones.
     */
    private FeedbackMainScreenFragment injectFeedbackMainScreenFragment(FeedbackMainScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // get() is called on every injection. Whether two fragments end up sharing one Analytics
      // depends on how the provider is bound, not on this class.
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // This screen receives the prefs manager but no ViewModelFactory, unlike the other
      // main-feedback screen at 190.
      FeedbackMainScreenFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      return instance;
    }
  }

  private final class FMSM_FF$_2_FeedbackMainScreenFragmentSubcomponentFactory
      implements FeedbackMainScreenModule_FeedbackFragment$presentation_release.FeedbackMainScreenFragmentSubcomponent.Factory {
    @Override
    public FeedbackMainScreenModule_FeedbackFragment$presentation_release.FeedbackMainScreenFragmentSubcomponent create(FeedbackMainScreenFragment fragment) {
      // A null fragment throws NullPointerException here, so no Impl is ever built for null.
      Preconditions.checkNotNull(fragment);
      return new FMSM_FF$_2_FeedbackMainScreenFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FeedbackMainInputScreenFragmentSubcomponentImpl
      implements FeedbackMainInputScreenModule_FeedbackFragmemnt$presentation_release.FeedbackMainInputScreenFragmentSubcomponent {
    private FeedbackMainInputScreenFragmentSubcomponentImpl(FeedbackMainInputScreenFragment fragment) {}

    @Override
    public void inject(FeedbackMainInputScreenFragment fragment) {
      injectFeedbackMainInputScreenFragment(fragment);
    }

    private FeedbackMainInputScreenFragment injectFeedbackMainInputScreenFragment(FeedbackMainInputScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // Each injection asks the provider again, so every fragment instance gets whatever
      // ViewModelFactory the binding yields at that moment.
      FeedbackMainInputScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeedbackMainInputScreenFragmentSubcomponentFactory
      implements FeedbackMainInputScreenModule_FeedbackFragmemnt$presentation_release.FeedbackMainInputScreenFragmentSubcomponent.Factory {
    @Override
    public FeedbackMainInputScreenModule_FeedbackFragmemnt$presentation_release.FeedbackMainInputScreenFragmentSubcomponent create(FeedbackMainInputScreenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeedbackMainInputScreenFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ProfileScreenFragmentSubcomponentImpl
      implements ProfileScreenModule_ProfileFragmemnt$presentation_release.ProfileScreenFragmentSubcomponent {
    private ProfileScreenFragmentSubcomponentImpl(ProfileScreenFragment fragment) {}

    @Override
    public void inject(ProfileScreenFragment fragment) {
      injectProfileScreenFragment(fragment);
    }

    private ProfileScreenFragment injectProfileScreenFragment(ProfileScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // The profile screen receives only the view model factory on top of the base fields.
      ProfileScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ProfileScreenFragmentSubcomponentFactory
      implements ProfileScreenModule_ProfileFragmemnt$presentation_release.ProfileScreenFragmentSubcomponent.Factory {
    @Override
    public ProfileScreenModule_ProfileFragmemnt$presentation_release.ProfileScreenFragmentSubcomponent create(ProfileScreenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileScreenFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FeedbackScreenFragmentSubcomponentImpl
      implements FeedbackScreenModule_FeedbackFragmemnt$presentation_release.FeedbackScreenFragmentSubcomponent {
    private FeedbackScreenFragmentSubcomponentImpl(FeedbackScreenFragment fragment) {}

    @Override
    public void inject(FeedbackScreenFragment fragment) {
      injectFeedbackScreenFragment(fragment);
    }

    /**
     * This screen gets only the base fields, the android injector and analytics. It has no view
     * model factory of its own.
     */
    private FeedbackScreenFragment injectFeedbackScreenFragment(FeedbackScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class FeedbackScreenFragmentSubcomponentFactory
      implements FeedbackScreenModule_FeedbackFragmemnt$presentation_release.FeedbackScreenFragmentSubcomponent.Factory {
    @Override
    public FeedbackScreenModule_FeedbackFragmemnt$presentation_release.FeedbackScreenFragmentSubcomponent create(FeedbackScreenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeedbackScreenFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FeedbackSuccessFragmentSubcomponentImpl
      implements FeedbackSuccessScreenModule_FeedbackFragmemnt$presentation_release.FeedbackSuccessFragmentSubcomponent {
    private FeedbackSuccessFragmentSubcomponentImpl(FeedbackSuccessFragment fragment) {}

    @Override
    public void inject(FeedbackSuccessFragment fragment) {
      injectFeedbackSuccessFragment(fragment);
    }

    /**
     * Like the feedback screen, the success screen receives only the two base fields.
     */
    private FeedbackSuccessFragment injectFeedbackSuccessFragment(FeedbackSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class FeedbackSuccessFragmentSubcomponentFactory
      implements FeedbackSuccessScreenModule_FeedbackFragmemnt$presentation_release.FeedbackSuccessFragmentSubcomponent.Factory {
    @Override
    public FeedbackSuccessScreenModule_FeedbackFragmemnt$presentation_release.FeedbackSuccessFragmentSubcomponent create(FeedbackSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeedbackSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FMSM_FF$__FeedbackMainScreenFragmentSubcomponentImpl
      implements FeedbackMainScreenModule_FeedbackFragmemnt$presentation_release.FeedbackMainScreenFragmentSubcomponent {
    /**
     * Fully qualified because the simple name FeedbackMainScreenFragment is already imported from
     * main_screen.feedback_main for the pair at 62.
     */
    private FMSM_FF$__FeedbackMainScreenFragmentSubcomponentImpl(com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.FeedbackMainScreenFragment fragment) {}

    @Override
    public void inject(com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.FeedbackMainScreenFragment fragment) {
      injectFeedbackMainScreenFragment(fragment);
    }

    private com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.FeedbackMainScreenFragment injectFeedbackMainScreenFragment(com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.FeedbackMainScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // The members injector is also fully qualified. The imported
      // FeedbackMainScreenFragment_MembersInjector belongs to the other package and has no
      // injectFactory used here.
      com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.FeedbackMainScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FMSM_FF$__FeedbackMainScreenFragmentSubcomponentFactory
      implements FeedbackMainScreenModule_FeedbackFragmemnt$presentation_release.FeedbackMainScreenFragmentSubcomponent.Factory {
    @Override
    public FeedbackMainScreenModule_FeedbackFragmemnt$presentation_release.FeedbackMainScreenFragmentSubcomponent create(com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.FeedbackMainScreenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FMSM_FF$__FeedbackMainScreenFragmentSubcomponentImpl(fragment);
    }
  }

  private final class EditProfileScreenFragmentSubcomponentImpl
      implements EditProfileScreenModule_ProfileFragmemnt$presentation_release.EditProfileScreenFragmentSubcomponent {
    private EditProfileScreenFragmentSubcomponentImpl(EditProfileScreenFragment fragment) {}

    @Override
    public void inject(EditProfileScreenFragment fragment) {
      injectEditProfileScreenFragment(fragment);
    }

    /**
     * The only screen that receives all three own fields: image prefetcher, view model factory and
     * prefs manager. Each comes from a separate get() call after the base fields are set.
     */
    private EditProfileScreenFragment injectEditProfileScreenFragment(EditProfileScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      EditProfileScreenFragment_MembersInjector.injectImagePrefetcher(instance, imagePrefetcherProvider.get());
      EditProfileScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      EditProfileScreenFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      return instance;
    }
  }

  private final class EditProfileScreenFragmentSubcomponentFactory
      implements EditProfileScreenModule_ProfileFragmemnt$presentation_release.EditProfileScreenFragmentSubcomponent.Factory {
    @Override
    public EditProfileScreenModule_ProfileFragmemnt$presentation_release.EditProfileScreenFragmentSubcomponent create(EditProfileScreenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditProfileScreenFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DeleteAccountScreenFragmentSubcomponentImpl
      implements DeleteAccountScreenModule_DeleteAccountFragmemnt$presentation_release.DeleteAccountScreenFragmentSubcomponent {
    private DeleteAccountScreenFragmentSubcomponentImpl(DeleteAccountScreenFragment fragment) {}

    @Override
    public void inject(DeleteAccountScreenFragment fragment) {
      injectDeleteAccountScreenFragment(fragment);
    }

    /**
     * Delete-account receives the view model factory after the base fields, in the same order as
     * the profile screen.
     */
    private DeleteAccountScreenFragment injectDeleteAccountScreenFragment(DeleteAccountScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      DeleteAccountScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DeleteAccountScreenFragmentSubcomponentFactory
      implements DeleteAccountScreenModule_DeleteAccountFragmemnt$presentation_release.DeleteAccountScreenFragmentSubcomponent.Factory {
    @Override
    public DeleteAccountScreenModule_DeleteAccountFragmemnt$presentation_release.DeleteAccountScreenFragmentSubcomponent create(DeleteAccountScreenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeleteAccountScreenFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DatePickerFragmentSubcomponentImpl
      implements DatePickerModule_DatePickerFragment$presentation_release.DatePickerFragmentSubcomponent {
    private DatePickerFragmentSubcomponentImpl(DatePickerFragment fragment) {}

    @Override
    public void inject(DatePickerFragment fragment) {
      injectDatePickerFragment(fragment);
    }

    /**
     * The date picker is injected like any other screen here: base fields first, then its view
     * model factory.
     */
    private DatePickerFragment injectDatePickerFragment(DatePickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      DatePickerFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DatePickerFragmentSubcomponentFactory
      implements DatePickerModule_DatePickerFragment$presentation_release.DatePickerFragmentSubcomponent.Factory {
    @Override
    public DatePickerModule_DatePickerFragment$presentation_release.DatePickerFragmentSubcomponent create(DatePickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DatePickerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RegisterScreenFragmentSubcomponentImpl
      implements RegisterScreenModule_RegisterFragment$presentation_release.RegisterScreenFragmentSubcomponent {
    private RegisterScreenFragmentSubcomponentImpl(RegisterScreenFragment fragment) {}

    @Override
    public void inject(RegisterScreenFragment fragment) {
      injectRegisterScreenFragment(fragment);
    }

    /**
     * The register container gets only the base fields. Its child screens (main, create) are
     * injected separately through their own subcomponents.
     */
    private RegisterScreenFragment injectRegisterScreenFragment(RegisterScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class RegisterScreenFragmentSubcomponentFactory
      implements RegisterScreenModule_RegisterFragment$presentation_release.RegisterScreenFragmentSubcomponent.Factory {
    @Override
    public RegisterScreenModule_RegisterFragment$presentation_release.RegisterScreenFragmentSubcomponent create(RegisterScreenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterScreenFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RegisterMainScreenFragmentSubcomponentImpl
      implements RegisterMainScreenModule_RegisterMainFragment$presentation_release.RegisterMainScreenFragmentSubcomponent {
    private RegisterMainScreenFragmentSubcomponentImpl(RegisterMainScreenFragment fragment) {}

    @Override
    public void inject(RegisterMainScreenFragment fragment) {
      injectRegisterMainScreenFragment(fragment);
    }

    /**
     * The register main screen receives the view model factory after the base fields. It goes
     * through the same null check in its factory at 342 as every other screen.
     */
    private RegisterMainScreenFragment injectRegisterMainScreenFragment(RegisterMainScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      RegisterMainScreenFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RegisterMainScreenFragmentSubcomponentFactory
      implements RegisterMainScreenModule_RegisterMainFragment$presentation_release.RegisterMainScreenFragmentSubcomponent.Factory {
    @Override
    public RegisterMainScreenModule_RegisterMainFragment$presentation_release.RegisterMainScreenFragmentSubcomponent create(RegisterMainScreenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterMainScreenFragmentSubcomponentImpl(fragment);
    }
  }
}
