package com.drarenex.android.vm

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Allows to bind the Map of [ViewModel]s in Dagger.
 *
 * For the VM, create it this way:
 * @Binds
 *     @IntoMap
 *     @ViewModelKey (SomeViewModel::class)
 *     internal
 *     abstract fun bindSomeViewModel(vm: SomeViewModel): ViewModel
 */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Kept at runtime so Dagger can read the class as the map key.
 */
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
