/*
 * Accepts any name that has a non-whitespace character; blank or whitespace-only input is Empty.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

class FullNameValidator {

    fun validate(name: String): FullNameValidationResult =
        if (name.isBlank()) FullNameValidationResult.Empty else FullNameValidationResult.Valid
}
