package com.zalvetec.onboarding_v2.user_data_select_billing_address.use_case

/**
 * The result of validating a single billing address field.
 */
sealed class ValidateBillingFieldResult {
	object Valid : ValidateBillingFieldResult()
	/**
	 * Missing marks blank or null input; Invalid marks disallowed characters.
	 */
	object Missing : ValidateBillingFieldResult()
	object Invalid : ValidateBillingFieldResult()
}
