/*
 * Shows a notification on the transactions channel. Tapping it opens the main activity with a
 * "from_notification" extra of GO_TO_FRONTED. Clear-top and single-top come from getMainIntent.
 */
package com.zalvetec.notifications

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.zalvetec.navigation.ContractNotificationAction
import com.zalvetec.notifications.channels.CurveNotificationChannel

object FrontedDeclinedNotification : CurveNotification() {

    override val notificationChannel: CurveNotificationChannel
        get() = CurveNotificationChannel.TRANSACTIONS

    override fun TaskStackBuilder.buildTaskStack(
        context: Context,
        data: Map<String, String>,
    ) = apply {
        val intent = NotificationIntents.getMainIntent(context)
        intent.putExtra("from_notification", ContractNotificationAction.GO_TO_FRONTED)
        addNextIntent(intent)
    }
}
