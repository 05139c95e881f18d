/*
 * Syncs the system notification channels with the CurveNotificationChannel entries at startup,
 * then asks the token manager to check and register the push token. Channels are built from string
 * resources, and their groups are created while building. Channels on the device that are not in
 * the list are deleted; the rest are created and logged with their importance.
 */
package app.startup

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter
import com.zalvetec.notifications.channels.CurveNotificationChannel
import com.britenix.curve.notification.NotificationTokenManager

internal class NotificationChannelStarter(
    private val application: Application,
    private val notificationToken: NotificationTokenManager,
) : AppStarter {
    override val timerTag: TimerName = TimerName.NOTIFICATION_STARTER
    override fun init() {
        // getSystemService may return null; channel setup is then skipped, but the token check
        // still runs.
        val manager = application.getSystemService(NotificationManager::class.java)
        manager?.registerChannels()
        notificationToken.checkAndRegisterToken()
    }

    /**
     * Deletes device channels whose id is not among the built ones; e.g. with a and b existing and
     * b and c built, only a is deleted.
     */
    private fun NotificationManager.deleteStaleChannels(channels: List<NotificationChannel>) {
        val expectedChannels = channels.map { it.id }
        for (existingChannel in notificationChannels) {
            if (existingChannel.id !in expectedChannels) {
                deleteNotificationChannel(existingChannel.id)
            }
        }
    }

    private fun NotificationManager.registerChannels() {
        val channels = buildChannels()
        deleteStaleChannels(channels)
        channels.forEach { createNotificationChannel(it) }
        val loggings = notificationChannels.map { "${it.name} -> ${it.importance}" }
        LOG.i("NotificationStarter:  registered channels: $loggings")
    }

    /**
     * Each group is created here as a side effect, before createNotificationChannel runs, so a
     * channel's group id already exists when the channel is registered.
     */
    private fun NotificationManager.buildChannels(): List<NotificationChannel> = CurveNotificationChannel.entries.map {
        createChannelGroup(it, application)?.let { group -> createNotificationChannelGroup(group) }
        createChannel(it, application)
    }

    /**
     * Returns null for entries without a channel group, so no group is created for them.
     */
    private fun createChannelGroup(
        channel: CurveNotificationChannel,
        context: Context,
    ): NotificationChannelGroup? = channel.channelGroup?.let { group ->
        NotificationChannelGroup(
            context.getString(group.groupId),
            context.getString(group.groupName),
        )
    }

    private fun createChannel(channel: CurveNotificationChannel, context: Context) = NotificationChannel(
        context.getString(channel.channelId),
        context.getString(channel.channelName),
        channel.channelImportance,
    ).apply {
        enableVibration(channel.enableVibration)
        channel.channelDescription?.let { description = context.getString(it) }
        channel.channelGroup?.let { this.group = context.getString(it.groupId) }
    }

    companion object
}
