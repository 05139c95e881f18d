/*
 * Reports a notification toggle as either succeeded or blocked by system settings, each with the
 * resulting enabled value.
 */
package com.zalvetec.settings.usecase

sealed class ToggleAppNotificationsResult {
    abstract val enabled: Boolean
    data class NotificationsNotEnabledInSystem(override val enabled: Boolean) : ToggleAppNotificationsResult()
    data class Success(override val enabled: Boolean) : ToggleAppNotificationsResult()
}
