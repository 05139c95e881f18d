/*
 * Holds the characters forbidden in billing fields and a String check, used by the validator, that
 * reports whether any of them appear.
 */
@file:JvmName("BillingAddressValidatorKt")

package com.zalvetec.onboarding_v2.user_data_select_billing_address.use_case

const val specialCharacters = ";:!?\\<>~`#%^@(){}|&[]\""

val specialCharactersList: List<Char> = specialCharacters.toCharArray().toList()

fun String.hasSpecialCharacters(vararg charactersToIgnore: Char): Boolean {
	// An empty string never enters the loop, so it returns false.
	for (i in this.indices) {
		val char = this[i]
		val finalSpecialCharacters = specialCharactersList.filter { charactersToIgnore.contains(it).not() }
		if (finalSpecialCharacters.contains(char)) {
			return true
		}
	}
	return false
}
