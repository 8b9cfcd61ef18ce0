/*
 * Registers the subcomponent that injects InnersourceFirebaseMessagingService. Its factory goes
 * into the multibound map under the service's class key. When the service asks the Android
 * injector for its class, this factory is found and builds the subcomponent.
 */
package com.drarenex.android.di;

import com.drarenex.android.fcm.InnersourceFirebaseMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceModule_FcmService$presentation_release.InnersourceFirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceModule_FcmService$presentation_release {
    private ServiceModule_FcmService$presentation_release() {}

    @Binds
    @IntoMap
    @ClassKey(InnersourceFirebaseMessagingService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InnersourceFirebaseMessagingServiceSubcomponent.Factory builder);

    /**
     * Declares no extra modules, so only the parent component's bindings and the service instance
     * itself are available to it.
     */
    @Subcomponent
    public interface InnersourceFirebaseMessagingServiceSubcomponent extends AndroidInjector<InnersourceFirebaseMessagingService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InnersourceFirebaseMessagingService> {}
    }
}
