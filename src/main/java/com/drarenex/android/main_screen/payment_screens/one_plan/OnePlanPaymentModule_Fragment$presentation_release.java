/*
 * Registers how OnePlanPaymentScreenFragment gets injected. The subcomponent's Factory is bound
 * into a map keyed by the fragment's class, so a dispatching android injector can look up a
 * fragment by its runtime class. It then creates a subcomponent that installs ViewModelBuilder for
 * that fragment.
 */
package com.drarenex.android.main_screen.payment_screens.one_plan;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = OnePlanPaymentModule_Fragment$presentation_release.OnePlanPaymentScreenFragmentSubcomponent.class
)
public abstract class OnePlanPaymentModule_Fragment$presentation_release {
  /**
   * Private constructor because the module only declares bindings and is never instantiated.
   */
  private OnePlanPaymentModule_Fragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(OnePlanPaymentScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnePlanPaymentScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      ViewModelBuilder.class
    }
  )
  public interface OnePlanPaymentScreenFragmentSubcomponent extends AndroidInjector<OnePlanPaymentScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnePlanPaymentScreenFragment> {
    }
  }
}
