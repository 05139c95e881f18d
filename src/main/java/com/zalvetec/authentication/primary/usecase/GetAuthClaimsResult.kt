/*
 * Classifies the authentication claim by the methods it lists, plus the two ways fetching the
 * claim can end without one.
 */
package com.zalvetec.authentication.primary.usecase

sealed class GetAuthClaimsResult {
    object SingleFactor : GetAuthClaimsResult()
    object MultiFactor : GetAuthClaimsResult()
    object NoAuthMethod : GetAuthClaimsResult()
    object Failure : GetAuthClaimsResult()
    object NotLoggedIn : GetAuthClaimsResult()
}
