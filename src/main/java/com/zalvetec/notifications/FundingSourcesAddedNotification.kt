/*
 * Shows a notification on the important channel that opens the main activity. The main intent is
 * given new-task and launcher category on top of its clear-top and single-top flags. The text
 * defaults to a fixed string resource, so the message is shown even without a "message" entry.
 */
package com.zalvetec.notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.zalvetec.notifications.channels.CurveNotificationChannel

object FundingSourcesAddedNotification : CurveNotification() {
    override var defaultContentText: Int? = R.string.new_cards_were_added_into_your_wallet

    override val notificationChannel: CurveNotificationChannel
        get() = CurveNotificationChannel.IMPORTANT

    private fun prepareMainIntent(context: Context) = NotificationIntents.getMainIntent(context)
        .apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addCategory(Intent.CATEGORY_LAUNCHER)
        }

    override fun TaskStackBuilder.buildTaskStack(
        context: Context,
        data: Map<String, String>,
    ) = apply {
        addNextIntent(prepareMainIntent(context))
    }
}
