/*
 * Registers FeedbackMainScreenFragment for dagger.android injection by adding its subcomponent
 * Factory to the class-keyed injector map. A DispatchingAndroidInjector finds the fragment's class
 * there and calls this Factory to create the subcomponent, whose injector then fills the fragment.
 * ViewModelBuilder is installed in that subcomponent for view-model bindings.
 */
package com.drarenex.android.main_screen.profile_screen.feedback.feedback_main;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeedbackMainScreenModule_FeedbackFragmemnt$presentation_release.FeedbackMainScreenFragmentSubcomponent.class
)
public abstract class FeedbackMainScreenModule_FeedbackFragmemnt$presentation_release {
  /**
   * The private constructor keeps this declaration-only module from being instantiated.
   */
  private FeedbackMainScreenModule_FeedbackFragmemnt$presentation_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(FeedbackMainScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackMainScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface FeedbackMainScreenFragmentSubcomponent extends AndroidInjector<FeedbackMainScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackMainScreenFragment> {
    }
  }
}
