/*
 * Outcome of a login, which keeps rejected credentials apart from other failures.
 */
package com.zalvetec.data.authentication.domain.auth

sealed class LoginResponse {
    /**
     * isPasscodeReset is false unless the caller passes it.
     */
    data class LoginSuccess(val isCreate: Boolean, val isPasscodeReset: Boolean = false) : LoginResponse()
    data class LoginFailure(val error: Throwable? = null) : LoginResponse()
    data class InvalidCredentials(val error: Throwable? = null) : LoginResponse()
}
