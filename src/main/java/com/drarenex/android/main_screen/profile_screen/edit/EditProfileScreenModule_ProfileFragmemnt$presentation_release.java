/*
 * Registers how EditProfileScreenFragment gets injected. The abstract binding puts the factory of
 * the nested subcomponent into a multibound map keyed by the fragment class, where a
 * DispatchingAndroidInjector can find it. The subcomponent injects that fragment and adds the
 * ViewModelBuilder module.
 */
package com.drarenex.android.main_screen.profile_screen.edit;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EditProfileScreenModule_ProfileFragmemnt$presentation_release.EditProfileScreenFragmentSubcomponent.class
)
public abstract class EditProfileScreenModule_ProfileFragmemnt$presentation_release {
  /**
   * The class holds only bindings, so nothing may instantiate it.
   */
  private EditProfileScreenModule_ProfileFragmemnt$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(EditProfileScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface EditProfileScreenFragmentSubcomponent extends AndroidInjector<EditProfileScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileScreenFragment> {}
  }
}
