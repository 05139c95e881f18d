/*
 * Builds the back stack for a subscription payment notification: a single main-screen intent
 * tagged with the manage-subscription action, and it declares the IMPORTANT channel. The incoming
 * data map is not read.
 */
package com.zalvetec.notifications

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.zalvetec.navigation.ContractNotificationAction
import com.zalvetec.notifications.channels.CurveNotificationChannel

object SubscriptionPaymentNotification : CurveNotification() {

    override fun TaskStackBuilder.buildTaskStack(
        context: Context,
        data: Map<String, String>
    ): TaskStackBuilder = also {
        val mainIntent = NotificationIntents.getMainIntent(context)

        // Only this extra distinguishes the launch from an ordinary main-screen intent.
        mainIntent.putExtra(
            "from_notification",
            ContractNotificationAction.GO_TO_MANAGE_SUBSCRIPTION
        )

        addNextIntent(mainIntent)
    }

    override val notificationChannel: CurveNotificationChannel
        get() = CurveNotificationChannel.IMPORTANT
}
