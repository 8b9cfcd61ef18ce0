/*
 * Dagger module for the main screen: it pulls in each sub-screen module and sets up Android
 * injection for MainScreenFragment. It also binds MainScreenViewModel into the ViewModel map under
 * its class key, so the ViewModelFactory injected into the fragment can create it. Wherever this
 * module is installed, all included modules' bindings come with it.
 */
package com.drarenex.android.main_screen

import androidx.lifecycle.ViewModel
import com.drarenex.android.main_screen.add_story_screen.AddStoryScreenModule
import com.drarenex.android.main_screen.detail_story_screen.DetailStoryScreenModule
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.EditDetailStoryScreenModule
import com.drarenex.android.main_screen.features.DiscoveryScreenModule
import com.drarenex.android.main_screen.feedback_main.FeedbackMainScreenModule
import com.drarenex.android.main_screen.filter_screen.FilterScreenModule
import com.drarenex.android.main_screen.filtred_screen.FiltredScreenModule
import com.drarenex.android.main_screen.motivation_screen.MotivationScreenModule
import com.drarenex.android.main_screen.payment_screens.PaymentScreensModule
import com.drarenex.android.main_screen.profile_screen.ProfileScreenModule
import com.drarenex.android.main_screen.register_screen.RegisterScreenModule
import com.drarenex.android.main_screen.start_journey_screen.StartJourneyScreenModule
import com.drarenex.android.main_screen.stories_screen.StoriesScreenModule
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(includes = [
    StartJourneyScreenModule::class,
    StoriesScreenModule::class,
    FilterScreenModule::class,
    FiltredScreenModule::class,
    MotivationScreenModule::class,
    DetailStoryScreenModule::class,
    EditDetailStoryScreenModule::class,
    AddStoryScreenModule::class,
    RegisterScreenModule::class,
    ProfileScreenModule::class,
    FeedbackMainScreenModule::class,
    DiscoveryScreenModule::class,
    PaymentScreensModule::class
])
abstract class MainScreenModule {

    @ContributesAndroidInjector()
    internal abstract fun mainFragment(): MainScreenFragment

    /**
     * Adds an entry keyed by MainScreenViewModel::class to the ViewModel map; Dagger rejects two
     * entries with the same key at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainScreenViewModel::class)
    abstract fun bindViewModel(vm: MainScreenViewModel): ViewModel
}
