/*
 * Dagger module for the add-story flow. It pulls in the modules of the flow's individual screens,
 * and it generates an Android injector for the host fragment. It also adds AddStoryScreenViewModel
 * to the multibound ViewModel map.
 */
package com.drarenex.android.main_screen.add_story_screen

import androidx.lifecycle.ViewModel
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.ActivityDayScreenModule
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.AttachPhotoScreenModule
import com.drarenex.android.main_screen.add_story_screen.date_screen.DateScreenAddStoryModule
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.DescribeDayScreenModule
import com.drarenex.android.main_screen.add_story_screen.eloborate_screen.EloborateScreenModule
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.FeelingDayScreenModule
import com.drarenex.android.main_screen.add_story_screen.question_screen.QuestionScreenModule
import com.drarenex.android.main_screen.add_story_screen.save_story_screen.SaveStoryScreenModule
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(
    includes = [DateScreenAddStoryModule::class,
        DescribeDayScreenModule::class,
        ActivityDayScreenModule::class,
        EloborateScreenModule::class,
        FeelingDayScreenModule::class,
        SaveStoryScreenModule::class,
        AttachPhotoScreenModule::class,
        QuestionScreenModule::class]
)
abstract class AddStoryScreenModule {


    /**
     * Generates a subcomponent that performs member injection on AddStoryScreenFragment, which
     * fills its factory field.
     */
    @ContributesAndroidInjector
    internal abstract fun addStoryScreenFragment(): AddStoryScreenFragment

    /**
     * Puts AddStoryScreenViewModel into the Dagger map of ViewModel bindings, keyed by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddStoryScreenViewModel::class)
    abstract fun bindViewModel(vm: AddStoryScreenViewModel): ViewModel
}
