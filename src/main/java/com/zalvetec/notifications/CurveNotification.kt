/*
 * Base class for push notifications built from a string map. handleNotification first checks
 * shouldDisplay and that the content text is non-blank, then builds a NotificationCompat on the
 * subclass's channel and posts it. Each subclass supplies the channel and a task stack, written as
 * a TaskStackBuilder extension, which becomes a one-shot immutable PendingIntent for taps.
 * Subclasses may also change the defaults, icon, style or auto-cancel, or replace
 * handleNotification outright. Title and text come from the data's "title" and "message" entries,
 * falling back to optional string resources.
 */
package com.zalvetec.notifications

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import com.zalvetec.core.logs.LOG
import com.zalvetec.notifications.channels.CurveNotificationChannel
import java.util.concurrent.ThreadLocalRandom

abstract class CurveNotification {

    /**
     * Both are string resource ids, used only when the message has no "title" or "message" entry.
     * If both the entry and the default are missing, getContentText returns null and
     * isAbleToDisplay rejects the message.
     */
    open var defaultContentTitle: Int? = null
    open var defaultContentText: Int? = null
    open val icon: Int = R.drawable.ic_curve_logo
    /**
     * When true, the notification is dismissed once the user taps it.
     */
    open val autoCancel: Boolean = true

    abstract fun TaskStackBuilder.buildTaskStack(
        context: Context,
        data: Map<String, String>
    ): TaskStackBuilder

    abstract val notificationChannel: CurveNotificationChannel

    // A new id is taken on every read
    open val notificationId: Int
        get() = ThreadLocalRandom.current().nextInt()

    open fun shouldDisplay(data: Map<String, String>): Boolean {
        return true
    }

    open fun getContentTitle(context: Context, data: Map<String, String>): String? {
        // Resolution order is the data entry, then the default resource, then null. For example,
        // {title: "Hi"} gives "Hi" even if defaultContentTitle is set.
        return data[TITLE_KEY] ?: defaultContentTitle?.let(context::getString)
    }

    open fun getContentText(context: Context, data: Map<String, String>): String? {
        return data[CURVE_MESSAGE_TEXT] ?: defaultContentText?.let(context::getString)
    }

    open fun getStyle(contentText: String?): NotificationCompat.Style {
        return NotificationCompat.BigTextStyle().bigText(contentText)
    }

    open fun handleNotification(context: Context, data: Map<String, String>) {
        if (isAbleToDisplay(context, data)) {
            displayCurveNotification(context, data)
        }
    }

    private fun isAbleToDisplay(context: Context, data: Map<String, String>): Boolean {
        // Text must exist and be non-blank. A message of "  " with no default resource fails this
        // check, so nothing is posted.
        return shouldDisplay(data) &&
                getContentText(context, data)?.isNotBlank() == true
    }

    private fun displayCurveNotification(context: Context, data: Map<String, String>) {
        LOG.i("CurveNotification: notification displayed " + javaClass.simpleName)

        // channelId is a string resource id. The resolved string is the channel id passed to the
        // builder.
        val notificationChannel =
            context.getString(notificationChannel.channelId)
        val pendingIntent = getPendingIntent(context, data)
        val contentText = getContentText(context, data)

        val notification = NotificationCompat.Builder(context, notificationChannel)
            .setSmallIcon(icon)
            .setAutoCancel(autoCancel)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentTitle(getContentTitle(context, data))
            .setContentText(contentText)
            .setContentIntent(pendingIntent)
            .setStyle(getStyle(contentText))
            .build()

        // This is a separate read of notificationId from the one in getPendingIntent, so each post
        // takes a fresh random id and does not replace an earlier notification.
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }

    private fun getPendingIntent(context: Context, data: Map<String, String>): PendingIntent? {
        val taskStackBuilder = TaskStackBuilder.create(context)

        // The pending intent uses notificationId as its request code. FLAG_ONE_SHOT lets the
        // intent be sent only once, and FLAG_IMMUTABLE stops other apps from filling in its
        // extras.
        return taskStackBuilder.buildTaskStack(context, data).getPendingIntent(
            notificationId,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        private const val TAG = "CurveNotification"

        const val CURVE_PAY_PROVISIONING_KEY = "sender"
        const val CURVE_SERIALIZED_DATA_KEY = "serialized-data"
        const val CURVE_MESSAGE_TYPE_KEY = "type"
        const val ACTION_KEY = "action"
        const val TITLE_KEY = "title"
        const val CURVE_MESSAGE_TEXT = "message"
    }
}
