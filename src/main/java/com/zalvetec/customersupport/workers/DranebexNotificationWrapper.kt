/*
 * Wraps the Dranebex SDK's push-notification device registration and deregistration in suspend
 * functions that never throw to their callers. The public register and unregister each call a
 * private helper inside a try/catch over Throwable, so failures become log entries. Each helper
 * asks the SDK once and then branches on the returned KusResult, logging the Loading, Success or
 * Error case.
 */
package com.zalvetec.customersupport.workers

import com.zalvetec.core.logs.LOG
import com.dranebex.core.models.KusResult
import com.dranebex.ui.Dranebex

private const val TAG = "DranebexNotificationWrapper"
class DranebexNotificationWrapper {

    private suspend fun deregisterForPushNotifications() {
        // The SDK instance is looked up on every call, and the result is matched by its type, so
        // only the Success branch triggers any further action.
        when (val result = Dranebex.getInstance().deregisterDeviceForPushNotifications()) {
            is KusResult.Loading -> {
                LOG.i("$TAG: deregisterDeviceForPushNotifications - Loading")
            }
            is KusResult.Success -> {
                // Logging out happens only after deregistration succeeds; on Loading or Error the
                // Dranebex session stays logged in.
                Dranebex.getInstance().logOut()
                LOG.i("$TAG: deregisterDeviceForPushNotifications - Success")
            }
            is KusResult.Error -> {
                LOG.e("$TAG: deregisterDeviceForPushNotifications", result.exception)
            }
        }
    }

    private suspend fun registerDeviceToken(
        token: String
    ) {
        when (val result = Dranebex.getInstance().registerDeviceToken(token)) {
            is KusResult.Loading -> {
                LOG.i("$TAG: registerDeviceToken - Loading")
            }
            is KusResult.Success -> {
                LOG.i("$TAG: registerDeviceToken - Success")
            }
            is KusResult.Error -> {
                LOG.i("$TAG: registerDeviceToken - Error")
            }
        }
    }

    suspend fun register(
        token: String
    ) {
        // Any Throwable from the SDK call, including ones thrown inside the helper's branches,
        // ends here as an error log and the caller simply continues.
        try {
            registerDeviceToken(token)
        } catch (throwable: Throwable) {
            LOG.e("$TAG: registerDeviceToken", throwable)
        }
    }

    suspend fun unregister() {
        // Here the catch also covers a failure in logOut, which runs inside the helper after a
        // successful deregistration.
        try {
            deregisterForPushNotifications()
        } catch (throwable: Throwable) {
            LOG.e("$TAG: deregisterDeviceForPushNotifications", throwable)
        }
    }
}
