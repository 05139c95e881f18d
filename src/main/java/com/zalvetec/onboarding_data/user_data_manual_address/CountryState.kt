/*
 * Holds one state or region entry and whether it is available.
 */
package com.zalvetec.onboarding_data.user_data_manual_address

data class CountryState(
    val id: String,
    val name: String,
    val category: String,
    val available: Boolean
)
