/*
 * Registers, under the ActivityDayScreenFragment class key, the factory for a Dagger subcomponent
 * that injects that fragment. A dispatching Android injector finds the factory through this map
 * entry when the fragment asks to be injected.
 */
package com.drarenex.android.main_screen.add_story_screen.activity_day_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the AndroidInjector factory of ActivityDayScreenFragment into the injector map.
 */
@dagger.Module(subcomponents = ActivityDayScreenModule_ActivityDayScreenFragment$presentation_release.ActivityDayScreenFragmentSubcomponent.class)
public abstract class ActivityDayScreenModule_ActivityDayScreenFragment$presentation_release {
  private ActivityDayScreenModule_ActivityDayScreenFragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityDayScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityDayScreenFragmentSubcomponent.Factory factory);

  /**
   * Installs ViewModelBuilder, so whatever bindings that module declares join this subcomponent's
   * graph, unlike the bare subcomponents for the other screens.
   */
  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface ActivityDayScreenFragmentSubcomponent extends AndroidInjector<ActivityDayScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityDayScreenFragment> {}
  }
}
