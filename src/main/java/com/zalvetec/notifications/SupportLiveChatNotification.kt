/*
 * Builds the back stack for a support live-chat notification: one ACTION_VIEW intent on the URI
 * returned for "liveChat", with no main-screen intent beneath it, and it declares the IMPORTANT
 * channel. The data map is not read.
 */
package com.zalvetec.notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.zalvetec.navigation.UriNavigationContract
import com.zalvetec.notifications.channels.CurveNotificationChannel

object SupportLiveChatNotification : CurveNotification() {

    override fun TaskStackBuilder.buildTaskStack(
        context: Context,
        data: Map<String, String>
    ): TaskStackBuilder = also {
        val uri = UriNavigationContract.getUri("liveChat")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        addNextIntent(intent)
    }

    override val notificationChannel: CurveNotificationChannel
        get() = CurveNotificationChannel.IMPORTANT
}
