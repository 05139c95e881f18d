/*
 * Registers this device's FCM token on the push channel through the push-notification PubNub
 * client. If a different token was stored earlier, it deregisters first. The new token is stored
 * only after the add call completes, so a failed registration keeps the old stored value.
 */
package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.enums.PNPushType

internal suspend fun KusPubnubService.registerDeviceTokenBody(deviceToken: String): KusResult<Boolean> {
    return try {
        val currentDeviceToken = sharedPreferences.getCurrentDeviceToken()
        if (currentDeviceToken != null && currentDeviceToken != deviceToken) {
            deregisterDeviceForPushNotifications()
        }
        KusLog.kusLogDebug("Adding Push Notification on ${pushChannelName()} in Pubnub")
        // The !! throws if the push client is null, and the catch below turns that into
        // KusResult.Error like any other failure.
        _pushNotificationPubnub!!.addPushNotificationsOnChannels(
            PNPushType.FCM,
            listOf(pushChannelName()),
            deviceToken
        ).await()
        sharedPreferences.setCurrentDeviceToken(deviceToken)
        KusResult.Success(true)
    } catch (e: Exception) {
        KusLog.kusLogError("Error while registering device token on pubnub", e)
        KusResult.Error(e)
    }
}
