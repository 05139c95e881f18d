/*
 * Shows a notification on the important channel. Tapping it opens the main activity as a new task,
 * with the launcher category and a "from_notification" extra of NO_ACTION. No default title or
 * text is set, so a message is shown only when it carries a non-blank "message" entry.
 */
package com.zalvetec.notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.zalvetec.navigation.ContractNotificationAction
import com.zalvetec.notifications.channels.CurveNotificationChannel

object NoActionNotification : CurveNotification() {

    override val notificationChannel: CurveNotificationChannel
        get() = CurveNotificationChannel.IMPORTANT

    override fun TaskStackBuilder.buildTaskStack(
        context: Context,
        data: Map<String, String>,
    ) = apply {
        addNextIntent(prepareMainIntent(context))
    }

    private fun prepareMainIntent(context: Context) = NotificationIntents.getMainIntent(context)
        .apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addCategory(Intent.CATEGORY_LAUNCHER)
            putExtra("from_notification", ContractNotificationAction.NO_ACTION)
        }
}
