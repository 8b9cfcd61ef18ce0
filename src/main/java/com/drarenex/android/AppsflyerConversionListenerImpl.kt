/*
 * Handles an install conversion by gathering whether notifications are enabled, the advertising
 * ID, the device's UTC offset in seconds and the raw conversion data. It saves them through the
 * tracking repository and hands the returned user properties to userPropertiesListener. The save
 * runs in a GlobalScope coroutine, so the callback returns before it completes.
 */
package com.drarenex.android

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.drarenex.analytics.AppsflyerConversionListener
import com.drarenex.analytics.utils.GaidRetriever
import com.drarenex.domain.tracking.TrackingRepository
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Listens for conversion data and saves it
 */
class AppsflyerConversionListenerImpl
@Inject constructor(
    private val context: Context,
    private val gaidRetriever: GaidRetriever,
    private val trackingRepository: TrackingRepository
) : AppsflyerConversionListener() {

    /**
     * Listener for conversion data that will be sent to Amplitude
     */
    override var userPropertiesListener: (Map<String, String>) -> Unit = {}

    /**
     * On install save conversion data and notify an Amplitude client
     */
    override var installConversion: (String, Map<String, Any>) -> Unit =
        { appsflyerUid, conversionData ->
            val notificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
            GlobalScope.launch {
                try {
                    // The listener is read only after the save returns, so one assigned in the
                    // meantime still gets the properties. For the offset, UTC+3 gives 10800000 ms
                    // / 1000 = 10800 seconds.
                    userPropertiesListener(
                        trackingRepository.saveAppsflyerData(
                            appsflyerUid,
                            gaidRetriever.gaid(),
                            notificationEnabled,
                            TimeZone.getDefault().getOffset(Calendar.getInstance().timeInMillis) / 1000L,
                            conversionData
                        ).amplitudeUserProperties
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
}
