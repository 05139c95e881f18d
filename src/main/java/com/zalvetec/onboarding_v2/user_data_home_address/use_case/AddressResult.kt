/*
 * Plain result item pairing an address id with its display label.
 */
package com.zalvetec.onboarding_v2.user_data_home_address.use_case

data class AddressResult(val id: String, val label: String)
