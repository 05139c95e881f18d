/*
 * Plain value pairing a country code with a name, without Parcelable support.
 */
package com.zalvetec.onboarding_v2.common.model

data class Country(
    val code: String,
    val name: String
)
