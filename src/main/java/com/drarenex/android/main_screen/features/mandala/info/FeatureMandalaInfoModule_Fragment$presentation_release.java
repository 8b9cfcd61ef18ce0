/*
 * Registers FeatureMandalaInfoFragment with dagger.android by declaring its subcomponent and
 * binding the subcomponent's factory into the class-keyed map of injector factories. The
 * subcomponent installs ViewModelBuilder, so that module's bindings are reachable during the
 * fragment's injection.
 */
package com.drarenex.android.main_screen.features.mandala.info;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureMandalaInfoModule_Fragment$presentation_release.FeatureMandalaInfoFragmentSubcomponent.class
)
public abstract class FeatureMandalaInfoModule_Fragment$presentation_release {
  private FeatureMandalaInfoModule_Fragment$presentation_release() {
  }

  /**
   * The ClassKey must match the fragment's runtime class, since that class is the lookup key when
   * the fragment requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(FeatureMandalaInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureMandalaInfoFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface FeatureMandalaInfoFragmentSubcomponent extends AndroidInjector<FeatureMandalaInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureMandalaInfoFragment> {
    }
  }
}
