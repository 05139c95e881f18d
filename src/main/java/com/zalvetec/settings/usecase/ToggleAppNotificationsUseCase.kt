/*
 * Turns a requested notification state into the stored user setting. It reads whether the system
 * allows notifications, forces the setting off when it does not, saves it through
 * toggleUserNotification, then reports which case applied.
 */
package com.zalvetec.settings.usecase

import com.zalvetec.domain.usecase.user.IsNotificationEnabledInSystem
import com.zalvetec.domain.usecase.user.ToggleUserNotification

class ToggleAppNotificationsUseCase(
    private val isNotificationEnabledInSystem: IsNotificationEnabledInSystem,
    private val toggleUserNotification: ToggleUserNotification
) {

    suspend operator fun invoke(enabled: Boolean): ToggleAppNotificationsResult {
        // If getOrThrow throws, the call ends here and nothing is saved.
        val notificationEnabledInSystem = isNotificationEnabledInSystem().getOrThrow()
        // The user setting can only be on while notifications are allowed by the system
        val userNotificationToggleResult =
            enabled.takeIf { notificationEnabledInSystem == true } ?: false


        // The setting is saved in both cases, so a blocked request still writes false:
        // enabled=true with the system off stores false.
        toggleUserNotification(userNotificationToggleResult)

        return when (notificationEnabledInSystem) {
            true -> ToggleAppNotificationsResult.Success(userNotificationToggleResult)
            false -> ToggleAppNotificationsResult.NotificationsNotEnabledInSystem(
                userNotificationToggleResult
            )
        }

    }
}
