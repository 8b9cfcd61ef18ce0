/*
 * Adds an entry to Dagger's class-keyed multibinding map that links FeelingDayScreenFragment to a
 * subcomponent factory. A DispatchingAndroidInjector looks up the fragment's class there and uses
 * the factory to build a subcomponent that injects it, with ViewModelBuilder's bindings in scope.
 */
package com.drarenex.android.main_screen.add_story_screen.feeling_day_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FeelingDayScreenModule_DescriveFeelingDayScreenFragment$presentation_release.FeelingDayScreenFragmentSubcomponent.class
)
public abstract class FeelingDayScreenModule_DescriveFeelingDayScreenFragment$presentation_release {
  /**
   * The class is never instantiated; Dagger reads only its annotations.
   */
  private FeelingDayScreenModule_DescriveFeelingDayScreenFragment$presentation_release() {}

  /**
   * Binds the subcomponent's Factory as the AndroidInjector.Factory entry under the
   * FeelingDayScreenFragment key; Dagger rejects a second binding under the same class key in this
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(FeelingDayScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeelingDayScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = ViewModelBuilder.class
  )
  public interface FeelingDayScreenFragmentSubcomponent extends AndroidInjector<FeelingDayScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeelingDayScreenFragment> {}
  }
}
