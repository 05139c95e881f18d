/*
 * Updates the device's passcode. An empty device id returns NoDeviceId without calling the
 * repository. Otherwise the repository's UpdateResponse is translated into an
 * UpdatePasscodeResult, and every outcome is logged.
 */
package com.zalvetec.authentication.passcode.usecase

import com.zalvetec.core.logs.LOG
import com.zalvetec.data.authentication.domain.passcode.UpdateResponse
import com.zalvetec.data.authentication.repository.passcode.PasscodeRepository

class UpdatePasscodeUseCase(
        private val repo: PasscodeRepository,
        private val deviceIdProvider: DeviceIdProvider
) {
    private fun logResult(result: UpdatePasscodeResult) {
        val msg = "UpdatePasscodeUseCase: ${result.javaClass.simpleName}"
        // Success goes to info; every other result is logged as an error with an attached
        // RuntimeException.
        when (result) {
            is UpdatePasscodeResult.Success -> LOG.i(msg)
            else -> LOG.e(msg, RuntimeException(msg))
        }
    }

    suspend operator fun invoke(passcode: String): UpdatePasscodeResult {
        val deviceId = deviceIdProvider.deviceId()
        val result = if (deviceId.isNotEmpty())
            repo.update(passcode, deviceId).let {
                // This when is an expression with no else, so it must cover every UpdateResponse
                // case. Adding a response case needs a branch here.
                when(it) {
                    UpdateResponse.Success -> UpdatePasscodeResult.Success
                    UpdateResponse.Forbidden -> UpdatePasscodeResult.Forbidden
                    UpdateResponse.BadRequestError -> UpdatePasscodeResult.BadRequest
                    is UpdateResponse.ServerError -> UpdatePasscodeResult.UnhandledError
                    UpdateResponse.NoInternet -> UpdatePasscodeResult.NoNetwork
                }
            }
        else UpdatePasscodeResult.NoDeviceId
        logResult(result)
        return result
    }
}
