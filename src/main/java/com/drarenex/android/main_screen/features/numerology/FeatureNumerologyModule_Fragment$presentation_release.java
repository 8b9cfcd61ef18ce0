/*
 * Registers FeatureNumerologyFragment with dagger-android. The @IntoMap and @ClassKey binding maps
 * the fragment class to its subcomponent factory. A DispatchingAndroidInjector looks up that
 * factory to build a subcomponent, with ViewModelBuilder's bindings, that injects each fragment.
 */
package com.drarenex.android.main_screen.features.numerology;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FeatureNumerologyModule_Fragment$presentation_release.FeatureNumerologyFragmentSubcomponent.class
)
public abstract class FeatureNumerologyModule_Fragment$presentation_release {
  /**
   * This module only holds abstract bindings, so the private constructor stops it from being
   * instantiated.
   */
  private FeatureNumerologyModule_Fragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(FeatureNumerologyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureNumerologyFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = ViewModelBuilder.class
  )
  public interface FeatureNumerologyFragmentSubcomponent extends AndroidInjector<FeatureNumerologyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureNumerologyFragment> {
    }
  }
}
