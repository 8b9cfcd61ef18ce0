/*
 * Registers FeatureGratitudeFragment with dagger.android. A subcomponent for the fragment installs
 * ViewModelBuilder, and its factory is bound into the class-keyed injector-factory map so the
 * dispatching injector can find it by the fragment's class.
 */
package com.drarenex.android.main_screen.features.gratitude;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FeatureGratitudeModule_Fragment$presentation_release.FeatureGratitudeFragmentSubcomponent.class)
public abstract class FeatureGratitudeModule_Fragment$presentation_release {
  private FeatureGratitudeModule_Fragment$presentation_release() {}

  /**
   * The binding is keyed by FeatureGratitudeFragment's class, so only that exact class resolves to
   * this subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FeatureGratitudeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureGratitudeFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface FeatureGratitudeFragmentSubcomponent extends AndroidInjector<FeatureGratitudeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureGratitudeFragment> {}
  }
}
