/*
 * Adds a factory for the subcomponent that injects HelloScreenFragment to the map that a
 * dispatching Android injector reads. The subcomponent declares no modules of its own, so it sees
 * only the bindings it inherits from its parent component.
 */
package com.drarenex.android.hello_screen;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
  HelloScreenModule_ModelFragment$presentation_release.HelloScreenFragmentSubcomponent.class
})
public abstract class HelloScreenModule_ModelFragment$presentation_release {
  private HelloScreenModule_ModelFragment$presentation_release() {}

  // The map key is the fragment's class, and that class is what the dispatching injector looks up.
  @Binds
  @IntoMap
  @ClassKey(HelloScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HelloScreenFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HelloScreenFragmentSubcomponent extends AndroidInjector<HelloScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelloScreenFragment> {}
  }
}
