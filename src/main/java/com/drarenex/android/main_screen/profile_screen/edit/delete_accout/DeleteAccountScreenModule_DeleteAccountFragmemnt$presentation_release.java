/*
 * Registers DeleteAccountScreenFragment with dagger.android's class-keyed injector map. A
 * DispatchingAndroidInjector looks up the fragment's class there and uses the bound Factory to
 * create a subcomponent that injects the fragment.
 */
package com.drarenex.android.main_screen.profile_screen.edit.delete_accout;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DeleteAccountScreenModule_DeleteAccountFragmemnt$presentation_release.DeleteAccountScreenFragmentSubcomponent.class
)
public abstract class DeleteAccountScreenModule_DeleteAccountFragmemnt$presentation_release {
  /**
   * The private constructor keeps this declaration-only module from being instantiated.
   */
  private DeleteAccountScreenModule_DeleteAccountFragmemnt$presentation_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(DeleteAccountScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteAccountScreenFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent lists no modules, so every binding it uses must come from its parent
   * component.
   */
  @Subcomponent
  public interface DeleteAccountScreenFragmentSubcomponent extends AndroidInjector<DeleteAccountScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteAccountScreenFragment> {
    }
  }
}
