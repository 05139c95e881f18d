/*
 * ID-token claim payload; the defaults form the fallback when the token lacks the claim.
 */
package com.zalvetec.data.authentication.domain.auth.claims

data class CurveIdClaim(
    val create: Boolean = false,
    val ps: String = ""
)
