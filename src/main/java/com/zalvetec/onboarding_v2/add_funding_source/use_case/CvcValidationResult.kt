/*
 * The three outcomes of checking a CVC entry: empty, invalid or valid.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

sealed class CvcValidationResult {
    object Empty : CvcValidationResult()
    object Invalid : CvcValidationResult()
    object Valid : CvcValidationResult()
}
