/*
 * Maps a field validation result to its error text: null when valid, an empty string when missing,
 * and a message when invalid.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case

import android.content.Context
import com.zalvetec.onboarding_v2.R

class FieldErrorUsaGenerator(
    private val context: Context,
) {

    fun getError(validationResult: ValidateUsaFieldResult, invalidErrorRes: Int? = null): String? =
        when (validationResult) {
            ValidateUsaFieldResult.Valid -> null
            ValidateUsaFieldResult.Missing -> ""
            // Without a custom resource, the generic message is filled with the same characters as
            // specialCharacters.
            ValidateUsaFieldResult.Invalid -> invalidErrorRes?.let { context.getString(it) }
                ?: context.getString(R.string.onboarding_manual_address_invalid_field,
                    ";:!?\\<>~`#%^@(){}|&[]\"")
        }
}
