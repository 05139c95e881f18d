/*
 * Login outcome: Success with its flags, a general failure, or a rejected code.
 */
package com.zalvetec.authentication.primary.usecase

sealed class LoginResult {
    data class Success(val isCreate: Boolean, val isPasscodeReset: Boolean = false) : LoginResult()
    object Failed : LoginResult()
    object IncorrectOTPCode : LoginResult()
}
