/*
 * Outcome of reading token info, where only Success carries data.
 */
package com.zalvetec.data.authentication.domain.auth

import com.zalvetec.data.authentication.domain.auth.claims.CurveClaim

import java.util.Date

sealed class TokenInfoResponse {
    /**
     * Bundles the claim, the access token string and its expiry time.
     */
    data class Success(val claim: CurveClaim, val accessToken: String, val expiresAt: Date) : TokenInfoResponse()
    object NotLoggedIn : TokenInfoResponse()
    data class Failure(val error: Throwable? = null) : TokenInfoResponse()
}
