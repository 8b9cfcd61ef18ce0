/*
 * Dagger module that builds each analytics engine as a singleton and gathers them into one map
 * keyed by the engine's class. It then hands that map, together with the context, to a single
 * Analytics instance. Each engine provider takes the injected Context and Gson. Because every
 * engine is contributed with @IntoMap and @ClassKey, adding an engine means adding a provider with
 * its own key, since Dagger rejects two entries under the same key.
 */
package com.drarenex.analytics.di

import android.content.Context

import com.google.gson.Gson
import com.drarenex.analytics.AmplitudeEngine
import com.drarenex.analytics.Analytics
import com.drarenex.analytics.AppsflyerConversionListener
import com.drarenex.analytics.AppsflyerEngine
import com.drarenex.analytics.FacebookEngine
import com.drarenex.analytics.FirebaseEngine
import com.drarenex.analytics.absraction.AnalyticEngine

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides
    @IntoMap
    @ClassKey(FirebaseEngine::class)
    @Singleton
    fun providesFirebaseEngine(context: Context, gson: Gson): AnalyticEngine =
        FirebaseEngine(context, gson)

    @Provides
    @IntoMap
    @ClassKey(FacebookEngine::class)
    @Singleton
    fun providesFacebookEngine(context: Context, gson: Gson): AnalyticEngine =
        FacebookEngine(context, gson)

    @Provides
    @IntoMap
    @ClassKey(AmplitudeEngine::class)
    @Singleton
    fun providesAmplitudeEngine(context: Context, gson: Gson): AnalyticEngine =
        AmplitudeEngine(context, gson)


    /**
     * Unlike the other engines, this one also needs an AppsflyerConversionListener, so the graph
     * must be able to supply that binding.
     */
    @Provides
    @IntoMap
    @ClassKey(AppsflyerEngine::class)
    @Singleton
    fun providesAppsFlyerEngine(
        context: Context,
        gson: Gson,
        appsflyerConversionListener: AppsflyerConversionListener
    ): AnalyticEngine =
        AppsflyerEngine(context, gson, appsflyerConversionListener)


    @Provides
    @Singleton
    fun providesAnalytics(
        context: Context,
        map: Map<Class<*>, @JvmSuppressWildcards AnalyticEngine>
    ) = Analytics(context, map)
}
