/*
 * Declares how EditEmotionScreenFragment is injected. A subcomponent that installs
 * ViewModelBuilder is created for it, and that subcomponent's factory is bound into a map under
 * the fragment's class, where dagger.android's dispatching injector looks it up.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EditEmotionScreenModule_EditEmotionScreenFragment$presentation_release.EditEmotionScreenFragmentSubcomponent.class)
public abstract class EditEmotionScreenModule_EditEmotionScreenFragment$presentation_release {
  private EditEmotionScreenModule_EditEmotionScreenFragment$presentation_release() {}

  /**
   * The ClassKey must name the exact fragment class. A fragment with no matching map entry cannot
   * be injected through the dispatching injector.
   */
  @Binds
  @IntoMap
  @ClassKey(EditEmotionScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditEmotionScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface EditEmotionScreenFragmentSubcomponent extends AndroidInjector<EditEmotionScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditEmotionScreenFragment> {}
  }
}
