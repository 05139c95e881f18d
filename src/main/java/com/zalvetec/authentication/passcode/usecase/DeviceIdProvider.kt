/*
 * Turns the mobile-services callback for the instance id into a suspend call.
 */
package com.zalvetec.authentication.passcode.usecase

import android.content.Context
import com.zalvetec.core.utils.MobileServicesUtilProvider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeviceIdProvider(private val context: Context) {
	/**
	 * Suspends until getInstanceId invokes its callback, then returns that instance id as the
	 * device id.
	 */
	suspend fun deviceId(): String = suspendCoroutine {
		MobileServicesUtilProvider.mobileServicesUtil.getInstanceId(context) { instanceId ->
			it.resume(instanceId)
		}
	}
}
