package com.drarenex.android.onboarding_screen;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = OnboardingScreenModule_OnboardingFragment$presentation_release.OnboardingScreenFragmentSubcomponent.class
)
public abstract class OnboardingScreenModule_OnboardingFragment$presentation_release {
  private OnboardingScreenModule_OnboardingFragment$presentation_release() {}

  /**
   * Registers the subcomponent factory under OnboardingScreenFragment's class, so the dispatching
   * injector finds it when that fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingScreenFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so only parent bindings are visible.
   */
  @Subcomponent
  public interface OnboardingScreenFragmentSubcomponent extends AndroidInjector<OnboardingScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingScreenFragment> {}
  }
}
