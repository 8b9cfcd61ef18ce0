/*
 * Lets dagger-android inject StartScreenFragment. The module declares a subcomponent for the
 * fragment. The map binding stores that subcomponent's Factory under StartScreenFragment.class,
 * and a DispatchingAndroidInjector uses that key to find it from the fragment's runtime class.
 */
package com.drarenex.android.start_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = StartScreenModule_StartScreenFragment$presentation_release.StartScreenFragmentSubcomponent.class
)
public abstract class StartScreenModule_StartScreenFragment$presentation_release {
  /**
   * Holds only abstract bindings and is never instantiated.
   */
  private StartScreenModule_StartScreenFragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(StartScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartScreenFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets its own subcomponent, which also installs the ViewModelBuilder
   * module.
   */
  @Subcomponent(
    modules = ViewModelBuilder.class
  )
  public interface StartScreenFragmentSubcomponent extends AndroidInjector<StartScreenFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StartScreenFragment> {}
  }
}
