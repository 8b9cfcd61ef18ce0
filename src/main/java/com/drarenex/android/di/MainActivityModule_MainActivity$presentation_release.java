/*
 * Registers the subcomponent that injects MainActivity. The @Binds method puts its factory into
 * the multibound map keyed by MainActivity's class, so the Android injector can find it for the
 * activity.
 */
package com.drarenex.android.di;

import com.drarenex.android.MainActivity;
import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_MainActivity$presentation_release.MainActivitySubcomponent.class)
public abstract class MainActivityModule_MainActivity$presentation_release {
    private MainActivityModule_MainActivity$presentation_release() {}

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    /**
     * The activity instance passed to the factory is bound inside this subcomponent, which lets
     * IANModule build the notification controller from it; ViewModelBuilder is included as well.
     */
    @Subcomponent(modules = {
            IANModule.class,
            ViewModelBuilder.class
    })
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}
