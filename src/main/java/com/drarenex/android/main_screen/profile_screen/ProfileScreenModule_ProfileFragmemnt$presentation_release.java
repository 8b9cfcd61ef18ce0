/*
 * Lets a dispatching android injector find how to inject ProfileScreenFragment. The subcomponent
 * factory is bound into a map keyed by the fragment class, and each subcomponent it builds
 * installs ViewModelBuilder for view-model bindings.
 */
package com.drarenex.android.main_screen.profile_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ProfileScreenModule_ProfileFragmemnt$presentation_release.ProfileScreenFragmentSubcomponent.class
)
public abstract class ProfileScreenModule_ProfileFragmemnt$presentation_release {
  /**
   * Never instantiated, because the module only carries binding declarations.
   */
  private ProfileScreenModule_ProfileFragmemnt$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      ViewModelBuilder.class
    }
  )
  public interface ProfileScreenFragmentSubcomponent extends AndroidInjector<ProfileScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileScreenFragment> {
    }
  }
}
