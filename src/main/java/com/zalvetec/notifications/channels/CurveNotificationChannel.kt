package com.zalvetec.notifications.channels

import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import com.zalvetec.notifications.R

/**
 * Enum class that represents a notification channel.
 *
 * A notification channel is a logical grouping of notifications of a similar type.
 * Channels enable users to prioritize certain notifications over others to keep important
 * information top of mind.
 * More on https://developer.android.com/develop/ui/views/notifications/channels
 */
enum class CurveNotificationChannel(
    @param:StringRes val channelId: Int,
    @param:StringRes val channelName: Int,
    @field:StringRes @param:StringRes val channelDescription: Int? = null,
    val channelGroup: CurveNotificationChannelGroup? = null,
    val channelImportance: Int = NotificationManagerCompat.IMPORTANCE_DEFAULT,
    val enableVibration: Boolean = false,
) {
    /**
     * channelId and channelName are string resource IDs and must be resolved to text before use.
     * IMPORTANT and TRANSACTIONS both use maximum importance, but only IMPORTANT vibrates.
     */
    IMPORTANT(
        R.string.important_channel_id,
        R.string.important_channel_name,
        channelImportance = NotificationManagerCompat.IMPORTANCE_MAX,
        enableVibration = true,
    ),
    /**
     * This channel takes every default: no description, no group, default importance and no
     * vibration.
     */
    PROMOTIONS_AND_MARKETING(
        R.string.promotions_and_marketing_channel_id,
        R.string.promotions_and_marketing_channel_name,
    ),
    TRANSACTIONS(
        R.string.transactions_channel_id,
        R.string.transactions_channel_name,
        channelImportance = NotificationManagerCompat.IMPORTANCE_MAX,
        enableVibration = false,
    ),
}
