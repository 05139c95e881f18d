/*
 * Creates a passcode for this device. It gets a device id, calls the repository only when that id
 * is non-empty, maps the response with the injected mapper, and logs the result.
 */
package com.zalvetec.authentication.passcode.usecase

import com.zalvetec.core.logs.LOG
import com.zalvetec.data.authentication.domain.passcode.CreateResponse
import com.zalvetec.data.authentication.repository.passcode.PasscodeRepository

class CreatePasscodeUseCase(
    private val repo: PasscodeRepository,
    private val mapper: CreatePasscodeResponseMapper,
    private val deviceIdProvider: DeviceIdProvider
) {

    private fun logResult(result: CreatePasscodeResult) {
        val msg = "CreatePasscodeUseCase: ${result.javaClass.simpleName}"
        // Only Success is logged at info level. Any other result is logged as an error with a
        // RuntimeException, so the log carries a stack trace.
        when (result) {
            is CreatePasscodeResult.Success -> LOG.i(msg)
            else -> LOG.e(msg, RuntimeException(msg))
        }
    }

    suspend operator fun invoke(passcode: String): CreatePasscodeResult {
	    val deviceId = deviceIdProvider.deviceId()
	    // An empty id skips repo.create and returns NoDeviceId directly.
	    val result = if(deviceId.isNotEmpty()) repo.create(passcode, deviceId).let(mapper::map)
	    else CreatePasscodeResult.NoDeviceId
        logResult(result)
        return result
    }
}
