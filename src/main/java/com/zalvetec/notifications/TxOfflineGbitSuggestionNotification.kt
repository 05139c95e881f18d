/*
 * Builds the back stack for an offline-transaction suggestion notification: one ACTION_VIEW intent
 * on the URI returned for "offlineTxSupportArticle", and it declares the TRANSACTIONS channel.
 */
package com.zalvetec.notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.zalvetec.navigation.UriNavigationContract
import com.zalvetec.notifications.channels.CurveNotificationChannel

object TxOfflineGbitSuggestionNotification : CurveNotification() {

    override fun TaskStackBuilder.buildTaskStack(
        context: Context,
        data: Map<String, String>
    ): TaskStackBuilder = also {
        val uri = UriNavigationContract.getUri("offlineTxSupportArticle")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing instance of the target is brought forward
            // and the activities above it are finished, rather than a duplicate being stacked.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        addNextIntent(intent)
    }

    override val notificationChannel: CurveNotificationChannel
        get() = CurveNotificationChannel.TRANSACTIONS
}
