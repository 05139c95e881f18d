/*
 * Reports whether the app's notifications are enabled at system level, always wrapped as a
 * successful Result.
 */
package com.zalvetec.domain.usecase.user

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.result2.Result

class IsNotificationEnabledInSystem(
    val context: Context
) {
    operator fun invoke() = Result.success(
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    )
}
