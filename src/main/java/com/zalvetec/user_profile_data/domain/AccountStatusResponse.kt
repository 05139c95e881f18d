/*
 * Result of an account status fetch: no connection, server failure, or success.
 */
package com.zalvetec.user_profile_data.domain

sealed class AccountStatusResponse {
    object NoInternet : AccountStatusResponse()
    object ServerError : AccountStatusResponse()
    /**
     * kycResponse may be null even on success.
     */
    data class Success(val kycResponse: KycResponse?) : AccountStatusResponse()
}
