/*
 * Reports whether the user lets the app's notifications through, both for the app as a whole and
 * per channel.
 */
package com.zalvetec.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.zalvetec.notifications.channels.CurveNotificationChannel

class NotificationServiceStatus(
    private val context: Context,
) {

    /**
     * By default every channel is checked. The result is true only when each listed channel is
     * enabled and app-level notifications are on. An empty list passes the channel part.
     */
    fun areNotificationsEnabled(channels: List<CurveNotificationChannel> = CurveNotificationChannel.values().toList()): Boolean {
        return areNotificationChannelsEnabled(channels) && areNotificationsEnabled()
    }

    private fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(context)
            .areNotificationsEnabled()
    }

    private fun areNotificationChannelsEnabled(channels: List<CurveNotificationChannel> = CurveNotificationChannel.values().toList()): Boolean {
        return channels.all { eachChannel ->
            isNotificationChannelEnabled(eachChannel)
        }
    }

    /**
     * The channel's string resource is resolved to its id, and only IMPORTANCE_NONE counts as
     * disabled. A channel that doesn't exist yet, or a missing manager, gives null, which compares
     * unequal, so that channel reads as enabled. For example, IMPORTANCE_LOW counts as enabled.
     */
    fun isNotificationChannelEnabled(channel: CurveNotificationChannel): Boolean {
        return (
                context.getString(channel.channelId).let { channelName ->
                    context.getSystemService(Context.NOTIFICATION_SERVICE)
                        .let { it as? NotificationManager }
                        ?.getNotificationChannel(channelName)
                        ?.importance == NotificationManager.IMPORTANCE_NONE
                }
                )
            .not()
    }
}
