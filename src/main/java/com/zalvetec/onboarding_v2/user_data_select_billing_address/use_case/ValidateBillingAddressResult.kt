package com.zalvetec.onboarding_v2.user_data_select_billing_address.use_case

/**
 * The result of the address validation's.
 */
data class ValidateBillingAddressResult(
	val flatNumber: ValidateBillingFieldResult,
	val line1: ValidateBillingFieldResult,
	val line2: ValidateBillingFieldResult,
	val city: ValidateBillingFieldResult,
	val postcode: ValidateBillingFieldResult,
	val country: ValidateBillingFieldResult,
	val state: ValidateBillingFieldResult? = ValidateBillingFieldResult.Valid,
)
