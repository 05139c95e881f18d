/*
 * Shows a notification on the important channel. Tapping it reopens the app through the package's
 * launch intent. If that intent is null, nothing is added to the task stack.
 */
package com.zalvetec.notifications

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.zalvetec.notifications.channels.CurveNotificationChannel

object CddNotification : CurveNotification() {
    override val notificationChannel: CurveNotificationChannel
        get() = CurveNotificationChannel.IMPORTANT

    override fun TaskStackBuilder.buildTaskStack(
        context: Context,
        data: Map<String, String>,
    ) = apply {
        NotificationIntents.getLauncherIntent(context)?.let(::addNextIntent)
    }
}
