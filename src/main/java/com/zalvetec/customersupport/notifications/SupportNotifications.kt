/*
 * Guards registering and unregistering a push token with the support service behind one shared
 * check on the device's mobile services type and the support availability flag. Both public
 * methods delegate to the wrapper inside that check, so on other services the wrapper is never
 * called.
 */
package com.zalvetec.customersupport.notifications

import com.zalvetec.core.utils.MobileServicesType
import com.zalvetec.core.utils.MobileServicesUtil
import com.zalvetec.customersupport.SupportConfig
import com.zalvetec.customersupport.workers.DranebexNotificationWrapper

class SupportNotifications(
    private val dranebexNotification: DranebexNotificationWrapper,
    private val mobileServicesUtil: MobileServicesUtil
) {
    /**
     * Runs the action only on Google mobile services with Dranebex available. Otherwise register
     * and unregister silently do nothing.
     */
    private suspend fun givenDranebexAndGoogleServicesAvailable(action: suspend () -> Unit) {
        if (mobileServicesUtil.mobileServicesType == MobileServicesType.Google && SupportConfig.isDranebexAvailable()) {
            action()
        }
    }

    suspend fun deRegisterPushNotification() {
        givenDranebexAndGoogleServicesAvailable {
            dranebexNotification.unregister()
        }
    }

    suspend fun registerPushNotification(token: String) {
        givenDranebexAndGoogleServicesAvailable {
            // The token is passed through unchanged, with no validation or retry here.
            dranebexNotification.register(token)
        }
    }
}
