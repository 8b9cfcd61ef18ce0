/*
 * Declares how a RegisterCreateScreenFragment is injected. The module registers a subcomponent
 * whose factory is bound into the dispatching android injector's map under the fragment's class.
 * At injection time that factory creates one subcomponent per fragment instance, and that
 * subcomponent sets the fragment's fields.
 */
package com.drarenex.android.main_screen.register_screen.create;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects {@link RegisterCreateScreenFragment}.
 **/

@dagger.Module(subcomponents = RegisterCreateScreenModule_RegisterCreateScreenFragment$presentation_release.RegisterCreateScreenFragmentSubcomponent.class)
public abstract class RegisterCreateScreenModule_RegisterCreateScreenFragment$presentation_release {
    /**
     * The module is never instantiated; only its annotations and abstract binding are read.
     */
    private RegisterCreateScreenModule_RegisterCreateScreenFragment$presentation_release() {}

    /**
     * Binds the subcomponent factory into the android injector map, keyed by the fragment class.
     **/
    @Binds
    @IntoMap
    @ClassKey(RegisterCreateScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RegisterCreateScreenFragmentSubcomponent.Factory builder
    );

    /**
     * Including ViewModelBuilder adds its bindings to this fragment's subcomponent graph, on top
     * of what the parent component provides.
     */
    @Subcomponent(modules = ViewModelBuilder.class)
    public interface RegisterCreateScreenFragmentSubcomponent
            extends AndroidInjector<com.drarenex.android.main_screen.register_screen.create.RegisterCreateScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.drarenex.android.main_screen.register_screen.create.RegisterCreateScreenFragment> {
        }
    }
}
