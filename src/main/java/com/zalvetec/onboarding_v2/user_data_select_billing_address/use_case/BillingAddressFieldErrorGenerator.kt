package com.zalvetec.onboarding_v2.user_data_select_billing_address.use_case

import android.content.Context
import com.zalvetec.onboarding_v2.R

/**
 * It receives a [ValidateBillingFieldResult], and it's responsible to generate the corresponding
 * error text for the UI.
 */
class BillingAddressFieldErrorGenerator(private val context: Context) {
	fun getError(validationResult: ValidateBillingFieldResult): String? =
		when (validationResult) {
			ValidateBillingFieldResult.Valid -> null
			// Missing returns an empty, non-null string, so it stays distinct from Valid, which
			// returns null.
			ValidateBillingFieldResult.Missing -> ""
			ValidateBillingFieldResult.Invalid -> context.getString(
				R.string.onboarding_manual_address_invalid_field,
				specialCharacters,
			)
		}
}
