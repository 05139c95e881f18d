/*
 * Models the three outcomes of fetching a claim: not logged in, success carrying a CurveClaim, or
 * failure.
 */
package com.zalvetec.data.authentication.domain.auth

import com.zalvetec.data.authentication.domain.auth.claims.CurveClaim

sealed class AuthClaimResponse {
    object NotLoggedIn : AuthClaimResponse()
    data class Success(val claim: CurveClaim) : AuthClaimResponse()
    data class ClaimFailure(val error: Throwable? = null) : AuthClaimResponse()
}
