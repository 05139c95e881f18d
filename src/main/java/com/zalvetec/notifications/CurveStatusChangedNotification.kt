/*
 * Handles card status changes without showing anything. handleNotification only runs the card
 * refresh use case, so no notification is built and the empty task stack is never used.
 */
package com.zalvetec.notifications

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.zalvetec.core.usecase.RefreshCurveCardInformationUseCase
import com.zalvetec.notifications.channels.CurveNotificationChannel

class CurveStatusChangedNotification(
    private val refreshCurveCard: RefreshCurveCardInformationUseCase
) : CurveNotification() {
    override val notificationChannel: CurveNotificationChannel
        get() = CurveNotificationChannel.IMPORTANT

    override fun TaskStackBuilder.buildTaskStack(
        context: Context,
        data: Map<String, String>,
    ) = this

    override fun handleNotification(context: Context, data: Map<String, String>) {
        refreshCurveCard(context)
    }
}
