/*
 * Bundles the outcome of each card form field check: full name, pan, expiry and cvc.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

data class CardValidationResult(
    val fullNameValidation: FullNameValidationResult,
    val panValidation: PanValidationResult,
    val expiryValidation: ExpiryValidationResult,
    val cvcValidation: CvcValidationResult
)
