/*
 * Registers the subcomponent that injects ChoosePhotoScreenFragment. The @Binds method puts that
 * subcomponent's factory into the multibound map under the fragment's class key. An Android
 * injector lookup for the fragment then finds this factory and builds a subcomponent that also
 * includes the ViewModelBuilder module.
 */
package com.drarenex.android.choose_photo_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ChoosePhotoScreenModule_ChoosePhotoFragment$presentation_release.ChoosePhotoScreenFragmentSubcomponent.class)
public abstract class ChoosePhotoScreenModule_ChoosePhotoFragment$presentation_release {
    /**
     * Private constructor: the class is only read for its annotations.
     */
    private ChoosePhotoScreenModule_ChoosePhotoFragment$presentation_release() {}

    @Binds
    @IntoMap
    @ClassKey(ChoosePhotoScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChoosePhotoScreenFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            ViewModelBuilder.class
    })
    public interface ChoosePhotoScreenFragmentSubcomponent extends AndroidInjector<ChoosePhotoScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChoosePhotoScreenFragment> {}
    }
}
