/*
 * Wires FeedbackMainInputScreenFragment into dagger-android. It declares a subcomponent for that
 * fragment and puts the subcomponent's factory into the class-keyed injector map through @Binds,
 * @IntoMap and @ClassKey. When the fragment asks to be injected, that map entry is how its
 * subcomponent is found.
 */
package com.drarenex.android.main_screen.feedback_main.input;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FeedbackMainInputScreenModule_FeedbackFragmemnt$presentation_release.FeedbackMainInputScreenFragmentSubcomponent.class
)
public abstract class FeedbackMainInputScreenModule_FeedbackFragmemnt$presentation_release {
  /**
   * The private constructor blocks instances, since the abstract bindings never need a module
   * object.
   */
  private FeedbackMainInputScreenModule_FeedbackFragmemnt$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(FeedbackMainInputScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackMainInputScreenFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs ViewModelBuilder, so that module's bindings are available while this
   * fragment is being injected.
   */
  @Subcomponent(
    modules = {
      ViewModelBuilder.class
    }
  )
  public interface FeedbackMainInputScreenFragmentSubcomponent extends AndroidInjector<FeedbackMainInputScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackMainInputScreenFragment> {}
  }
}
