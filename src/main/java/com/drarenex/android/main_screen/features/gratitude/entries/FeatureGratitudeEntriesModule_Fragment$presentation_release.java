/*
 * Dagger module that makes FeatureGratitudeEntriesFragment injectable through dagger-android. It
 * binds the fragment subcomponent's Factory into a map keyed by the fragment class.
 * DispatchingAndroidInjector looks in that map when the fragment requests injection.
 */
package com.drarenex.android.main_screen.features.gratitude.entries;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FeatureGratitudeEntriesModule_Fragment$presentation_release.FeatureGratitudeEntriesFragmentSubcomponent.class
)
public abstract class FeatureGratitudeEntriesModule_Fragment$presentation_release {
  /**
   * Private constructor stops instances of the module; Dagger only reads its annotated methods.
   */
  private FeatureGratitudeEntriesModule_Fragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(FeatureGratitudeEntriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureGratitudeEntriesFragmentSubcomponent.Factory builder);

  /**
   * Installs ViewModelBuilder so the view model bindings are visible inside this fragment's
   * subcomponent.
   */
  @Subcomponent(
    modules = ViewModelBuilder.class
  )
  public interface FeatureGratitudeEntriesFragmentSubcomponent extends AndroidInjector<FeatureGratitudeEntriesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FeatureGratitudeEntriesFragment> {
    }
  }
}
