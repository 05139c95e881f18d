/*
 * Wraps NotificationManagerCompat to dismiss all of the app's shown notifications, using the
 * context it was given.
 */
package com.zalvetec.notifications.controller

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class CurveNotificationManager(
    private val context: Context
) {
    fun cancelAllNotifications() {
        with(NotificationManagerCompat.from(context)) {
            cancelAll()
        }
    }
}
