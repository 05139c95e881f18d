/*
 * Holds one validation outcome for each of the four USA address fields.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case

data class ValidateUsaAddressResult(
    val line1: ValidateUsaFieldResult,
    val line2: ValidateUsaFieldResult,
    val city: ValidateUsaFieldResult,
    val zipcode: ValidateUsaFieldResult
)
