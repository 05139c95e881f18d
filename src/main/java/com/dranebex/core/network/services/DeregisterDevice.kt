package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.enums.PNPushType

/**
 * Removes the push notifications from the device on PubNub
 * @param deviceToken push token of the device to be removed
 */
internal suspend fun KusPubnubService.deregisterDeviceBody(deviceToken: String): KusResult<Boolean> {
    try {

        // This removes every push registration tied to this FCM token. Any failure is logged and
        // returned as an Error rather than thrown.
        _pushNotificationPubnub!!.removeAllPushNotificationsFromDeviceWithPushToken(PNPushType.FCM, deviceToken).await()

        return KusResult.Success(true)
    } catch (exception: Exception) {
        KusLog.kusLogError("Error while de registering device token on pubnub", exception)
        return KusResult.Error(exception)
    }
}
