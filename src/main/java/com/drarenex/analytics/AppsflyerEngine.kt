/*
 * Wraps the AppsFlyer singleton as an analytics engine with user id support and an onInit
 * callback. init registers a conversion listener and then starts tracking. On successful
 * conversion data, the injected AppsflyerConversionListener receives onInit as its
 * userPropertiesListener and then has installConversion called with the AppsFlyer UID and the raw
 * data. Events go through the same Gson map conversion as the other engines and are logged with
 * that map even when it is empty.
 */
package com.drarenex.analytics

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.drarenex.analytics.absraction.AnalyticEngine
import com.drarenex.analytics.absraction.Callable
import com.drarenex.analytics.absraction.Userable
import javax.inject.Inject

class AppsflyerEngine @Inject constructor(
    context: Context,
    gson: Gson,
    private val appsflyerConversionListener: AppsflyerConversionListener
) :
    AnalyticEngine(context, gson), Userable, Callable {

    private val appsflyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()
    /**
     * The default does nothing; the value held at the moment conversion data arrives is the one
     * handed over.
     */
    override var onInit: (Map<String, String>) -> Unit = {}

    override fun init() {

        appsflyerLib.init(
            context.getString(R.string.appsflyer_dev_id),
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(p0: MutableMap<String, Any>) {
                    // Assigned before installConversion runs, so that handler can already reach
                    // onInit through userPropertiesListener.
                    appsflyerConversionListener.userPropertiesListener = onInit
                    appsflyerConversionListener.installConversion.invoke(
                        appsflyerLib.getAppsFlyerUID(context).orEmpty(),
                        p0
                    )
                }

                override fun onConversionDataFail(p0: String?) {

                }

                override fun onAppOpenAttribution(p0: MutableMap<String, String>?) {

                }

                override fun onAttributionFailure(p0: String?) {

                }
            }, context
        )
        // The cast requires the injected Context to be the Application.
        appsflyerLib.start(context as Application)

    }

    override fun enableDebugLogging() {
        appsflyerLib.setDebugLog(true)
    }

    override fun sendEvent(name: String, properties: Any?) {
        val propMap: Map<String, Any?> = try {
            gson.fromJson(
                gson.toJson(
                    properties,
                    Any::class.java
                ),
                HashMap::class.java
            ) as Map<String, Any?>
        } catch (ex: Exception) {
            emptyMap()
        }
        appsflyerLib.logEvent(context, name, propMap)
    }

    override fun setUserId(userId: String) {
        appsflyerLib.setCustomerUserId(userId)
    }

    /**
     * User properties are ignored by this engine.
     */
    override fun setUserProperties(userProperties: Map<String, String>) {

    }
}
