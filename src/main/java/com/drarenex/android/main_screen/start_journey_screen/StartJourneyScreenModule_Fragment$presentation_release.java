/*
 * Makes StartJourneyScreenFragment injectable through dagger.android. The bind method adds the
 * subcomponent factory to the class-keyed injector map. When the fragment is injected, that
 * factory is found by its class and creates a subcomponent, with the ViewModelBuilder module, that
 * performs the injection.
 */
package com.drarenex.android.main_screen.start_journey_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = StartJourneyScreenModule_Fragment$presentation_release.StartJourneyScreenFragmentSubcomponent.class
)
public abstract class StartJourneyScreenModule_Fragment$presentation_release {
  private StartJourneyScreenModule_Fragment$presentation_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(StartJourneyScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartJourneyScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface StartJourneyScreenFragmentSubcomponent extends AndroidInjector<StartJourneyScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartJourneyScreenFragment> {
    }
  }
}
