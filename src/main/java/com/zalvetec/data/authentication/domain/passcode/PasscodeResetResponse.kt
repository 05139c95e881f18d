/*
 * Passcode reset outcomes; unlike the other responses, the error code here is a string.
 */
package com.zalvetec.data.authentication.domain.passcode

sealed class PasscodeResetResponse {
    object Success : PasscodeResetResponse()
    data class ServerError(val code: String) : PasscodeResetResponse()
    object NoInternet : PasscodeResetResponse()
}
