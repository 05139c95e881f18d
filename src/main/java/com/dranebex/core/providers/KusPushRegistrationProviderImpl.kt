/*
 * Registers and deregisters this device for push notifications through the pubnub service. A
 * non-blank token is saved to shared preferences and then registered. A null or blank token
 * returns an application error and touches neither.
 */
package com.dranebex.core.providers

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.utils.log.KusLog

/**
 * Implementation of [KusPushRegistrationProvider].
 */
internal class KusPushRegistrationProviderImpl(
  private val pubnubService: KusPubnubApi,
  private val sharedPreferences: KusSharedPreferences,
) : KusPushRegistrationProvider {

  override suspend fun registerDeviceToken(deviceToken: String?): KusResult<Boolean> {
    // isNullOrBlank also smart-casts deviceToken to a non-null String for the lines below.
    if (deviceToken.isNullOrBlank()) {
      return KusResult.Error(KusApplicationException("Blank device token"))
    }

    KusLog.kusLogDebug("Saving New Device Token $deviceToken")

    //Save new device token to shared preferences
    sharedPreferences.newDeviceToken = deviceToken
    pubnubService.registerDeviceToken(deviceToken)
    return KusResult.Success(true)
  }

  override suspend fun deregisterDeviceForPushNotifications() =
    pubnubService.deregisterDeviceForPushNotifications()
}
