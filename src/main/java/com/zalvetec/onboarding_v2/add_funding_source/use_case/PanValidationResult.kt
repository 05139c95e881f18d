/*
 * Outcomes of PAN validation: the number is valid, has a bad length or format, or fails the
 * checksum.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

sealed class PanValidationResult {
    object Valid : PanValidationResult()
    object InvalidLength : PanValidationResult()
    object InvalidNumber : PanValidationResult()
}
