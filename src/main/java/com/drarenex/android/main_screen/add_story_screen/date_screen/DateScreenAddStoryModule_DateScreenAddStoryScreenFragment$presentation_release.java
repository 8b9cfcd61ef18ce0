/*
 * Registers DateScreenAddStoryFragment with dagger-android. The abstract binding puts the
 * subcomponent's factory into a map keyed by the fragment class. A dispatching injector looks up
 * that key and builds the subcomponent, which also installs ViewModelBuilder, to inject the
 * fragment.
 */
package com.drarenex.android.main_screen.add_story_screen.date_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DateScreenAddStoryModule_DateScreenAddStoryScreenFragment$presentation_release.DateScreenAddStoryFragmentSubcomponent.class)
public abstract class DateScreenAddStoryModule_DateScreenAddStoryScreenFragment$presentation_release {
  /**
   * The private constructor keeps the module from being instantiated; only its annotations and
   * abstract binding are used.
   */
  private DateScreenAddStoryModule_DateScreenAddStoryScreenFragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(DateScreenAddStoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DateScreenAddStoryFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface DateScreenAddStoryFragmentSubcomponent extends AndroidInjector<DateScreenAddStoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DateScreenAddStoryFragment> {
    }
  }
}
