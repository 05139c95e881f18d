/*
 * Checks each billing address field and returns one result per field. A blank required field is
 * Missing, a field containing a listed special character is Invalid, and any other field is Valid.
 * The two public methods differ only in which fields are required and which characters are
 * tolerated, and both use the three private helpers for the shared checks.
 */
package com.zalvetec.onboarding_v2.user_data_select_billing_address.use_case

/**
 * Is responsible to validate if an address is valid or not.
 */
class BillingAddressValidator {

	fun validateAddress(
		flatNumber: String,
		line1: String,
		line2: String,
		city: String,
		postcode: String,
		countryCode: String,
	): ValidateBillingAddressResult {
		// Here line2 is optional, so a blank second line is Valid, and state keeps its default of
		// Valid.
		return ValidateBillingAddressResult(
			flatNumber = validateBlankOrHasSpecialCharacters(string = flatNumber),
			line1 = validateBlankOrHasSpecialCharacters(string = line1),
			line2 = validateHasSpecialCharacters(string = line2),
			city = validateBlankOrHasSpecialCharacters(string = city),
			postcode = validateBlankOrHasSpecialCharacters(string = postcode),
			country = validateBlank(countryCode),
		)
	}

	fun validateUSAddress(
		flatNumber: String,
		line1: String,
		line2: String,
		city: String,
		postcode: String,
		state: String?,
		countryCode: String,
	): ValidateBillingAddressResult {
		// US rules: flat number and line2 are optional, '#' is allowed in both address lines, and
		// a blank or null state is Missing.
		return ValidateBillingAddressResult(
			flatNumber = validateHasSpecialCharacters(string = flatNumber),
			line1 = validateBlankOrHasSpecialCharacters(string = line1, charactersToIgnore = *charArrayOf('#')),
			line2 = validateHasSpecialCharacters(string = line2, charactersToIgnore = *charArrayOf('#')),
			city = validateBlankOrHasSpecialCharacters(string = city),
			postcode = validateBlankOrHasSpecialCharacters(string = postcode),
			country = validateBlank(countryCode),
			state = validateBlank(state),
		)
	}

	private fun validateBlank(string: String?): ValidateBillingFieldResult {
		return if (string.isNullOrBlank()) {
			ValidateBillingFieldResult.Missing
		} else {
			ValidateBillingFieldResult.Valid
		}
	}

	/**
	 * Blank is checked first, so an all-space value is Missing rather than Invalid.
	 */
	private fun validateBlankOrHasSpecialCharacters(string: String, vararg charactersToIgnore: Char): ValidateBillingFieldResult {
		return if (string.isBlank()) {
			ValidateBillingFieldResult.Missing
		} else if (string.hasSpecialCharacters(charactersToIgnore = *charactersToIgnore)) {
			ValidateBillingFieldResult.Invalid
		} else {
			ValidateBillingFieldResult.Valid
		}
	}

	private fun validateHasSpecialCharacters(string: String, vararg charactersToIgnore: Char): ValidateBillingFieldResult {
		return if (string.hasSpecialCharacters(charactersToIgnore = *charactersToIgnore)) {
			ValidateBillingFieldResult.Invalid
		} else {
			ValidateBillingFieldResult.Valid
		}
	}
}
