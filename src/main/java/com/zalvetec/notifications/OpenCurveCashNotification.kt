/*
 * Shows a notification on the important channel. Tapping it opens the main activity with a
 * "from_notification" extra of GO_TO_REWARDS_CARD_INFO. No default text is set, so only messages
 * with a non-blank "message" entry appear.
 */
package com.zalvetec.notifications

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.zalvetec.navigation.ContractNotificationAction
import com.zalvetec.notifications.channels.CurveNotificationChannel

object OpenCurveCashNotification : CurveNotification() {
    override val notificationChannel: CurveNotificationChannel
        get() = CurveNotificationChannel.IMPORTANT

    override fun TaskStackBuilder.buildTaskStack(
        context: Context,
        data: Map<String, String>,
    ) = apply {
        val intent = NotificationIntents.getMainIntent(context = context)
        intent.putExtra("from_notification", ContractNotificationAction.GO_TO_REWARDS_CARD_INFO)
        addNextIntent(intent)
    }
}
