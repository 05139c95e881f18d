/*
 * Turns card-form validation results into localized error text, reading each string through the
 * given Android Context. Each public method switches over one result type and returns null for
 * Valid, so a caller can show the return value as the field's error and clear it when it is null.
 * The class keeps no state besides the Context, and its methods can be called in any order.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

import android.content.Context
import androidx.annotation.StringRes

import com.zalvetec.onboarding_v2.R

class FundingSourceFieldErrorGenerator(
    private val context: Context
) {

    private fun getString(@StringRes stringId: Int): String {
        return context.getString(stringId)
    }

    /**
     * InvalidLength and InvalidNumber both give the same invalid-PAN message, so the user is not
     * told which check failed.
     */
    fun getCardNumberError(validationResult: PanValidationResult): String? {
        return when (validationResult) {

            PanValidationResult.Valid -> {
                null
            }

            PanValidationResult.InvalidLength -> {
                getString(R.string.onboarding_add_funding_source_pan_invalid_error)
            }

            PanValidationResult.InvalidNumber -> {
                getString(R.string.onboarding_add_funding_source_pan_invalid_error)
            }
        }
    }

    /**
     * Empty and Invalid map to two different messages, so a blank CVC reads differently from a
     * wrong one.
     */
    fun getCvcError(validationResult: CvcValidationResult): String? {
        return when (validationResult) {

            CvcValidationResult.Valid -> {
                null
            }

            CvcValidationResult.Invalid -> {
                getString(R.string.onboarding_add_funding_source_cvc_invalid_error)
            }

            CvcValidationResult.Empty -> {
                getString(R.string.onboarding_add_funding_source_cvc_empty_error)
            }
        }
    }

    /**
     * Incomplete and Invalid share one message, while Expired and Empty each get their own.
     */
    fun getExpiryDateError(validationResult: ExpiryValidationResult): String? {
        return when (validationResult) {

            ExpiryValidationResult.Valid -> {
                null
            }

            ExpiryValidationResult.Incomplete -> {
                getString(R.string.onboarding_add_funding_source_expiry_invalid_error)
            }

            ExpiryValidationResult.Invalid -> {
                getString(R.string.onboarding_add_funding_source_expiry_invalid_error)
            }

            ExpiryValidationResult.Expired -> {
                getString(R.string.onboarding_add_funding_source_expiry_expired_error)
            }

            ExpiryValidationResult.Empty -> {
                getString(R.string.onboarding_add_funding_source_expiry_empty_error)
            }
        }
    }

    /**
     * Because the when is used as a value it must cover every case, so only Valid and Empty exist
     * here and only an empty name yields text.
     */
    fun getFullNameError(validationResult: FullNameValidationResult): String? {
        return when (validationResult) {

            FullNameValidationResult.Valid -> {
                null
            }

            FullNameValidationResult.Empty -> {
                getString(R.string.onboarding_add_funding_source_name_empty_error)
            }
        }
    }
}
