/*
 * Registers DescribeDayScreenFragment with dagger-android. The abstract @Binds method adds the
 * fragment subcomponent's factory to a map keyed by the fragment class. When a dispatching
 * injector finds that key, the subcomponent, which installs ViewModelBuilder, injects the
 * fragment.
 */
package com.drarenex.android.main_screen.add_story_screen.describe_day_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DescribeDayScreenModule_DescriveDayScreenFragment$presentation_release.DescribeDayScreenFragmentSubcomponent.class)
public abstract class DescribeDayScreenModule_DescriveDayScreenFragment$presentation_release {
  /**
   * Never instantiated; Dagger only reads the annotations and the abstract binding.
   */
  private DescribeDayScreenModule_DescriveDayScreenFragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(DescribeDayScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DescribeDayScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface DescribeDayScreenFragmentSubcomponent extends AndroidInjector<DescribeDayScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DescribeDayScreenFragment> {
    }
  }
}
