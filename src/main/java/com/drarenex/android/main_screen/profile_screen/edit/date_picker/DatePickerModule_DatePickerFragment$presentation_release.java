/*
 * Registers how DatePickerFragment gets injected. The binding places the nested subcomponent's
 * factory into a multibound map keyed by the fragment class, for lookup by a
 * DispatchingAndroidInjector. The subcomponent injects the fragment and installs ViewModelBuilder.
 */
package com.drarenex.android.main_screen.profile_screen.edit.date_picker;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DatePickerModule_DatePickerFragment$presentation_release.DatePickerFragmentSubcomponent.class
)
public abstract class DatePickerModule_DatePickerFragment$presentation_release {
  /**
   * The class only carries bindings and is never instantiated.
   */
  private DatePickerModule_DatePickerFragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(DatePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DatePickerFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface DatePickerFragmentSubcomponent extends AndroidInjector<DatePickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DatePickerFragment> {}
  }
}
