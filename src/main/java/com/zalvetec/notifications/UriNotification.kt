package com.zalvetec.notifications

import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.zalvetec.notifications.channels.CurveNotificationChannel

object UriNotification : CurveNotification() {

    override fun TaskStackBuilder.buildTaskStack(
        context: Context,
        data: Map<String, String>
    ): TaskStackBuilder = also { stackBuilder ->
        // The link under the key CurveNotificationHandler routed the message by: type, else sender, else action.
        val type = data[CURVE_MESSAGE_TYPE_KEY] ?: data[CURVE_PAY_PROVISIONING_KEY] ?: data[ACTION_KEY]
        val mainIntent = NotificationIntents.getMainIntent(context)

        // The link becomes the main intent's data URI, so the main screen routes by that URI rather
        // than by an extra.
        mainIntent.data = Uri.parse(type)

        stackBuilder.addNextIntent(mainIntent)
    }

    override val notificationChannel: CurveNotificationChannel
        get() = CurveNotificationChannel.IMPORTANT
}
