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
        val type = data["type"]
        val mainIntent = NotificationIntents.getMainIntent(context)

        // The "type" value becomes the main intent's data URI, so the main screen routes by that
        // URI rather than by an extra.
        mainIntent.data = Uri.parse(type)

        stackBuilder.addNextIntent(mainIntent)
    }

    override val notificationChannel: CurveNotificationChannel
        get() = CurveNotificationChannel.IMPORTANT
}
