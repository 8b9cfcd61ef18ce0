/*
 * Registers an Android injector for the delete-account fragment and binds its view model into the
 * multibound ViewModel map under its own class key.
 */
package com.drarenex.android.main_screen.profile_screen.edit.delete_accout

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class DeleteAccountScreenModule {

    @ContributesAndroidInjector
    internal abstract fun deleteAccountFragmemnt(): DeleteAccountScreenFragment

    @Binds
    @IntoMap
    @ViewModelKey(DeleteAccountScreenViewModel::class)
    abstract fun bindViewModel(vm: DeleteAccountScreenViewModel): ViewModel

}
