package com.dranebex.core.providers

import com.dranebex.core.models.KusResult

/**
 * Registers the device's push token for chat notifications.
 */
interface KusPushRegistrationProvider {
    suspend fun registerDeviceToken(deviceToken: String?): KusResult<Boolean>

    suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean>
}
