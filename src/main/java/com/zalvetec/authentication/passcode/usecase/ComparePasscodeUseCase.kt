/*
 * Checks an entered passcode for a given operation type through the repository, sending this
 * device's id with it, and maps the response to a ComparePasscodeResult. The device id is read
 * first, and an empty one ends the call with NoDeviceId before any repository request. Every
 * returned result passes through logResult exactly once.
 */
package com.zalvetec.authentication.passcode.usecase

import com.zalvetec.core.logs.LOG
import com.zalvetec.data.authentication.domain.passcode.CompareResponse
import com.zalvetec.data.authentication.repository.passcode.PasscodeRepository

class ComparePasscodeUseCase(
    private val repo                    : PasscodeRepository,
    private val deviceIdProvider        : DeviceIdProvider
) {

    /**
     * Logs only the result's class simple name, so values such as a confirmation code or retry
     * delay are never written; non-success cases also get a RuntimeException attached to the error
     * log.
     */
    private fun logResult(result: ComparePasscodeResult) {
        val msg = "ComparePasscodeResult: ${result::class.java.simpleName}"
        when(result) {
            is ComparePasscodeResult.Success,
            is ComparePasscodeResult.ConfirmationRequired -> LOG.i(msg)
            else -> LOG.e(msg, RuntimeException(msg))
        }
    }

    suspend operator fun invoke(
        operationType: String,
        passcode: String,
        confirmCode: String? = null
    ) : ComparePasscodeResult {

        val deviceId = deviceIdProvider.deviceId()
        if (deviceId.isEmpty()) {
            return ComparePasscodeResult.NoDeviceId.also {
                logResult(it)
            }
        }

        // confirmCode defaults to null, so a plain call sends no confirmation code, while a call
        // following ConfirmationRequired can pass that code back.
        return when (val value = repo.compare(
            passcode = passcode,
            passcodeOperation = operationType,
            deviceId = deviceId,
            confirmationCode = confirmCode
        )) {
            CompareResponse.Success -> ComparePasscodeResult.Success
            is CompareResponse.ReenterPasscode -> ComparePasscodeResult.ConfirmationRequired(value.confirmCode)
            is CompareResponse.TooManyRequests -> ComparePasscodeResult.RateLimit(value.retryAfter)
            CompareResponse.BadRequestError -> ComparePasscodeResult.BadRequest
            CompareResponse.Forbidden -> ComparePasscodeResult.Forbidden
            CompareResponse.NoInternet -> ComparePasscodeResult.NoNetwork
            is CompareResponse.ServerError -> ComparePasscodeResult.UnhandledError
            CompareResponse.MissingClaim -> ComparePasscodeResult.VerifyEmail
            CompareResponse.Unauthorised -> ComparePasscodeResult.Unauthorised
        }.also { logResult(it) }
    }
}
