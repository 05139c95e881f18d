/*
 * Returns the tracking device id stored in ApplicationPreferences. When the stored value is empty,
 * it first creates and saves one made of "ID_" and a random UUID.
 */
package com.zalvetec.core.device

import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences

import java.util.UUID

class GetTrackingDeviceIdUseCase(private val applicationPreferences: ApplicationPreferences) {
    operator fun invoke(): String {
        if(applicationPreferences.trackingDeviceId.isEmpty()) {
            applicationPreferences.trackingDeviceId = "ID_${UUID.randomUUID()}"
        }
        LOG.i("GetTrackingDeviceIdUseCase: ${applicationPreferences.trackingDeviceId}")


        return applicationPreferences.trackingDeviceId
    }
}
