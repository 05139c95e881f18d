package com.zalvetec.curvepay.notification

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.zalvetec.curvepay.data.CurvePay
import com.zalvetec.notifications.CurveNotification
import com.zalvetec.notifications.channels.CurveNotificationChannel

/**
 * Push data is handed to CurvePay as-is; no keys are read or checked here.
 */
internal object CurvePayProvisioningNotification : CurveNotification() {

    override val notificationChannel: CurveNotificationChannel
        get() = CurveNotificationChannel.IMPORTANT

    override fun TaskStackBuilder.buildTaskStack(context: Context, data: Map<String, String>): TaskStackBuilder {
        // no intent - this notification does not start new activities, it is only for side-effects
        return this
    }

    // we only process the payload
    override fun handleNotification(context: Context, data: Map<String, String>) {
        CurvePay.processPushMessage(data)
    }
}
