/*
 * Gson-mapped payload carrying a home address, a list of country states and a disclaimer, each of
 * which may be missing.
 */
package com.zalvetec.onboarding_data.user_data_manual_address

import com.google.gson.annotations.SerializedName

data class GetUserAddressPayloadJson(
    @SerializedName("add_address_request")
    val homeAddress: HomeAddressJson?,
    @SerializedName("country_states")
    val countryStates: List<CountryStatesJson>?,
    @SerializedName("disclaimer")
    val disclaimer: DisclaimerJson?
)
