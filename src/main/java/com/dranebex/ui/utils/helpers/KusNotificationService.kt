package com.dranebex.ui.utils.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import android.app.TaskStackBuilder
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusUser
import com.dranebex.ui.R
import com.google.firebase.messaging.RemoteMessage

/**
 * Shows the support SDK's push messages (new chat messages) as notifications.
 */
object KusNotificationService {
    private const val CHANNEL_ID = "kus_chat_messages"

    /**
     * True when [remoteMessage] is the SDK's push (its data names the sender "dranebex...") and was
     * shown; tapping it opens [taskStackBuilder]'s screens, when given.
     */
    fun onMessageReceived(
        remoteMessage: RemoteMessage,
        context: Context,
        taskStackBuilder: TaskStackBuilder? = null,
    ): Boolean {
        val data = remoteMessage.data
        if (!data["name"].orEmpty().startsWith("dranebex", true)) return false
        val manager = context.getSystemService(NotificationManager::class.java) ?: return false
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.kus_notification_channel), NotificationManager.IMPORTANCE_HIGH)
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_kus_notification)
            .setContentTitle(data["title"] ?: remoteMessage.notification?.title)
            .setContentText(data["message"] ?: remoteMessage.notification?.body)
            .setAutoCancel(true)
            .setContentIntent(taskStackBuilder?.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        manager.notify((data["conversationId"] ?: remoteMessage.messageId).hashCode(), notification)
        return true
    }

    /** Tells the customer that a chat not open now asks for a rating; [orgUser] names the team. */
    fun showSatisfactionNotification(conversationId: String, orgUser: KusUser?, satisfaction: KusSatisfaction, context: Context) {
        notify(context, conversationId, orgUser?.displayName, satisfaction.form?.ratingPrompt ?: satisfaction.form?.introduction)
    }

    /** Shows an agent's new message while the app is open on another screen. */
    fun showInAppNotification(chatMessage: KusChatMessage, context: Context) {
        notify(context, chatMessage.conversationId ?: chatMessage.id, chatMessage.sentByUser?.displayName, chatMessage.body)
    }

    private fun notify(context: Context, tag: String, title: String?, text: String?) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.kus_notification_channel), NotificationManager.IMPORTANCE_HIGH)
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_kus_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        manager.notify(tag.hashCode(), notification)
    }
}
