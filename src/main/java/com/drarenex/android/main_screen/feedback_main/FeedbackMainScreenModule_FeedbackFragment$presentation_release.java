/*
 * Registers how a FeedbackMainScreenFragment gets injected through dagger-android. It declares a
 * subcomponent for the fragment and binds that subcomponent's factory into a map keyed by the
 * fragment's class. The dispatching injector looks up that map at injection time.
 */
package com.drarenex.android.main_screen.feedback_main;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FeedbackMainScreenModule_FeedbackFragment$presentation_release.FeedbackMainScreenFragmentSubcomponent.class
)
public abstract class FeedbackMainScreenModule_FeedbackFragment$presentation_release {
  /**
   * The private constructor blocks instances, since the module only declares abstract bindings.
   */
  private FeedbackMainScreenModule_FeedbackFragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(FeedbackMainScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackMainScreenFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent installs no modules, so it sees only the bindings of its parent.
   */
  @Subcomponent
  public interface FeedbackMainScreenFragmentSubcomponent extends AndroidInjector<FeedbackMainScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackMainScreenFragment> {}
  }
}
