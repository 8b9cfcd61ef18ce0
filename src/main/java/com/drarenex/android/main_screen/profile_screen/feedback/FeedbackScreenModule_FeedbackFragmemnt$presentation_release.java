/*
 * Registers FeedbackScreenFragment in the dagger.android injector map under its class, so a
 * DispatchingAndroidInjector can create a FeedbackScreenFragmentSubcomponent for it. That
 * subcomponent installs ViewModelBuilder, which makes that module's bindings available inside it.
 */
package com.drarenex.android.main_screen.profile_screen.feedback;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeedbackScreenModule_FeedbackFragmemnt$presentation_release.FeedbackScreenFragmentSubcomponent.class
)
public abstract class FeedbackScreenModule_FeedbackFragmemnt$presentation_release {
  private FeedbackScreenModule_FeedbackFragmemnt$presentation_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(FeedbackScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface FeedbackScreenFragmentSubcomponent extends AndroidInjector<FeedbackScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackScreenFragment> {
    }
  }
}
