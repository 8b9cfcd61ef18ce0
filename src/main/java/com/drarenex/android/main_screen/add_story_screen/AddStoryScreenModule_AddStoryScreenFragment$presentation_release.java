/*
 * Declares a Dagger subcomponent for AddStoryScreenFragment and keys its factory by the fragment's
 * class. A dispatching Android injector can then create the subcomponent that injects that
 * fragment.
 */
package com.drarenex.android.main_screen.add_story_screen;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the AndroidInjector factory of AddStoryScreenFragment into the injector map.
 */
@dagger.Module(subcomponents = AddStoryScreenModule_AddStoryScreenFragment$presentation_release.AddStoryScreenFragmentSubcomponent.class)
public abstract class AddStoryScreenModule_AddStoryScreenFragment$presentation_release {
  /**
   * The abstract class with a private constructor cannot be instantiated; Dagger reads only its
   * annotations.
   */
  private AddStoryScreenModule_AddStoryScreenFragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(AddStoryScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddStoryScreenFragmentSubcomponent.Factory factory);

  /**
   * It installs no modules of its own, so it injects only bindings reachable from its parent
   * component.
   */
  @Subcomponent
  public interface AddStoryScreenFragmentSubcomponent extends AndroidInjector<AddStoryScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddStoryScreenFragment> {}
  }
}
