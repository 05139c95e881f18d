/*
 * Decides whether an incoming push belongs to customer support and, if so, hands it to
 * KusNotificationService with a task stack whose only entry is the app's main intent.
 * supportMessageReceived checks the display flag first, then the message's name entry, and builds
 * the back stack only after both checks pass.
 */
package com.zalvetec.customersupport.notifications

import android.app.TaskStackBuilder
import android.content.Context

import com.zalvetec.customersupport.SupportConfig
import com.zalvetec.notifications.NotificationIntents
import com.google.firebase.messaging.RemoteMessage
import com.dranebex.ui.utils.helpers.KusNotificationService

class SupportNotificationHandler(private val context: Context) {
    /**
     * Counts as a support push only when the "name" data entry starts with "dranebex", ignoring
     * case. A missing entry becomes empty and never matches.
     */
    private fun isSupportPushNotification(remoteMessage: RemoteMessage): Boolean {
        return remoteMessage.data["name"].orEmpty().startsWith("dranebex", true)
    }

    private fun taskStackBuilderForSupportNotification(): TaskStackBuilder {
        val intent = NotificationIntents.getMainIntent(context)
        return TaskStackBuilder.create(context).addNextIntent(intent)
    }

    fun supportMessageReceived(remoteMessage: RemoteMessage): Boolean {
        return if (SupportConfig.isDisplayNotification() && isSupportPushNotification(remoteMessage)) {
            val taskStackBuilder = taskStackBuilderForSupportNotification()
            // The service's answer becomes this method's result; when either check fails, false is
            // returned without building anything.
            KusNotificationService.onMessageReceived(
                remoteMessage,
                context,
                taskStackBuilder
            )
        } else {
            false
        }
    }
}
