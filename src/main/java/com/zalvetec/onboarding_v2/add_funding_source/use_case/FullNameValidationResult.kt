/*
 * A name entry is either blank or accepted; there is no other outcome.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

sealed class FullNameValidationResult {
    object Empty : FullNameValidationResult()
    object Valid : FullNameValidationResult()
}
