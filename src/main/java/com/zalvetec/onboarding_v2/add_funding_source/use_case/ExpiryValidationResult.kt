/*
 * Outcomes of an expiry check: blank, too short, unparsable or bad month, in the past, or valid.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

sealed class ExpiryValidationResult {
    object Empty : ExpiryValidationResult()
    object Expired : ExpiryValidationResult()
    object Incomplete : ExpiryValidationResult()
    object Invalid : ExpiryValidationResult()
    object Valid : ExpiryValidationResult()
}
