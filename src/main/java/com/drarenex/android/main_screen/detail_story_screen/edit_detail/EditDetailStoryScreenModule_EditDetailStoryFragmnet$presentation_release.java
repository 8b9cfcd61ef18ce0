/*
 * Registers EditDetailStoryScreenFragment with dagger.android. The @Binds @IntoMap @ClassKey
 * method maps the fragment's class to its subcomponent factory, and a DispatchingAndroidInjector
 * uses that map entry to create the subcomponent that injects the fragment.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EditDetailStoryScreenModule_EditDetailStoryFragmnet$presentation_release.EditDetailStoryScreenFragmentSubcomponent.class)
public abstract class EditDetailStoryScreenModule_EditDetailStoryFragmnet$presentation_release {
  /**
   * The private constructor means this abstract class only declares bindings and is never
   * instantiated.
   */
  private EditDetailStoryScreenModule_EditDetailStoryFragmnet$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(EditDetailStoryScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditDetailStoryScreenFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs ViewModelBuilder in addition to the bindings it inherits from its
   * parent component.
   */
  @Subcomponent(
      modules =  {
          ViewModelBuilder.class
      }
  )
  public interface EditDetailStoryScreenFragmentSubcomponent extends AndroidInjector<EditDetailStoryScreenFragment> {
    // This Factory adds no methods of its own; it uses the create method inherited from
    // AndroidInjector.Factory, which takes the fragment instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditDetailStoryScreenFragment> {
    }
  }
}
