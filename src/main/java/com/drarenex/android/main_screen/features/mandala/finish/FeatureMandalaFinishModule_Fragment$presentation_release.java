/*
 * Registers FeatureMandalaFinishFragment with dagger.android. Its subcomponent, which installs
 * ViewModelBuilder, is declared on the module, and that subcomponent's factory is bound into the
 * map of injector factories under the fragment's class. The fragment's injector is then found by
 * class when injection is requested.
 */
package com.drarenex.android.main_screen.features.mandala.finish;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureMandalaFinishModule_Fragment$presentation_release.FeatureMandalaFinishFragmentSubcomponent.class
)
public abstract class FeatureMandalaFinishModule_Fragment$presentation_release {
  private FeatureMandalaFinishModule_Fragment$presentation_release() {
  }

  /**
   * Binds rather than provides: the subcomponent factory is exposed as the wildcard
   * AndroidInjector.Factory type that the class-keyed map holds.
   */
  @Binds
  @IntoMap
  @ClassKey(FeatureMandalaFinishFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureMandalaFinishFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface FeatureMandalaFinishFragmentSubcomponent extends AndroidInjector<FeatureMandalaFinishFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureMandalaFinishFragment> {
    }
  }
}
