/*
 * Maps a field's validation result to its error text, reading the message from string resources
 * through the held Context.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address.use_case

import android.content.Context

import com.zalvetec.onboarding_v2.R

class FieldErrorGenerator(private val context: Context) {

    fun getError(validationResult: ValidateFieldResult): String? {
        return when (validationResult) {
            ValidateFieldResult.Valid -> null
            // Missing gives an empty string that is not null, unlike the null for Valid.
            ValidateFieldResult.Missing -> ""
            ValidateFieldResult.Invalid ->
                context.getString(R.string.onboarding_manual_address_invalid_field, specialCharacters)
        }
    }
}
