/*
 * Hands Dagger the Room database from LocalFactory; @Singleton keeps one instance for every
 * injection point in the component.
 */
package com.drarenex.data

import android.content.Context

import com.drarenex.data.local.db.AppDB

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class LocalModule {

    @Singleton
    @Provides
    fun provideAppDB(context: Context): AppDB {
        return LocalFactory.getDb(context)
    }
}
