package com.zalvetec.auth0.ext

import com.auth0.android.authentication.AuthenticationException

object ExceptionExtensions {

    /**
     * Each check below must match the code, the status and the exact description text; any change
     * in the server wording makes it return false.
     */
    private const val STATUS_BAD_REQUEST = 400
    private const val STATUS_FORBIDDEN = 403

    /**
     * Return `true` if the authentication failure is "invalid_grant - 403- unknown or invalid refresh token". Return `false` otherwise.
     */
    fun AuthenticationException.isRefreshTokenInvalid(): Boolean {
        return "invalid_grant" == getCode() && STATUS_FORBIDDEN == statusCode && "Unknown or invalid refresh token." == getDescription()
    }

    /**
     * Returns `true` if the authentication failure is "sms_provider_error - 400- SMS gateway responded 403". Returns `false` otherwise.
     */
    fun AuthenticationException.isSmsProviderForbidden(): Boolean {
        // The status is 400 here even though the description reports a 403 from the SMS gateway.
        return "sms_provider_error" == getCode() && STATUS_BAD_REQUEST == statusCode && "Unexpected response while calling the SMS gateway: 403" == getDescription()
    }

    /**
     * Returns `true` if the authentication failure is "invalid_grant - 403- refresh_token was generated for a user who doesn't exist anymore". Returns `false` otherwise.
     */
    fun AuthenticationException.isUserDeleted(): Boolean {
        return "invalid_grant" == getCode() && STATUS_FORBIDDEN == statusCode && "The refresh_token was generated for a user who doesn't exist anymore." == getDescription()
    }

}
