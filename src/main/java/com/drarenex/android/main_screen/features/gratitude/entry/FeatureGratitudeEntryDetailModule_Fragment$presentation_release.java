/*
 * Dagger module that lets dagger-android inject FeatureGratitudeEntryDetailFragment. It maps the
 * fragment's class to its subcomponent Factory. This map entry is what DispatchingAndroidInjector
 * uses to find an injector for that fragment.
 */
package com.drarenex.android.main_screen.features.gratitude.entry;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FeatureGratitudeEntryDetailModule_Fragment$presentation_release.FeatureGratitudeEntryDetailFragmentSubcomponent.class
)
public abstract class FeatureGratitudeEntryDetailModule_Fragment$presentation_release {
  /**
   * Private constructor so the module is never instantiated; Dagger uses only its annotations.
   */
  private FeatureGratitudeEntryDetailModule_Fragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(FeatureGratitudeEntryDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureGratitudeEntryDetailFragmentSubcomponent.Factory builder);

  /**
   * ViewModelBuilder is installed here, so view model bindings resolve inside this fragment's
   * subcomponent.
   */
  @Subcomponent(
    modules = ViewModelBuilder.class
  )
  public interface FeatureGratitudeEntryDetailFragmentSubcomponent extends AndroidInjector<FeatureGratitudeEntryDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FeatureGratitudeEntryDetailFragment> {
    }
  }
}
