package com.drarenex.android.fcm

import android.content.Intent
import android.os.Parcelable
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.drarenex.analytics.Analytics
import com.drarenex.android.main_screen.stories_screen.model.MotivationModel
import com.drarenex.data.motivation.remote.MotivationRemotePush
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Sealed, so the when in putIntoIntent covers every subtype. Title and message are kept here,
 * outside the subclasses' parcel data.
 */
sealed class Push : Parcelable {

    abstract val id: Int
    abstract var type: String
    var title: String = ""
    var message: String = ""
}

/**
 * Reads and then removes the push extra, so a second call on the same intent returns null and
 * sends no second pressed event.
 */
fun Intent.retrievePush(analytics: Analytics): Push? {
    val push = getParcelableExtra<Parcelable>("push") as Push?
    push?.let {
        analytics.sendEvent("app_push_notification_pressed", mapOf("type_id" to it.type))
    }
    removeExtra("push")
    return push
}

fun Push.putIntoIntent(intent: Intent) {
    when (this) {
        is MotivationPush -> {
            intent.putExtra("push", this)
        }
        is CommonPush -> {
            intent.putExtra("push", this)
        }
    }
}

/**
 * Picks the push kind by the data type key: "2" is common, "1" is morning. Any other value uses
 * the notification block if present, else the data title and body.
 */
fun RemoteMessage.parseMessage(gson: Gson): Push {
    val title = data["notificationTitle"] ?: ""
    val body =
        data["notificationBody"] ?: ""

    val type = data["type"]
    return when (type) {
        TYPE_COMMON_PUSH -> {
            val push = CommonPush()
            push.title = title
            push.message = body
            push
        }
        TYPE_MORNING_PUSH -> {
            // Re-serialising the data map to JSON lets Gson map its string fields onto
            // MotivationRemotePush.
            val remoteMotivationPush =
                gson.fromJson(gson.toJson(data), MotivationRemotePush::class.java)
            MotivationPush(
                motivation = MotivationModel(
                    (SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.US
                    ).parse(remoteMotivationPush.date)?.time) ?: 0,
                    remoteMotivationPush.quoteText ?: "",
                    remoteMotivationPush.quoteAuthor ?: "",
                    remoteMotivationPush.suggestionText ?: "",
                    remoteMotivationPush.suggestionTag ?: ""
                )
            ).also {
                it.title = title
                it.message = body
            }
        }
        else -> {
            // The local copy lets the null check smart-cast the notification getter.
            val notification = notification
            when {
                notification != null -> {
                    CommonPush().apply {
                        this.title = notification.title ?: ""
                        this.message = notification.body ?: ""
                    }
                }
                else -> {
                    CommonPush().apply {
                        this.title = title
                        this.message = body
                    }
                }
            }
        }
    }
}

/**
 * Ids serve as both notification id and PendingIntent request code, so each type needs its own.
 */
const val COMMON_PUSH_ID = 1
const val MORNING_PUSH_ID = 2

const val TYPE_COMMON_PUSH = "2"
const val TYPE_MORNING_PUSH = "1"
