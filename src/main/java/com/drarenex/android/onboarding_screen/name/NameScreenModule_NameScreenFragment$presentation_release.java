/*
 * Makes NameScreenFragment injectable through dagger-android. The module declares a subcomponent
 * for the fragment, and the map binding puts that subcomponent's Factory under the key
 * NameScreenFragment.class, which is where a DispatchingAndroidInjector looks it up by the
 * fragment's class.
 */
package com.drarenex.android.onboarding_screen.name;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NameScreenModule_NameScreenFragment$presentation_release.NameScreenFragmentSubcomponent.class
)
public abstract class NameScreenModule_NameScreenFragment$presentation_release {
  /**
   * Only holds abstract bindings, so it is never instantiated.
   */
  private NameScreenModule_NameScreenFragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(NameScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NameScreenFragmentSubcomponent.Factory builder);

  /**
   * Each fragment injection gets its own subcomponent, which also installs the ViewModelBuilder
   * module.
   */
  @Subcomponent(
    modules = ViewModelBuilder.class
  )
  public interface NameScreenFragmentSubcomponent extends AndroidInjector<NameScreenFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NameScreenFragment> {}
  }
}
