/*
 * Sets up injection for RegisterMainScreenFragment. The module names a subcomponent, and the
 * binding below puts its factory into the dispatching android injector's map under the fragment's
 * class. That factory then builds a separate subcomponent for each fragment instance it injects.
 */
package com.drarenex.android.main_screen.register_screen.main;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects {@link RegisterMainScreenFragment}.
 **/

@dagger.Module(subcomponents = RegisterMainScreenModule_RegisterMainFragment$presentation_release.RegisterMainScreenFragmentSubcomponent.class)
public abstract class RegisterMainScreenModule_RegisterMainFragment$presentation_release {
    /**
     * Never instantiated; Dagger reads only the annotations and the abstract binding.
     */
    private RegisterMainScreenModule_RegisterMainFragment$presentation_release() {}

    /**
     * Binds the subcomponent factory into the android injector map, keyed by the fragment class.
     **/
    @Binds
    @IntoMap
    @ClassKey(RegisterMainScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RegisterMainScreenFragmentSubcomponent.Factory builder
    );

    /**
     * Adding ViewModelBuilder makes its bindings part of this fragment's subcomponent, alongside
     * those inherited from the parent component.
     */
    @Subcomponent(modules = ViewModelBuilder.class)
    public interface RegisterMainScreenFragmentSubcomponent
            extends AndroidInjector<com.drarenex.android.main_screen.register_screen.main.RegisterMainScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.drarenex.android.main_screen.register_screen.main.RegisterMainScreenFragment> {
        }
    }
}
