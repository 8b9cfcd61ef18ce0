/*
 * Hooks FilterScreenFragment into dagger-android. It declares a subcomponent for the fragment and
 * binds that subcomponent's factory into the injector map under the FilterScreenFragment class
 * key. The dispatching injector resolves that entry when the fragment is injected.
 */
package com.drarenex.android.main_screen.filter_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FilterScreenModule_FilterFragment$presentation_release.FilterScreenFragmentSubcomponent.class
)
public abstract class FilterScreenModule_FilterFragment$presentation_release {
  /**
   * The private constructor blocks instances, since the module holds only abstract bindings.
   */
  private FilterScreenModule_FilterFragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(FilterScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterScreenFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs ViewModelBuilder, so its bindings are reachable while a
   * FilterScreenFragment is being injected.
   */
  @Subcomponent(
    modules = {
      ViewModelBuilder.class
    }
  )
  public interface FilterScreenFragmentSubcomponent extends AndroidInjector<FilterScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterScreenFragment> {}
  }
}
