package com.drarenex.android.main_screen;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the AndroidInjector subcomponent for MainScreenFragment and maps its
 * {@link dagger.android.AndroidInjector.Factory} into the injector map under the fragment's
 * {@link ClassKey}.
 */

@Module(subcomponents = {MainScreenModule_MainFragment$presentation_release.MainScreenFragmentSubcomponent.class})
public abstract class MainScreenModule_MainFragment$presentation_release {

  // The module is only read for its annotations and is never instantiated.
  private MainScreenModule_MainFragment$presentation_release() {
  }

  // Keys the subcomponent factory by MainScreenFragment's class in the injector map. Duplicate
  // keys fail at graph build.
  @Binds
  @IntoMap
  @ClassKey(MainScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          MainScreenFragmentSubcomponent.Factory builder);

  // No modules are installed, so only parent bindings are visible.
  @Subcomponent
  public interface MainScreenFragmentSubcomponent extends
          AndroidInjector<MainScreenFragment> {

    //Factory that creates this subcomponent
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainScreenFragment> {}
  }
}
