/*
 * Turns a single field's validation result into error text: null when the field is valid, an empty
 * string when it is missing, and a formatted resource message when it is invalid.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case

import android.content.Context

import com.zalvetec.onboarding_v2.R

internal class UsaFieldErrorGenerator(private val context: Context) {
    fun getError(validationResult: ValidateUsaFieldResult) : String? {
        return when (validationResult) {
            ValidateUsaFieldResult.Valid -> null
            // This is a non-null empty string, so it stays distinct from the null returned for
            // Valid.
            ValidateUsaFieldResult.Missing -> ""
            ValidateUsaFieldResult.Invalid -> context.getString(
                R.string.onboarding_manual_address_invalid_field,
                specialCharacters
            )
        }
    }
}
