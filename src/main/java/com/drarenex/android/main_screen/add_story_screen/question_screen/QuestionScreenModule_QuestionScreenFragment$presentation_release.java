/*
 * Registers QuestionScreenFragment in Dagger's class-keyed map of injector factories. A
 * DispatchingAndroidInjector can then build a subcomponent, with ViewModelBuilder's bindings, to
 * inject that fragment.
 */
package com.drarenex.android.main_screen.add_story_screen.question_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = QuestionScreenModule_QuestionScreenFragment$presentation_release.QuestionScreenFragmentSubcomponent.class
)
public abstract class QuestionScreenModule_QuestionScreenFragment$presentation_release {
  /**
   * Only the annotations are used; the class is never instantiated.
   */
  private QuestionScreenModule_QuestionScreenFragment$presentation_release() {}

  /**
   * Maps the QuestionScreenFragment class key to this subcomponent's Factory; a duplicate key in
   * the same map is rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = ViewModelBuilder.class
  )
  public interface QuestionScreenFragmentSubcomponent extends AndroidInjector<QuestionScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionScreenFragment> {}
  }
}
