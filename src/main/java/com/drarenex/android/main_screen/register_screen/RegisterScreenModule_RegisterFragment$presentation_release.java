/*
 * Registers the injection path for RegisterScreenFragment. The module points at a subcomponent,
 * and the binding below puts that subcomponent's factory into the dispatching android injector's
 * map under the fragment's class. Each fragment instance then gets its own subcomponent, which
 * performs the injection.
 */
package com.drarenex.android.main_screen.register_screen;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects {@link RegisterScreenFragment}.
 **/

@dagger.Module(subcomponents = RegisterScreenModule_RegisterFragment$presentation_release.RegisterScreenFragmentSubcomponent.class)
public abstract class RegisterScreenModule_RegisterFragment$presentation_release {
    /**
     * Never instantiated; only the annotations and the abstract binding are used.
     */
    private RegisterScreenModule_RegisterFragment$presentation_release() {}

    /**
     * Binds the subcomponent factory into the android injector map, keyed by the fragment class.
     **/
    @Binds
    @IntoMap
    @ClassKey(RegisterScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RegisterScreenFragmentSubcomponent.Factory builder
    );

    /**
     * No modules are listed, so the fragment's bindings all come from the parent component.
     */
    @Subcomponent
    public interface RegisterScreenFragmentSubcomponent extends AndroidInjector<com.drarenex.android.main_screen.register_screen.RegisterScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.drarenex.android.main_screen.register_screen.RegisterScreenFragment> {
        }
    }
}
