/*
 * Builds toggle events for notification settings. The delegated property yields a function from
 * the switch state to an event, and the function below builds one event per channel.
 */
package com.zalvetec.analytics.events.curvenotifications

import com.zalvetec.analytics.domain.events.ToggleSwitchEvent
import com.zalvetec.analytics.events.LazyEvents

object CurveNotificationsEvents {
    val areNotificationsEnabledToggle: (Boolean) -> ToggleSwitchEvent by LazyEvents.toggleSwitchEvent("app_initiation_notifications")

    /**
     * For channelName "promo" the toggle is app_notification_channel_promo_enabled, with the name
     * inserted as given.
     */
    fun isChannelEnabledEvent(channelName: String, isEnabled: Boolean): ToggleSwitchEvent {
        return ToggleSwitchEvent(
            toggleName = "app_notification_channel_${channelName}_enabled",
            output = isEnabled,
        )
    }
}
