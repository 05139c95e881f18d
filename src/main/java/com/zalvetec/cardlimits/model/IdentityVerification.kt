/*
 * Closed set of identity-verification states; InReview and Failed carry a description, while the
 * other three are singleton objects.
 */
package com.zalvetec.cardlimits.model

sealed class IdentityVerification {
    object NotNeeded: IdentityVerification()
    object Needed: IdentityVerification()
    data class InReview(val description: String): IdentityVerification()
    data class Failed(val description: String): IdentityVerification()
    object Retry: IdentityVerification()
}
