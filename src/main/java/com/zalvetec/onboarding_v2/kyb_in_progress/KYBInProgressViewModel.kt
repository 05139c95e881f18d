/*
 * Drives the KYB-in-progress screen. It starts in the Loaded state and records a screen view on
 * creation. Its public calls only act while the state is Loaded, and they report results to the UI
 * as one-shot events rather than state changes.
 */
package com.zalvetec.onboarding_v2.kyb_in_progress

import com.zalvetec.notifications.NotificationServiceStatus
import io.uniflow.android.AndroidDataFlow

class KYBInProgressViewModel(
    private val tracker: KYBInProgressTracker,
    private val notificationServiceWrapper: NotificationServiceStatus,
) : AndroidDataFlow(
    KYBInProgressState.Loaded,
) {

    init {
        tracker.trackScreenView()
        // Re-emit the current state so observers receive it
        action {
            setState(state)
        }
    }

    fun openNotificationSettings() {
        actionDispatcher.actionOn(KYBInProgressState.Loaded::class) {
            tracker.trackOpenNotificationSettinsSelected()
            sendEvent(KYBInProgressEvent.OnGoToNotificationSettingsSelected)
        }
    }

    fun updateNotificationStatus() {
        // Asks the notification service each time it is called. Enabled notifications hide the
        // go-to-settings prompt, and disabled ones show it.
        actionDispatcher.actionOn(KYBInProgressState.Loaded::class) {
            if (notificationServiceWrapper.areNotificationsEnabled()) {
                sendEvent(KYBInProgressEvent.HideGoToNotificationSettings)
            } else {
                sendEvent(KYBInProgressEvent.ShowGoToNotificationSettings)
            }
        }
    }
}
