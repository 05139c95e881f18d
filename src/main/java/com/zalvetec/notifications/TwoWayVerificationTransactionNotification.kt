/*
 * Builds the back stack for a two-way verification notification. The main-screen intent carries
 * the verification action and the payload's "message" text, which goes in under
 * "notification_extras" for a dialog. It declares the IMPORTANT channel.
 */
package com.zalvetec.notifications

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.zalvetec.navigation.ContractNotificationAction
import com.zalvetec.notifications.channels.CurveNotificationChannel

object TwoWayVerificationTransactionNotification : CurveNotification() {

    private fun getMessageForDialog(data: Map<String, String?>): String? {
        return data["message"]
    }

    override fun TaskStackBuilder.buildTaskStack(
        context: Context,
        data: Map<String, String>
    ): TaskStackBuilder =
        also {
            // A missing "message" makes return@also leave only the lambda, so buildTaskStack still
            // returns the builder, but with no intent added.
            val messageForDialog = getMessageForDialog(data) ?: return@also
            val mainIntent = NotificationIntents.getMainIntent(context)
            mainIntent.run {
                putExtra(
                    "from_notification",
                    ContractNotificationAction.TWO_WAY_VERIFICATION_TRANSACTION
                )
                putExtra("notification_extras", messageForDialog)
            }
            addNextIntent(mainIntent)
        }

    override val notificationChannel: CurveNotificationChannel
        get() = CurveNotificationChannel.IMPORTANT
}
