/*
 * Declares the Dagger subcomponent that injects ColorPickerScreenFragment. It also maps the
 * fragment's class to that subcomponent's factory, so a DispatchingAndroidInjector can find the
 * factory by class.
 */
package com.drarenex.android.onboarding_screen.color_picker;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ColorPickerScreenModule_ColorPickerScreenFragment$presentation_release.ColorPickerScreenFragmentSubcomponent.class
)
public abstract class ColorPickerScreenModule_ColorPickerScreenFragment$presentation_release {
  private ColorPickerScreenModule_ColorPickerScreenFragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(ColorPickerScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ColorPickerScreenFragmentSubcomponent.Factory builder);

  /**
   * Including ViewModelBuilder makes that module's bindings available when this fragment is
   * injected.
   */
  @Subcomponent(
      modules = {
          ViewModelBuilder.class
      }
  )
  public interface ColorPickerScreenFragmentSubcomponent extends AndroidInjector<ColorPickerScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ColorPickerScreenFragment> {}
  }
}
