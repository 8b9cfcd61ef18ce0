/*
 * Registers a subcomponent for CalendarScreenFragment with dagger.android. The bound factory is
 * placed into a map keyed by the fragment's class. A DispatchingAndroidInjector consults that map
 * to build a subcomponent that injects the fragment using the ViewModelBuilder bindings.
 */
package com.drarenex.android.calendar_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CalendarScreenModule_CalendarFragment$presentation_release.CalendarScreenFragmentSubcomponent.class
)
public abstract class CalendarScreenModule_CalendarFragment$presentation_release {
  /**
   * The private constructor blocks instantiation, since the class only carries binding
   * declarations.
   */
  private CalendarScreenModule_CalendarFragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(CalendarScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface CalendarScreenFragmentSubcomponent extends AndroidInjector<CalendarScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarScreenFragment> {}
  }
}
