package com.zalvetec.curvepay.data

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Phone payments for callers outside Koin (the push-notification worker, the legacy user
 * repository): each call goes to the app's one [CurvePayManager].
 */
object CurvePay : KoinComponent {

    private val curvePayManager: CurvePayManager by inject()

    @JvmStatic
    fun init() = curvePayManager.init()

    @JvmStatic
    fun logout() = curvePayManager.logout()

    @JvmStatic
    fun processPushMessage(messagePayload: Map<String, String>) = curvePayManager.processPushMessage(messagePayload)

    @JvmStatic
    fun updatePushMessagingToken(token: String, platformName: String) =
        curvePayManager.updatePushMessagingToken(token, platformName)
}
