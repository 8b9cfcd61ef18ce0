/*
 * Puts a subcomponent factory for SaveStoryScreenFragment into Dagger's class-keyed injector map.
 * A DispatchingAndroidInjector finds it by the fragment's class and builds a subcomponent, with
 * ViewModelBuilder's bindings, to inject the fragment.
 */
package com.drarenex.android.main_screen.add_story_screen.save_story_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SaveStoryScreenModule_DescriveSaveStoryScreenFragment$presentation_release.SaveStoryScreenFragmentSubcomponent.class
)
public abstract class SaveStoryScreenModule_DescriveSaveStoryScreenFragment$presentation_release {
  /**
   * The class is used only for its annotations, so it is never instantiated.
   */
  private SaveStoryScreenModule_DescriveSaveStoryScreenFragment$presentation_release() {}

  /**
   * Binds the subcomponent Factory as the map value for the SaveStoryScreenFragment key; Dagger
   * rejects a second entry with the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(SaveStoryScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SaveStoryScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = ViewModelBuilder.class
  )
  public interface SaveStoryScreenFragmentSubcomponent extends AndroidInjector<SaveStoryScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SaveStoryScreenFragment> {}
  }
}
