/*
 * Connects AttachPhotoStoryScreenFragment to Dagger's Android injection. Its factory is stored in
 * the class-keyed map so the dispatching injector can build this subcomponent on demand.
 */
package com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the AndroidInjector factory of AttachPhotoStoryScreenFragment into the injector map.
 */
@dagger.Module(subcomponents = AttachPhotoScreenModule_AttachPhotoScreenFragment$presentation_release.AttachPhotoStoryScreenFragmentSubcomponent.class)
public abstract class AttachPhotoScreenModule_AttachPhotoScreenFragment$presentation_release {
  private AttachPhotoScreenModule_AttachPhotoScreenFragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(AttachPhotoStoryScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AttachPhotoStoryScreenFragmentSubcomponent.Factory factory);

  /**
   * It lists no modules, so the fragment's own bindings, such as its image prefetcher and
   * view-model factory, must come from the parent graph.
   */
  @Subcomponent
  public interface AttachPhotoStoryScreenFragmentSubcomponent extends AndroidInjector<AttachPhotoStoryScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttachPhotoStoryScreenFragment> {}
  }
}
