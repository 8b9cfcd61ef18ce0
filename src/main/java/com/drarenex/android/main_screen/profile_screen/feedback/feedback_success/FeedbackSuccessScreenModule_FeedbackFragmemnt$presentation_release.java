/*
 * Wires how a FeedbackSuccessFragment gets injected. The module names a subcomponent, and the
 * binding below puts that subcomponent's factory into the map the dispatching android injector
 * reads. Injecting the fragment therefore looks up its class, builds a subcomponent for that
 * instance and runs its injector.
 */
package com.drarenex.android.main_screen.profile_screen.feedback.feedback_success;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects {@link FeedbackSuccessFragment}.
 **/

@dagger.Module(subcomponents = FeedbackSuccessScreenModule_FeedbackFragmemnt$presentation_release.FeedbackSuccessFragmentSubcomponent.class)
public abstract class FeedbackSuccessScreenModule_FeedbackFragmemnt$presentation_release {
    /**
     * The module is never instantiated; Dagger uses only its annotations and abstract
     * declarations.
     */
    private FeedbackSuccessScreenModule_FeedbackFragmemnt$presentation_release() {}

    /**
     * Binds the subcomponent factory into the android injector map, keyed by the fragment class.
     **/
    @Binds
    @IntoMap
    @ClassKey(FeedbackSuccessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FeedbackSuccessFragmentSubcomponent.Factory builder
    );

    /**
     * The subcomponent lists no modules, so every binding the fragment needs has to come from the
     * parent component.
     */
    @Subcomponent
    public interface FeedbackSuccessFragmentSubcomponent extends AndroidInjector<com.drarenex.android.main_screen.profile_screen.feedback.feedback_success.FeedbackSuccessFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.drarenex.android.main_screen.profile_screen.feedback.feedback_success.FeedbackSuccessFragment> {
        }
    }
}
